/*
 * Base for the app's screens: each subclass keeps the screen on, uses English resources, and on
 * every resume checks the active network and calls one of two abstract hooks depending on the
 * result. On API 21 and later it also registers a NetworkConnectionCheck on the first resume and
 * unregisters it in onDestroy, so connectivity changes are watched for as long as the activity
 * lives. showNetworkCheckDialog, goSettingNetwork and goLoginActivity are shared helpers for
 * subclasses. The dialog built by showNetworkCheckDialog is dismissed by a later onResume once a
 * supported network is back.
 */
package com.elnomex.lsms.common;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.elnomex.lsms.LoginActivity;
import com.elnomex.lsms.R;
import com.elnomex.lsms.common.dialog.TwoButtonDialog;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

    protected TwoButtonDialog mNetworkCheckDialog;
    protected NetworkInfo mNetworkInfo;
    protected NetworkConnectionCheck mNetworkConnectionCheck;

    private Locale mlocale = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //화면 꺼짐 방지
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mlocale = new Locale("en");

        Configuration configuration = new Configuration();
        configuration.locale = mlocale;

        // Swaps the locale on the base context's resources, so string lookups resolve to English
        // whatever the device language is.
        getBaseContext().getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    @Override
    protected void onResume() {
        super.onResume();

        mNetworkInfo = getNetworkInfo();

        // A null result means no network is active. That case, and a network that is neither
        // connected nor connecting, both go to the disconnected hook.
        if (mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting()) {
            // Only mobile, Wi-Fi and WiMAX count as connected. Any other active type, such as
            // Ethernet, also goes to the disconnected hook.
            if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                    || mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
                    || mNetworkInfo.getType() == ConnectivityManager.TYPE_WIMAX
            ) {
                //정상적인 네트워크 연결
                if (mNetworkCheckDialog != null) {
                    // Only the dialog made by showNetworkCheckDialog is dismissed here. The field
                    // keeps its reference afterwards.
                    mNetworkCheckDialog.dismiss();
                }

                doSomethingIfNetworkConnectedOnResume();
            } else {
                //네트워크 끊김 처리
                doSomethingIfNetworkDisconnectedOnResume();
            }
        } else {
            //네트워크 끊김 처리
            doSomethingIfNetworkDisconnectedOnResume();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The null check keeps the callback registered once per activity instance across
            // repeated resumes. It is released only in onDestroy, not when the activity pauses.
            if (mNetworkConnectionCheck == null) {
                mNetworkConnectionCheck = new NetworkConnectionCheck(BaseActivity.this);
                mNetworkConnectionCheck.register();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mNetworkConnectionCheck != null) {
                mNetworkConnectionCheck.unregister();
            }
        }
    }

    protected abstract void doSomethingIfNetworkConnectedOnResume();

    protected abstract void doSomethingIfNetworkDisconnectedOnResume();

    /**
     * 네트워크 접속 팝업 표시
     */
    public TwoButtonDialog showNetworkCheckDialog() {
        // Replaces any earlier dialog in the field, so onResume can dismiss only the newest one.
        // The left button closes this activity and the right button opens the wireless settings.
        mNetworkCheckDialog = new TwoButtonDialog(BaseActivity.this, true, getResources().getString(R.string.there_was_a_problem_with_the_network_connection), getResources().getString(R.string.close), getResources().getString(R.string.move_setting), new TwoButtonDialog.ITwoButtonDialogClickListener() {
            @Override
            public void leftButtonClick(View v) {
                finish();
            }

            @Override
            public void rightButtonClick(View v) {
                goSettingNetwork();
            }
        });
        mNetworkCheckDialog.create();

        return mNetworkCheckDialog;
    }

    /**
     * 네트워크 접속 체크
     */
    private NetworkInfo getNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Returns null when no network is active, and onResume handles that case.
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * 네트워크 설정화면 이동
     */
    public void goSettingNetwork() {
        Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
        // Returning from the settings screen resumes this activity, so onResume checks the network
        // again.
        startActivityForResult(intent, 0);
    }

    /**
     * 로그인 화면으로 이동
     */
    public void goLoginActivity() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);

        // The saved ID is added as an extra only when it is non-empty. finish then removes the
        // current screen, so Back does not return to it.
        if (!TextUtils.isEmpty(Utils.getLoginID(BaseActivity.this))) {
            intent.putExtra(SharedPreferencesManager.PREFERENCE_KEY_LOGIN_ID, Utils.getLoginID(BaseActivity.this));
        }

        startActivity(intent);
        finish();
    }

    /**
     * 어플리케이션 버전 정보 가져오기
     */
    public String getAppVersion() {
        String versionName = "";
        try {
            // Flag 0 asks for no extra package details. A failed lookup is only logged, and an
            // empty string is returned.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
