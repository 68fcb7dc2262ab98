/*
 * Watches for cellular or Wi-Fi networks through a ConnectivityManager callback, and builds or
 * dismisses a network warning dialog as they come and go. The owner calls register to start
 * watching and unregister to stop, which BaseActivity does in onResume and onDestroy. The context
 * must be a BaseActivity, because the dialog buttons cast it to call finish and goSettingNetwork.
 */
package com.elnomex.lsms.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.view.View;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.dialog.TwoButtonDialog;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NetworkConnectionCheck extends ConnectivityManager.NetworkCallback {

    protected TwoButtonDialog mNetworkCheckDialog;
    private NetworkRequest mNetworkRequest;
    private ConnectivityManager mConnectivityManager;
    private Context mContext;

    public NetworkConnectionCheck(Context context) {
        mContext = context;
        //NetworkRequest 생성하기
        mNetworkRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
        //ConnectivityService 호출하기
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 콜백 등록하기
     */
    public void register() {
        mConnectivityManager.registerNetworkCallback(mNetworkRequest, this);
    }

    /**
     * 콜백 해제하기
     */
    public void unregister() {
        mConnectivityManager.unregisterNetworkCallback(this);
    }

    /**
     * 네트워크 활성 상태일때 호출됨
     */
    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        // Dismisses only the dialog built by the latest onLost. Nothing happens if no loss has
        // been seen yet.
        if (mNetworkCheckDialog != null) {
            mNetworkCheckDialog.dismiss();
        }
    }

    /**
     * 네트워크가 손실되었을때 호출됨
     */
    @Override
    public void onLost(Network network) {
        super.onLost(network);
        // Each loss builds a new dialog and replaces the reference to any earlier one, so a later
        // onAvailable can dismiss only the newest.
        mNetworkCheckDialog = new TwoButtonDialog(mContext, false, mContext.getResources().getString(R.string.there_was_a_problem_with_the_network_connection) + "1", mContext.getResources().getString(R.string.close), mContext.getResources().getString(R.string.move_setting), new TwoButtonDialog.ITwoButtonDialogClickListener() {
            @Override
            public void leftButtonClick(View v) {
                ((BaseActivity) mContext).finish();
            }

            @Override
            public void rightButtonClick(View v) {
                ((BaseActivity) mContext).goSettingNetwork();
            }
        });
        mNetworkCheckDialog.create();
    }

}
