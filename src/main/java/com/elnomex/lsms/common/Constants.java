/*
 * Holds app-wide static values: device details read from Build when the class first loads,
 * compile-time debug switches, two API base addresses and the result codes as strings.
 */
package com.elnomex.lsms.common;

import android.os.Build;

public class Constants {
    /**
     * These four fields are not final, so any code can overwrite them after the class loads.
     */
    public static String PHONE_OS = "A";
    public static String PHONE_VERSION_RELEASE = Build.VERSION.RELEASE;
    public static String PHONE_MODEL = Build.MODEL;
    public static String PHONE_BRAND = Build.BRAND;

	//----------------------------------------------------------------	
	// 테스트  API 
	//----------------------------------------------------------------	

    public static final boolean DEBUG_DEV = false;

    public static final boolean RETROFIT_LOG = false;
	
	//----------------------------------------------------------------	
	// 실서버  API
	
    public static final String URL_API_REAL ="https://api.example/";
    public static final String URL_API_DEVELOP = "http://203.0.113.10:8080";
	
	//----------------------------------------------------------------	
	// 결과 에러 코드
	//----------------------------------------------------------------	
    public final static String RESULT_CODE_SUCCESS = "success";
    public final static String RESULT_CODE_ERROR = "error";
    public final static String RESULT_CODE_INPUT_DATA_ERROR = "201";
    public final static String RESULT_CODE_PASSWORD_DIFFERENT = "202";
    public final static String RESULT_CODE_ID_IS_NOT_FIND = "203";


    public final static String RESULT_CODE_VEHICLE_ID_DUPLICATE = "222";
    public final static String RESULT_CODE_DELETE_FAIL = "224";

    public final static String RESULT_CODE_INSPECT_TIRE_FAIL = "237"; // 점검 결과 실패
    public final static String RESULT_CODE_DISCARD_TIRE_FAIL = "234"; //폐기 가능여부 실패


}
