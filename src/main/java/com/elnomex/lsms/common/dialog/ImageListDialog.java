/*
 * Shows a modal grid of images fetched from the server for one order, line and load type. The user
 * can tick images and ask the caller to delete them. create() wires the cancel and delete buttons,
 * sets up a two-column grid, requests the image list and then shows the dialog. The adapter is
 * attached only inside the success callback, so the grid stays empty until a successful response
 * arrives. The adapter's checkbox callback rebuilds mDeleteImageFileList, and the delete button
 * reads it; the deletion itself is left to the caller's listener.
 */
package com.elnomex.lsms.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.GridSpacingItemDecoration;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.common.dialog.adapter.ImageListAdapter;
import com.elnomex.lsms.data.GetImgOutputData;
import com.elnomex.lsms.databinding.DialogImageListBinding;
import com.elnomex.lsms.net.RetrofitBaseApiService;
import com.elnomex.lsms.net.RetrofitCallback;
import com.elnomex.lsms.net.RetrofitClient;

import java.util.ArrayList;

public class ImageListDialog {

    private static final String TAG = ImageListDialog.class.getSimpleName();

    private Context mContext;

    private IImageListDialogItemClickListener mIImageListDialogItemClickListener;

    private RetrofitClient mRetrofitClient;
    private RetrofitBaseApiService mApiService;
    /**
     * Dismissed by the request callbacks once the request errors, fails or returns a non-null
     * body.
     */
    private LoadingDialog mLoadingDialog;

    private AlertDialog mDialog;

    private boolean mDialogCancel = true;

    private ImageListAdapter mImageListAdapter;
    private ArrayList<GetImgOutputData.FileList> mImageFileList = new ArrayList<>();
    /**
     * Null until the first checkbox click, then replaced on every click by a fresh list of the
     * ticked items.
     */
    private ArrayList<GetImgOutputData.FileList> mDeleteImageFileList;
    private String mOrderNo = null;
    private String mLineId = null;
    private String mLoadType = null;

    private GridLayoutManager mGridLayoutManager;
    private int mNumberOfColumns = 2;
    /**
     * Passed to GridSpacingItemDecoration together with mNumberOfColumns and includeEdge. The
     * decoration gets the same column count as the layout manager, 2 here.
     */
    private int mSpacing = 18;
    boolean includeEdge = false;

    private DialogImageListBinding mImageListDialogBinding;

    public ImageListDialog(Context context, String orderNo, String lineId, String loadType, IImageListDialogItemClickListener iImageListDialogItemClickListener) {
        this.mContext = context;
        this.mOrderNo = orderNo;
        this.mLineId = lineId;
        this.mLoadType = loadType;
        this.mIImageListDialogItemClickListener = iImageListDialogItemClickListener;

        // getInstance is called before createBaseApi() and its result is discarded, so
        // mRetrofitClient stays null.
        RetrofitClient.getInstance(mContext);
        mApiService = RetrofitClient.createBaseApi();
        mLoadingDialog = new LoadingDialog(mContext);
    }

    public void create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.dialog_image_list, null);

        mImageListDialogBinding = DataBindingUtil.bind(view);

        mImageListDialogBinding.llCancelButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mIImageListDialogItemClickListener.cancelButtonClick(view);
                mDialog.dismiss();
            }
        });

        mImageListDialogBinding.llDeleteButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Covers both "nothing ever ticked" (null) and "everything unticked again"
                // (empty). In either case only a toast shows and the dialog stays open.
                if(mDeleteImageFileList == null || mDeleteImageFileList.size() <= 0){
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.no_picture_selected), Toast.LENGTH_SHORT).show();
                } else {
                    mIImageListDialogItemClickListener.deleteButtonClick(view, mDeleteImageFileList);
                    mDialog.dismiss();
                }
            }
        });

        // setting GridLayoutManager
        mGridLayoutManager = new GridLayoutManager(mContext, mNumberOfColumns, GridLayoutManager.VERTICAL, false);
        mImageListDialogBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mImageListDialogBinding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(
                        mNumberOfColumns,
                        mSpacing,
                        includeEdge));

        getImg();

        builder.setView(view);
        mDialog = builder.create();
        mDialog.setCancelable(mDialogCancel);
        mDialog.show();

    }

    private void getImg() {
        RetrofitClient.call(mApiService.getImg(mOrderNo, mLineId, mLoadType), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receivedObject) {
                GetImgOutputData receivedData = (GetImgOutputData) receivedObject;
                if (receivedData != null) {
                    mLoadingDialog.dismiss();

                    // Any status other than "success" leaves the grid empty without a message.
                    if(receivedData.rs.status.equals("success")) {
                        mImageFileList = receivedData.rs.entity.fileList;

                        // A new adapter is created for each successful response. Its listener
                        // receives the full list and keeps only the items whose flagListCheckBox
                        // is set. For example, three images with the first and third ticked give a
                        // two-item delete list.
                        mImageListAdapter = new ImageListAdapter(mContext, new ImageListAdapter.ISelectListItemClickListener() {
                            @Override
                            public void listCheckBoxOnClick(ArrayList<GetImgOutputData.FileList> fileList) {
                                mDeleteImageFileList = new ArrayList<>();

                                for(int i=0; i< fileList.size(); i++){
                                    if(fileList.get(i).flagListCheckBox) {
                                        mDeleteImageFileList.add(fileList.get(i));
                                    }
                                }
                            }
                        });
                        // Stable ids let the RecyclerView keep item identity across updates; for
                        // this to hold, the adapter must supply unique ids through getItemId.
                        mImageListAdapter.setHasStableIds(true);
                        mImageListDialogBinding.recyclerView.setAdapter(mImageListAdapter);
                        mImageListAdapter.addItems(mImageFileList);

                    }

                }
            }

            @Override
            public void onFailure(int code) {
                Log.e(TAG, "onFailure : " + code);
                mLoadingDialog.dismiss();
            }
        });
    }

    public interface IImageListDialogItemClickListener {
        void cancelButtonClick(View view);

        /**
         * Receives the ticked items, never a null or empty list, because the delete button checks
         * first.
         */
        void deleteButtonClick(View view, ArrayList<GetImgOutputData.FileList> fileList);
    }
}
