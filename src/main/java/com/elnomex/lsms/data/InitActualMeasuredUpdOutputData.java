/*
 * Maps a reply whose Entity gives a ctr_type value and a loadTypeList of cmcdvl code and cdesc1
 * description pairs, beside the usual status fields in Rs.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InitActualMeasuredUpdOutputData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "InitActualMeasuredUpdOutputData(rs=" + rs + ")";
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
        @Expose @SerializedName("ctr_type")
        public String ctrType;

        /**
         * Starts empty, so a reply without loadTypeList gives no options rather than null; a JSON
         * null still sets it to null.
         */
        @Expose @SerializedName("loadTypeList")
        public ArrayList<LoadType> loadTypeList = new ArrayList<>();
    }

    public static class LoadType
    {
        @Expose @SerializedName("cmcdvl")
        public String cmcdvl;

        @Expose @SerializedName("cdesc1")
        public String cdesc1;
    }
}
