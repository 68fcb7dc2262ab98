/*
 * Shows the measured-item list for one order. The order number and loading type come from the
 * launching intent, and the user ID comes from Utils; these three values are sent in a single list
 * request issued from onCreate. A successful response fills the container type and the two totals,
 * then hands the item list to an ActualMeasuredListAdapter on the RecyclerView. A loading dialog
 * covers the request. On resume, a disconnected network brings up the network check dialog, while
 * a connected one triggers nothing.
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
import com.elnomex.lsms.data.GetItemListActualMeasuredOutputData;
import com.elnomex.lsms.databinding.ActivityActualMeasuredBinding;
import com.elnomex.lsms.net.RetrofitBaseApiService;
import com.elnomex.lsms.net.RetrofitCallback;
import com.elnomex.lsms.net.RetrofitClient;

public class ActualMeasuredActivity extends BaseActivity {
    private static final String TAG = ActualMeasuredActivity.class.getSimpleName();
    private ActualMeasuredListAdapter mAdapter;
    private RetrofitBaseApiService mApiService;
    private ActivityActualMeasuredBinding mBinding;
    private LoadingDialog mLoadingDialog;
    /**
     * Intent extra keys that callers use to pass the order number and loading type. If either
     * extra is missing, getStringExtra returns null and that null is both displayed and sent in
     * the request.
     */
    public static final String KEY_ORDER_NUMBER = "order_number";
    public static final String KEY_LOADING_TYPE = "loading_type";
    private RetrofitClient mRetrofitClient;
    /**
     * These three fields stay null until onCreate fills them, and together they become the request
     * arguments.
     */
    private String mUserId = null;
    private String mOrderNo = null;
    private String mLdType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_actual_measured);
        this.mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The user ID is read before the request is built, because it is both shown in the header
        // and passed as the third request argument.
        this.mUserId = Utils.getUserID(this);
        if (getIntent() != null) {
            this.mOrderNo = getIntent().getStringExtra(KEY_ORDER_NUMBER);
            this.mLdType = getIntent().getStringExtra(KEY_LOADING_TYPE);
        }
        this.mBinding.tvOrderNo.setText(this.mOrderNo);
        this.mBinding.tvAppVersion.setText("Version : " + getAppVersion());
        this.mBinding.tvUsername.setText("User ID : " + this.mUserId);
        // getInstance is called with this activity ahead of createBaseApi, and its return value is
        // not kept.
        RetrofitClient.getInstance(this);
        this.mApiService = RetrofitClient.createBaseApi();
        this.mLoadingDialog = new LoadingDialog(this);
        this.mBinding.tvTitle.setText(R.string.measured_item_list);
        this.mBinding.flTitleClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActualMeasuredActivity.this.finish();
            }
        });
        // The dialog is shown before the request starts. Each callback dismisses it.
        this.mLoadingDialog.show();
        getItemListActualMeasured();
    }

    @Override
    protected void doSomethingIfNetworkConnectedOnResume() {
    }

    @Override
    protected void doSomethingIfNetworkDisconnectedOnResume() {
        showNetworkCheckDialog();
    }

    private void getItemListActualMeasured() {
        // The arguments are passed in the order order number, loading type, user ID. Each of the
        // three callbacks dismisses the dialog exactly once.
        RetrofitClient.call(this.mApiService.getItemListActualMeasured(this.mOrderNo, this.mLdType, this.mUserId), new RetrofitCallback() {
            @Override
            public void onFailure(int statusCode) {
                // A failure status only reaches the log; the user sees no message.
                Log.e(ActualMeasuredActivity.TAG, "onFailure : " + statusCode);
                ActualMeasuredActivity.this.mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, Object o) {
                // A null body dismisses the dialog and leaves every field unchanged, with no
                // toast.
                GetItemListActualMeasuredOutputData outputData = (GetItemListActualMeasuredOutputData) o;
                ActualMeasuredActivity.this.mLoadingDialog.dismiss();
                if (outputData != null) {
                    // Only the exact status string "success" fills the screen. Any other status
                    // shows rs.errmsg as a short toast.
                    if (outputData.rs.status.equals("success")) {
                        ActualMeasuredActivity.this.mBinding.tvContainerType.setText(outputData.rs.entity.ctrType);
                        ActualMeasuredActivity.this.mBinding.tvTotalQty.setText(outputData.rs.entity.totalQty);
                        ActualMeasuredActivity.this.mBinding.tvTotalMeasured.setText(outputData.rs.entity.totalMeasured);
                        // The adapter is created only for a non-empty list. With zero items the
                        // totals still appear, but the RecyclerView has no adapter and shows no
                        // rows.
                        if (outputData.rs.entity.itemList.size() > 0) {
                            ActualMeasuredActivity.this.mAdapter = new ActualMeasuredListAdapter(ActualMeasuredActivity.this);
                            ActualMeasuredActivity.this.mAdapter.setHasStableIds(true);
                            ActualMeasuredActivity.this.mBinding.recyclerView.setAdapter(ActualMeasuredActivity.this.mAdapter);
                            // Items are added after the adapter is attached, so addItems drives
                            // the first layout of the rows.
                            ActualMeasuredActivity.this.mAdapter.addItems(outputData.rs.entity.itemList);
                            return;
                        }
                        return;
                    }
                    // The loading dialog was already dismissed above.
                    Toast.makeText(ActualMeasuredActivity.this.getApplicationContext(), outputData.rs.errmsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Transport errors are logged with the throwable's text and are otherwise silent.
                Log.e(ActualMeasuredActivity.TAG, "onError : " + t.toString());
                ActualMeasuredActivity.this.mLoadingDialog.dismiss();
            }
        });
    }
}
