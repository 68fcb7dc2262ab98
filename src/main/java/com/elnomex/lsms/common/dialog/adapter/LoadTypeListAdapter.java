/*
 * Shows InitActualMeasuredUpdOutputData.LoadType entries as a tappable RecyclerView list and hands
 * the tapped LoadType object to the caller's listener. Entries arrive through addItems, which
 * replaces the list and redraws it, and each row's layout is filled through data binding.
 */
package com.elnomex.lsms.common.dialog.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.data.InitActualMeasuredUpdOutputData;
import com.elnomex.lsms.databinding.CellLoadTypeListItemBinding;

import java.util.ArrayList;

public class LoadTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "LoadTypeListAdapter";
    private ArrayList<InitActualMeasuredUpdOutputData.LoadType> mItems = new ArrayList<>();
    private Context mContext;
    private ISelectListItemClickListener mISelectListItemClickListener;

    public interface ISelectListItemClickListener {
        /**
         * Gets the entry object itself, the same instance held in the adapter's list.
         */
        void selectListItemClick(InitActualMeasuredUpdOutputData.LoadType loadType);
    }

    public LoadTypeListAdapter(Context context, ISelectListItemClickListener mCallback) {
        mContext = context;
        mISelectListItemClickListener = mCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        final ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cell_load_type_list_item, viewGroup, false));

        holder.binding.flLoadTypeListItem.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is looked up at tap time because this listener is set once and the
                // holder is recycled across rows.
                int position = holder.getAdapterPosition();
                // Logs the tapped position at error level under the tag "Dev", not under TAG.
                Log.e("Dev", "position : "+position);
                mISelectListItemClickListener.selectListItemClick(mItems.get(position));
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This adapter only creates ItemViewHolder instances, so this check always passes here.
        if (holder instanceof ItemViewHolder) {
            InitActualMeasuredUpdOutputData.LoadType item = getItem(position);

            final CellLoadTypeListItemBinding binding = ((ItemViewHolder) holder).binding;
            binding.setVo(item);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private InitActualMeasuredUpdOutputData.LoadType getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Clears then copies, so the adapter keeps no reference to the caller's list, and an empty
     * list leaves no rows.
     */
    public void addItems(ArrayList<InitActualMeasuredUpdOutputData.LoadType> list) {
        mItems.clear();
        mItems.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The row index doubles as the id, so it changes when the list is replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CellLoadTypeListItemBinding binding;

        public ItemViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

}
