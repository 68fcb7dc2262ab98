/*
 * Catches any uncaught exception and builds a text report of the exception, its stack trace, one
 * level of cause, device brand, model, OS and app version. It saves the report to the private file
 * stack.trace and opens an email chooser addressed to EMAIL. It then forwards to whichever handler
 * was the default when this object was built. It must therefore be constructed before being
 * installed as the default; built afterwards, it would capture itself and recurse.
 */
package com.elnomex.lsms.net;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.elnomex.lsms.R;

import java.io.FileOutputStream;

/**
 * ExceptionHandler
 * 예외처리 클래스
 */
public class TopExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String EMAIL = "crash-report@mail.example";

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public TopExceptionHandler(Context context) {
        mContext = context;
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        StackTraceElement[] trace = e.getStackTrace();

        StringBuilder sb = new StringBuilder();
        sb.append(e.toString() + "\n\n");
        sb.append("--------- Stack trace ---------\n\n");
        for (int i=0; i<trace.length; i++)
            sb.append("    " + trace[i].toString() + "\n");

        sb.append("-------------------------------\n\n");

        // If the exception was thrown in a background thread inside
        // AsyncTask, then the actual exception can be found with getCause
        sb.append("--------- Cause ---------\n\n");
        // Only the direct cause is printed; deeper causes are left out.
        Throwable cause = e.getCause();

        if(cause != null) {
            sb.append(cause.toString() + "\n\n");
            trace = cause.getStackTrace();

            for (int i=0; i<trace.length; i++)
                sb.append("    " + trace[i].toString() + "\n");
        }

        sb.append("-------------------------------\n\n");

        sb.append("BRAND : " + Build.BRAND + "\n\n");
        sb.append("MODEL : " + Build.MODEL + "\n\n");
        sb.append("OS_VERSION : " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")" + "\n\n");
        // Version name and code come from the static helpers below, which fall back to defaults
        // instead of throwing.
        sb.append("APP_VERSION : " + getVersionName(mContext) + " (" + getVersionCode(mContext) + ")" + "\n\n");
        sb.append("-------------------------------\n\n");

        String errorReport = sb.toString();

        try {
            // MODE_PRIVATE overwrites the file, so only the latest crash is kept.
            FileOutputStream trace_filr = mContext.openFileOutput("stack.trace", Context.MODE_PRIVATE);
            trace_filr.write(errorReport.getBytes());
            trace_filr.close();

            // 에러 발생시 어디로 메일을 보낼 것인지, 메일의 내용은 뭔지 설정
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            String subject = "Error Report - " + mContext.getString(R.string.app_name);
            String body = "Error Report\n\n" + errorReport + "\n";

            // The message/rfc822 type makes the chooser offer email-capable apps.
            sendIntent.setType("message/rfc822");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, body);
            // Any failure while writing or sending is swallowed so the previous handler below
            // still runs.
            mContext.startActivity(Intent.createChooser(sendIntent, "Send mail..."));
        } catch (Exception e2) {
        }

        // Hands the exception to the previous handler, which on Android normally ends the process.
        mDefaultHandler.uncaughtException(t, e);
    }

    /**
     * 버젼코드를 구합니다
     */
    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup fails.
        int ver_code = 0;
        try {
            PackageInfo i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            ver_code = i.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return ver_code;
    }

    /**
     * 버젼이름을 구합니다
     */
    public static String getVersionName(Context context) {
        // Returned unchanged if the package lookup fails.
        String ver_name = "V0.0.0";
        try {
            PackageInfo i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            ver_name = i.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return ver_name;
    }

}
