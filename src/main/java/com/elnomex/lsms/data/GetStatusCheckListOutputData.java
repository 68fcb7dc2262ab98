/*
 * Maps the reply that drives a status checklist. Rs holds the status fields and an Entity with an
 * id, a closing flag, a MeasureInfo, CategoryList rows and two lists of reason options.
 * CategoryList rows also carry unannotated fields that start at defaults and hold state kept on
 * the client.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetStatusCheckListOutputData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "GetStatusCheckListOutputData(rs=" + rs + ")";
    }

    public static class Entity
    {
        @Expose @SerializedName("id")
        public String id;

        /**
         * Primitive boolean, so a missing isClosing reads as false rather than null.
         */
        @Expose @SerializedName("isClosing")
        public boolean isClosing;

        @Expose @SerializedName("measureInfo")
        public MeasureInfo measureInfo;                         // 입차 실측면적 정보

        @Expose @SerializedName("categoryList")
        public ArrayList<CategoryList> categoryList = new ArrayList<>();

        @Expose @SerializedName("emptyReasonList")
        public ArrayList<EmptyReasonList> emptyReasonList = new ArrayList<>();         // 빈 계약 코드

        /**
         * Uses the same EmptyReasonList row type as emptyReasonList, so both lists share the
         * cmcdvl, cdesc1, useDetailInfo, detailIf and selected fields.
         */
        @Expose @SerializedName("notEmptyReasonList")
        public ArrayList<EmptyReasonList> notEmptyReasonList = new ArrayList<>();
    }

    public static class CategoryList
    {
        @Expose
        @SerializedName("cdesc1")
        public String cdesc1;

        @Expose @SerializedName("cmcdvl")
        public String cmcdvl;

        @Expose
        @SerializedName("val")
        public String val;

        @Expose
        @SerializedName("reason")
        public String reason;

        @Expose @SerializedName("detailinfo")
        public String detailinfo;

        @Expose @SerializedName("fldc04")
        public String fldc04;

        public int reasonIdx = 0;

        public boolean useDetailInfo = false;

        public int reasonSize = 0;

        public Boolean flagYesCheckBox = false;

        public Boolean flagNoCheckBox = false;
    }

    public static class EmptyReasonList
    {
        @Expose @SerializedName("cmcdvl")
        public String cmcdvl;

        @Expose @SerializedName("cdesc1")
        public String cdesc1;

        /**
         * Boxed Boolean, so a missing useDetailInfo or selected stays null, and unboxing it in an
         * if test throws NullPointerException.
         */
        @Expose @SerializedName("useDetailInfo")
        public Boolean useDetailInfo;

        @Expose @SerializedName("detailIf")
        public String detailIf;          // 관련 코드

        @Expose
        @SerializedName("selected")
        public Boolean isSelected;
    }

    public static class MeasureInfo
    {
        /**
         * Boxed Double, so an absent value is null rather than 0.0.
         */
        @Expose @SerializedName("value")
        public Double value;

        @Expose @SerializedName("message")
        public String message;

        @Expose @SerializedName("validate")
        public Boolean validate;
    }

    public static class ShipmentClosingInfo
    {
        @Expose @SerializedName("isClosing")
        public Boolean isClosing;

        @Expose @SerializedName("flagCheckYN")
        public Boolean flagCheckYN;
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
}
