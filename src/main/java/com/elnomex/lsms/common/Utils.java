/*
 * Static helpers. They cover typed getters and setters for the saved login and user fields, backed
 * by the SharedPreferencesManager singleton, and number formatting with thousands separators. They
 * also convert dp to pixels and provide small flag tests used to choose check box images and
 * visibility. Every preference call goes through getInstance, so the first context used anywhere
 * fixes the preferences object. String flags are compared ignoring case, and a null string gives
 * false.
 */
package com.elnomex.lsms.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;

import com.elnomex.lsms.R;
import com.elnomex.lsms.data.GetStatusCheckListOutputData;

import java.text.DecimalFormat;

public class Utils {
    private static final String TAG = "Utils";

    public static void setLoginID(Context context, String loginID) {
        SharedPreferencesManager.getInstance(context).put(SharedPreferencesManager.PREFERENCE_KEY_LOGIN_ID, loginID);
    }

    public static String getLoginID(Context context) {
        return SharedPreferencesManager.getInstance(context).get(SharedPreferencesManager.PREFERENCE_KEY_LOGIN_ID);
    }

    public static void setAutoLogin(Context context, boolean autoLogin) {
        SharedPreferencesManager.getInstance(context).put(SharedPreferencesManager.PREFERENCE_KEY_AUTO_LOGIN, autoLogin);
    }

    public static boolean getAutoLogin(Context context) {
        // Defaults to false when auto login was never saved.
        return SharedPreferencesManager.getInstance(context).get(SharedPreferencesManager.PREFERENCE_KEY_AUTO_LOGIN, false);
    }

    public static void setUserID(Context context, String userID) {
        SharedPreferencesManager.getInstance(context).put(SharedPreferencesManager.PREFERENCE_KEY_USER_ID, userID);
    }

    public static String getUserID(Context context) {
        return SharedPreferencesManager.getInstance(context).get(SharedPreferencesManager.PREFERENCE_KEY_USER_ID);
    }

    public static void setPlantID(Context context, String plantID) {
        SharedPreferencesManager.getInstance(context).put(SharedPreferencesManager.PREFERENCE_KEY_PLANT_ID, plantID);
    }

    public static String getPlantID(Context context) {
        return SharedPreferencesManager.getInstance(context).get(SharedPreferencesManager.PREFERENCE_KEY_PLANT_ID);
    }

    public static void setUserRole(Context context, String userRole) {
        SharedPreferencesManager.getInstance(context).put(SharedPreferencesManager.PREFERENCE_KEY_USER_ROLE, userRole);
    }

    public static String getUserRole(Context context) {
        return SharedPreferencesManager.getInstance(context).get(SharedPreferencesManager.PREFERENCE_KEY_USER_ROLE);
    }

    public static void setUserType(Context context, String userType) {
        SharedPreferencesManager.getInstance(context).put(SharedPreferencesManager.PREFERENCE_KEY_USER_TYPE, userType);
    }

    public static String getUserType(Context context) {
        return SharedPreferencesManager.getInstance(context).get(SharedPreferencesManager.PREFERENCE_KEY_USER_TYPE);
    }

    public static String viewComma(String number) {
        // The pattern groups digits in threes and shows no decimals.
        DecimalFormat formatters = new DecimalFormat("#,###,###");

        int num = 0;
        // Null or empty input returns an empty string. Otherwise commas are stripped and the rest
        // is parsed as an int, so "12,345" becomes 12345 and formats back as "12,345", and
        // "1234567" gives "1,234,567". Text that fails to parse, including values beyond the int
        // range, is logged and formats as "0".
        if (number != null && number.length() > 0) {

            try {
                num = Integer.parseInt(removeComma(number));
            } catch (Exception e) {
                Log.e(TAG, "Utils viewComma error " + e.toString());
            }
        } else {
            return "";
        }
        return formatters.format(num);
    }

    public static String removeComma(String number) {
        // Null or empty input returns an empty string, never null.
        if (!TextUtils.isEmpty(number)) {
            return number.replaceAll(",", "");
        } else {
            return "";
        }
    }

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The result is truncated toward zero: 3 dp at density 1.5 gives 4.5, which is returned as
        // 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }


