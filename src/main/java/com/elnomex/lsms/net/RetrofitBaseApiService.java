package com.elnomex.lsms.net;

import com.elnomex.lsms.data.AppVersionOutputData;
import com.elnomex.lsms.data.DeleteImgOutputData;
import com.elnomex.lsms.data.DockListOutData;
import com.elnomex.lsms.data.GetCommentOutputData;
import com.elnomex.lsms.data.GetImgOutputData;
import com.elnomex.lsms.data.GetInfoImgActualMeasuredOutputData;
import com.elnomex.lsms.data.GetItemListActualMeasuredOutputData;
import com.elnomex.lsms.data.GetMcodeActualMeasuredUpdOutputData;
import com.elnomex.lsms.data.GetStatusCheckListOutputData;
import com.elnomex.lsms.data.InitActualMeasuredUpdOutputData;
import com.elnomex.lsms.data.LineListOutputData;
import com.elnomex.lsms.data.LoginOutputData;
import com.elnomex.lsms.data.LogoutOutputData;
import com.elnomex.lsms.data.SaveCommentOutputData;
import com.elnomex.lsms.data.SavePhotoOutputData;
import com.elnomex.lsms.data.UpdInfoImgActualMeasuredUpdOutputData;
import com.elnomex.lsms.data.UpdateCheckListOutputData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 기본통신을 위한 인터 페이스 클래스
 */
public interface RetrofitBaseApiService {

