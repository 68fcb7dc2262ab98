/*
 * Maps the reply to a comment lookup: Rs carries the status fields and an Entity with one
 * comment's seq, auth and cmnt text, all as strings.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCommentOutputData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "GetCommentOutputData(rs=" + rs + ")";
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

        /**
         * Null when the reply omits entity; check it before reading seq, auth or cmnt.
         */
        @Expose @SerializedName("entity")
        public Entity entity;
    }

    public static class Entity
    {
        @Expose @SerializedName("seq")
        public String seq;

        @Expose @SerializedName("auth")
        public String auth;

        @Expose @SerializedName("cmnt")
        public String cmnt;
    }
}
