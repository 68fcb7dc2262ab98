/*
 * Maps the reply to an image delete request: only a status block under rs, with no entity, so
 * success or failure is read from status, errcode, errmsg and msg.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteImgOutputData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "DeleteImgOutputData(rs=" + rs + ")";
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
