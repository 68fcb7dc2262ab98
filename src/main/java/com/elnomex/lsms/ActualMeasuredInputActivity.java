package com.elnomex.lsms;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnomex.lsms.common.BaseActivity;
import com.elnomex.lsms.common.GridSpacingItemDecoration;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.common.Utils;
import com.elnomex.lsms.common.dialog.ActualMeasuredInputDialog;
import com.elnomex.lsms.common.dialog.ActualMeasuredInputValidationDialog;
import com.elnomex.lsms.common.dialog.IChangeListener;
import com.elnomex.lsms.common.dialog.ImageUploadDialog;
import com.elnomex.lsms.common.dialog.LoadTypeListDialog;
import com.elnomex.lsms.common.dialog.LoadingDialog;
import com.elnomex.lsms.common.dialog.OneButtonDialog;
import com.elnomex.lsms.common.dialog.TwoButtonDialog;
import com.elnomex.lsms.data.GetCommentOutputData;
import com.elnomex.lsms.data.GetMcodeActualMeasuredUpdOutputData;
import com.elnomex.lsms.data.InitActualMeasuredUpdOutputData;
import com.elnomex.lsms.data.UpdInfoImgActualMeasuredUpdOutputData;
import com.elnomex.lsms.databinding.ActivityActualMeasuredInputBinding;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This screen looks up a material's measured values by material number, container type and load
 * type. The user edits those values, adds or deletes photos, and uploads everything once a name
 * passes the auth check.
 */
public class ActualMeasuredInputActivity extends BaseActivity {
    private static final String TAG = ActualMeasuredInputActivity.class.getSimpleName();
    /**
     * The request codes are distinct so permission and activity results can be told apart.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1001;                   // 권한 리퀘스트 참조 코드값
    private static final int PICK_CAMERA_IMAGE = 2001;                          // 카메라 이미지 결과값
    private static final int PICK_IMAGE_MULTIPLE = 2002;                        // 멀티 이미지 선택 결과값

    private String[] REQUIRED_CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};                // 카메라 접근 권한
    private String[] REQUIRED_STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};       // 내부 메모리 접근 권한

    private ActivityActualMeasuredInputBinding mBinding;
    private RetrofitClient mRetrofitClient;
    private RetrofitBaseApiService mApiService;
    private LoadingDialog mLoadingDialog;
    public ActualMeasuredInputImageListAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;

    private ArrayList<InitActualMeasuredUpdOutputData.LoadType> mLoadTypeArrayList = new ArrayList<>();
    /**
     * This holds every image entry to be sent: server images, new images with imgFlag "NEW", and,
     * at upload time, deleted server images with "DEL".
     */
    public ArrayList<GetMcodeActualMeasuredUpdOutputData.FileList> mModifyFileListArrayList = new ArrayList<>();             // 이미지 추가 | 삭제 | 실측 데이터 입력후 업로드전 전체 이미지 파일 리스트 데이터
    private ArrayList<GetMcodeActualMeasuredUpdOutputData.FileList> mDeleteFileListArrayList = new ArrayList<>();            // 삭제한 이미지 파일 리스트
    /**
     * This holds paths of camera files this screen created. Album picks are never added, so their
     * files are never deleted.
     */
    private ArrayList<String> mDeleteImageFileArrayList = new ArrayList<>();                                // 삭제할 촬영 이미지 파일 경로 저장

    private String mUserId = null;
    private String mMcode = null, mCtrType = null, mLoadType = null;
    private String mZlayer = null, mZrow = null, mZrowAlpha = null, mZparts = null, mZline = null, mZtext= "", mZlineBeta = null, mTotal = null;

