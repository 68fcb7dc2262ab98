/*
 * Binds a list of image file entries to photo cells. Each cell loads baseUrl followed by the
 * entry's imgFullPath with Glide. Tapping a photo opens ActualMeasuredDetailImageDetailActivity
 * with that same URL. addItems replaces the whole list and redraws it. getItemId returns the
 * position, which the detail activity pairs with setHasStableIds.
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
import com.elnomex.lsms.data.GetInfoImgActualMeasuredOutputData;
import com.elnomex.lsms.databinding.CellActualMeasuredDetailImageListItemBinding;

import java.util.ArrayList;

public class ActualMeasuredDetailImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ActualMeasuredDetailImageListAdapter";
    /**
     * This list is owned by the adapter. addItems copies the caller's elements in, so later
     * changes to the caller's list are not seen.
     */
    private ArrayList<GetInfoImgActualMeasuredOutputData.FileList> mItems = new ArrayList<>();
    private Context mContext;
    /**
     * This prefix is joined to imgFullPath by plain string concatenation, with no separator added,
     * both for the cell image and for the tapped URL.
     */
    private String baseUrl = "https://images.example/";

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CellActualMeasuredDetailImageListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The binding is made from the already-inflated cell view, so the holder reaches
            // ivPhoto without findViewById.
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // The ID equals the position, so it stays tied to an entry only while the list is not
        // reordered between full replacements.
        return position;
    }

    public ActualMeasuredDetailImageListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.cell_actual_measured_detail_image_list_item, parent, false));
        // One listener is attached per holder at creation. It reads the holder's position at click
        // time, so a recycled holder opens the entry it currently shows.
        holder.binding.ivPhoto.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION is returned while the holder is removed or its position is pending a
                // layout, so the tap is ignored rather than indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(ActualMeasuredDetailImageListAdapter.this.mContext, ActualMeasuredDetailImageDetailActivity.class);
                intent.putExtra(ActualMeasuredDetailImageDetailActivity.KEY_PHOTO_URL, ActualMeasuredDetailImageListAdapter.this.baseUrl + ActualMeasuredDetailImageListAdapter.this.mItems.get(position).imgFullPath);
                ActualMeasuredDetailImageListAdapter.this.mContext.startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is only one view type, so this check only guards the cast.
        if (holder instanceof ItemViewHolder) {
            CellActualMeasuredDetailImageListItemBinding binding = ((ItemViewHolder) holder).binding;
            // The same options as the full-screen photo: no disk cache and a fresh time-based
            // signature on every bind.
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            options.skipMemoryCache(false);
            // A time-based signature forces the image to be fetched again
            options.signature(new ObjectKey(System.currentTimeMillis()));
            // For example, a prefix P and an imgFullPath of "a/b.jpg" load P + "a/b.jpg", the same
            // string the tap handler sends.
            Glide.with(this.mContext).load(this.baseUrl + getItem(position).imgFullPath).apply(options).into(binding.ivPhoto);
        }
    }

    @Override
    public int getItemCount() {
        return this.mItems.size();
    }

    private GetInfoImgActualMeasuredOutputData.FileList getItem(int position) {
        return this.mItems.get(position);
    }

    /**
     * Clearing before addAll makes this a full replacement: calling it twice with three items
     * leaves three, not six. notifyDataSetChanged then rebinds every visible cell.
     */
    public void addItems(ArrayList<GetInfoImgActualMeasuredOutputData.FileList> items) {
        this.mItems.clear();
        this.mItems.addAll(items);
        notifyDataSetChanged();
    }
}
