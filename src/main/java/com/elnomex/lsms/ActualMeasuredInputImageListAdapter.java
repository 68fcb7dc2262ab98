/*
 * Feeds a RecyclerView whose first row is an add-image header and whose remaining rows each show
 * one image from mItems, so adapter position p maps to list index p-1. Click handlers are attached
 * once in onCreateViewHolder and read the holder's current adapter position only when tapped. The
 * header's add button and each row's delete button hand mItems to the
 * ISelectListItemClickListener, while a row's maximize button opens
 * ActualMeasuredDetailImageDetailActivity with the image URL. onBindViewHolder loads each
 * thumbnail with Glide, building the URL by the same rule the maximize handler uses.
 */
package com.elnomex.lsms;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.data.GetMcodeActualMeasuredUpdOutputData;
import com.elnomex.lsms.databinding.CellActualMeasuredManageImageListHeaderBinding;
import com.elnomex.lsms.databinding.CellActualMeasuredManageImageListItemBinding;

import java.util.ArrayList;

public class ActualMeasuredInputImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ActualMeasuredInputImageListAdapter.class.getSimpleName();

    private Context mContext;
    private ISelectListItemClickListener mISelectListItemClickListener;

    /**
     * View types returned by getItemViewType; only position 0 gets the header type, every later
     * position gets the item type.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_ITEM = 1;

    /**
     * Image entries backing rows 1..n. This same list object is passed to the listener callbacks,
     * so changes made through either side are shared.
     */
    public ArrayList<GetMcodeActualMeasuredUpdOutputData.FileList> mItems = new ArrayList<>();

    /**
     * Prefix joined to imgFullPath for entries whose imgFlag is not NEW, both when loading the
     * thumbnail and when opening the enlarged view.
     */
    private String baseUrl = "https://lsms.example/";

    public ActualMeasuredInputImageListAdapter( Context context, ISelectListItemClickListener iSelectListItemClickListener) {
        this.mContext = context;
        this.mISelectListItemClickListener = iSelectListItemClickListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        if ( viewType == VIEW_TYPE_HEADER ) {
            View headerView = LayoutInflater.from(mContext).inflate( R.layout.cell_actual_measured_manage_image_list_header, parent, false);
            holder = new HeaderViewHolder( headerView);

            ((HeaderViewHolder) holder).binding.llImageAdd.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The listener receives the whole list rather than a position, since the
                    // header stands for no single entry.
                    mISelectListItemClickListener.imageAddOnClick( mItems );
                }
            });

        } else {
            View itemView = LayoutInflater.from(mContext).inflate( R.layout.cell_actual_measured_manage_image_list_item, parent, false);
            holder = new ItemViewHolder( itemView );

            // Final alias so the anonymous listeners can read the holder's position at click time;
            // a position captured here would go stale once rows are added or removed.
            final RecyclerView.ViewHolder finalHolder = holder;
            ((ItemViewHolder) holder).binding.flDelete.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    int position = finalHolder.getAdapterPosition();
                    // NO_POSITION is returned while the holder has no current position, for
                    // example during a pending data change; such a click is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Passes the adapter position, which counts the header, so the list index is
                    // one less; removeItem takes this same kind of value.
                    mISelectListItemClickListener.imageDeleteOnClick( mItems, position );
                }
            });

            ((ItemViewHolder) holder).binding.flMaximize.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    int position = finalHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    String photoUrl = "";

                    // Subtract one because row 0 is the header: tapping position 3 reads
                    // mItems.get(2).
                    if ( "NEW".equalsIgnoreCase( mItems.get( position - 1 ).imgFlag ) ) {
                        photoUrl = mItems.get( position - 1 ).imgFullPath;
                    } else {
                        photoUrl = baseUrl + mItems.get( position - 1 ).imgFullPath;
                    }

                    //사진 크게 보기
                    Intent intent = new Intent( mContext, ActualMeasuredDetailImageDetailActivity.class);
                    intent.putExtra( ActualMeasuredDetailImageDetailActivity.KEY_PHOTO_URL, photoUrl );
                    mContext.startActivity( intent );
                }
            });

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            CellActualMeasuredManageImageListItemBinding binding = itemViewHolder.binding;

            // Disk caching is off and the signature is the current time, so each bind gets a new
            // cache key instead of matching an earlier request.
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy( DiskCacheStrategy.NONE );
            options.skipMemoryCache(false);
            options.signature( new ObjectKey( System.currentTimeMillis() ) );

            // Same URL rule as the maximize handler: a NEW entry's imgFullPath is used as is,
            // while any other flag, including null, gets baseUrl in front.
            if ( "NEW".equalsIgnoreCase( getItem(position).imgFlag ) ) {
                Glide.with(mContext)
                        .load(getItem(position).imgFullPath)
                        .apply(options)
                        .into(binding.ivPhoto);
            } else {
                Glide.with(mContext)
                        .load(baseUrl + getItem(position).imgFullPath)
                        .apply(options)
                        .into(binding.ivPhoto);
            }

        } else if (holder instanceof HeaderViewHolder) {
            // The header has nothing to bind; its click handler was set when the holder was
            // created.
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            CellActualMeasuredManageImageListHeaderBinding binding = headerHolder.binding;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the add button: 3 files give
        // a count of 4.
        return mItems.size()+1;
    }

    private GetMcodeActualMeasuredUpdOutputData.FileList getItem(int position) {
        // Converts an adapter position to a list index; calling it with 0, the header position,
        // would read index -1 and throw.
        return mItems.get(position-1);
    }

    public void addItems(ArrayList<GetMcodeActualMeasuredUpdOutputData.FileList> items) {
        // Replaces the whole list and redraws every row.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Here index is a list index with no header offset: index 0 inserts before the first image,
     * which then shows at adapter position 1.
     */
    public void addItem( int index, GetMcodeActualMeasuredUpdOutputData.FileList item ) {
        mItems.add(index, item);
        notifyDataSetChanged();
    }

    public void removeItem( int index ) {
        // Takes an adapter position and removes mItems[index-1]; passing 0 would use -1 and throw
        // IndexOutOfBoundsException.
        mItems.remove(index-1);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Holder for row 0; its binding is created from the inflated header layout.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public CellActualMeasuredManageImageListHeaderBinding binding;

        public HeaderViewHolder( View v) {
            super(v);
            binding = DataBindingUtil.bind( v );
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CellActualMeasuredManageImageListItemBinding binding;

        public ItemViewHolder( View v) {
            super(v);
            binding = DataBindingUtil.bind( v );
        }
    }

    /**
     * Callbacks for the header's add button and each row's delete button; the fileLists argument
     * is the adapter's own mItems.
     */
    public interface ISelectListItemClickListener {
        public void imageAddOnClick( ArrayList<GetMcodeActualMeasuredUpdOutputData.FileList> fileLists );
        public void imageDeleteOnClick( ArrayList<GetMcodeActualMeasuredUpdOutputData.FileList> fileLists, int index );
    }
}