    /**
     * 이미지 체크박스 체크 여부 Y
     */
    public static boolean checkBoxYes(String chkVal) {
        // Only "Y" or "y" counts. Null or any other text gives false.
        return "Y".equalsIgnoreCase(chkVal);
    }

    /**
     * 이미지 체크박스 체크 여부 N
     */
    public static boolean checkBoxNo(String chkVal) {
        return "N".equalsIgnoreCase(chkVal);
    }

    /**
     * 이미지 체크박스 체크 여부 Y
     */
    public static boolean checkBox2(Boolean chkVal) {
        // Returns the Boolean unboxed, so a null argument throws NullPointerException.
        return chkVal;
    }

    /**
     * 로딩 여부 "LOADING" -> true, 이외 -> false
     */
    public static boolean loadType(String sts) {
        return "LOADING".equalsIgnoreCase(sts);
    }

    /**
     * 컨테이너 헬퍼처럼 보이는 상태인지 체크 V / 이외 -> 보이지 않도록
     */
    public static boolean optionRequired(String sts) {
        return "V".equalsIgnoreCase(sts);
    }

    /**
     * 체크 뷰 체크 표시
     */
    public static boolean checkBox(Boolean chkVal) {
        return chkVal;
    }

    /**
     * Closing 상태면 클로징 그림, 아니면 라디오버튼
     * <p>
     * 클로징 On / OFF
     */
    public static void chkImgY(ImageView imgCheck, GetStatusCheckListOutputData.ShipmentClosingInfo scli) {
        boolean isClosing = scli.isClosing; // 클로징 유무
        boolean chk = scli.flagCheckYN;

        // Closing rows show the gray check when flagged, and other rows show check_on. Both show
        // img_unchecked when not flagged.
        if (isClosing) {
            imgCheck.setImageResource(resImgCloseOnOff(chk));
        } else {
            imgCheck.setImageResource(resImgRadioOnOff(chk));
        }
    }

    /**
     * Closing 상태면 클로징 그림, 아니면 라디오버튼
     * <p>
     * 클로징 On / OFF
     */
    public static void chkImgN(ImageView imgCheck, GetStatusCheckListOutputData.ShipmentClosingInfo scli) {
        // Makes the same image choice as chkImgY. The two differ only in the order the fields are
        // read.
        boolean chk = scli.flagCheckYN;
        boolean isClosing = scli.isClosing; // 클로징 유무

        if (isClosing) {
            imgCheck.setImageResource(resImgCloseOnOff(chk));
        } else {
            imgCheck.setImageResource(resImgRadioOnOff(chk));
        }
    }

    /**
     * SCTY07 항목에 사유가 있고, Yes 체크 또는 측정값이 유효하지 않으면 빈 공간 선택 표시
     */
    public static boolean isShowEmptySpaceSelection(GetStatusCheckListOutputData.CategoryList category, GetStatusCheckListOutputData.MeasureInfo info) {
        int size = category.reasonSize;
        boolean flagYesCheckBox = category.flagYesCheckBox;
        String cmcdvl = category.cmcdvl;

        // Debug logging of the inputs, with no effect on the result.
        Log.d(TAG, "cmcdvl : " + cmcdvl);
        Log.d(TAG, "YN: " + flagYesCheckBox);

        // True only for a category with at least one reason and code SCTY07 in any case. Even then
        // it also needs the yes flag set, or a non-null measure whose validate is false. A null
        // measure without the yes flag gives false.
        if (size > 0 && "SCTY07".equalsIgnoreCase(cmcdvl)) {
            if (flagYesCheckBox) {
                return true;
            } else {
                if (info != null) {
                    if (!info.validate) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 클로징 On / OFF
     */
    private static int resImgCloseOnOff(boolean chkVal) {
        // The gray checked image marks a flagged closing row. The unchecked image is shared with
        // the radio style.
        if (chkVal)
            return R.drawable.img_checked_gray;
        else
            return R.drawable.img_unchecked;
    }

    /**
     * 라디오 On / OFF
     */
    private static int resImgRadioOnOff(boolean chkVal) {
        // check_on marks a flagged row that is not in closing state.
        if (chkVal)
            return R. drawable.check_on;
        else
            return R.drawable.img_unchecked;
    }
}
