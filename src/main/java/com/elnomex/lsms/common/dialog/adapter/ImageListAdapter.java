/*
 * Displays image entries from a GetImgOutputData result as a RecyclerView list, loading each
 * picture with Glide from baseUrl plus the entry's imgFullPath. addItems replaces the whole list
 * and redraws it, and onBindViewHolder fetches the image and binds the entry to the cell layout.
 * Click handlers are attached once per view holder and find the current row at click time. A tap
 * on the check area toggles the entry's flagListCheckBox and reports the list, and a tap on the
 * maximize area opens ImageDetailActivity with the full image URL.
 */
package com.elnomex.lsms.common.dialog.adapter;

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
import com.elnomex.lsms.ImageDetailActivity;
import com.elnomex.lsms.R;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.data.GetImgOutputData;
import com.elnomex.lsms.databinding.CellImageListItemBinding;

import java.util.ArrayList;

public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ImageListAdapter";
    /**
     * Holds the entries shown, in display order; addItems refills it, and the checkbox handler
     * changes its elements in place.
     */
    private ArrayList<GetImgOutputData.FileList> mItems = new ArrayList<>();
    private Context mContext;
    private ISelectListItemClickListener mISelectListItemClickListener;
    /**
     * Joined with each entry's imgFullPath both for loading the cell image and for the detail
     * screen, so the paths are read as relative to it.
     */
    private String baseUrl = "https://images.example/";
    private Boolean mListCheckBox = false;

    /**
     * Receives the adapter's own list after each checkbox toggle, so the caller sees every entry's
     * current flag, not only the tapped one.
     */
    public interface ISelectListItemClickListener {
        void listCheckBoxOnClick(ArrayList<GetImgOutputData.FileList> items);
    }

    public ImageListAdapter(Context context, ISelectListItemClickListener mCallback) {
        mContext = context;
        mISelectListItemClickListener = mCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        final ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cell_image_list_item, viewGroup, false));

        holder.binding.flDeleteCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is reused for other rows, so the row is read when tapped rather than
                // captured when the holder is created.
                int position = holder.getAdapterPosition();

                if(mItems.get(position).flagListCheckBox) {
                    mItems.get(position).flagListCheckBox = false;
                } else {
                    mItems.get(position).flagListCheckBox = true;
                }
                // Rebinding the same entry shows the flipped flag in the layout at once, without a
                // notifyItemChanged pass.
                holder.binding.setVo(mItems.get(position));
                mISelectListItemClickListener.listCheckBoxOnClick(mItems);
            }
        });

        holder.binding.flMaximize.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                GetImgOutputData.FileList file = mItems.get(position);

                Intent intent = new Intent(mContext, ImageDetailActivity.class);
                // For a path of "a/b.jpg" the extra becomes baseUrl followed by "a/b.jpg".
                intent.putExtra(ImageDetailActivity.KEY_PHOTO_URL, baseUrl + file.imgFullPath);
                mContext.startActivity(intent);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            GetImgOutputData.FileList item = getItem(position);

            final CellImageListItemBinding binding = ((ItemViewHolder) holder).binding;


            // A time-based signature makes Glide reload the image on every bind
            RequestOptions requestOptions = new RequestOptions();
            // Disk caching is off, so a fetched image is held only in memory.
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestOptions = requestOptions.skipMemoryCache(false);
            requestOptions = requestOptions.signature(new ObjectKey(System.currentTimeMillis()));

            Glide.with(mContext)
                    .load(baseUrl + getItem(position).imgFullPath)
                    .apply(requestOptions)
                    .into(binding.ivPhoto);


            binding.setVo(item);

        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private GetImgOutputData.FileList getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Clears before copying, so the new list fully replaces the old one, and an empty list leaves
     * no rows; the entries themselves are shared with the caller's list, so later flag changes
     * show there too.
     */
    public void addItems(ArrayList<GetImgOutputData.FileList> list) {
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The id is just the row index, so it does not follow an entry when the list is replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CellImageListItemBinding binding;

        public ItemViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

}
