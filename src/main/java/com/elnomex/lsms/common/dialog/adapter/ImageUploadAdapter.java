/*
 * Lists upload choices from ImageUploadDialogData in a RecyclerView and, when a row is tapped,
 * passes that row's imageUploadString to the caller's listener. addItems swaps in a new list and
 * redraws all rows, and each row's layout is filled through data binding with its Data entry.
 */
package com.elnomex.lsms.common.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.data.ImageUploadDialogData;
import com.elnomex.lsms.databinding.CellImageUploadItemBinding;

import java.util.ArrayList;

public class ImageUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ImageUploadAdapter";
    private ArrayList<ImageUploadDialogData.Data> mItems = new ArrayList<>();
    private Context mContext;
    private ISelectListItemClickListener mISelectListItemClickListener;

    public interface ISelectListItemClickListener {
        /**
         * Receives only the tapped entry's imageUploadString, not the entry itself.
         */
        void listItemOnClick(String imageUploadString);
    }

    public ImageUploadAdapter(Context context, ISelectListItemClickListener mCallback) {
        mContext = context;
        mISelectListItemClickListener = mCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        final ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cell_image_upload_item, viewGroup, false));

        // Set once per holder; the row is found from getAdapterPosition at tap time because the
        // holder is reused across rows.
        holder.binding.llImageUploadItem.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                ImageUploadDialogData.Data data = mItems.get(position);
                mISelectListItemClickListener.listItemOnClick(data.imageUploadString);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ImageUploadDialogData.Data item = getItem(position);

            final CellImageUploadItemBinding binding = ((ItemViewHolder) holder).binding;
            binding.setVo(item);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private ImageUploadDialogData.Data getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Replaces the current rows with the given list's elements; the adapter keeps its own list, so
     * later changes to the caller's list are not shown until addItems is called again.
     */
    public void addItems(ArrayList<ImageUploadDialogData.Data> list) {
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The row index doubles as the id, so an id does not stay with an entry across list
     * replacements.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CellImageUploadItemBinding binding;

        public ItemViewHolder(View v) {
            super(v);
            // Attaches the generated binding to the inflated cell, which onBindViewHolder then
            // fills through setVo.
            binding = DataBindingUtil.bind(v);
        }
    }

}
