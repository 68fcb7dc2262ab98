/*
 * Launch screen that checks the camera permission and the app version with the server, then opens
 * the main or login screen. onCreate requests the permission if it is not held. Once it is held,
 * the version check runs if mIsNetwork is set; otherwise mIsVersionCheckWaiting holds it back
 * until the network-connected hook runs. This happens either two seconds after onCreate or
 * straight from the permission result. appVersion sends the installed version name to the server.
 * An accepted version, an error or a failure code all lead to goNextActivity, while any other
 * status offers an update download or closes the app.
 */
package com.elnomex.lsms;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.elnomex.lsms.common.BaseActivity;
import com.elnomex.lsms.common.Utils;
import com.elnomex.lsms.common.dialog.LoadingDialog;
import com.elnomex.lsms.common.dialog.TwoButtonDialog;
import com.elnomex.lsms.data.AppVersionOutputData;
import com.elnomex.lsms.databinding.ActivityIntroBinding;
import com.elnomex.lsms.net.DownloadApk;
import com.elnomex.lsms.net.RetrofitBaseApiService;
import com.elnomex.lsms.net.RetrofitCallback;
import com.elnomex.lsms.net.RetrofitClient;
import com.elnomex.lsms.net.TopExceptionHandler;

import java.io.File;

import retrofit2.Call;

public class IntroActivity extends BaseActivity {

    private static final String TAG = IntroActivity.class.getSimpleName();

    // 권한 체크
    private static final int PERMISSIONS_REQUEST_CODE = 1001;
    /**
     * Passed to requestPermissions, and its first entry is read back in onRequestPermissionsResult
     * to choose which denial message to show.
     */
    private String[] REQUIRED_CAMERA_PERMISSIONS = { Manifest.permission.CAMERA };
    private String[] REQUIRED_STORAGE_PERMISSIONS = { Manifest.permission.WRITE_EXTERNAL_STORAGE };

    private ActivityIntroBinding mBinding;
    private NetworkInfo mNetworkInfo;
    private RetrofitClient mRetrofitClient;
    private RetrofitBaseApiService mApiService;
    private LoadingDialog mLoadingDialog;
    /**
     * Set by the network-connected hook; the delayed check and the permission result read it to
     * decide whether to call appVersion right away.
     */
    private boolean mIsNetwork = false;
    /**
     * The connected hook clears this before running the held-back check, so a later reconnect does
     * not run the check again.
     */
    private boolean mIsVersionCheckWaiting = false;   // 네트워크가 없어 앱 버전 확인을 못한 경우
    private String mLoginID = null;
    private String mAppPackageName = "com.elnomex.notification";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before any setup so that exceptions thrown during layout and API creation
        // below go to TopExceptionHandler, on any thread without its own handler.
        Thread.setDefaultUncaughtExceptionHandler(new TopExceptionHandler(this));
        mBinding = DataBindingUtil.setContentView(IntroActivity.this, R.layout.activity_intro);
        RetrofitClient.getInstance(this);
        mApiService = RetrofitClient.createBaseApi();
        mLoadingDialog = new LoadingDialog(this);
        // Starts the launch sequence; from here on, the flow is driven by the permission callback,
        // the network hooks and the delayed runnable.
        checkCameraPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE: {
                // Starts true, so an empty grantResults array, which is delivered when the request
                // is interrupted, counts as all granted.
                boolean isAllGranted = true;

                // 모든 퍼미션을 허용했는지 체크합니다.
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }

