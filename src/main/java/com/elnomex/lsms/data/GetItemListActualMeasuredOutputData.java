/*
 * Maps a reply listing items for actual measurement. Rs holds the status fields and an Entity with
 * ctr_type, total quantity and measured total, plus itemList rows. Each row gives mcode, its group
 * and size, container and load types, quantity, and data and image counts.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every nested type implements Serializable, as ArrayList does, so a whole reply can go through
 * Java serialization; a new nested field type must be Serializable too or writing fails with
 * NotSerializableException.
 */
public class GetItemListActualMeasuredOutputData implements Serializable
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "GetItemListActualMeasuredOutputData(rs=" + rs + ")";
    }

    public static class Rs implements Serializable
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

    public static class Entity implements Serializable
    {
        @Expose @SerializedName("ctr_type")
        public String ctrType;

        /**
         * Totals and counts arrive as strings, so callers parse them, for example "12" to 12, and
         * must handle null or non-numeric text.
         */
        @Expose @SerializedName("total_qty")
        public String totalQty;

        @Expose @SerializedName("total_measured")
        public String totalMeasured;

        @Expose @SerializedName("itemList")
        public ArrayList<ItemList> itemList = new ArrayList<>();
    }

    public static class ItemList implements Serializable
    {
        @Expose @SerializedName("mcode")
        public String mcode;

        @Expose @SerializedName("mcode_group")
        public String mcodeGroup;

        @Expose @SerializedName("mcode_size")
        public String mcodeSize;

        @Expose @SerializedName("ctr_type")
        public String ctrType;

        @Expose @SerializedName("load_type")
        public String loadType;

        @Expose @SerializedName("qty")
        public String qty;

        @Expose @SerializedName("dtdata_cnt")
        public String dtdataCnt;

        @Expose @SerializedName("img_cnt")
        public String imgCnt;
    }
}
