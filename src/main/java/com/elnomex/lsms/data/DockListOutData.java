/*
 * Maps a reply that lists docks. Rs holds the status fields and dataList, an array of DockDataList
 * rows, each with a numeric id, a label, area, door and dock keys, and a selected value sent as a
 * string.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DockListOutData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "DockListOutData(rs=" + rs + ")";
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
         * Starts empty, so a reply without dataList yields an empty list; an explicit JSON null
         * replaces it with null.
         */
        @Expose @SerializedName("dataList")
        public ArrayList<DockDataList> dataList = new ArrayList<>();
    }

    public static class DockDataList
    {
        /**
         * Primitive int, so a missing id reads as 0 rather than null.
         */
        @Expose @SerializedName("id")
        public int id;

        @Expose @SerializedName("label")
        public String label;

        @Expose @SerializedName("areaKey")
        public String areaKey;

        @Expose @SerializedName("doorKey")
        public String doorKey;

        @Expose @SerializedName("dockId")
        public String dockId;

        @Expose @SerializedName("selected")
        public String selected;
    }
}
