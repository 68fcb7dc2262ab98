/*
 * Maps the reply for image information on actual measured items. Rs holds the status fields and an
 * Entity with whs_hq, the zrow, zrowa, zline, zlineb, zlayer and zparts strings, and a fileList.
 * Each fileList row gives ctrtrk_type, mcode, image path, file name and load type.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetInfoImgActualMeasuredOutputData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        // Rs has no toString of its own, so this shows only its class name and hash, or null when
        // rs is absent.
        return "GetInfoImgActualMeasuredOutputData(rs=" + rs + ")";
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

        @Expose @SerializedName("entity")
        public Entity entity;
    }

    public static class Entity
    {
        @Expose @SerializedName("whs_hq")
        public String whsHq;

        @Expose @SerializedName("zrow")
        public String zrow;

        @Expose @SerializedName("zrowa")
        public String zrowa;

        @Expose @SerializedName("zline")
        public String zline;

        @Expose @SerializedName("zlineb")
        public String zlineb;

        @Expose @SerializedName("zlayer")
        public String zlayer;

        @Expose @SerializedName("zparts")
        public String zparts;

        /**
         * Starts as an empty list, so an absent fileList key yields zero rows; a JSON null sets it
         * to null.
         */
        @Expose @SerializedName("fileList")
        public ArrayList<FileList> fileList = new ArrayList<>();
    }

    public static class FileList
    {
        @Expose @SerializedName("ctrtrk_type")
        public String ctrtrkType;

        @Expose @SerializedName("mcode")
        public String mcode;

        @Expose @SerializedName("img_full_path")
        public String imgFullPath;

        @Expose @SerializedName("img_file_name")
        public String imgFileName;

        @Expose @SerializedName("load_type")
        public String loadType;
    }
}
