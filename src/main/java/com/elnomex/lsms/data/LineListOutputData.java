/*
 * Maps a reply that lists lines. Rs holds the status fields and an Entity with biz_type and ldtype
 * values. The Entity also has lineList rows giving each line's id, name and photo count, and
 * cmnttyp code and description pairs.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LineListOutputData
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "LineListOutputData(rs=" + rs + ")";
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
        @Expose @SerializedName("biz_type")
        public String bizType;

        @Expose @SerializedName("ldtype")
        public String ldtype;

        @Expose
        @SerializedName("lineList")
        public ArrayList<LineList> lineList = new ArrayList<>();

        /**
         * The JSON key is cmnttyp while the Java field is cmntTyp; SerializedName ties them, since
         * Gson matches names case-sensitively.
         */
        @Expose
        @SerializedName("cmnttyp")
        public ArrayList<CommentType> cmntTyp = new ArrayList<>();
    }

    public static class LineList
    {
        @Expose
        @SerializedName("line_id")
        public String lineId;

        @Expose
        @SerializedName("line_nm")
        public String lineNm;

        @Expose
        @SerializedName("photo_cnt")
        public String photoCnt;

        /**
         * Carries no annotations, unlike the Entity-level ldtype, so under an expose-only Gson it
         * stays null until code assigns it.
         */
        public String ldtype;
    }

    public static class CommentType
    {
        @Expose @SerializedName("cmcdvl")
        public String cmcdvl;

        @Expose @SerializedName("cdesc1")
        public String cdesc1;
    }
}
