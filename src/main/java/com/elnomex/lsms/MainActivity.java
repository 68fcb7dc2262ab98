/*
 * Main screen for finding an order by typed or scanned number and working on its lines. It loads
 * the order's line list from the server and shows it in a RecyclerView. From there the user can
 * attach or delete photos per line, edit the order comment, fill a status checklist and, for CDC
 * users at some plants, pick a shipment dock. Each server call goes through RetrofitClient.call
 * with a callback that dismisses the shared LoadingDialog and reports the outcome in a toast.
 * Later calls reuse the order number and loading type from the last successful line-list load, and
 * mLineId carries the tapped line into the camera or picker result. Picked or captured images are
 * downscaled, rotated by their EXIF orientation, JPEG-encoded and sent as Base64 text, after which
 * the line list is reloaded.
 */
package com.elnomex.lsms;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.elnomex.lsms.common.BaseActivity;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.common.Utils;
import com.elnomex.lsms.common.ZingActivity;
import com.elnomex.lsms.common.dialog.LoadingDialog;
import com.elnomex.lsms.common.dialog.SpinnerDummyDialog;
import com.elnomex.lsms.common.dialog.StatusCheckListDialog;
import com.elnomex.lsms.data.DeleteImgOutputData;
import com.elnomex.lsms.data.DockListOutData;
import com.elnomex.lsms.data.GetCommentOutputData;
import com.elnomex.lsms.data.GetImgOutputData;
import com.elnomex.lsms.data.GetStatusCheckListOutputData;
import com.elnomex.lsms.data.LineListOutputData;
import com.elnomex.lsms.data.LoginOutputData;
import com.elnomex.lsms.data.LogoutOutputData;
import com.elnomex.lsms.data.SaveCommentOutputData;
import com.elnomex.lsms.data.SavePhotoOutputData;
import com.elnomex.lsms.data.UpdateCheckListOutputData;
import com.elnomex.lsms.databinding.ActivityMainBinding;
import com.elnomex.lsms.databinding.DialogEditCommentBinding;
import com.elnomex.lsms.net.RetrofitBaseApiService;
import com.elnomex.lsms.net.RetrofitCallback;
import com.elnomex.lsms.net.RetrofitClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps the signed-in user's identifiers, the current order context and the photo-flow state in
 * fields, because the asynchronous server callbacks and the activity-result handler need them
 * after the launching method has returned.
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";

    public static final String KEY_LOGIN_OUTPUT_DATA = "login_output_data";

    private RetrofitClient mRetrofitClient;
    private RetrofitBaseApiService mApiService;

    private ActivityMainBinding mBinding;
    private DialogEditCommentBinding mDialogEditCommentBinding;

    private LoginOutputData mLoginOutputData;
    private LineListAdapter mAdapter;

    private AlertDialog mCommentInputDialog;
    private LoadingDialog mLoadingDialog;
    private StatusCheckListDialog mStatusCheckListDialog;

    private static final String USER_TYPE_CDC = "CDC";

    /**
     * Read once in onCreate through Utils and sent with most requests. mUserType also switches on
     * the CDC-only controls, the 10-character barcode rule and the dock and checklist follow-ups.
     */
    private String mUserId = null;
    private String mPlantId = null;
    private String mUserRole = null;
    private String mUserType = null;

    /**
     * Set only when lineList succeeds, so they stay null until the first successful search. The
     * comment, checklist, photo, dock and delete calls all use these values rather than whatever
     * is currently typed in the order field.
     */
    private String mOrderNo = null;
    private String mLdType = null;
    /**
     * Assigned in the line-list click handler just before the camera or picker opens. savePhoto
     * reads it after the result arrives, both as the request parameter and for the CDC "01"/"03"
     * checklist rule.
     */
    private String mLineId = null;

    /**
     * Absolute path of the temp file handed to the camera. createImageFile writes it, and the
     * PICK_CAMERA_IMAGE result reads it, then deletes the file.
     */
    private String imageFilePath = null;
    private Uri photoUri;
    /**
     * Request codes that onActivityResult uses to tell the camera capture apart from the gallery
     * picker. The barcode scan uses IntentIntegrator.REQUEST_CODE instead.
     */
    private static final int PICK_CAMERA_IMAGE = 2001;
    private static final int PICK_IMAGE_MULTIPLE = 2002;

    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms of it
     * closes the app.
     */
    private long mBackKeyPressedTime;
    /**
     * Raised by a successful CDC photo save on line ID "01" or "03" so that the reload in
     * savePhoto also opens the status checklist. It is lowered as soon as that happens.
     */
    private boolean mStatusCheckListDialogShow = false;

    /**
     * One request code is shared by every camera and storage permission request in this screen.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1001;
    private String[] REQUIRED_CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    private String[] REQUIRED_STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * True while a captured or picked image is on its way to savePhoto. Android delivers
     * onActivityResult before onResume, so this flag stops onResume from firing a second lineList
     * while the upload is pending. Each savePhoto callback, and each result path that ends without
     * uploading, sets it back to false.
     */
    private boolean mCameraOn = false;
    /**
     * Running text trace of the photo flow. Entries are appended by the picker launch,
     * onActivityResult and the savePhoto callbacks.
     */
    private StringBuffer report = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A Builder with nothing enabled produces an empty policy, so this replaces the
        // process-wide VM policy with one that has no detections.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // These four values come from Utils once per creation. They do not change while the screen
        // lives, even if they change elsewhere.
        mUserId = Utils.getUserID(MainActivity.this);
        mPlantId = Utils.getPlantID(MainActivity.this);
        mUserRole = Utils.getUserRole(MainActivity.this);
        mUserType = Utils.getUserType(MainActivity.this);

        // getInstance is called first for its effect on the RetrofitClient singleton; its return
        // value is not kept. createBaseApi then supplies the single service object used by every
        // request on this screen.
        RetrofitClient.getInstance(MainActivity.this);
        mApiService = RetrofitClient.createBaseApi();
        mLoadingDialog = new LoadingDialog(MainActivity.this);

        // Only CDC users get the actual-measure input entry; every other user type has it removed
        // from the layout.
        if(USER_TYPE_CDC.equalsIgnoreCase(mUserType)) {
            mBinding.flActualMeasureInput.setVisibility(View.VISIBLE);
        } else {
            mBinding.flActualMeasureInput.setVisibility(View.GONE);
        }

        mBinding.tvAppVersion.setText(getAppVersion());
        mBinding.tvUsername.setText(mUserId);

        // Opens the actual-measure input screen without extras, so that screen does not receive
        // the current order.
        mBinding.flActualMeasureInput.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent actualMeasuredInputActivity = new Intent(getApplicationContext(), ActualMeasuredInputActivity.class);
                startActivity(actualMeasuredInputActivity);
            }
        });

        mBinding.ivLogout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                logout();
            }
        });

        // A barcode scan needs the camera permission. When it is missing, the code only requests
        // it (with an explanatory toast when the system says a rationale should be shown), and the
        // user has to tap again after granting. Otherwise ZXing starts with ZingActivity as the
        // capture screen and free rotation. The scan result arrives in onActivityResult under
        // IntentIntegrator.REQUEST_CODE.
        mBinding.ivBarcode.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS[0])) {
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.camera_access_permission_are_required_to_perform_barcode_scanning), Toast.LENGTH_LONG).show();
                        ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                    } else {
                        ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                    }
                } else {
                    IntentIntegrator intentIntegrator = new IntentIntegrator(MainActivity.this);
                    intentIntegrator.setCaptureActivity(ZingActivity.class);
                    intentIntegrator.setOrientationLocked(false);
                    intentIntegrator.initiateScan();
                }
            }
        });

        // The search frame and the search icon run the same logic. An empty field only shows a
        // toast; otherwise the loading dialog is shown here and dismissed by the lineList
        // callbacks.
        mBinding.flOrderSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String orderNumber = mBinding.etOrderNumber.getText().toString();
                if(!TextUtils.isEmpty(orderNumber)) {
                    mLoadingDialog.show();
                    lineList(orderNumber);
                } else {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.please_enter_order_number), Toast.LENGTH_LONG).show();
                }
            }
        });

        mBinding.ivOrderSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String orderNumber = mBinding.etOrderNumber.getText().toString();
                if(!TextUtils.isEmpty(orderNumber)) {
                    mLoadingDialog.show();
                    lineList(orderNumber);
                } else {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.please_enter_order_number), Toast.LENGTH_LONG).show();
                }
            }
        });

        // The comment editor is fetched for mOrderNo and mLdType from the last successful search.
        // It does not use the text currently in the order field.
        mBinding.ivComment.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mLoadingDialog.show();
                getComment();
            }
        });

        // Loads the status checklist for the current order. The dialog is built and opened in the
        // getStatusCheckList success callback.
        mBinding.ivCommentType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mLoadingDialog.show();
                getStatusCheckList();
            }
        });

        // Passes the current order and loading type to the measurement screen. lineList makes this
        // button visible only for CDC users whose order has loading type LOADING.
        mBinding.llActualMeasuredButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent actualMeasuredActivity = new Intent(getApplicationContext(), ActualMeasuredActivity.class);
                actualMeasuredActivity.putExtra(ActualMeasuredActivity.KEY_ORDER_NUMBER, mOrderNo);
                actualMeasuredActivity.putExtra(ActualMeasuredActivity.KEY_LOADING_TYPE, mLdType);
                startActivity(actualMeasuredActivity);
            }
        });
    }

    /**
     * BaseActivity hook for resuming without network: shows its network check dialog instead of
     * doing any reload work.
     */
    @Override
    protected void doSomethingIfNetworkDisconnectedOnResume() {
        showNetworkCheckDialog();
    }

    @Override
    protected void doSomethingIfNetworkConnectedOnResume() {

    }

    /**
     * Refreshes the line list whenever the order field has text, so returning from another screen
     * shows fresh data. The refresh is skipped while mCameraOn is set, because savePhoto will
     * reload the list itself once the upload finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(mBinding.etOrderNumber.getText().toString()) && !mCameraOn) {
            mLoadingDialog.show();
            lineList(mBinding.etOrderNumber.getText().toString());
        }
    }

    /**
     * Cleared when the camera or picker is launched, and set back to true when any activity result
     * arrives.
     */
    private boolean isFlag = true;

    /**
     * Handles three kinds of result: a ZXing barcode scan, a camera capture into imageFilePath,
     * and a gallery pick. All branches that produce an image end in savePhoto for mLineId.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isFlag = true;
        report.append("249 : onActivityResult -> requestCode = " + requestCode + ", resultCode = " + resultCode + "\n");
        Log.e(TAG, ">>> requestCode = " + requestCode + ", resultCode = " + resultCode);

        // parseActivityResult unpacks the scanner's result. A cancelled scan yields null contents
        // and is ignored, as is an empty string.
        if(requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                String contents = result.getContents();
                if(contents !=null && contents.length() > 0) {
                    int contLength = contents.length();
                    //CDC 계정은 바코드가 10자리 고정값 즉 값이 10자리가 아니면 조회하지 않음.
                    if(USER_TYPE_CDC.equalsIgnoreCase(mUserType)) {
                        // CDC order numbers must be at least 10 characters long, and anything
                        // longer is cut to the first 10. For example, "123456789012" becomes
                        // "1234567890" and is searched. An 8-character scan only shows the
                        // not_10_digits toast.
                        if (contLength >= 10) {
                            if(contLength > 10) contents = contents.substring(0,10);
                            setTextEdtOrderNumber(contents);
                            mLoadingDialog.show();
                            lineList(contents);
                        } else {
                            Toast.makeText(this, getResources().getString(R.string.not_10_digits), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Non-CDC users get the scanned text as is, with no length rule.
                        setTextEdtOrderNumber(contents);
                        mLoadingDialog.show();
                        lineList(contents);
                    }
                }
            }

        } else if (requestCode == PICK_CAMERA_IMAGE) {
            // The camera wrote the full-size image into the file passed as EXTRA_OUTPUT, so the
            // image is read from imageFilePath; the result Intent is not used.
            if (resultCode == RESULT_OK) {
                // A bounds-only decode reads the image size without allocating pixels, so the
                // sample size can be chosen before the real decode.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFilePath, options);
                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;

                int scaleW = 1;
                // Example for a 3000x4000 photo: halves are 1500 and 2000. With scale 1 both are
                // at least 400, so scale becomes 2. With 750 and 1000 it becomes 4. At 375 the
                // loop stops, so the image decodes at about 750x1000. A 500x300 photo enters the
                // branch, but 250 < 400 keeps scale at 1.
                if (imageHeight > 400 || imageWidth > 400) {
                    final int halfHeight = imageHeight / 2;
                    final int halfWidth = imageWidth / 2;
                    // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                    // height and width larger than the requested height and width.
                    while ((halfHeight / scaleW) >= 400
                            && (halfWidth / scaleW) >= 400) {
                        scaleW *= 2;
                    }
                }
                // BitmapFactory only uses powers of two for inSampleSize, which the doubling loop
                // always produces.
                options.inSampleSize = scaleW;
                options.inJustDecodeBounds = false;
                Log.d(TAG, "getRawImage: " + imageHeight + " " + imageWidth + " " + scaleW);

                Bitmap originalBm = BitmapFactory.decodeFile(imageFilePath, options);

                // When the EXIF block cannot be read, exif stays null and the image is sent
                // without rotation.
                ExifInterface exif = null;
                try {
                    exif = new ExifInterface(imageFilePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                int exifDegree;

                if(exif != null) {
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    exifDegree = exifOrientationToDegrees(exifOrientation);
                    // These location tags are only logged. Bitmap.compress below writes no EXIF
                    // block, which is also why the orientation has to be applied to the pixels
                    // before encoding.
                    Log.e(TAG, "TAG_GPS_LATITUDE : " + exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
                    Log.e(TAG, "TAG_GPS_LATITUDE_REF : " + exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
                    Log.e(TAG, "TAG_GPS_LONGITUDE : " + exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
                    Log.e(TAG, "TAG_GPS_LONGITUDE_REF : " + exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
                } else {
                    exifDegree = 0;
                }

                Bitmap bitmap = rotate(originalBm, exifDegree);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // JPEG at quality 95, then Base64.DEFAULT, which wraps the text into lines. Base64
                // output never contains a comma, which the multi-image path relies on when it
                // joins images.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                byte[] b = baos.toByteArray();
                String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

                mLoadingDialog.show();
                // The upload clears mCameraOn in its callbacks. Until then, onResume (which
                // follows this method) will not start its own reload.
                savePhoto(mLineId, encodedImage);

                // The temp file can be deleted right away because the encoded JPEG is already held
                // in memory.
                File file = new File(imageFilePath);
                file.delete();
            } else if (resultCode == RESULT_CANCELED) {
                File file = new File(imageFilePath);
                file.delete();
                mCameraOn = false;
            }

        } else if (requestCode == PICK_IMAGE_MULTIPLE) {
                // Set before any checks so the following onResume skips its reload. Every branch
                // that ends without calling savePhoto resets it.
                mCameraOn = true;

                if (data == null) {
                    report.append("338 : data == null\n");
                    Toast.makeText(this, getString(R.string.there_is_no_picture_selected_please_select_a_picture), Toast.LENGTH_SHORT).show();
                    mCameraOn = false;
                } else {
                    // A single pick usually comes back in getData with no ClipData. Multi-select
                    // pickers use ClipData, which is handled in the else branch below.
                    if (data.getClipData() == null) {
                        report.append("343 : data.getClipData() == null\n");
                        if(data.getData() == null) {
                            report.append("345 : data.getData() == null\n");
                            Toast.makeText(this, getString(R.string.there_is_no_picture_selected_please_select_a_picture), Toast.LENGTH_SHORT).show();
                            mCameraOn = false;
                        }
                        else {
                            Uri uri = data.getData();
                            if(uri.toString().contains("image")) {
                                report.append("351 : uri == image\n");
                                try {
                                    // getBitmap loads the full-resolution image; compressImage
                                    // then shrinks each side to a quarter before rotation and
                                    // encoding.
                                    Bitmap originalBm = compressImage(MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri));

                                    // A second stream is opened only for EXIF, because getBitmap
                                    // used and closed its own.
                                    InputStream in = getContentResolver().openInputStream(uri);

                                    ExifInterface exif = null;
                                    try {
                                        // The InputStream constructor of ExifInterface exists from
                                        // API 24. Older devices fall back to the path constructor
                                        // with the URI's path part.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            exif = new ExifInterface(in);
                                        } else {
                                            exif = new ExifInterface(uri.getPath());
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    in.close();

                                    int exifOrientation = 0;
                                    int exifDegree = 0;

                                    if (exif != null) {
                                        exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                        exifDegree = exifOrientationToDegrees(exifOrientation);


                                        Log.e(TAG, "TAG_GPS_LATITUDE : " + exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
                                        Log.e(TAG, "TAG_GPS_LATITUDE_REF : " + exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
                                        Log.e(TAG, "TAG_GPS_LONGITUDE : " + exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
                                        Log.e(TAG, "TAG_GPS_LONGITUDE_REF : " + exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
                                    }

                                    Bitmap bitmap = rotate(originalBm, exifDegree);

                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                                    byte[] b = baos.toByteArray();
                                    String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

                                    mLoadingDialog.show();
                                    savePhoto(mLineId, encodedImage);
                                    report.append("388 : exifOrientation = " + exifOrientation + " , exifDegree = " + exifDegree + "\n");

                                } catch (IOException e) {
                                    report.append("390 : IOException e = " + e.getMessage() + "\n");
                                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    mCameraOn = false;
                                }
                            } else {
                                report.append("395 : uri != image = " + uri.toString() + "\n");
                                Toast.makeText(this, getString(R.string.files_other_than_images_cannot_be_uploaded), Toast.LENGTH_SHORT).show();
                                mCameraOn = false;
                            }
                        }
                    } else {
                        report.append("401 : data.getClipData() != null\n");
                        ClipData clipData = data.getClipData();

                        // More than five items is rejected outright; no image is uploaded.
                        if (clipData.getItemCount() > 5) {
                            report.append("404 : clipData.getItemCount() > 5\n");
                            Toast.makeText(this, getString(R.string.you_can_select_up_to_5_photos), Toast.LENGTH_SHORT).show();
                            mCameraOn = false;
                        } else if (clipData.getItemCount() == 1) {
                            report.append("408 : clipData.getItemCount() == 1\n");
                            Uri uri = clipData.getItemAt(0).getUri();
                            if (uri.toString().contains("image")) {
                                try {
                                    Bitmap originalBm = compressImage(MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri));

                                    InputStream in = getContentResolver().openInputStream(uri);

                                    ExifInterface exif = null;
                                    try {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            exif = new ExifInterface(in);
                                        } else {
                                            exif = new ExifInterface(uri.getPath());
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    in.close();

                                    int exifDegree = 0;

                                    if (exif != null) {
                                        int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                        exifDegree = exifOrientationToDegrees(exifOrientation);

                                        Log.e(TAG, "TAG_GPS_LATITUDE : " + exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
                                        Log.e(TAG, "TAG_GPS_LATITUDE_REF : " + exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
                                        Log.e(TAG, "TAG_GPS_LONGITUDE : " + exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
                                        Log.e(TAG, "TAG_GPS_LONGITUDE_REF : " + exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
                                    }

                                    Bitmap bitmap = rotate(originalBm, exifDegree);

                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                                    byte[] b = baos.toByteArray();
                                    String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

                                    mLoadingDialog.show();
                                    savePhoto(mLineId, encodedImage);
                                } catch (IOException e) {
                                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    mCameraOn = false;
                                }
                            } else {
                                report.append("451 : uri != image = " + uri.toString() + "\n");
                                Toast.makeText(this, getString(R.string.videos_cannot_be_uploaded), Toast.LENGTH_SHORT).show();
                                mCameraOn = false;
                            }
                        } else if (clipData.getItemCount() > 1 && clipData.getItemCount() < 6){
                            report.append("456 : clipData.getItemCount() > 1 && clipData.getItemCount() < 6\n");
                            StringBuilder encodedImages = new StringBuilder();
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                Uri uri = clipData.getItemAt(i).getUri();
                                Log.e(TAG, "Uri : " + uri.toString());
                                if (uri.toString().contains("image")) {
                                    try {
                                        Bitmap originalBm = compressImage(MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri));

                                        InputStream in = getContentResolver().openInputStream(uri);

                                        ExifInterface exif = null;
                                        try {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                exif = new ExifInterface(in);
                                            } else {
                                                exif = new ExifInterface(uri.getPath());
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        in.close();

                                        int exifDegree = 0;

                                        if (exif != null) {
                                            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                            exifDegree = exifOrientationToDegrees(exifOrientation);

                                            Log.e(TAG, "TAG_GPS_LATITUDE : " + exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
                                            Log.e(TAG, "TAG_GPS_LATITUDE_REF : " + exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
                                            Log.e(TAG, "TAG_GPS_LONGITUDE : " + exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
                                            Log.e(TAG, "TAG_GPS_LONGITUDE_REF : " + exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
                                        }
                                        Bitmap bitmap = rotate(originalBm, exifDegree);

                                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                                        byte[] b = baos.toByteArray();
                                        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                                        // A comma goes in only between entries, so neither a
                                        // leading nor a trailing comma ever appears.
                                        if (encodedImages.length() > 0) {
                                            encodedImages.append(',');
                                        }
                                        encodedImages.append(encodedImage);
                                    } catch (IOException e) {
                                        Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(this, getString(R.string.videos_cannot_be_uploaded), Toast.LENGTH_SHORT).show();
                                }
                            }

                            // The whole batch is sent in one savePhoto call, and mCameraOn stays
                            // set until its callback.
                            mLoadingDialog.show();
                            savePhoto(mLineId, encodedImages.toString());

                        } else {
                            // Reached only when ClipData holds zero items; the up-to-five toast is
                            // shown and nothing is uploaded.
                            report.append("515 : clipData.getItemCount() = " + clipData.getItemCount() + "\n");
                            Toast.makeText(this, getString(R.string.you_can_select_up_to_5_photos), Toast.LENGTH_SHORT).show();
                            mCameraOn = false;
                        }
                    }
                }
        }
    }

    /**
     * Divides each side by 4, which keeps one sixteenth of the pixels; a 4000x3000 image becomes
     * 1000x750. The true flag asks for bilinear filtering while scaling.
     */
    private Bitmap compressImage(Bitmap originalBm) {
        int width = originalBm.getWidth();
        int height = originalBm.getHeight();
        return Bitmap.createScaledBitmap(originalBm, width / 4, height / 4, true);
    }

    @Override
    public void onBackPressed() {

        // First press, or a press more than 2000 ms after the last toast: record the time, show
        // the hint and stay. Example: a toast at t=10000 ms and a press at 11500 exits, while a
        // press at 12500 shows the toast again and restarts the window.
        if(System.currentTimeMillis() > mBackKeyPressedTime + 2000) {
            mBackKeyPressedTime = System.currentTimeMillis();
            Toast.makeText(this, getString(R.string.msg_back_button_exit_app), Toast.LENGTH_SHORT).show();
            return;
        }

        // Only reached within 2000 ms of the recorded toast, since the branch above returns in
        // every other case.
        if(System.currentTimeMillis() <= mBackKeyPressedTime + 2000) {
            AppFinish();
        }
    }

    public void AppFinish() {
        // finish closes this screen, and System.exit(0) then ends the whole process.
        finish();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Builds a fresh view, binding and AlertDialog on each call and replaces the
     * mCommentInputDialog reference, so the close and OK handlers always act on the newest dialog.
     */
    private void showCommentInputDialog(String comment, String seq) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_comment, null);
        mDialogEditCommentBinding = DataBindingUtil.bind(dialogView);

        // With no stored comment the field only shows a hint. An existing comment is filled in
        // with the cursor placed at its end.
        if(TextUtils.isEmpty(comment)) {
            mDialogEditCommentBinding.etComment.setHint(getResources().getString(R.string.please_input_comment));
        } else {
            mDialogEditCommentBinding.etComment.setText(comment);
            mDialogEditCommentBinding.etComment.setSelection(mDialogEditCommentBinding.etComment.length());
            mDialogEditCommentBinding.etComment.requestFocus();
        }

        mDialogEditCommentBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mCommentInputDialog.dismiss();
            }
        });

        mDialogEditCommentBinding.llOk.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A blank comment is refused with a toast and the dialog stays open. Otherwise the
                // dialog closes and saveComment posts the text for the current order.
                if(TextUtils.isEmpty(mDialogEditCommentBinding.etComment.getText().toString())) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_input_comment), Toast.LENGTH_SHORT).show();
                } else {
                    mCommentInputDialog.dismiss();
                    mLoadingDialog.show();
                    saveComment(mDialogEditCommentBinding.etComment.getText().toString());
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setView(dialogView);
        mCommentInputDialog = builder.create();
        mCommentInputDialog.show();
    }

    /**
     * Creates an empty .jpg in the app-specific external Pictures folder and remembers its path in
     * imageFilePath for the result handler. The name is a fixed prefix plus a yyyyMMdd_HHmmss
     * stamp, and createTempFile adds a random part, so two shots in the same second still get
     * separate files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "HankookTire_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Needs both camera and write-storage permission. When either is missing it only requests the
     * first missing one, and the user must tap the line again after granting.
     */
    private void sendTakePhotoIntent() {
        int cameraCheckResult = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA);
        int writingCheckResult = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (cameraCheckResult == PackageManager.PERMISSION_GRANTED) {
            if (writingCheckResult == PackageManager.PERMISSION_GRANTED) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With no app to handle image capture, nothing happens and mCameraOn stays false.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    File imageFile = null;
                    try {
                        imageFile = createImageFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // If the temp file could not be made, the capture is silently skipped.
                    if (imageFile != null) {
                        mCameraOn = true;
                        // FileProvider hands the camera app a content URI for the private file.
                        // The authority passed here is the package name, so it has to match the
                        // provider authority declared for this app, or getUriForFile throws.
                        Uri imageUri = FileProvider.getUriForFile(this, getPackageName(), imageFile);
                        photoUri = imageUri;
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(takePictureIntent, PICK_CAMERA_IMAGE);
                        isFlag = false;
                    }
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, REQUIRED_STORAGE_PERMISSIONS[0])) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.internal_memory_permission_are_required_to_save_pictures), Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_STORAGE_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                } else {
                    ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_STORAGE_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                }
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS[0])) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.camera_access_permission_are_required_to_take_pictures), Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            }
        }
    }

    /**
     * Uses the same camera and storage permission gate as the camera path before opening a content
     * picker limited to one image. The result comes back under PICK_IMAGE_MULTIPLE, whose handler
     * still copes with several ClipData items.
     */
    private void doTakeMultiAlbumAction() {
        report.append("640 : doTakeMultiAlbumAction()\n");
        int cameraCheckResult = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA);
        int writingCheckResult = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (cameraCheckResult == PackageManager.PERMISSION_GRANTED) {
            if (writingCheckResult == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                startActivityForResult(intent, PICK_IMAGE_MULTIPLE);
                isFlag = false;
                report.append("653 : startActivityForResult(intent, PICK_IMAGE_MULTIPLE)\n");
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, REQUIRED_STORAGE_PERMISSIONS[0])) {
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.internal_memory_permission_are_required_to_save_pictures), Toast.LENGTH_LONG).show();
                    ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_STORAGE_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                } else {
                    ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_STORAGE_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                }
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS[0])) {
                Toast.makeText(MainActivity.this, getResources().getString(R.string.camera_access_permission_are_required_to_take_pictures), Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            }
        }
    }

    /**
     * Returns a new bitmap drawn through a rotation matrix. createBitmap sizes the output to the
     * rotated bounds, so 90 or 270 degrees swaps width and height.
     */
    private Bitmap rotate(Bitmap bm, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }
    /**
     * Maps only the three pure-rotation EXIF values. Normal, flipped and transposed orientations
     * all give 0, so mirrored images are sent unmirrored.
     */
    private int exifOrientationToDegrees(int exifOrientation) {
        if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if(exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * The parent of the cache dir is the app's data folder. Every entry in it except lib, files
     * and shared_prefs, including the cache folder itself, is removed through deleteDir.
     */
    public void clearApplicationData() {
        File cache = getCacheDir();
        File appDir = new File(cache.getParent());
        if(appDir.exists()){
            String[] children = appDir.list();
            for(String s : children){
                if(!s.equals("lib") && !s.equals("files") && !s.equals("shared_prefs")){
                    deleteDir(new File(appDir, s));
                }
            }
        }
    }

    /**
     * Depth-first delete: children are removed before their directory, because File.delete cannot
     * remove a non-empty folder. It stops and returns false at the first child that fails, leaving
     * the remaining entries in place. A plain file is deleted directly.
     */
    public static boolean deleteDir(File dir) {
        if (dir!= null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Asks the server to end the session for mUserId. Only a "success" status turns auto-login off
     * and opens the login screen. A server error shows its errmsg, and network problems show the
     * generic logout-failed toast.
     */
    private void logout() {
        RetrofitClient.call(mApiService.logout(mUserId), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_logout_failed), Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                LogoutOutputData logoutOutputData = (LogoutOutputData) receivedData;

                if(logoutOutputData != null) {
                    mLoadingDialog.dismiss();
                    if(logoutOutputData.rs.status.equals("success")) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_logout_success), Toast.LENGTH_SHORT).show();
                        Utils.setAutoLogin(getApplicationContext(), false);
                        goLoginActivity();
                    } else {
                        Toast.makeText(getApplicationContext(), logoutOutputData.rs.errmsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Log.e(TAG, "onFailure : " + code);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_logout_failed), Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Loads the order's lines for the current user, plant, role and type. Only on success does it
     * store orderNo and the loading type as the screen's current order and rebuild the list.
     */
    private void lineList(String orderNo) {
        RetrofitClient.call(mApiService.lineList(mUserId, mPlantId, orderNo, mUserRole, mUserType), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                // A timeout is recognised by the exception's text and gets the generic network
                // message; any other error shows its own message.
                if(t.toString().contains("SocketTimeoutException")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "lineList() - onError : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                LineListOutputData lineListOutputData = (LineListOutputData) receivedData;

                if(lineListOutputData != null) {
                    mLoadingDialog.dismiss();
                    if(lineListOutputData.rs.status.equals("success")) {
                        // The order passed in, not the field text, becomes mOrderNo. This matters
                        // when the field is edited while a request is in flight.
                        mOrderNo = orderNo;
                        mLdType = lineListOutputData.rs.entity.ldtype;
                        mBinding.llOrderNo.setVisibility(View.VISIBLE);
                        mBinding.tvOrderNo.setText(mOrderNo);

                        // CDC users get the measurement button only for orders of type LOADING, a
                        // business-type label when the server sends one, and a dock lookup. Other
                        // user types have both widgets hidden.
                        if(USER_TYPE_CDC.equalsIgnoreCase(mUserType)) {
                            if("LOADING".equalsIgnoreCase(lineListOutputData.rs.entity.ldtype)) {
                                mBinding.llActualMeasuredButton.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.llActualMeasuredButton.setVisibility(View.GONE);
                            }

                            if(!TextUtils.isEmpty(lineListOutputData.rs.entity.bizType)) {
                                mBinding.tvBizType.setVisibility(View.VISIBLE);
                                mBinding.tvBizType.setText(lineListOutputData.rs.entity.bizType);
                            } else {
                                mBinding.tvBizType.setVisibility(View.GONE);
                            }

                            isRequestDockList(mOrderNo);
                        } else {
                            mBinding.llActualMeasuredButton.setVisibility(View.GONE);
                            mBinding.tvBizType.setVisibility(View.GONE);
                        }

                        if(lineListOutputData.rs.entity.lineList.size() > 0) {
                            // Each line gets a copy of the order-level loading type, because the
                            // adapter's click callback passes the line's own ldtype back.
                            for(int i = 0; i < lineListOutputData.rs.entity.lineList.size(); i++) {
                                lineListOutputData.rs.entity.lineList.get(i).ldtype = lineListOutputData.rs.entity.ldtype;
                            }

                            // A new adapter is built on every successful load. When the order has
                            // no lines, the else below empties the previous adapter.
                            mAdapter = new LineListAdapter(MainActivity.this, mOrderNo, lineListOutputData.rs.entity.ldtype, new LineListAdapter.ILineListItemClickListener() {
                                @Override
                                public void lineListItemClick(String lineId, String ldtype) {
                                    // The camera permission is checked on every line tap, even for
                                    // the gallery path. A missing permission only triggers the
                                    // request; the tap is not resumed after the user grants it.
                                    int cameraCheckResult = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA);

                                    if (cameraCheckResult != PackageManager.PERMISSION_GRANTED) {
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS[0])) {
                                            Toast.makeText(MainActivity.this, getResources().getString(R.string.camera_access_permission_are_required_to_take_pictures), Toast.LENGTH_LONG).show();
                                            ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                                        } else {
                                            ActivityCompat.requestPermissions(MainActivity.this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                                        }
                                    } else {
                                        Log.e(TAG, "LineId : " + lineId);
                                        mLineId = lineId;

                                        // The line's loading type is compared, ignoring case, with
                                        // the localized take_a_picture string. A match opens the
                                        // camera; anything else opens the gallery picker.
                                        if(ldtype.equalsIgnoreCase(getResources().getString(R.string.take_a_picture))) {
                                            sendTakePhotoIntent();
                                        } else {
                                            doTakeMultiAlbumAction();
                                        }
                                    }
                                }

                                @Override
                                public void deletePopUpClick(String lineId, ArrayList<GetImgOutputData.FileList> list) {
                                    StringBuilder pictureFileNames = new StringBuilder();
                                    StringBuilder pictureUrl = new StringBuilder();
                                    for(int i = 0; i < list.size(); i++) {
                                        if (pictureFileNames.length() > 0 && pictureUrl.length() > 0) {
                                            pictureFileNames.append(',');
                                            pictureUrl.append(',');
                                        }
                                        pictureFileNames.append(list.get(i).imgFileName);
                                        pictureUrl.append(list.get(i).imgFullPath);
                                    }
                                    mLoadingDialog.show();
                                    deleteImg(lineId, pictureFileNames.toString(), pictureUrl.toString());
                                }
                            });
                            // Stable IDs and turning off change animations let updated rows redraw
                            // in place without a cross-fade.
                            mAdapter.setHasStableIds(true);

                            RecyclerView.ItemAnimator animator = mBinding.recyclerView.getItemAnimator();
                            if(animator instanceof SimpleItemAnimator) {
                                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
                            }

                            mBinding.recyclerView.setAdapter(mAdapter);
                            mAdapter.addItems(lineListOutputData.rs.entity.lineList); // 한번에 아이템 목록 set
                        } else if (mAdapter != null) {
                            mAdapter.addItems(lineListOutputData.rs.entity.lineList);
                        }
                    } else {
                        // On a non-success status the previous order, list and buttons stay as
                        // they were, and only the server's errmsg is shown.
                        Toast.makeText(getApplicationContext(), lineListOutputData.rs.errmsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getApplicationContext(), "lineList() - onFailure : " + code, Toast.LENGTH_SHORT).show();

                // A failed HTTP response also disables the dock picker and save button.
                setDockSpinnerEnabled(false);
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Dock selection exists only for plant IDs starting with "3": "3100" shows the dock panel and
     * fetches docks, while "2100" hides it. An empty plant ID leaves the panel as it was.
     */
    private void isRequestDockList(String orderNo) {
        if(!mPlantId.isEmpty()) {
            if (mPlantId.startsWith("3")) {

                mBinding.incShipmentDock.flMainLayout.setVisibility(View.VISIBLE);

                requestDockList(mUserId, mPlantId, orderNo);
            } else {
                mBinding.incShipmentDock.flMainLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Enables or disables the dock spinner and its save button together, so a dock can only be
     * saved while the list is usable.
     */
    private void setDockSpinnerEnabled(boolean enabled) {
        mBinding.incShipmentDock.spinner.setEnabled(enabled);
        mBinding.incShipmentDock.llDockSaveButton.setEnabled(enabled);
    }

    /**
     * Shows the loading dialog itself, because lineList has already dismissed it before calling
     * here.
     */
    private void requestDockList(String userId, String plantId, String orderNo){
        Log.d("TLOG", "USER ID: "+userId +"  plantId:"+plantId+" order no: "+orderNo+" userType : "+mUserType);
        mLoadingDialog.show();
        RetrofitClient.call(mApiService.getDockList(userId, plantId, orderNo), new RetrofitCallback() {


            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                Toast.makeText(MainActivity.this, "onError : " + t.toString(), Toast.LENGTH_LONG).show();
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receivedData) {

                DockListOutData  dockListOutData= (DockListOutData) receivedData;

                if (dockListOutData != null) {
                    // On success the whole list, even an empty one, goes to makeDockSpinner, which
                    // decides whether the controls stay enabled.
                    if (dockListOutData.rs.status.equals("success")) {

                        ArrayList<DockListOutData.DockDataList> list = dockListOutData.rs.dataList;

                            makeDockSpinner(list, orderNo);

                    } else {
                        Toast.makeText(MainActivity.this, "FAIL : " + code, Toast.LENGTH_LONG).show();
                        setDockSpinnerEnabled(false);
                    }
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(int code) {
                Log.e(TAG, "onFailure : " + code);
                Toast.makeText(MainActivity.this, "onFailure : " + code, Toast.LENGTH_LONG).show();
                mLoadingDialog.dismiss();
                setDockSpinnerEnabled(false);
            }
        });
    }
    /**
     * Saves the chosen dock for the order. The reply is read into the comment-save response type,
     * and an empty server message is shown as "SUCCESS".
     */
    private void requestUpdateDock(String plantId, String orderNo, String doorKey){
        Log.d("TLOG", "requestUpdateDock USER doorKey: "+doorKey +"  plantId:"+plantId+" order no: "+orderNo);
        mLoadingDialog.show();
        RetrofitClient.call(mApiService.updateDock(plantId, orderNo, doorKey), new RetrofitCallback() {


            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                Toast.makeText(MainActivity.this, "onError : " + t.toString(), Toast.LENGTH_LONG).show();
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receivedData) {

                SaveCommentOutputData  saveCommentOutputData= (SaveCommentOutputData) receivedData;

                if(saveCommentOutputData != null) {
                    if(saveCommentOutputData.rs.status.equals("success")) {

                        String msg = saveCommentOutputData.rs.msg;

                        if(msg.isEmpty()) msg = "SUCCESS";

                        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();


                    } else {

                        Toast.makeText(MainActivity.this, "FAIL", Toast.LENGTH_SHORT).show();
                    }
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(int code) {
                Log.e(TAG, "onFailure : " + code);
                Toast.makeText(MainActivity.this, "onFailure : " + code, Toast.LENGTH_LONG).show();
                mLoadingDialog.dismiss();
            }
        });
    }
    /**
     * Rebuilds the dock spinner for this order. The listeners below capture dockList and orderNo,
     * so the save button always posts against the list from the most recent load.
     */
    private void makeDockSpinner(ArrayList<DockListOutData.DockDataList> dockList, String orderNo){
        Log.d(TAG, "initSpinnerinitSpinnerinitSpinner TRUE");

        // With a null or empty list the controls are disabled and the previous spinner contents
        // are left in place.
        if(dockList != null && dockList.size() > 0){
            setDockSpinnerEnabled(true);
        }else{
            setDockSpinnerEnabled(false);
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        int idx = 0;
        final Spinner spinner = mBinding.incShipmentDock.spinner;

        // Position 0 is a placeholder, so spinner position p maps to dockList index p - 1.
        list.add("SELECT");

        for(int i = 0; i < dockList.size(); i++) {

            String text = dockList.get(i).label;
            String status = dockList.get(i).selected;

            list.add(text);
            // Preselects the dock the server marks "true", or the last one if several are marked.
            // For docks A, B, C with B marked, the items are SELECT, A, B, C and idx is 2.
            if("true".equals(status)) idx = i+1;

        }
        spinner.setAdapter(new ArrayAdapter(this, R.layout.listitem_spinner, R.id.tv_name, list));
        // Changing the selection only logs; nothing is saved until the save button is pressed.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d(TAG, "onItemSelected TRUE");

                if(position > 0){
                    String doorKey = dockList.get(position-1).doorKey;
                    Log.d(TAG, "onItemSelected TRUE1  : "+ doorKey);
                }else{
                    Log.d(TAG, "onItemSelected TRUE2 : ");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.d(TAG, "onNothingSelected FALSE");
            }
        });

        spinner.setSelection(idx);

        // Opens the dropdown 65 dp below the spinner, converted to pixels for this screen.
        spinner.setDropDownVerticalOffset(Utils.dpToPx(this,65f));

        mBinding.incShipmentDock.llDockSaveButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int position = spinner.getSelectedItemPosition();
                // With the placeholder selected the tap does nothing. Position 2 in the example
                // above sends B's doorKey.
                if(position > 0){
                    String doorKey = dockList.get(position-1).doorKey;

                    requestUpdateDock(mPlantId, orderNo, doorKey);
                }
            }
        });

    }

    /**
     * Fetches the stored comment for the current order. Any non-success status still opens the
     * editor, empty and with sequence "0", so a new comment can be written.
     */
    private void getComment() {
        RetrofitClient.call(mApiService.getComment(mOrderNo, mLdType), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                if(t.toString().contains("SocketTimeoutException")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "getComment() - onError : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                GetCommentOutputData getCommentOutputData = (GetCommentOutputData) receivedData;

                if(getCommentOutputData != null) {
                    mLoadingDialog.dismiss();
                    if(getCommentOutputData.rs.status.equals("success")) {
                        showCommentInputDialog(getCommentOutputData.rs.entity.cmnt, getCommentOutputData.rs.entity.seq);
                    } else {
                        showCommentInputDialog(null, "0");
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getApplicationContext(), "getComment() - onFailure : " + code, Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Posts the comment with the current order, loading type and user. The result is reported with
     * the server's msg or errmsg, and the list is not reloaded.
     */
    private void saveComment(String comment) {
        RetrofitClient.call(mApiService.saveComment(mOrderNo, comment, mUserId, mLdType), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                if(t.toString().contains("SocketTimeoutException")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "saveComment() - onError : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                SaveCommentOutputData saveCommentOutputData = (SaveCommentOutputData) receivedData;

                if (saveCommentOutputData != null) {
                    mLoadingDialog.dismiss();
                    if (saveCommentOutputData.rs.status.equals("success")) {
                        Toast.makeText(getApplicationContext(), saveCommentOutputData.rs.msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), saveCommentOutputData.rs.errmsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getApplicationContext(), "saveComment() - onFailure : " + code, Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the checklist for the current order. On success any checklist dialog still showing
     * is cancelled first, so only one is on screen at a time.
     */
    private void getStatusCheckList() {
        RetrofitClient.call(mApiService.getStatusCheckList(mOrderNo, mLdType, mUserType, mUserId), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                if(t.toString().contains("SocketTimeoutException")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "getStatusCheckList() - onError : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                GetStatusCheckListOutputData getStatusCheckListOutputData = (GetStatusCheckListOutputData) receivedData;

                if(getStatusCheckListOutputData != null) {
                    mLoadingDialog.dismiss();
                    if(getStatusCheckListOutputData.rs.status.equals("success")) {
                        if(mStatusCheckListDialog != null) {
                            if(mStatusCheckListDialog.isShowing()) {
                                mStatusCheckListDialog.cancel();
                            }
                        }

                        mStatusCheckListDialog = new StatusCheckListDialog(MainActivity.this, getStatusCheckListOutputData, new StatusCheckListDialog.IStatusCheckListDialogItemClickListener() {
                            @Override
                            public void saveButtonClick(View view, ArrayList<GetStatusCheckListOutputData.CategoryList> list) {
                                // checkValue holds one "code|value" pair per category joined by
                                // commas, for example "SCTY01|Y,SCTY07|N". noCheck collects reason
                                // text only for the SCTY07 category.
                                StringBuilder checkValue = new StringBuilder();
                                StringBuilder noCheck = new StringBuilder();

                                for(int i = 0; i < list.size(); i++) {

                                    GetStatusCheckListOutputData.CategoryList item = list.get(i);

                                    Log.d(TAG, item.cdesc1+" "+item.cmcdvl+" "+item.reasonIdx+" "+item.reason+" "+item.detailinfo+" "+item.useDetailInfo);

                                    if (checkValue.length() > 0) {
                                        checkValue.append(',');
                                    }

                                    checkValue.append(list.get(i).cmcdvl);
                                    checkValue.append("|");
                                    checkValue.append(list.get(i).val);

                                    // For SCTY07, each ticked checkbox with a chosen reason
                                    // (reasonIdx above 0) adds "reason|". The detail text follows
                                    // only when useDetailInfo reads as true, giving for example
                                    // "Damaged|box torn".
                                    if("SCTY07".equalsIgnoreCase(list.get(i).cmcdvl)) {
                                        if(list.get(i).flagYesCheckBox) {
                                            if(list.get(i).reasonIdx >0) {
                                                noCheck.append(list.get(i).reason);
                                                noCheck.append("|");
                                                if(Boolean.valueOf(list.get(i).useDetailInfo)) {
                                                    noCheck.append(list.get(i).detailinfo);
                                                }
                                            }
                                        }

                                        if(list.get(i).flagNoCheckBox) {
                                            if(list.get(i).reasonIdx >0) {
                                                noCheck.append(list.get(i).reason);
                                                noCheck.append("|");

                                                if(Boolean.valueOf(list.get(i).useDetailInfo)) {
                                                    noCheck.append(list.get(i).detailinfo);
                                                }
                                            }
                                        }
                                    }

                                    Log.e(TAG, "checkValueList : /" + checkValue.toString()+"/");
                                    Log.e(TAG, "emptyCheck : " + noCheck.toString());
                                }

                                // Both strings are sent as they are, including an empty noCheck
                                // when no SCTY07 reason applies.
                                updateCheckList(checkValue.toString(), noCheck.toString());
                            }

                            @Override
                            public void cancelButtonClick(View view) {

                            }
                        });

                        mStatusCheckListDialog.create();

                    } else {
                        Toast.makeText(getApplicationContext(), getStatusCheckListOutputData.rs.errmsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getApplicationContext(), "getStatusCheckList() - onFailure : " + code, Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Unlike the other requests here, this one shows the loading dialog itself, since it is
     * started from the dialog's save button.
     */
    private void updateCheckList(String checkValue, String noCheck) {
        mLoadingDialog.show();
        RetrofitClient.call(mApiService.updateCheckList(mOrderNo, mLdType, checkValue, mUserId, noCheck), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                if(t.toString().contains("SocketTimeoutException")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "updateCheckList() - onError : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                UpdateCheckListOutputData updateCheckListOutputData = (UpdateCheckListOutputData) receivedData;

                if(updateCheckListOutputData != null) {
                    mLoadingDialog.dismiss();
                    if(updateCheckListOutputData.rs.status.equals("success")) {
                        Toast.makeText(getApplicationContext(), updateCheckListOutputData.rs.msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), updateCheckListOutputData.rs.errmsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getApplicationContext(), "updateCheckList() - onFailure : " + code, Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Uploads one or more images for a line of the current order. On success it reloads the list
     * from the order field and, when mStatusCheckListDialogShow was just raised, opens the
     * checklist too.
     */
    private void savePhoto(String lineId, String bitmapPicture) {

        report.append("1047 : savePhoto - lineId = " + lineId + "\n");

        Log.d(TAG, "savePhoto - lineId = "+ lineId);

        // bitmapPicture carries Base64 JPEG data, comma-separated when several images were picked.
        RetrofitClient.call(mApiService.savePhoto(mUserId, mPlantId, mOrderNo, lineId, mLdType, bitmapPicture), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                report.append("1056 : savePhoto - onError " + t.toString() + "\n");
                Log.e(TAG, "onError : " + t.toString());
                if(t.toString().contains("SocketTimeoutException")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "savePhoto() - onError : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mLoadingDialog.dismiss();
                mCameraOn = false;
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                report.append("1069 : savePhoto - onSuccess " + code + "\n");
                SavePhotoOutputData savePhotoOutputData = (SavePhotoOutputData) receivedData;

                if(savePhotoOutputData != null) {
                    mLoadingDialog.dismiss();
                    if(savePhotoOutputData.rs.status.equals("success")) {
                        Toast.makeText(getApplicationContext(), savePhotoOutputData.rs.msg, Toast.LENGTH_SHORT).show();
                        // The checklist prompt is tied to CDC users saving on line ID "01" or
                        // "03". It checks mLineId, the field, rather than the lineId parameter.
                        if(USER_TYPE_CDC.equalsIgnoreCase(mUserType) && ("01".equalsIgnoreCase(mLineId) || ("03".equalsIgnoreCase(mLineId)))) {
                            mStatusCheckListDialogShow = true;
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), savePhotoOutputData.rs.errmsg, Toast.LENGTH_SHORT).show();
                    }

                    // The reload uses the text in the order field, so an empty field skips both
                    // the reload and the checklist prompt. In that case the flag stays raised
                    // until a later save with a non-empty field.
                    if(!TextUtils.isEmpty(mBinding.etOrderNumber.getText().toString())) {
                        mLoadingDialog.show();
                        lineList(mBinding.etOrderNumber.getText().toString());

                        // lineList and getStatusCheckList run at the same time here. They share
                        // the one loading dialog, and whichever answers first dismisses it.
                        if(mStatusCheckListDialogShow) {
                            mStatusCheckListDialogShow = false;

                            mLoadingDialog.show();
                            getStatusCheckList();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "savePhotoOutputData == null", Toast.LENGTH_SHORT).show();
                }
                // Cleared on every outcome, so onResume can go back to refreshing the list.
                mCameraOn = false;
            }
            @Override
            public void onFailure(int code) {
                report.append("1099 : savePhoto - onFailure " + code + "\n");
                Toast.makeText(getApplicationContext(), "savePhoto() - onFailure : " + code, Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
                mCameraOn = false;
            }
        });
    }

    /**
     * Deletes the given comma-joined file names and URLs from the line. On success it reloads the
     * list from the order field so the removed photos disappear.
     */
    private void deleteImg(String lineId, String fileName, String fileUrl) {
        RetrofitClient.call(mApiService.deleteImg(mOrderNo, lineId, fileName, fileUrl), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                if(t.toString().contains("SocketTimeoutException")) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "deleteImg() - onError : " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                DeleteImgOutputData deleteImgOutputData = (DeleteImgOutputData) receivedData;

                if(deleteImgOutputData != null) {
                    mLoadingDialog.dismiss();
                    if(deleteImgOutputData.rs.status.equals("success")) {
                        Toast.makeText(getApplicationContext(), deleteImgOutputData.rs.msg, Toast.LENGTH_SHORT).show();
                        if(!TextUtils.isEmpty(mBinding.etOrderNumber.getText().toString())) {
                            mLoadingDialog.show();
                            lineList(mBinding.etOrderNumber.getText().toString());
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), deleteImgOutputData.rs.errmsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getApplicationContext(), "deleteImg() - onFailure : " + code, Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Returns 0 when the package manager cannot find this app's own package.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch(PackageManager.NameNotFoundException exception) {

        }
        return versionCode;
    }

    /**
     * Falls back to "V0.0.0" when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        String versionName = "V0.0.0";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch(PackageManager.NameNotFoundException exception) {

        }
        return versionName;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Fills the order field and moves the cursor to the end of the new text.
     */
    private void setTextEdtOrderNumber(String orderNo) {
        mBinding.etOrderNumber.setText(orderNo);
        mBinding.etOrderNumber.setSelection(orderNo.length());
    }
    /**
     * Wires a tap on the logo to a dialog that offers order numbers and writes the choice into the
     * order field. The field text is not searched until a search control is tapped.
     */
    private void testSpinner(){
        SpinnerDummyDialog dialog = new SpinnerDummyDialog(MainActivity.this, new SpinnerDummyDialog.ISelectionSpinner() {

            @Override
            public void onSelection(String selection) {
                Log.d(TAG, "selection : " + selection);
                setTextEdtOrderNumber(selection);
            }
        });

        mBinding.imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any keep-screen-on flag set on this window once the activity is destroyed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
