/*
 * Maps the reply for one mcode in the measurement update flow. Rs holds the status fields and an
 * Entity with the zrow through zparts strings, morigin, mgroup, mdesc, ztext and a total. It also
 * carries a list of image files.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetMcodeActualMeasuredUpdOutputData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "GetMcodeActualMeasuredUpdOutputData(rs=" + rs + ")";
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

        @Expose @SerializedName("morigin")
        public String morigin;

        @Expose @SerializedName("mgroup")
        public String mgroup;

        @Expose @SerializedName("mdesc")
        public String mdesc;

        @Expose @SerializedName("ztext")
        public String ztext;

        @Expose @SerializedName("total")
        public String total;

        /**
         * The Java name fileArrayList differs from the JSON key fileList, which SerializedName
         * bridges; renaming the field is harmless but changing the annotation breaks parsing.
         * Starts empty when the key is absent.
         */
        @Expose @SerializedName("fileList")
        public ArrayList<FileList> fileArrayList = new ArrayList<>();
    }

    public static class FileList
    {
        @Expose @SerializedName("img_full_path")
        public String imgFullPath;

        @Expose @SerializedName("img_flag")
        public String imgFlag;

        /**
         * Kept as a string exactly as the reply sends it; any decoding into image bytes happens
         * outside this class.
         */
        @Expose @SerializedName("img_byte")
        public String imgByte;

        @Expose @SerializedName("img_file_name")
        public String imgFileName;
    }
}