                if (isAllGranted) {
                    // Same network decision as the delayed check in checkCameraPermission, but
                    // taken at once with no two-second wait.
                    if(mIsNetwork) {
                        appVersion();
                    } else {
                        mIsVersionCheckWaiting = true;
                    }
                }
                else {
                    // 사용자가 거부만 선택한 경우에는 앱을 다시 실행시켜서 물어봄
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, REQUIRED_CAMERA_PERMISSIONS[0])) {
                        Toast.makeText(this, "퍼미션이 거부되었습니다. 앱을 다시 실행하여 퍼미션을 허용해주세요.", Toast.LENGTH_LONG).show();
                    }
                    // 다시 보지 않기 버튼을 만들고 사용자가 이 버튼을 선택헀을 경우 설정(앱 정보)에서 퍼미션을 허용해야함을 안내
                    else {
                        Toast.makeText(this, "퍼미션이 거부되었습니다. 설정(앱 정보)에서 퍼미션을 허용해야 합니다. ", Toast.LENGTH_LONG).show();
                    }

                    // Both denial messages end here, so the launch flow stops without reaching
                    // goNextActivity.
                    finish();
                }
            }
        }
    }

    @Override
    protected void doSomethingIfNetworkConnectedOnResume() {
        // Recorded first so that the held-back check below and any delayed check still pending see
        // the network as available.
        mIsNetwork = true;
        // 네트워크가 다시 연결되면 미뤄둔 앱 버전 확인
        if (mIsVersionCheckWaiting) {
            mIsVersionCheckWaiting = false;
            // The dialog is shown here because the callbacks inside appVersion are what dismiss
            // it.
            mLoadingDialog.show();
            appVersion();
        }
    }

    @Override
    protected void doSomethingIfNetworkDisconnectedOnResume() {
        showNetworkCheckDialog();
    }

    private void checkCameraPermission() {
        // 권한이 허용되어 있는지 검사
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 네트워크가 연결되어 있으면 앱 버전 확인
            new Handler().postDelayed(new Runnable() {
                // mIsNetwork is read when the runnable fires, not when it is posted, so a
                // connected hook that ran during the two seconds is taken into account.
                public void run() {
                    if(mIsNetwork) {
                        mLoadingDialog.show();
                        appVersion();
                    } else {
                        mIsVersionCheckWaiting = true;
                    }
                }
            }, 2000);
        } else {
            // 권한이 허용되어 있지 않음. REQUIRED_CAMERA_PERMISSIONS 배열에 선언된 퍼미션 허용 요청.
            ActivityCompat.requestPermissions(this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * finish removes the intro from the back stack, so Back from the main screen does not return
     * here.
     */
    private void goMainActivity() {
        Intent i = new Intent(IntroActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Returns true only if the package lookup succeeds; NameNotFoundException is the only
     * not-installed signal, and it is swallowed.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        return installed;
    }

    private void appVersion() {

        // If the lookup throws, version keeps this initial value and is still sent in the request
        // below.
        String version = "";
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            version  = pi.versionName;
        } catch (Exception e) {
            System.out.print("VERSION ERROR: " + e.toString());
        }

        System.out.print("VERSION : " + version);

        // Any LSMS.APK left in the app's external downloads folder is deleted before each check,
        // so no earlier file with that name remains.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "LSMS.APK");
        if (file.exists()) {
            file.delete();
        }

        // Two fixed literals plus the installed version name make up the request; the status in
        // the reply decides between continuing and offering an update.
        Call<AppVersionOutputData> call = mApiService.appVersion("LSMS_PHTSH", "ANDROID", version);
        RetrofitClient.call(call, new RetrofitCallback<AppVersionOutputData>() {
            // An error does not block the user: after a toast, the flow goes on as if the version
            // were current.
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                Toast.makeText(IntroActivity.this, "onError : " + t.toString(), Toast.LENGTH_LONG).show();
                mLoadingDialog.dismiss();
                goNextActivity();
            }

            public void onSuccess(int code, AppVersionOutputData receivedData) {
                // With a null body, no branch runs, so the loading dialog stays up and no screen
                // is opened.
                if (receivedData != null) {
                    if (receivedData.rs.status.equals("success")) {
                        // On success, the loading dialog stays for one more second before moving
                        // on.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                mLoadingDialog.dismiss();
                                goNextActivity();
                            }
                        }, 1000);
                    } else {
                        mLoadingDialog.dismiss();
                        // This dialog is the only way forward on this path: the left button closes
                        // the app, and the right one starts a download from the server-supplied
                        // appFilePath while the intro screen stays open.
                        new TwoButtonDialog(IntroActivity.this,
                                false,
                                getResources().getString(R.string.a_new_version_has_been_released) + "\n"
                                        + getAppVersion(),
                                getResources().getString(R.string.update_later),
                                getResources().getString(R.string.update_now),
                                new TwoButtonDialog.ITwoButtonDialogClickListener() {
                                    public void leftButtonClick(View view) {
                                        finish();
                                    }
                                    public void rightButtonClick(View view) {
                                        String download = receivedData.rs.entity.appFilePath;
                                        DownloadApk downloadApk = new DownloadApk(IntroActivity.this);
                                        downloadApk.download(download);
                                    }
                                }).create();
                    }
                }
            }

            // A failure code is handled like an error and still falls through to goNextActivity.
            public void onFailure(int code) {
                Log.e(TAG, "onFailure : " + code);
                Toast.makeText(IntroActivity.this, "onFailure : " + code , Toast.LENGTH_LONG).show();
                mLoadingDialog.dismiss();
                goNextActivity();
            }
        });
    }

    /**
     * The auto-login flag, saved by LoginActivity from its checkbox after a successful login,
     * picks the destination; false goes through goLoginActivity.
     */
    public void goNextActivity() {
        if (Utils.getAutoLogin(getApplicationContext()) == true) {
            goMainActivity();
        }
        else {
            goLoginActivity();
        }
    }
}
