/*
 * Shows the details and photos of one measured item. The item arrives in the intent as a
 * serialized ItemList. Its code, size, group and loading type are displayed at once, and its
 * mcode, loadType and ctrType become the arguments of a single image-info request. A successful
 * response fills the layer, row, line and warehouse values. It then either feeds the file list to
 * an ActualMeasuredDetailImageListAdapter or shows the no-image panel. A loading dialog covers the
 * request, and a disconnected network on resume brings up the check dialog.
 */
package com.elnomex.lsms;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnomex.lsms.common.BaseActivity;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.common.Utils;
import com.elnomex.lsms.common.dialog.LoadingDialog;
import com.elnomex.lsms.data.GetInfoImgActualMeasuredOutputData;
import com.elnomex.lsms.data.GetItemListActualMeasuredOutputData;
import com.elnomex.lsms.databinding.ActivityActualMeasuredDetailBinding;
import com.elnomex.lsms.net.RetrofitBaseApiService;
import com.elnomex.lsms.net.RetrofitCallback;
import com.elnomex.lsms.net.RetrofitClient;

public class ActualMeasuredDetailActivity extends BaseActivity {
    private static final String TAG = ActualMeasuredDetailActivity.class.getSimpleName();
    /**
     * The item received from the previous screen, kept for its request values and header fields.
     */
    private GetItemListActualMeasuredOutputData.ItemList mActualMeasuredOutput;
    private ActualMeasuredDetailImageListAdapter mAdapter;
    private RetrofitBaseApiService mApiService;
    private ActivityActualMeasuredDetailBinding mBinding;
    private LoadingDialog mLoadingDialog;
    private RetrofitClient mRetrofitClient;
    /**
     * Extra key under which the caller must put a Serializable ItemList. Any other type would fail
     * the cast in onCreate.
     */
    public static final String KEY_ACTUAL_MEASURED_OUTPUT_DATA = "actual_measured_output_data";
    private String mUserId = null;
    /**
     * These three fields stay null when the extra is absent, and the request is still sent with
     * those nulls.
     */
    private String mMcode = null;
    private String mLoadType = null;
    private String mCtrType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_actual_measured_detail);
        this.mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.mUserId = Utils.getUserID(this);
        // The assignment inside the condition stores the extra and tests it in one step. When
        // there is no intent or no extra, the header fields keep their layout text.
        if (getIntent() != null && (this.mActualMeasuredOutput = (GetItemListActualMeasuredOutputData.ItemList) getIntent().getSerializableExtra(KEY_ACTUAL_MEASURED_OUTPUT_DATA)) != null) {
            Log.e(TAG, "mActualMeasuredOutput : " + this.mActualMeasuredOutput.mcode);
            this.mMcode = this.mActualMeasuredOutput.mcode;
            this.mLoadType = this.mActualMeasuredOutput.loadType;
            this.mCtrType = this.mActualMeasuredOutput.ctrType;
            this.mBinding.tvMaterialValue.setText(this.mActualMeasuredOutput.mcode);
            this.mBinding.tvSizeValue.setText(this.mActualMeasuredOutput.mcodeSize);
            this.mBinding.tvGroupValue.setText(this.mActualMeasuredOutput.mcodeGroup);
            this.mBinding.tvLoadingValue.setText(this.mActualMeasuredOutput.loadType);
        }
        // getInstance is called with this activity before createBaseApi, and its return value is
        // not kept.
        RetrofitClient.getInstance(this);
        this.mApiService = RetrofitClient.createBaseApi();
        // This dialog is replaced by the one created a few lines later. Only that later instance
        // is shown and dismissed.
        this.mLoadingDialog = new LoadingDialog(this);
        this.mBinding.tvAppVersion.setText("Version : " + getAppVersion());
        this.mBinding.tvUsername.setText("User ID : " + this.mUserId);
        this.mLoadingDialog = new LoadingDialog(this);
        this.mBinding.tvTitle.setText(R.string.actual_measured);
        this.mBinding.flTitleClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActualMeasuredDetailActivity.this.finish();
            }
        });
        // The dialog is shown before the request. Each callback dismisses it.
        this.mLoadingDialog.show();
        getInfoImgActualMeasured();
    }

    @Override
    protected void doSomethingIfNetworkConnectedOnResume() {
    }

    @Override
    protected void doSomethingIfNetworkDisconnectedOnResume() {
        showNetworkCheckDialog();
    }

    private void getInfoImgActualMeasured() {
        // Unlike the list screen, this request sends the item's own code, loading type and
        // container type, not the user ID.
        RetrofitClient.call(this.mApiService.getInfoImgActualMeasured(this.mMcode, this.mLoadType, this.mCtrType), new RetrofitCallback() {
            @Override
            public void onFailure(int statusCode) {
                // A failure status is logged only, and the screen keeps its header values with no
                // photos section change.
                Log.e(ActualMeasuredDetailActivity.TAG, "onFailure : " + statusCode);
                ActualMeasuredDetailActivity.this.mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, Object o) {
                // A null body dismisses the dialog and changes nothing else, with no message.
                GetInfoImgActualMeasuredOutputData outputData = (GetInfoImgActualMeasuredOutputData) o;
                ActualMeasuredDetailActivity.this.mLoadingDialog.dismiss();
                if (outputData != null) {
                    // Only the exact status string "success" updates the screen. Any other status
                    // shows rs.errmsg as a short toast and leaves the visibility of the photo list
                    // and panel as the layout set them.
                    if (outputData.rs.status.equals("success")) {
                        // The seven entity values are copied into their text views as received,
                        // with no parsing or formatting.
                        ActualMeasuredDetailActivity.this.mBinding.tvLayerValue.setText(outputData.rs.entity.zlayer);
                        ActualMeasuredDetailActivity.this.mBinding.tvRowValue.setText(outputData.rs.entity.zrow);
                        ActualMeasuredDetailActivity.this.mBinding.tvRowPlusAlphaValue.setText(outputData.rs.entity.zrowa);
                        ActualMeasuredDetailActivity.this.mBinding.tvPartialSumValue.setText(outputData.rs.entity.zparts);
                        ActualMeasuredDetailActivity.this.mBinding.tvLineValue.setText(outputData.rs.entity.zline);
                        ActualMeasuredDetailActivity.this.mBinding.tvLinePlusBetaValue.setText(outputData.rs.entity.zlineb);
                        ActualMeasuredDetailActivity.this.mBinding.tvWhsHqValue.setText(outputData.rs.entity.whsHq);
                        // After a success exactly one of the photo list and the "no image" panel is
                        // visible.
                        if (outputData.rs.entity.fileList.size() > 0) {
                            ActualMeasuredDetailActivity.this.mBinding.recyclerView.setVisibility(View.VISIBLE);
                            ActualMeasuredDetailActivity.this.mBinding.llNoImageList.setVisibility(View.GONE);
                            // A new adapter is built on each success. Stable IDs rely on the
                            // adapter's getItemId, which returns the position.
                            ActualMeasuredDetailActivity.this.mAdapter = new ActualMeasuredDetailImageListAdapter(ActualMeasuredDetailActivity.this);
                            ActualMeasuredDetailActivity.this.mAdapter.setHasStableIds(true);
                            ActualMeasuredDetailActivity.this.mBinding.recyclerView.setAdapter(ActualMeasuredDetailActivity.this.mAdapter);
                            ActualMeasuredDetailActivity.this.mAdapter.addItems(outputData.rs.entity.fileList);
                            return;
                        }
                        // With an empty file list, the RecyclerView is removed from layout and the
                        // no-image panel takes its place.
                        ActualMeasuredDetailActivity.this.mBinding.recyclerView.setVisibility(View.GONE);
                        ActualMeasuredDetailActivity.this.mBinding.llNoImageList.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The loading dialog was already dismissed above.
                    Toast.makeText(ActualMeasuredDetailActivity.this.getApplicationContext(), outputData.rs.errmsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Transport errors are logged with the throwable's text and are otherwise silent.
                Log.e(ActualMeasuredDetailActivity.TAG, "onError : " + t.toString());
                ActualMeasuredDetailActivity.this.mLoadingDialog.dismiss();
            }
        });
    }
}
