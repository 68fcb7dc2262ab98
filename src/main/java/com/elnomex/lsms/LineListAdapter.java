/*
 * RecyclerView adapter that shows one row per line of an order, binding each LineList to its row
 * layout through data binding. Clicks are wired once per view holder in onCreateViewHolder, and
 * each click finds its row from the holder's current adapter position. Tapping the photo count
 * opens ImageListDialog for that line when it has photos, and any files chosen for deletion go to
 * the listener. Tapping the upload button opens ImageUploadDialog, and the chosen item goes to the
 * listener with the line id. addItems replaces the whole list.
 */
package com.elnomex.lsms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.common.dialog.ImageListDialog;
import com.elnomex.lsms.common.dialog.ImageUploadDialog;
import com.elnomex.lsms.data.GetImgOutputData;
import com.elnomex.lsms.data.LineListOutputData;
import com.elnomex.lsms.databinding.CellLineListItemBinding;

import java.util.ArrayList;

public class LineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "LineListAdapter";

    private Context mContext;
    /**
     * Owned by the adapter; addItems copies entries into it rather than keeping the caller's list.
     */
    private ArrayList<LineListOutputData.LineList> mItems = new ArrayList<LineListOutputData.LineList>();
    /**
     * The order number and load type are fixed at construction and passed unchanged to every
     * ImageListDialog.
     */
    private String mOrderNo = null;
    private String mLoadType = null;
    private ILineListItemClickListener mILineListItemClickListener;

    public LineListAdapter(Context context,
                           String order,
                           String type,
                           ILineListItemClickListener listener) {
        mContext = context;
        mOrderNo = order;
        mLoadType = type;
        mILineListItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Listeners are set here, once per holder, not in onBindViewHolder, so recycled rows are
        // not wired again on every bind.
        final ItemViewHolder holder = new ItemViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.cell_line_list_item, parent, false));

        holder.binding.flPhotoCount.setOnClickListener(new OnSingleClickListener() {
            public void onSingleClick(View view) {
                // The position is looked up at click time because the holder may now show a
                // different row than when it was created; NO_POSITION means the row is being
                // removed or is not yet laid out.
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                // photoCnt is converted with Integer.valueOf; a count above zero opens the viewer,
                // e.g. 3 opens the list dialog while 0 shows a toast.
                if (Integer.valueOf(mItems.get(position).photoCnt) > 0) {
                    new ImageListDialog(mContext, mOrderNo, mItems.get(position).lineId, mLoadType,
                            new ImageListDialog.IImageListDialogItemClickListener() {
                                public void deleteButtonClick(View view, ArrayList<GetImgOutputData.FileList> deleteList) {
                                    // position was captured when the row was tapped, so the line
                                    // id is read from whatever item sits at that index when delete
                                    // is pressed.
                                    mILineListItemClickListener.deletePopUpClick(mItems.get(position).lineId, deleteList);
                                }

                                public void cancelButtonClick(View view) {

                                }
                            }).create();
                }
                else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.image_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.binding.llLdtypeButton.setOnClickListener(new OnSingleClickListener() {
            public void onSingleClick(View view) {
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The dialog title is the resource text, a space, and the line's name.
                new ImageUploadDialog(mContext,
                        mContext.getResources().getString(R.string.take_a_picture_of) + " " + mItems.get(position).lineNm,
                        new ImageUploadDialog.IImageUploadDialogItemClickListener() {
                            public void selectDialogListItemClick(String strImgItem) {
                                mILineListItemClickListener.lineListItemClick(mItems.get(position).lineId, strImgItem);
                            }
                        }).create();
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            LineListOutputData.LineList item = getItem(position);
            ((ItemViewHolder)holder).binding.setVo(item);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they identify slots, not items.
        return position;
    }

    private LineListOutputData.LineList getItem(int i) {
        return mItems.get(i);
    }

    public void addItems(ArrayList<LineListOutputData.LineList> items) {
        // Clearing first makes this a full replacement, and notifyDataSetChanged redraws every
        // row; an empty list empties the view.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CellLineListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Attaches the binding to the row view that was already inflated, so the holder and
            // its binding share one layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Implemented by the host to act on a line: either an upload choice for a line id, or the
     * files chosen for deletion from that line.
     */
    public interface ILineListItemClickListener {
        public void lineListItemClick(String lineId, String strImgItem);
        public void deletePopUpClick(String lineId, ArrayList<GetImgOutputData.FileList> deleteList);
    }
}
