/*
 * Maps the minimal reply shape shared by the other reply types here: rs with status, errcode,
 * errmsg and msg. Because Gson skips unknown keys, it can parse any of those replies when only the
 * outcome matters.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseBaseData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "ResponseBaseData(rs=" + rs + ")";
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