    /**
     * 앱 버젼정보
     *
     * @param app_type - 앱 타입
     * @param app_os - 앱 OS
     * @param app_version - 앱 버젼
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/version.do")
    Call<AppVersionOutputData> appVersion(@Field("app_type") String app_type,
                                          @Field("app_os") String app_os,
                                          @Field("app_version") String app_version);

    /**
     * 로그인
     * @param user_id - 유저 ID
     * @param user_pwd - 비밀번호
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/loginChk.do")
    Call<LoginOutputData> loginChk(@Field("user_id") String user_id,
                                   @Field("user_pwd") String user_pwd);

    /**
     * 로그아웃
     * @param user_id - 유저 ID
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/logOut.do")
    Call<LogoutOutputData> logout(@Field("user_id") String user_id);

    /**
     * 상차 라인 리스트
     * @param user_id - 유저 ID
     * @param plant_id - 플랜트 ID
     * @param order_no - 오더 넘버
     * @param user_role - 유저 권한
     * @param user_type - 유저 타입
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/lineList.do")
    Call<LineListOutputData> lineList(@Field("user_id") String user_id,
                                      @Field("plant_id") String plant_id,
                                      @Field("order_no") String order_no,
                                      @Field("user_role") String user_role,
                                      @Field("user_type") String user_type);

    /**
     * 의견 저장
     * @param order_no - 오더 넘버
     * @param comment - 의견
     * @param user_id - 유저 ID
     * @param ldtype - 적재타입
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/saveComment.do")
    Call<SaveCommentOutputData> saveComment(@Field("order_no") String order_no,
                                            @Field("comment") String comment,
                                            @Field("user_id") String user_id,
                                            @Field("ldtype") String ldtype);

    /**
     * 사진 저장
     * @param user_id - 유저 ID
     * @param plant_id - 플랜트 ID
     * @param order_no - 오더 넘버
     * @param line_id - 라인 ID
     * @param ldtype - 적재타입
     * @param photoImg - 사진 이미지
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/savePhoto.do")
    Call<SavePhotoOutputData> savePhoto(@Field("user_id") String user_id,
                                        @Field("plant_id") String plant_id,
                                        @Field("order_no") String order_no,
                                        @Field("line_id") String line_id,
                                        @Field("ldtype") String ldtype,
                                        @Field("photoImg") String photoImg);

    /**
     * 모투모베일 도크대기
     * @param user_id - 유저 ID
     * @param plant - 플랜트
     * @param order_no - 오더 넘버
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/dock-list.do")
    Call<DockListOutData> getDockList(@Field("user_id") String user_id,
                                      @Field("plant") String plant,
                                      @Field("orderNo") String order_no);

    /**
     * 실측 사진 정보 조회
     *
     * @param mcode - 실측 MCODE
     * @param load_type - 적재타입
     * @param ctr_type - 컨테이너 타입
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/getInfoImgActualMeasured.do")
    Call<GetInfoImgActualMeasuredOutputData> getInfoImgActualMeasured(
            @Field("mcode") String mcode,
            @Field("load_type") String load_type,
            @Field("ctr_type") String ctr_type);

    /**
     * 모토모베일 사진 삭제
     *
     * @param order_no - 오더 넘버
     * @param line_id - 라인 ID
     * @param img_file_name - 이미지 파일명
     * @param img_full_path - 이미지 FULL PATH
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/deleteImg.do")
    Call<DeleteImgOutputData> deleteImg(
            @Field("order_no") String order_no,
            @Field("line_id") String line_id,
            @Field("img_file_name") String img_file_name,
            @Field("img_full_path") String img_full_path);

    /**
     * 의견 조회
     * @param order_no - 오더 넘버
     * @param ldtype - 적재타입
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/getComment.do")
    Call<GetCommentOutputData> getComment(@Field("order_no") String order_no,
                                          @Field("ldtype") String ldtype);

    /**
     * 모토모베일 사진 조회
     * @param order_no - 오더 넘버
     * @param line_id - 라인 ID
     * @param ldtype - 적재타입
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/getImg.do")
    Call<GetImgOutputData> getImg(
            @Field("order_no") String order_no,
            @Field("line_id") String line_id,
            @Field("ldtype") String ldtype);

    /**
     * 모토모베일 도크대기 설정
     * @param plant - 플랜트
     * @param orderNo - 오더 넘버
     * @param doorKey - 도어 키
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/update-dock.do")
    Call<SaveCommentOutputData> updateDock(@Field("plant") String plant,
                                           @Field("orderNo") String orderNo,
                                           @Field("doorKey") String doorKey);

    /**
     * 모토모베일 체크항목 리스트 조회
     *
     * @param order_no - 오더 넘버
     * @param ldtype - 적재타입
     * @param user_type - 유저타입
     * @param user_id - 유저아이디
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/getStatusCheckList.do")
    Call<GetStatusCheckListOutputData> getStatusCheckList(
            @Field("order_no") String order_no,
            @Field("ldtype") String ldtype,
            @Field("user_type") String user_type,
            @Field("user_id") String user_id);

    /**
     * 체크 저장
     * @param orderNo - 오더 넘버
     * @param ldtype - 적재타입
     * @param check - 체크 정보
     * @param userId - 유저 ID
     * @param emptyCheck - 빈 체크 정보
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/updateCheckList.do")
    Call<UpdateCheckListOutputData> updateCheckList(@Field("order_no") String orderNo,
                                                    @Field("ldtype") String ldtype,
                                                    @Field("check") String check,
                                                    @Field("user_id") String userId,
                                                    @Field("emptyCheck") String emptyCheck);


    /**
     * 적제작업 아이템 리스트 조회
     *
     * @param order_no - 오더 넘버
     * @param ldtype - 적재 타입
     * @param user_id - 유저 ID
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/getItemListActualMeasured.do")
    Call<GetItemListActualMeasuredOutputData> getItemListActualMeasured(
            @Field("order_no") String order_no,
            @Field("ldtype") String ldtype,
            @Field("user_id") String user_id);

    /**
     * 실측 데이터 처리 기본
     *
     * @param user_id - 유저 ID
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/initActualMeasuredUpd.do")
    Call<InitActualMeasuredUpdOutputData> initActualMeasuredUpd(
            @Field("user_id") String user_id);

    /**
     * 실측 데이터 기본정보 조회
     *
     * @param user_id - 유저 ID
     * @param mcode - 실측 MCODE
     * @param load_type - 적재타입
     * @param ctr_type - 컨테이너 타입
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/getMcodeActualMeasuredUpd.do")
    Call<GetMcodeActualMeasuredUpdOutputData> getMcodeActualMeasuredUpd(
            @Field("user_id") String user_id,
            @Field("mcode") String mcode,
            @Field("load_type") String load_type,
            @Field("ctr_type") String ctr_type);

    /**
     * 실측 데이터 사진 정보 업데이트
     *
     * @param data - 사진정보
     * @param img_list - 이미지 리스트 정보
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/updInfoImgActualMeasuredUpd.do")
    Call<UpdInfoImgActualMeasuredUpdOutputData> updInfoImgActualMeasuredUpd(
            @Field("data") String data,
            @Field("img_list") String img_list);

    /**
     * 기능별 권한 체크 요청
     *
     * @param functionKey - 기능 키
     * @param authCode - 권한 코드
     */
    @FormUrlEncoded
    @POST("/hklsms/lsms/check-auth-by-feature.do")
    Call<GetCommentOutputData> checkAuthByAuthFeature(@Field("functionKey") String functionKey,
                                                      @Field("authCode") String authCode);
}
