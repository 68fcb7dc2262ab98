/*
 * Holds the parsed reply of a call that returns one app version record. Gson fills the top-level
 * rs field, whose Rs carries the status fields and an Entity. The Entity holds the version, file
 * path and name, os, description, plant and user values, all kept as strings.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionOutputData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        // String concatenation calls Rs.toString, which Rs does not override, so the output shows
        // a class name and hash rather than field values; with rs null it prints
        // AppVersionOutputData(rs=null).
        return "AppVersionOutputData(rs=" + rs + ")";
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
         * Stays null when the reply has no entity key, so callers must check it before reading any
         * Entity field.
         */
        @Expose @SerializedName("entity")
        public Entity entity;
    }

    public static class Entity
    {
        @Expose @SerializedName("id")
        public String id;

        @Expose @SerializedName("app_id")
        public String appId;

        @Expose @SerializedName("app_type")
        public String appType;

        @Expose @SerializedName("app_version")
        public String appVersion;

        @Expose @SerializedName("app_filePath")
        public String appFilePath;

        @Expose @SerializedName("app_fileName")
        public String appFileName;

        @Expose @SerializedName("app_os")
        public String appOs;

        @Expose @SerializedName("app_descr")
        public String appDescr;

        @Expose @SerializedName("plant_cd")
        public String plantCd;

        @Expose @SerializedName("plant_nm")
        public String plantNm;

        @Expose @SerializedName("user_id")
        public String userId;

        @Expose @SerializedName("user_pwd")
        public String userPwd;

        @Expose @SerializedName("user_role")
        public String userRole;

        @Expose @SerializedName("user_type")
        public String userType;
    }
}
