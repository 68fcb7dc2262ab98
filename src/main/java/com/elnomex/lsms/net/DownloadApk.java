/*
 * Downloads an APK from a URL on a background AsyncTask into the app's external Downloads
 * directory, showing a 0 to 100 horizontal progress dialog, and then hands the file to the system
 * package installer. The inner task reads the content length from a first connection and deletes
 * any earlier copy. It then streams the body through a second connection in 1 KB chunks, returning
 * null on success or "-1" on any exception. mDownloadFile is set on the background thread and read
 * later by onPostExecute on the UI thread to pick the install route; a failed download instead
 * calls the activity's goNextActivity.
 */
package com.elnomex.lsms.net;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.elnomex.lsms.IntroActivity;
import com.elnomex.lsms.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class DownloadApk {

    /**
     * Fixed name, so each download replaces the same file.
     */
    public static final String APK_FILE_NAME = "LSMS.APK";

    /**
     * 다운로드할 파일객체
     */
    private File mDownloadFile;
    private IntroActivity mActivity;

    public DownloadApk(IntroActivity activity)
    {
        mActivity = activity;
    }


    /**
     * APK 다운로드 시작
     *
     * @param download_url 다운로드 받을 URL
     */
    public void download(String download_url) {
        // A new task is created per call, since an AsyncTask instance can be executed only once.
        new DownloadFileFromURL().execute(download_url);
    }


    /**
     * FileProvider를 이용하여 설치
     */
    private void installApk(File file) {
        // The authority is the package name, so the manifest's FileProvider must declare that same
        // authority or getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName(), file);

        Intent apkIntent = new Intent(Intent.ACTION_VIEW);
        apkIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        // Lets the installer read a content URI that it does not own.
        apkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mActivity.startActivity(apkIntent);
        mActivity.finish();
    }

    /**
     * APK 파일을 다운로드하는 AsyncTask
     * 취소되거나 실패하면 "-1", 그 외에는 null을 반환
     */
    class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        private ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setMessage(mActivity.getString(R.string.download));
            mProgressDialog.setProgress(0);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            InputStream input = null;
            OutputStream output = null;
            try {
                new SSLConnect().postHttps(params[0], 1000, 1000);

                URL url = new URL(params[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // Returns -1 when the server sends no length; progress is then never published.
                int lenghtOfFile = conexion.getContentLength();
                ((HttpURLConnection) conexion).disconnect();

                mDownloadFile = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_FILE_NAME);
                if (mDownloadFile.exists()) {
                    mDownloadFile.delete();
                }

                // download the file
                input = new BufferedInputStream(url.openStream());
                output = new FileOutputStream(mDownloadFile);

                byte data[] = new byte[1024];
                long total = 0;
                int count;

                while ((count = input.read(data)) != -1) {
                    // Cancellation is checked once per chunk; the output stream is still closed in
                    // finally.
                    if(isCancelled()){
                        input.close();
                        return String.valueOf(-1);
                    }

                    total += count;
                    if (lenghtOfFile > 0) {
                        // Multiplying the long total before dividing keeps precision: 51200 of
                        // 102400 bytes gives 5120000 / 102400 = 50.
                        publishProgress((int) (total * 100 / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }

                output.flush();

            } catch (Exception e) {
                e.printStackTrace();
                return String.valueOf(-1);
            } finally {
                if(input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {

                    }
                }

                if(output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {

                    }
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {

            if (result == null) {

                mProgressDialog.dismiss();

                // 7.0 이상
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    installApk(mDownloadFile);

                } else {
                    // 7.0 미만
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(mDownloadFile), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(intent);
                }

            } else {
                // A "-1" result skips the update and continues to the next screen.
                mActivity.goNextActivity();
            }
        }

        @Override
        protected void onCancelled() {
            mProgressDialog.dismiss();

            mActivity.finish();
        }
    }

}
