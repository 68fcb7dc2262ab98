/*
 * Maps a reply that lists stored images: Rs holds the status fields and an Entity whose fileList
 * gives each image's full path and file name.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetImgOutputData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "GetImgOutputData(rs=" + rs + ")";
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
        @Expose @SerializedName("fileList")
        public ArrayList<FileList> fileList = new ArrayList<>();
    }

    public static class FileList
    {
        @Expose @SerializedName("img_full_path")
        public String imgFullPath;

        @Expose @SerializedName("img_file_name")
        public String imgFileName;

        public Boolean flagListCheckBox = false;
    }
}
