/*
 * Login screen that checks the typed ID and password, verifies them with the server and, on
 * success, stores the user's details and opens MainActivity. An ID passed in the login_id extra is
 * filled in; the button and the keyboard's done action both call login. login validates the input
 * locally, shows the loading dialog and calls loginChk, and every callback dismisses that dialog.
 * A success that carries an entity saves the login, user, plant, role and type through Utils.
 * goMainActivity then saves the auto-login checkbox, which IntroActivity reads on the next launch.
 */
package com.elnomex.lsms;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elnomex.lsms.common.BaseActivity;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.common.Utils;
import com.elnomex.lsms.common.dialog.LoadingDialog;
import com.elnomex.lsms.data.LoginOutputData;
import com.elnomex.lsms.databinding.ActivityLoginBinding;
import com.elnomex.lsms.net.RetrofitBaseApiService;
import com.elnomex.lsms.net.RetrofitCallback;
import com.elnomex.lsms.net.RetrofitClient;

import retrofit2.Call;

public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();


    private ActivityLoginBinding mBinding;
    private RetrofitClient mRetrofitClient;
    private RetrofitBaseApiService mApiService;
    private LoadingDialog mLoadingDialog;
    private String mLoginID = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        RetrofitClient.getInstance(this);
        mApiService = RetrofitClient.createBaseApi();
        mLoadingDialog = new LoadingDialog(this);

        if (getIntent() != null) {
            mLoginID = getIntent().getStringExtra("login_id");
            // A null or empty extra leaves the field as laid out; otherwise the cursor is placed
            // after the filled-in ID.
            if (mLoginID != null && mLoginID.isEmpty() == false) {
                mBinding.edLoginId.setText(mLoginID);
                mBinding.edLoginId.setSelection(mLoginID.length());
            }
        }

        mBinding.edPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action triggers login and is consumed; other actions return false
                // and keep the keyboard's default behaviour.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    login();
                    return true;
                }
                return false;
            }
        });

        mBinding.llLoginButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                login();
            }
        });

        // Shows V0.0.0 if the package lookup fails.
        mBinding.txtVersion.setText(getVersionName(this));
    }

    @Override
    protected void doSomethingIfNetworkConnectedOnResume() {

    }

    @Override
    protected void doSomethingIfNetworkDisconnectedOnResume() {
        showNetworkCheckDialog();
    }

    private void goMainActivity(LoginOutputData data) {
        // Saved only here, after a successful login, so a failed attempt never changes the
        // auto-login setting that IntroActivity's goNextActivity reads.
        Utils.setAutoLogin(this, mBinding.cbAutoLogin.isChecked());
        Intent i = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }

    private void login() {
        // The ID is trimmed but the password is not, so spaces typed in the password count toward
        // its length and are sent.
        String loginId = mBinding.edLoginId.getText().toString().trim();
        String password = mBinding.edPassword.getText().toString();

        // Checks run in order: ID empty, ID too short, password empty, password too short. The
        // first to fail shows its message and stops; e.g. ID "a" with any password gets the
        // two-character ID message.
        if (loginId.isEmpty()) {
            String msg = getString(R.string.msg_enter_your_id);
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }

        if (loginId.length() < 2) {
            String msg = getString(R.string.msg_enter_id_at_2_characters);
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }

        if (password.isEmpty()) {
            String msg = getString(R.string.msg_enter_your_pass);
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }

        if (password.length() < 2) {
            String msg = getString(R.string.msg_enter_pass_at_2_characters);
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }

        // Shown only after validation passes, so a local error never leaves a dialog to dismiss.
        mLoadingDialog.show();

        Call<LoginOutputData> call = mApiService.loginChk(loginId, password);

        RetrofitClient.call(call, new RetrofitCallback<LoginOutputData>() {
            // Errors and failure codes show the same generic login-failed text; only the log keeps
            // the detail.
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_login_failed), Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }

            public void onSuccess(int code, LoginOutputData receivedData) {
                // Dismissed before the null check, so a null reply still clears the dialog.
                mLoadingDialog.dismiss();

                if (receivedData == null) {
                    return;
                }

                if (receivedData.rs.status.equals("success")) {
                    // A success status without an entity is treated as a failed login, since every
                    // stored value below comes from that entity.
                    if (receivedData.rs.entity == null) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_login_failed), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_login_success), Toast.LENGTH_SHORT).show();
                    // loginId is the trimmed text from the field, not a value returned by the
                    // server.
                    Utils.setLoginID(getApplicationContext(), loginId);
                    Utils.setUserID(getApplicationContext(), receivedData.rs.entity.userId);
                    Utils.setPlantID(getApplicationContext(), receivedData.rs.entity.plantId);
                    Utils.setUserRole(getApplicationContext(), receivedData.rs.entity.userRole);
                    Utils.setUserType(getApplicationContext(), receivedData.rs.entity.userType);
                    goMainActivity(receivedData);
                } else {
                    // Any status other than success shows the server's own error message.
                    Toast.makeText(getApplicationContext(), receivedData.rs.errmsg, Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(int code) {
                Log.e(TAG, "onFailure : " + code);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_login_failed), Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Static, needing only a Context; NameNotFoundException leaves the V0.0.0 default.
     */
    public static String getVersionName(Context context) {
        String version = "V0.0.0";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version  = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }

        return version;
    }
}
