/*
 * Shows one row per ItemList entry, binding the entry to the row layout through its vo variable. A
 * tap on a row reads dtdataCnt: a positive count opens ActualMeasuredDetailActivity with the entry
 * passed as a Serializable extra, and zero or less shows a no-data toast. The list is only ever
 * replaced as a whole through addItems.
 */
package com.elnomex.lsms;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.data.GetItemListActualMeasuredOutputData;
import com.elnomex.lsms.databinding.CellActualMeasuredListItemBinding;

import java.io.Serializable;
import java.util.ArrayList;

public class ActualMeasuredListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ActualMeasuredListAdapter.class.getSimpleName();

    private ArrayList<GetItemListActualMeasuredOutputData.ItemList> mItems = new ArrayList<>();
    private Context mContext;

    public ActualMeasuredListAdapter( Context context ) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate( R.layout.cell_actual_measured_list_item, parent, false);

        // Final so the listener can ask for the holder's adapter position when tapped rather than
        // at creation.
        final RecyclerView.ViewHolder holder = new ItemViewHolder( view );

        ((ItemViewHolder) holder).binding.llActualMeasuredListItem.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position = holder.getAdapterPosition();
                // Ignore taps while the holder has no current position, such as during a pending
                // data change.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                // dtdataCnt must be a numeric string: 5 opens the detail screen, 0 shows the
                // toast, and non-numeric text makes parseInt throw NumberFormatException.
                if( Integer.parseInt( mItems.get(position).dtdataCnt ) > 0) {
                    Intent intent = new Intent( mContext, ActualMeasuredDetailActivity.class );
                    // The cast needs the ItemList object to be Serializable at run time, or the
                    // call fails with ClassCastException.
                    intent.putExtra(ActualMeasuredDetailActivity.KEY_ACTUAL_MEASURED_OUTPUT_DATA, (Serializable) mItems.get(position) );
                    mContext.startActivity( intent );
                } else {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.msg_no_data), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            GetItemListActualMeasuredOutputData.ItemList item = getItem(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            CellActualMeasuredListItemBinding binding = itemViewHolder.binding;
            // Sets the layout's vo variable, from which the layout's expressions read the entry's
            // fields.
            binding.setVo(item);
        }
    }

    @Override
    public int getItemCount() {
        // No header row in this list, so positions map straight to list indexes.
        return mItems.size();
    }

    private GetItemListActualMeasuredOutputData.ItemList getItem(int position) {
        return mItems.get(position);
    }

    public void addItems(ArrayList<GetItemListActualMeasuredOutputData.ItemList> items) {
        // Clears and refills, then redraws all rows.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CellActualMeasuredListItemBinding binding;

        public ItemViewHolder( View v) {
            super(v);
            binding = DataBindingUtil.bind( v );
        }
    }
}
