/*
 * Shows a modal list of load types supplied by the caller, reports the tapped one through the
 * listener, then closes. The constructor only stores the list and the listener. create() binds the
 * layout, sets up a vertical list with dividers, fills the adapter and shows the dialog. There are
 * no buttons, so the user leaves either by tapping an item or by cancelling with the back key.
 */
package com.elnomex.lsms.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.dialog.adapter.LoadTypeListAdapter;
import com.elnomex.lsms.data.InitActualMeasuredUpdOutputData;
import com.elnomex.lsms.databinding.DialogLoadTypeListBinding;

import java.util.ArrayList;

public class LoadTypeListDialog {

    private static final String TAG = LoadTypeListDialog.class.getSimpleName();

    private Context mContext;

    private IListDialogItemClickListener mIListDialogItemClickListener;

    private AlertDialog mDialog;

    private boolean mDialogCancel = true;

    private LoadTypeListAdapter mLoadTypeListAdapter;

    private DialogLoadTypeListBinding mListDialogBinding;

    /**
     * The constructor replaces this default with the caller's list as given, without copying it.
     */
    private ArrayList<InitActualMeasuredUpdOutputData.LoadType> mLoadTypeArrayList = new ArrayList<>();

    public LoadTypeListDialog(Context context, ArrayList<InitActualMeasuredUpdOutputData.LoadType> loadTypeArrayList, IListDialogItemClickListener iListDialogItemClickListener) {
        this.mContext = context;
        this.mLoadTypeArrayList = loadTypeArrayList;
        this.mIListDialogItemClickListener = iListDialogItemClickListener;
    }

    public void create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.dialog_load_type_list, null);

        mListDialogBinding = DataBindingUtil.bind(view);

        mListDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Divider orientation comes from a fresh LinearLayoutManager, which is vertical by default
        // and so matches the list's layout.
        mListDialogBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, new LinearLayoutManager(mContext).getOrientation()));

        mLoadTypeListAdapter = new LoadTypeListAdapter(mContext, new LoadTypeListAdapter.ISelectListItemClickListener() {
            @Override
            public void selectListItemClick(InitActualMeasuredUpdOutputData.LoadType loadType) {
                mIListDialogItemClickListener.selectDialogListItemClick(loadType);
                mDialog.dismiss();
            }
        });
        mLoadTypeListAdapter.setHasStableIds(true);
        mListDialogBinding.recyclerView.setAdapter(mLoadTypeListAdapter);
        mLoadTypeListAdapter.addItems(mLoadTypeArrayList);

        builder.setView(view);
        mDialog = builder.create();
        // Cancelable, so the back key dismisses the dialog without a callback.
        mDialog.setCancelable(mDialogCancel);
        mDialog.show();

    }

    public interface IListDialogItemClickListener {
        void selectDialogListItemClick(InitActualMeasuredUpdOutputData.LoadType loadType);
    }
}
