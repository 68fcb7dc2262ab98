/*
 * Maps the reply to an image information update in the measurement update flow, holding only
 * status, errcode, errmsg and msg under rs; it has the same shape as ResponseBaseData.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdInfoImgActualMeasuredUpdOutputData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "UpdInfoImgActualMeasuredUpdOutputData(rs=" + rs + ")";
    }

    public static class Rs
    {
        @Expose @SerializedName("status")
        public String status;

        @Expose @SerializedName("errcode")
        public String errcode;

        @Expose @SerializedName("errmsg")
        public String errmsg;

        @Expose @SerializedName("msg")
        public String msg;
    }
}