    //카메라 및 이미지 선택 관련
    private Uri photoUri;
    private String imageFilePath = null;
    /**
     * The column count is shared by the layout manager and the spacing decoration, so the two must
     * stay equal.
     */
    private int mNumberOfColumns = 2;                                   // 리스트 2열 그리드 레이아웃 적용 시
    private int mSpacing = 18;                                          // 그리드 레이아웃 아템 간 간격
    boolean includeEdge = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_actual_measured_input);

        // 리싸이클러 뷰 그리드 레이아웃 및 간격 설정
        mGridLayoutManager = new GridLayoutManager(getApplicationContext(), mNumberOfColumns, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(mGridLayoutManager);
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(mNumberOfColumns, mSpacing, includeEdge));

        // 로그인 했을때 저장된 유저 아이디 정보 저장
        mUserId = Utils.getUserID(this);
        mBinding.tvAppVersion.setText("Version : " + getAppVersion());                  // 해당 앱 버전 설정
        mBinding.tvUsername.setText("User ID : " + mUserId);                            // 유저 아이디 설정

        // The instance is initialized before createBaseApi builds the interface. The returned
        // instance is not stored.
        RetrofitClient.getInstance(this);                                               // 네트워크 통신 활성화
        mApiService = RetrofitClient.createBaseApi();                                   // 네트워크 인터페이스 생성
        mLoadingDialog = new LoadingDialog(this);                                       // 로딩 다이얼로그 생성
        mBinding.tvTitle.setText(R.string.actual_measured_manage);             // 실측 업로드 타이틀 설정

        // 닫기 버튼 클릭시 해당 페이지 종료
        mBinding.flTitleClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // 컨테이너 타입 입력시 모두 대문자로 변경
        mBinding.etCtrType.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // 로드타입 선택 버튼 클릭시 로드 타입 선택 리스트 다이얼로그 표출
        mBinding.rlSelectLoadType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showLoadTypeList(mLoadTypeArrayList);
            }
        });

        mBinding.llSearchButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A search needs a material number of at least 7 characters, a container type, and
                // a load type label other than the placeholder. Each missing piece shows its own
                // toast and stops the search.
                mMcode = mBinding.etMaterial.getText().toString();                  // 원자재 번호 설정
                // The value is upper-cased again here, so the value sent is upper case even if the
                // text was set without passing through the AllCaps filter.
                mCtrType = mBinding.etCtrType.getText().toString().toUpperCase();   // 컨테이너 타입 설정

                // 원자재 번호 값이 있을때
                if (!TextUtils.isEmpty(mMcode)) {
                    // 입력한 원자재 번호 길이가 7자리 미만일때
                    if (mMcode.length() < 7) {
                        Toast.makeText(ActualMeasuredInputActivity.this, getResources().getString(R.string.put_in_a_7_digit_material_number), Toast.LENGTH_LONG).show();
                        // 입력한 원자재 번호 길이가 7자리 이상일때
                    } else {
                        // 컨테이너 타입 값이 있을때
                        if (!TextUtils.isEmpty(mCtrType)) {
                            // 로드 타입 설정값과 select load type 이 같을때
                            if (mBinding.tvSelectLoadType.getText().toString().equalsIgnoreCase(getResources().getString(R.string.select_load_type))) {
                                // 로드타입 선택하기 안내 메세지 표출
                                Toast.makeText(ActualMeasuredInputActivity.this, getResources().getString(R.string.select_load_type), Toast.LENGTH_SHORT).show();
                            }
                            // 로드 타입 설정값과 select load type 이 다를때
                            else {
                                // 새로운 데이터 조회시 화면에 출력됐던 이전 이미지 데이터 리스트 초기화
                                for (int i = 0; i < mDeleteImageFileArrayList.size(); i++) {
                                    // The previous result's temporary camera files are deleted
                                    // first, because their list entries are discarded below.
                                    File file = new File(mDeleteImageFileArrayList.get(i).toString());
                                    file.delete();
                                }
                                mDeleteImageFileArrayList.clear();                              // 촬영 후 임시 저장된 이미지 파일리스트 데이터 삭제
                                mModifyFileListArrayList.clear();                               // 실측 입력후 아직 서버로 전송되지 않은 이미지 파일리스트 데이터 삭제
                                mDeleteFileListArrayList.clear();                               // 삭제한 원본 이미지 파일리스트 데이터 삭제

                                // 입력한 원자재 번호와 컨테이너 타입을 이용해 실측 데이터 조회
                                mLoadingDialog.show();                                          //로딩 다이얼로그 출력
                                // mLoadType keeps the last code chosen in the load type dialog.
                                // The label check above is the only guard that one has been
                                // chosen.
                                getMcodeActualMeasuredUpd(mUserId, mMcode, mLoadType, mCtrType);
                            }
                        }
                        // 컨테이너 타입 값이 없을때
                        else {
                            // 컨테이너 타입 입력 안내 메세지 출력
                            Toast.makeText(ActualMeasuredInputActivity.this, getResources().getString(R.string.please_enter_container_type), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // 원자재 번호 값이 비어있을때 : 원자재 번호 입력 안내 메세지 출력
                else {
                    Toast.makeText(ActualMeasuredInputActivity.this, getResources().getString(R.string.please_enter_material_number), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 실측 UPLOAD 버튼 클릭 리스너 설정
        setUploadButtonClickListener();

        // 화면 접속시 초기 데이터 로드
        initActualMeasuredUpd(mUserId);
    }


    // 입력한 실측 데이터 확인 후 서버 업로드 요청 함수
    private void callUpdInfoImgActualMeasuredUpd(String name, String comment) {
        // 전체 실측 데이터 설정
        mMcode = mBinding.etMaterial.getText().toString();                  // 원자재 번호 설정
        // The values are read from the screen again at upload time, so edits made after the lookup
        // are the ones sent.
        mCtrType = mBinding.etCtrType.getText().toString().toUpperCase();   // 컨테이너 타입 설정
        mZlayer = mBinding.etLayerValue.getText().toString();               // 레이어 데이터 설정
        mZrow = mBinding.etRowValue.getText().toString();                   // 롤 데이터 설정
        mZrowAlpha = mBinding.etRowPlusAlphaValue.getText().toString();     // 알파롤 + 롤 데이터 설정
        mZparts = mBinding.etPartialSumValue.getText().toString();          // 부분합 데이터 설정
        mZline = mBinding.etLineValue.getText().toString();                 // 레인 데이터 설정
        mZlineBeta = mBinding.etLinePlusBetaValue.getText().toString();     // 베타 레인 + 레인 데이터 설정
        mTotal = mBinding.etTotalValue.getText().toString();                // 전체 총계 데이터 설정

        // 삭제한 이미지 사진들의 정보를 업로드하는 이미지 리스트에 추가
        if (mDeleteFileListArrayList != null) {
            // Images deleted in this session are appended back with imgFlag "DEL" so the server
            // receives the removals. Only entries that have an imgFileName are appended, and
            // images added on the device never get one, so a new image that was deleted again is
            // not sent at all. An entry appended by an earlier, refused attempt is not appended again.
            for (int i = 0; i < mDeleteFileListArrayList.size(); i++) {
                if (!TextUtils.isEmpty(mDeleteFileListArrayList.get(i).imgFileName) && !mModifyFileListArrayList.contains(mDeleteFileListArrayList.get(i))) {
                    mModifyFileListArrayList.add(mDeleteFileListArrayList.get(i));
                }
            }
        }

        // 원자재 번호 데이터가 비어있지 않을때
        if (!TextUtils.isEmpty(mMcode)) {
            // 입력한 원자재 번호 길이가 7자리 미만일때
            if (mMcode.length() < 7) {
                Toast.makeText(ActualMeasuredInputActivity.this, getResources().getString(R.string.put_in_a_7_digit_material_number), Toast.LENGTH_LONG).show();
            } else {
                // The same field rules as the search apply here. Deleted entries have already been
                // appended by this point.
                if (!TextUtils.isEmpty(mCtrType)) {
                    // 로드 타입 설정값과 [select load type] 이 같을때
                    if (mBinding.tvSelectLoadType.getText().toString().equalsIgnoreCase(getResources().getString(R.string.select_load_type))) {
                        // 로드타입 선택하기 안내 메세지 표출
                        Toast.makeText(ActualMeasuredInputActivity.this, getResources().getString(R.string.select_load_type), Toast.LENGTH_SHORT).show();
                    }
                    // 로드 타입 설정값과 [select load type] 이 다를때
                    else {
                        // 전체 총계 데이터 입력시
                        if (!TextUtils.isEmpty(mTotal) && !" ".equalsIgnoreCase(mTotal)) {
                            // Total is the only measurement checked. It must not be empty and must
                            // not be a single space; the other fields are sent exactly as typed,
                            // empty strings included.
                            JSONArray imagejArray = new JSONArray();                                                                    // 전송할 이미지 jsonArray형태로 저장하기위해 JSON 오브젝트 생성
                            for (int i = 0; i < mModifyFileListArrayList.size(); i++) {
                                JSONObject imageJObject = new JSONObject();

                                try {
                                    // Each image entry carries the four keys below. New images
                                    // have no img_file_name, while server images carry whatever
                                    // fields the lookup returned.
                                    imageJObject.put("img_flag", mModifyFileListArrayList.get(i).imgFlag);              // 이미지 업로드 상태 설정
                                    imageJObject.put("img_byte", mModifyFileListArrayList.get(i).imgByte);              // base64로 변환된 이미지 바이트값
                                    imageJObject.put("img_file_name", mModifyFileListArrayList.get(i).imgFileName);     // 이미지 파일 이름
                                    imageJObject.put("img_full_path", mModifyFileListArrayList.get(i).imgFullPath);     // 이미지 파일 Full Path
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                imagejArray.put(imageJObject);
                            }

                            JSONObject ActualMeasuredUpdjObject = new JSONObject();                                 // 전송할 데이터 전체 저장하기위해 JSON 오브젝트 생성
                            try {
                                ActualMeasuredUpdjObject.put("user_id", mUserId);
                                ActualMeasuredUpdjObject.put("mcode", mMcode);
                                ActualMeasuredUpdjObject.put("ctr_type", mCtrType);
                                ActualMeasuredUpdjObject.put("load_type", mLoadType);
                                ActualMeasuredUpdjObject.put("zlayer", mZlayer);
                                ActualMeasuredUpdjObject.put("zrow", mZrow);
                                ActualMeasuredUpdjObject.put("zrowa", mZrowAlpha);
                                ActualMeasuredUpdjObject.put("zparts", mZparts);
                                ActualMeasuredUpdjObject.put("zline", mZline);
                                ActualMeasuredUpdjObject.put("zlineb", mZlineBeta);
                                ActualMeasuredUpdjObject.put("total", mTotal);
                                ActualMeasuredUpdjObject.put("userName", name);
                                ActualMeasuredUpdjObject.put("remark", comment);

                                Log.d("TLOG", ActualMeasuredUpdjObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // 전송할 이미지 리스트와 전체 데이터가 저장된 jsonObject를 데이터를 이용해 서버에 업로드
                            updInfoImgActualMeasuredUpd(ActualMeasuredUpdjObject.toString(), imagejArray.toString());
                        }

                        // 총계 값을 입력하지 않았을때
                        else {
                            Toast.makeText(ActualMeasuredInputActivity.this, getResources().getString(R.string.please_enter_total_value), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // 컨테이너 타입 데이터가 비어있을때
                else {
                    Toast.makeText(ActualMeasuredInputActivity.this, getResources().getString(R.string.please_enter_container_type), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // 원자재 번호 데이터가 비어있을때
        else {
            Toast.makeText(ActualMeasuredInputActivity.this, getResources().getString(R.string.please_enter_material_number), Toast.LENGTH_SHORT).show();
        }
    }

    // 업로드 다이얼로그
    private void showActualMeasuredInputDialog() {
        new ActualMeasuredInputDialog(this,
                false,
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.upload),
                mZtext,
                new ActualMeasuredInputDialog.AcutalMeasuredDialogButtonClickListener() {
                    @Override
                    public void leftButtonClick(View v) {
                        Log.d("TLOG", "ActualMeasuredInputDialog Cancel");
                    }

                    @Override
                    public void rightButtonClick(View v, String name, String comment) {
                        Log.d("TLOG", "ActualMeasuredInputDialog name: " + name);
                        Log.d("TLOG", "ActualMeasuredInputDialog comment: " + comment);
                        // With an empty name nothing is uploaded from here.
                        if(!name.isEmpty()) {
                            if (!comment.isEmpty()) {
                                // The match is a case-insensitive substring test, so any comment
                                // that already contains ACTUAL anywhere is left unchanged. For
                                // example, "Factual count" is kept as is, while "pallet bent"
                                // becomes "[ACTUAL] pallet bent".
                                if (!comment.toUpperCase().contains("ACTUAL")) {
                                    comment = "[ACTUAL] " + comment;
                                }
                            } else {
                                // An empty comment is still sent, as the bare tag.
                                comment = "[ACTUAL]";
                            }

                            callUpdInfoImgActualMeasuredUpd(name, comment);
                        }
                    }
                }).create();
    }

    private void callCheckAuthByAuthFeature(String name, IChangeListener changeListener) {
        mLoadingDialog.show();
        // This checks the "measure_modify" feature for the name entered in the validation dialog.
        RetrofitClient.call(mApiService.checkAuthByAuthFeature("measure_modify", name), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receiveData) {
                GetCommentOutputData outputData = (GetCommentOutputData) receiveData;
                if (outputData != null) {
                    mLoadingDialog.dismiss();
                    if (outputData.rs.status.equals("success")) {
                        // Only the exact string "true" grants access. Any other value, including
                        // null, shows errmsg as a toast instead.
                        if ("true".equals(outputData.rs.entity.auth)) {
                            // The listener dismisses the validation dialog before the upload
                            // dialog opens.
                            changeListener.changeValue("true");
                            showActualMeasuredInputDialog();
                        } else {
                            String msg = outputData.rs.errmsg;
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String msg = outputData.rs.errmsg;
                        String strButton1 = getResources().getString(R.string.ok);
                        OneButtonDialog.IOneButtonDialogClickListener iOneButtonDialogClickListener = new OneButtonDialog.IOneButtonDialogClickListener() {
                            @Override
                            public void oneButtonClick(View view) {

                            }
                        };

                        OneButtonDialog oneButtonDialog = new OneButtonDialog(ActualMeasuredInputActivity.this, false, msg, strButton1, iOneButtonDialogClickListener);
                        oneButtonDialog.create();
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

    private void setUploadButtonClickListener() {
        if(inputValidationDialog != null) {
            inputValidationDialog.dismiss();
        }

        inputValidationDialog = null;

        // This is called once, from onCreate.
        mBinding.llUploadButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A new validation dialog is created on each click and kept in the field, so the
                // auth callback can dismiss the one currently shown.
                inputValidationDialog = new ActualMeasuredInputValidationDialog(ActualMeasuredInputActivity.this,
                        false,
                        getResources().getString(R.string.cancel),
                        getResources().getString(R.string.ok),
                        mZtext,
                        new ActualMeasuredInputValidationDialog.AcutalMeasuredDialogButtonClickListener() {
                            @Override
                            public void leftButtonClick(View v) {
                                Log.d("TLOG", "ActualMeasuredInputDialog Cancel");
                            }

                            @Override
                            public void rightButtonClick(View v, String name) {
                                Log.d("TLOG", "ActualMeasuredInputDialog name: " + name);
                                // An empty name makes no auth call.
                                if (!name.isEmpty()) {
                                    //Call API
                                    callCheckAuthByAuthFeature(name, (result) -> {
                                        if ("true".equals(result)) {
                                            inputValidationDialog.dismiss();
                                            inputValidationDialog = null;
                                        }
                                    });
                                }
                            }
                        });
                inputValidationDialog.create();
            }
        });
    }

    ActualMeasuredInputValidationDialog inputValidationDialog;

    @Override
    protected void doSomethingIfNetworkConnectedOnResume() {
    }

    @Override
    protected void doSomethingIfNetworkDisconnectedOnResume() {
        // 현재 네트워크 연결 끊김 상태
        showNetworkCheckDialog();
    }


    // 백 버튼으로 인해 실측입력페이지 종료시호출
    @Override
    public void onBackPressed() {
        // 촬영 후 임시 저장된 이미지 파일 삭제
        for (int i = 0; i < mDeleteImageFileArrayList.size(); i++) {
            // This runs only for the back key. The title close button calls finish() directly and
            // does not run this cleanup.
            File file = new File(mDeleteImageFileArrayList.get(i).toString());
            file.delete();
        }
        mDeleteImageFileArrayList.clear();                              // 삭제된 이미지 파일리스트 데이터 삭제
        mDeleteFileListArrayList.clear();                               // 삭제한 원본 이미지 파일리스트 데이터 삭제

        // Cleanup happens before super, which finishes the activity.
        super.onBackPressed();
    }


    // 카메라 및 앨범에서 이미지 선택시 결과값 받아오는 함수
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, ">>> requestCode = " + requestCode + ", resultCode = " + resultCode);

        // 카메라 호출
        if (requestCode == PICK_CAMERA_IMAGE) {
            // 정상적으로 카메라로 촬영된 사진이 성공적으로 저장 됐을떄
            if (resultCode == Activity.RESULT_OK) {
                // 해당 이미지를 bitmap형태로 저장하기 위해 현재 이미지의 메모리 사용을 줄이는 작업 (사이즈 조절)
                BitmapFactory.Options options = new BitmapFactory.Options();                    // Bitmap option
                // This first pass reads only the width and height into options and allocates no
                // pixels. It has to run before inSampleSize is computed, and inJustDecodeBounds
                // must be reset to false before the real decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFilePath, options);                               // Get Bitmap

                int originalHeight = options.outHeight;
                int originalWidth = options.outWidth;
                int inSampleSize = 1;

                // The subsample factor is chosen on half of each side and doubled while both
                // halves still reach 400 at the current factor. Example: 4000x3000 gives halves
                // 2000 and 1500, so the factor goes 1, 2, 4 and stops at 4 because 1500/4 = 375,
                // which decodes to about 1000x750. A 600x300 photo has halves 300 and 150, so the
                // factor stays 1.
                if (originalHeight > 400 || originalWidth > 400) {
                    int halfHeight = originalHeight / 2;
                    int halfWidth = originalWidth / 2;
                    // The loop stops as soon as either side would fall under 400, so after
                    // subsampling both decoded sides stay at roughly 400 px or more.
                    while (halfHeight / inSampleSize >= 400 && halfWidth / inSampleSize >= 400) {
                        inSampleSize = inSampleSize * 2;
                    }
                }

                options.inSampleSize = inSampleSize;
                options.inJustDecodeBounds = false;

                Log.d(TAG, "getRawImage: " + originalHeight + " " + originalWidth + " " + inSampleSize);

                Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath, options);               // Last Bitmap

                // 이미지가 저장된 경로를 가져와서 해당 이미지의 회전 각도를 확인하는 작업
                ExifInterface exifInterface = null;
                try {
                    // If EXIF cannot be read, the rotation falls back to 0 and the image is used
                    // as decoded.
                    exifInterface = new ExifInterface(imageFilePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                int exifOrientation;
                int  exifDegree;

                if (exifInterface != null) {
                    // A missing orientation tag defaults to ORIENTATION_NORMAL, which maps to 0
                    // degrees.
                    exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    exifDegree = exifOrientationToDegrees(exifOrientation);

                    // 이미지의 gps 정보 확인
                    Log.e(TAG, "TAG_GPS_LATITUDE : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
                    // The GPS tags are only logged. Nothing from them is put into the upload.
                    Log.e(TAG, "TAG_GPS_LATITUDE_REF : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
                    Log.e(TAG, "TAG_GPS_LONGITUDE : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
                    Log.e(TAG, "TAG_GPS_LONGITUDE_REF : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
                } else {
                    exifDegree = 0;
                }

                // 이미지의 회전 각도가 0이 아닐때 정 위치로 바뀌도록 이미지 각도 변경
                bitmap = rotate(bitmap, exifDegree);

                // bitmap으로 저장한 데이터를 base64로 바꿔 인코딩하여 이미지를 서버에 업로드할 수있도록 문자열로 변환하는 작업
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The image is re-encoded as JPEG at quality 95 after scaling and rotation, so the
                // uploaded bytes are not the original file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                byte[] byteArray = baos.toByteArray();
                // Base64.DEFAULT wraps the output with line breaks. The encoded string stays in
                // memory inside the list entry until the lists are cleared.
                String base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                // 카메라로 찍은 사진의 정보 설정
                GetMcodeActualMeasuredUpdOutputData.FileList addFileList = new GetMcodeActualMeasuredUpdOutputData.FileList();
                // No imgFileName is set for new images. The upload step relies on this to tell
                // them apart from server images when re-adding deletions.
                addFileList.imgFlag = "NEW";            // 새롭게 추가된 이미지 파일의 업로드 상태 설정
                addFileList.imgByte = base64;
                // For camera shots the path is an absolute file path. deleteImage matches entries
                // on this value.
                addFileList.imgFullPath = imageFilePath;

                // 선택된 사진을 앞에서부터 1장부터 순서대로 화면에  띄우기위한 작업으로 recycler에 추가
                mAdapter.addItem(0, addFileList);

                // 실제 서버로 업로드할 이미지 파일 새롭게 들어온 이미지 리스트에 추가
                mModifyFileListArrayList.add(addFileList);

                // The temporary camera file is kept until a new search, the back key or a
                // successful upload, and each of those deletes it. The file is needed until then
                // because imgFullPath points at it.
                mDeleteImageFileArrayList.add(imageFilePath);
                // The camera is relaunched after every accepted shot so several photos can be
                // taken in a row. Cancelling the camera ends the loop.
                sendTakePhotoIntent();                  // 이미지 다중으로 촬영하기 위해 이미지 촬영 완료 후 재 호출
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // CANCELED
                File file = new File(imageFilePath);
                // Cancelling leaves behind the empty file that createImageFile made for this
                // attempt, so it is removed here.
                file.delete();
            }
        }

            // 이미지 및 비디오 앨범에서 이미지 선택시
            else if (requestCode == PICK_IMAGE_MULTIPLE) {
                // A null result, as on cancel from the picker, adds nothing.
                if (data != null) {
                    try {
                        Bitmap bitmap;

                    // 선택한 이미지 파일이 하나일때
                    if (data.getClipData() == null) {
                        if (data.getData() == null) {   // 데이터에 이미지 uri도 없고, 하나만선택된 경우도 아닐때
                            // 선택된 이미지 붙일 곳이 없습니다. 사진을 선택해주세요.
                            Toast.makeText(ActualMeasuredInputActivity.this, getString(R.string.there_is_no_picture_selected_please_select_a_picture), Toast.LENGTH_SHORT).show();
                        } else {
                            // 선택된 이미지 파일의 Uri를 가져옵니다.
                            Uri picturePath = data.getData();

                            // 선택된 파일이 이미지인지 확인하는 작업
                            if (picturePath.toString().contains("image")) {
                                // 선택된 이미지 파일의 Uri를 bitmap 형태로 가져와서 해당 이미지의 메모리를 줄이는 작업
                                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), picturePath);
                                // getBitmap first loads the full-resolution image, and only then
                                // is it reduced to a quarter per side.
                                bitmap = compressImage(bitmap);

                                // 선택된 이미지의 회전 값을 확인 하기 위한 입력 스트림 생성
                                ExifInterface exifInterface;
                                InputStream is = getContentResolver().openInputStream(picturePath);

                                try {
                                    // 입력스트림을 이용해 exifInterface 확인
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                        // On API 24 and above, EXIF is read from the content
                                        // stream, which works for content URIs.
                                        exifInterface = new ExifInterface(is);
                                    } else {
                                        // Below API 24, the URI path is used as a file path. For
                                        // content URIs this path is usually not a readable file,
                                        // and the resulting IOException leaves the rotation at 0.
                                        exifInterface = new ExifInterface(picturePath.getPath());
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    exifInterface = null;
                                }
                                is.close();

                                int exifOrientation;
                                int  exifDegree;

                                if (exifInterface != null) {
                                    exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                    exifDegree = exifOrientationToDegrees(exifOrientation);

                                    // 이미지의 gps 정보 확인
                                    Log.e(TAG, "TAG_GPS_LATITUDE : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
                                    Log.e(TAG, "TAG_GPS_LATITUDE_REF : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
                                    Log.e(TAG, "TAG_GPS_LONGITUDE : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
                                    Log.e(TAG, "TAG_GPS_LONGITUDE_REF : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
                                } else {
                                    exifDegree = 0;
                                }

                                // 이미지의 회전 각도가 0이 아닐때 정 위치로 바뀌도록 이미지 각도 변경
                                bitmap = rotate(bitmap, exifDegree);

                                // bitmap으로 저장한 데이터를 base64로 바꿔 인코딩하여 이미지를 서버에 업로드할 수있도록 문자열로 변환하는 작업
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                                byte[] byteArray = baos.toByteArray();
                                String base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                                // 앨범에서 선택한 사진의 정보 설정
                                GetMcodeActualMeasuredUpdOutputData.FileList addFileList = new GetMcodeActualMeasuredUpdOutputData.FileList();
                                addFileList.imgFlag = "NEW";                                        // 새롭게 추가된 이미지 파일의 업로드 상태 설정
                                addFileList.imgByte = base64;
                                addFileList.imgFullPath = picturePath.toString();

                                // 선택된 사진을 앞에서부터 1장부터 순서대로 화면에  띄우기위한 작업으로 recycler에 추가
                                mAdapter.addItem(0, addFileList);

                                // 실제 서버로 업로드할 이미지 파일 새롭게 들어온 이미지 리스트에 추가
                                mModifyFileListArrayList.add(addFileList);
                            } else {
                                // 이미지가 아닌 파일은 등록 할 수 없습니다.
                                Toast.makeText(this, getString(R.string.files_other_than_images_cannot_be_uploaded), Toast.LENGTH_SHORT).show();
                            }
                        }

                        // 여러 사진중 선택 했을때
                    } else {
                        // More than 5 items rejects the whole selection and adds nothing. Exactly
                        // 1 item runs under the outer try, so a read failure drops it. From 2 to 5
                        // items, each item has its own try.
                        ClipData clipData = data.getClipData();

                        // 선택한 이미지 파일이 도합 몇개인지
                        Log.e(TAG, "ClipData : " + clipData.getItemCount());

                        // 이미지는 최대 5개까지 선택 할 수 있습니다.
                        if (clipData.getItemCount() > 5) {
                            Toast.makeText(this, getString(R.string.you_can_select_up_to_5_photos), Toast.LENGTH_SHORT).show();
                        } else if (clipData.getItemCount() == 1) {
                            // 선택된 이미지 파일의 Uri를 가져옵니다.
                            Uri picturePath = clipData.getItemAt(0).getUri();

                            // An item counts as an image when its URI string contains "image". No
                            // MIME type is checked.
                            if (picturePath.toString().contains("image")) {
                                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), picturePath);
                                bitmap = compressImage(bitmap);

                                // 선택된 이미지의 회전 값을 확인 하기 위한 입력 스트림 생성
                                ExifInterface exifInterface;
                                InputStream is = getContentResolver().openInputStream(picturePath);

                                try {
                                    // 입력스트림을 이용해 exifInterface 확인
                                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                        exifInterface = new ExifInterface(is);
                                    } else {
                                        exifInterface = new ExifInterface(picturePath.getPath());
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    exifInterface = null;
                                }
                                is.close();

                                int exifOrientation;
                                int  exifDegree;

                                if (exifInterface != null) {
                                    exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                    exifDegree = exifOrientationToDegrees(exifOrientation);

                                    // 이미지의 gps 정보 확인
                                    Log.e(TAG, "TAG_GPS_LATITUDE : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
                                    Log.e(TAG, "TAG_GPS_LATITUDE_REF : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
                                    Log.e(TAG, "TAG_GPS_LONGITUDE : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
                                    Log.e(TAG, "TAG_GPS_LONGITUDE_REF : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
                                } else {
                                    exifDegree = 0;
                                }

                                // 이미지의 회전 각도가 0이 아닐때 정 위치로 바뀌도록 이미지 각도 변경
                                bitmap = rotate(bitmap, exifDegree);

                                // bitmap으로 저장한 데이터를 base64로 바꿔 인코딩하여 이미지를 서버에 업로드할 수있도록 문자열로 변환하는 작업
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                                byte[] byteArray = baos.toByteArray();
                                String base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                                // 앨범에서 선택한 사진의 정보 설정
                                GetMcodeActualMeasuredUpdOutputData.FileList addFileList = new GetMcodeActualMeasuredUpdOutputData.FileList();
                                addFileList.imgFlag = "NEW";                                        // 새롭게 추가된 이미지 파일의 업로드 상태 설정
                                addFileList.imgByte = base64;
                                addFileList.imgFullPath = picturePath.toString();

                                // 선택된 사진을 앞에서부터 1장부터 순서대로 화면에  띄우기위한 작업으로 recycler에 추가
                                mAdapter.addItem(0, addFileList);

                                // 실제 서버로 업로드할 이미지 파일 새롭게 들어온 이미지 리스트에 추가
                                mModifyFileListArrayList.add(addFileList);
                            } else {
                                // 이미지&비디오가 아닌 파일은 등록 할 수 없습니다.
                                Toast.makeText(this, getString(R.string.videos_cannot_be_uploaded), Toast.LENGTH_SHORT).show();
                            }
                        } else if (clipData.getItemCount() > 1 && clipData.getItemCount() < 6) {
                            // Items are processed in selection order, and each is inserted at grid
                            // index 0, so the last selected image ends up first in the grid.
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                Uri picturePath = clipData.getItemAt(i).getUri();

                                Log.e(TAG, "Uri : " + picturePath.toString());

                                if (picturePath.toString().contains("image")) {
                                    // 이미지 하나를 읽지 못해도 나머지 이미지는 계속 처리
                                    try {
                                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), picturePath);
                                    bitmap = compressImage(bitmap);

                                    // 선택된 이미지의 회전 값을 확인 하기 위한 입력 스트림 생성
                                    ExifInterface exifInterface;
                                    InputStream is = getContentResolver().openInputStream(picturePath);

                                    try {
                                        // 입력스트림을 이용해 exifInterface 확인
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                                            exifInterface = new ExifInterface(is);
                                        } else {
                                            exifInterface = new ExifInterface(picturePath.getPath());
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        exifInterface = null;
                                    }
                                    is.close();

                                    int exifOrientation;
                                    int  exifDegree;

                                    if (exifInterface != null) {
                                        exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                        exifDegree = exifOrientationToDegrees(exifOrientation);

                                        // 이미지의 gps 정보 확인
                                        Log.e(TAG, "TAG_GPS_LATITUDE : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE));
                                        Log.e(TAG, "TAG_GPS_LATITUDE_REF : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF));
                                        Log.e(TAG, "TAG_GPS_LONGITUDE : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE));
                                        Log.e(TAG, "TAG_GPS_LONGITUDE_REF : " + exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF));
                                    } else {
                                        exifDegree = 0;
                                    }

                                    // 이미지의 회전 각도가 0이 아닐때 정 위치로 바뀌도록 이미지 각도 변경
                                    bitmap = rotate(bitmap, exifDegree);

                                    // bitmap으로 저장한 데이터를 base64로 바꿔 인코딩하여 이미지를 서버에 업로드할 수있도록 문자열로 변환하는 작업
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
                                    byte[] byteArray = baos.toByteArray();
                                    String base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                                    // 앨범에서 선택한 사진의 정보 설정
                                    GetMcodeActualMeasuredUpdOutputData.FileList addFileList = new GetMcodeActualMeasuredUpdOutputData.FileList();
                                    addFileList.imgFlag = "NEW";                                        // 새롭게 추가된 이미지 파일의 업로드 상태 설정
                                    addFileList.imgByte = base64;
                                    addFileList.imgFullPath = picturePath.toString();

                                    // 선택된 사진을 앞에서부터 1장부터 순서대로 화면에  띄우기위한 작업으로 recycler에 추가
                                    mAdapter.addItem(0, addFileList);

                                    // 실제 서버로 업로드할 이미지 파일 새롭게 들어온 이미지 리스트에 추가
                                    mModifyFileListArrayList.add(addFileList);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    // 이미지&비디오가 아닌 파일은 등록 할 수 없습니다.
                                    Toast.makeText(this, getString(R.string.videos_cannot_be_uploaded), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    } catch (IOException e) {
                        // An IOException in the single-image paths skips only that image. Any
                        // image already added stays in the lists.
                        e.printStackTrace();
                    }
                }
        }
    }

    // 카메라 이미지 파일 생성 함수
    private File createImageFile() throws IOException {
        // SimpleDateFormat without a locale uses the default locale, and its output becomes part
        // of the file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Acme_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile appends a generated number to the prefix, so two shots taken within the
        // same second still get distinct .jpg files in the app's external pictures directory.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // As a side effect this stores the path in imageFilePath, and the PICK_CAMERA_IMAGE result
        // reads it back. Only one capture can be pending at a time; a second call overwrites the
        // path.
        imageFilePath = image.getAbsolutePath();
        return image;
    }

    // 선택한 이미지 회전 각도 만큼 회전하여 bitmap 형태로 리턴
    private Bitmap rotate(Bitmap src, float degree) {
        // Matrix 객체 생성
        Matrix matrix = new Matrix();
        // 회전 각도 셋팅
        matrix.postRotate(degree);
        // 이미지와 Matrix를 셋팅해서 Bitmap 객체 생성
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    // 이미지의 메모리 사용량을 줄이기위한 함수
    private Bitmap compressImage(Bitmap src) {
        // Each side is divided by 4 with integer division, which keeps 1/16 of the pixels
        // (4000x3000 becomes 1000x750). Both sides must be at least 4 px, because a 0 size is
        // rejected by createScaledBitmap with an IllegalArgumentException. Only album images go
        // through this; camera images are reduced by inSampleSize instead.
        int newWidth = src.getWidth() / 4;
        int newHeight = src.getHeight() / 4;

        return Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
    }

    // 카메라 촬영을 요청하는 함수
    private void sendTakePhotoIntent() {
        // 카메라, 내부 메모리 권한이 없다면
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Camera permission is checked before storage permission, and only the first missing one
        // is requested. In that case the camera is not opened, so the user has to tap again once
        // permission is granted.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) { // 카메라 권한이 없다면
            // Both branches send the same request. The rationale case only adds an explanatory
            // toast first.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, REQUIRED_CAMERA_PERMISSIONS[0])) {
                // 카메라 기능을 이용하기 위해서는 카메라 접근 권한이 필요합니다.
                Toast.makeText(this, getResources().getString(R.string.camera_access_permission_are_required_to_take_pictures), Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            }
        } else if (storagePermission != PackageManager.PERMISSION_GRANTED) { // 내부 메모리 권한이 없다면
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, REQUIRED_STORAGE_PERMISSIONS[0])) {
                // 이미지를 저장하려면 내부 메모리 접근 권한이 필요합니다.
                Toast.makeText(this, getResources().getString(R.string.internal_memory_permission_are_required_to_save_pictures), Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, REQUIRED_STORAGE_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, REQUIRED_STORAGE_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            }
        } else {   // 권한이 있다면 카메라 기능 접근
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app can handle image capture, nothing happens and no message is shown.
            if (intent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File...
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The authority passed here is the package name. It must match the authority
                    // of a FileProvider declared for this app, or getUriForFile throws
                    // IllegalArgumentException.
                    photoUri = FileProvider.getUriForFile(this, getPackageName(), photoFile);
                    // Because EXTRA_OUTPUT is set, the camera writes the full-size photo to
                    // photoFile and the result Intent carries no image. The result handler
                    // therefore decodes from imageFilePath.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, PICK_CAMERA_IMAGE);
                }
            }
        }
    }

    // 이미지 멀티 선택이 가능한 앨범을 실행하여 이미지를 선택하는 함수
    private void doTakeMultiAlbumAction() {
        // 카메라, 내부 메모리 권한이 없다면
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The album path is gated by the same camera and storage permissions as the camera path.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {    // 카메라 접근 권한이 없다면
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, REQUIRED_CAMERA_PERMISSIONS[0])) {
                // 카메라 기능을 이용하기 위해서는 카메라 접근 권한이 필요합니다.
                Toast.makeText(this, getResources().getString(R.string.camera_access_permission_are_required_to_take_pictures), Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            }
        } else if (storagePermission != PackageManager.PERMISSION_GRANTED) { // 내부 메모리 권한이 없다면
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, REQUIRED_STORAGE_PERMISSIONS[0])) {
                // 이미지를 저장하려면 내부 메모리 접근 권한이 필요합니다.
                Toast.makeText(this, getResources().getString(R.string.internal_memory_permission_are_required_to_save_pictures), Toast.LENGTH_LONG).show();
                ActivityCompat.requestPermissions(this, REQUIRED_STORAGE_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(this, REQUIRED_STORAGE_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
            }
        } else {   // 카메라 접근 권한이 있을때
            Intent intent = new Intent(Intent.ACTION_PICK);
            // setAction replaces the ACTION_PICK given to the constructor, so the picker is
            // started as ACTION_GET_CONTENT.
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // With multiple selection, a picker may return a single choice through getData or
            // through a ClipData holding one item. onActivityResult handles both shapes.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, PICK_IMAGE_MULTIPLE);
        }
    }


    // 로드 타입 리스트 다이아로그를 실행하여 로드 타입 선택하는 함수
    private void showLoadTypeList(ArrayList<InitActualMeasuredUpdOutputData.LoadType> LoadTypeArrayList) {
        // 다이얼로그로 구성한 로드 타입 선택 리스트 출력
        new LoadTypeListDialog(this, LoadTypeArrayList, new LoadTypeListDialog.IListDialogItemClickListener() {
            // mLoadType receives the code that goes to the server, and the label receives the text
            // that the placeholder comparison reads.
            @Override
            public void selectDialogListItemClick(InitActualMeasuredUpdOutputData.LoadType item) {
                // 리스트에서 로드타입을 선택한 경우
                mLoadType = item.cmcdvl;                                            // 선택한 로드타입 물품 코드 데이터 설정
                mBinding.tvSelectLoadType.setText(item.cdesc1);    // 선택한 로드 타입 물품 명칭 데이터 설정
            }
        }).create();
    }

    // 선택한 이미지 상태 플래그값 DEL 로 변경후 recylcerview에 출력한 이미지 리스트에서 삭제하는 함수
    private void deleteImage(ArrayList<GetMcodeActualMeasuredUpdOutputData.FileList> fileListArrayList, int position) {
        // The delete callback's position is one higher than the index into fileListArrayList,
        // while the unshifted position is what goes to mAdapter.removeItem. The flag is set on the
        // shared object, so the entry stored in mDeleteFileListArrayList also carries "DEL".
        fileListArrayList.get(position - 1).imgFlag = "DEL";                                                       // 이미지 삭제 상태로 변경
        mDeleteFileListArrayList.add(fileListArrayList.get(position - 1));                                         // 삭제한 데이터를 삭제 이미지 파일 리스트에 추가

        // 삭제한 이미지를 전송하는 파일 리스트에서 제거
        for (int i = 0; i < mModifyFileListArrayList.size(); i++) {
            // The match uses imgFullPath with case ignored and removes only the first match. The
            // path is an absolute file path for camera shots and a content URI string for album
            // picks.
            if (fileListArrayList.get(position - 1).imgFullPath.equalsIgnoreCase(mModifyFileListArrayList.get(i).imgFullPath)) {
                mModifyFileListArrayList.remove(i);
                break;
            }
        }

        // 선택한 이미지 상태 플래그값 DEL 로 변경후 recylcerview에 출력한 이미지 리스트에서 삭지
        mAdapter.removeItem(position);
    }


    // Activity 시작시 초기 로드되는 실측 업로드 페이지 데이터 로드 함수
    private void initActualMeasuredUpd(String user_id) {
        RetrofitClient.call(mApiService.initActualMeasuredUpd(user_id), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receiveData) {
                InitActualMeasuredUpdOutputData outputData = (InitActualMeasuredUpdOutputData) receiveData;
                if (outputData != null) {
                    mLoadingDialog.dismiss();
                    if (outputData.rs.status.equals("success")) {
                        // This list feeds the load type dialog. The dialog shows an empty list
                        // until this call succeeds.
                        mLoadTypeArrayList = outputData.rs.entity.loadTypeList;
                        // The server's default container type overwrites whatever is in the field,
                        // including after each successful upload.
                        mBinding.etCtrType.setText(outputData.rs.entity.ctrType);
                    } else {
                        String msg = outputData.rs.errmsg;
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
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

    // 원자재 번호, 컨테이너 타입, 로드 타입을 이용해 실측 데이터 조회
    private void getMcodeActualMeasuredUpd(String user_id, String mcode, String load_type, String ctr_type) {
        RetrofitClient.call(mApiService.getMcodeActualMeasuredUpd(user_id, mcode, load_type, ctr_type), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receiveData) {
                GetMcodeActualMeasuredUpdOutputData outputData = (GetMcodeActualMeasuredUpdOutputData) receiveData;
                if (outputData != null) {
                    mLoadingDialog.dismiss();               // 로딩 다이얼로그 제거

                    if (outputData.rs.status.equals("success")) {
                        // mZtext is passed into the upload and validation dialogs opened
                        // afterwards.
                        mZtext = outputData.rs.entity.ztext;

                        mBinding.tvActualMeasuredData.setVisibility(View.GONE);         // 실측 데이터 정보가 없다는 안내 메세지 사라지도록
                        mBinding.llActualMeasuredData.setVisibility(View.VISIBLE);      // recyclerview에 보일 실측 데이터 놓일 레아아웃 출력

                        // 조회된 실측 데이터 정보 출력
                        mBinding.tvMcodeGroup.setText(outputData.rs.entity.mgroup);                 // 자재 그룹 설정
                        mBinding.tvMcodeOrigin.setText(outputData.rs.entity.morigin);               // 자재 원산지 설정
                        mBinding.tvMcodeDescription.setText(outputData.rs.entity.mdesc);            // 자재 명칭 설정
                        mBinding.etLayerValue.setText(outputData.rs.entity.zlayer);                 // 레이어 데이터 설정
                        mBinding.etRowValue.setText(outputData.rs.entity.zrow);                     // 롤 데이터 설정
                        mBinding.etRowPlusAlphaValue.setText(outputData.rs.entity.zrowa);           // 알파롤 + 롤 데이터 설정
                        mBinding.etPartialSumValue.setText(outputData.rs.entity.zparts);            // 부분합 데이터 설정
                        mBinding.etLineValue.setText(outputData.rs.entity.zline);                   // 레인 데이터 설정
                        mBinding.etLinePlusBetaValue.setText(outputData.rs.entity.zlineb);          // 베타 레인 + 레인 데이터 설정
                        mBinding.etTotalValue.setText(outputData.rs.entity.total);                  // 전체 총계 데이터 설정

                        // 실측 이미지 데이터 출력
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        // A new adapter is built on each successful lookup. mAdapter stays null
                        // until then, and image results can only arrive through this adapter's add
                        // button.
                        mAdapter = new ActualMeasuredInputImageListAdapter(ActualMeasuredInputActivity.this, new ActualMeasuredInputImageListAdapter.ISelectListItemClickListener() {
                            @Override
                            public void imageAddOnClick(ArrayList<GetMcodeActualMeasuredUpdOutputData.FileList> fileListArrayList) {
                                // 카메라 권한 여부 확인하는 권한이 없을때 권한 받기 유도하고 종료
                                if (ContextCompat.checkSelfPermission(ActualMeasuredInputActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(ActualMeasuredInputActivity.this, REQUIRED_CAMERA_PERMISSIONS[0])) {
                                        // 카메라 기능을 이용하기 위해서는 카메라 접근 권한이 필요합니다.
                                        Toast.makeText(ActualMeasuredInputActivity.this, getResources().getString(R.string.camera_access_permission_are_required_to_take_pictures), Toast.LENGTH_LONG).show();
                                        ActivityCompat.requestPermissions(ActualMeasuredInputActivity.this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                                    } else {
                                        ActivityCompat.requestPermissions(ActualMeasuredInputActivity.this, REQUIRED_CAMERA_PERMISSIONS, PERMISSIONS_REQUEST_CODE);
                                    }
                                } else {
                                    new ImageUploadDialog(ActualMeasuredInputActivity.this, getResources().getString(R.string.take_a_picture), new ImageUploadDialog.IImageUploadDialogItemClickListener() {
                                        @Override
                                        public void selectDialogListItemClick(String item) {
                                            if (item.equalsIgnoreCase(getResources().getString(R.string.take_a_picture))) {
                                                sendTakePhotoIntent();
                                            } else {
                                                doTakeMultiAlbumAction();
                                            }
                                        }
                                    }).create();
                                }
                            }

                            @Override
                            public void imageDeleteOnClick(ArrayList<GetMcodeActualMeasuredUpdOutputData.FileList> fileListArrayList, int position) {
                                // 사진 삭제시 해당 이미지 파일 Check
                                new TwoButtonDialog(ActualMeasuredInputActivity.this,
                                        false,
                                        getResources().getString(R.string.are_you_sure_you_want_to_delete_the_picture),
                                        getResources().getString(R.string.cancel),
                                        getResources().getString(R.string.ok),
                                        new TwoButtonDialog.ITwoButtonDialogClickListener() {
                                            @Override
                                            public void rightButtonClick(View v) {
                                                deleteImage(fileListArrayList, position);
                                            }

                                            @Override
                                            public void leftButtonClick(View v) {
                                            }
                                        }).create();
                            }
                        });

                        // RecyclerView.Adapter.setHasStableIds throws IllegalStateException once
                        // an observer is registered. It must therefore run before setAdapter
                        // attaches the adapter to the view.
                        mAdapter.setHasStableIds(true);
                        mBinding.recyclerView.setAdapter(mAdapter);             // 리사이클러 뷰에 이미지 어뎁터 연결
                        // After this the upload list is replaced by the server's file list for
                        // this material. Server images enter it with the flags the server sent,
                        // and new or deleted images are added to or removed from this same list
                        // afterwards.
                        mAdapter.addItems(outputData.rs.entity.fileArrayList);  // 리사이클러 뷰에 이미지 추가

                        // 데이터 전송 관련하여 이미지 파일 추가 및 삭제하면서 해당 이미지 정보를 업데이트하는 리스트에 추가
                        mModifyFileListArrayList = outputData.rs.entity.fileArrayList;

                    } else {
                        // On failure the data layout is hidden and the no-data message is shown.
                        String msg = outputData.rs.errmsg;
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

                        mBinding.tvActualMeasuredData.setVisibility(View.VISIBLE);                      // 실측 데이터 정보가 없다는 안내 메세지 나타나도록
                        mBinding.tvActualMeasuredData.setText(getResources().getString(R.string.msg_no_data));
                        mBinding.llActualMeasuredData.setVisibility(View.GONE);                         // recyclerview에 보일 실측 데이터 놓일 레아아웃 사라지도록
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                Log.e(TAG, "onFailure : " + code);
                mLoadingDialog.dismiss();               // 로딩 다이얼로그 제거
            }
        });
    }

    // 이미지 및 입력한 실측 정보 모두 서버에 업로드
    private void updInfoImgActualMeasuredUpd(String infoData, String imageData) {
        RetrofitClient.call(mApiService.updInfoImgActualMeasuredUpd(infoData, imageData), new RetrofitCallback() {
            @Override
            public void onError(Throwable t) {
                Log.e(TAG, "onError : " + t.toString());
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Object receiveData) {
                UpdInfoImgActualMeasuredUpdOutputData outputData = (UpdInfoImgActualMeasuredUpdOutputData) receiveData;
                if (outputData != null) {
                    mLoadingDialog.dismiss();                                       // 로딩 다이얼로그 제거
                    if (outputData.rs.status.equals("success")) {
                        // 실측 데이터 업로드 성공 시
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_upload_success), Toast.LENGTH_SHORT).show();

                        // 데이터 업로드 성공시 앱을 사용하면서 실측업로드시 임시로 저장한 임시 이미지 삭제
                        for (int i = 0; i < mDeleteImageFileArrayList.size(); i++) {
                            // Temporary camera files are deleted only after the server reports
                            // success, because they back the entries that were sent.
                            String filePath = mDeleteImageFileArrayList.get(i).toString();
                            File file = new File(filePath);
                            file.delete();
                        }

                        mDeleteImageFileArrayList.clear();                          // 실측 업로드해서 서버로 전송된 후 삭제된 이미지 파일리스트 데이터 삭제
                        mModifyFileListArrayList.clear();                           // 이미지 추가 및 삭제 관련 전송할 이미지 파일리스트 데이터 삭제
                        mDeleteFileListArrayList.clear();                           // 삭제한 원본 이미지 파일리스트 데이터 삭제

                        // This is cleared so dialogs opened before the next lookup do not show the
                        // previous material's text.
                        mZtext = "";

                        // 실측 입력에 사용한 자재 번호, 컨테이너 타입, 로드타입데이터 삭제
                        mBinding.etMaterial.setText(null);                              // 자재 번호를 지우도록 변경
                        mBinding.etCtrType.setText(null);                               // 컨테이너 타입을 지우도록 변경
                        // Resetting the label to the placeholder forces a new load type choice
                        // before the next search or upload passes validation.
                        mBinding.tvSelectLoadType.setText(getResources().getString(R.string.select_load_type));                  // 로드타입을 선택하도록 안내메세지 변경

                        // 실측 데이터 업로드 후 Layer, Row+AlphaRow, Line 데이터 업데이트를 위해 초기 로드되는 실측 업로드 페이지 데이터 로드 함수 재호출해서 데이터 업데이트
                        mBinding.tvActualMeasuredData.setVisibility(View.VISIBLE);                      // 실측 데이터 정보가 없다는 안내 메세지 나타나도록
                        mBinding.llActualMeasuredData.setVisibility(View.GONE);                         // recyclerview에 보일 실측 데이터 놓일 레아아웃 사라지도록

                        mLoadingDialog.show();                             // 다시 새로바뀐 데이터로 업데이트 될때 까지 로딩 다이얼로그 출력
                        // The init call runs again and refills the container type and load type
                        // list. This is why the material field is cleared above while the
                        // container type field is filled again.
                        initActualMeasuredUpd(mUserId);
                    } else {
                        String msg = outputData.rs.errmsg;
                        String strButton1 = getResources().getString(R.string.ok);
                        OneButtonDialog.IOneButtonDialogClickListener iOneButtonDialogClickListener = new OneButtonDialog.IOneButtonDialogClickListener() {
                            @Override
                            public void oneButtonClick(View view) {
                            }
                        };
                        OneButtonDialog oneButtonDialog = new OneButtonDialog(ActualMeasuredInputActivity.this, false, msg, strButton1, iOneButtonDialogClickListener);
                        oneButtonDialog.create();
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

    // 이미지의 exif 관련 회전 각도 값을 그에 따른 각도 값으로 리턴하는 함수
    private int exifOrientationToDegrees(int exifOrientation) {

        // Only the three pure rotations map to degrees. Mirrored or transposed orientations,
        // ORIENTATION_UNDEFINED and any other value fall through to 0, so those images are neither
        // rotated nor flipped.
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }

        return 0;
    }
}
