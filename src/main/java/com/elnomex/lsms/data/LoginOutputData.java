/*
 * Maps the login reply: Rs holds the status fields and an Entity with the user's id, role and type
 * and the plant id and name. Every type here implements Serializable, so the parsed result can be
 * passed through Java serialization.
 */
package com.elnomex.lsms.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginOutputData implements Serializable
{
    @Expose @SerializedName("rs")
    public Rs rs;

    @NonNull
    @Override
    public String toString()
    {
        return "LoginOutputData(rs=" + rs + ")";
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

        /**
         * Null when the reply omits entity, so check it before reading user or plant values.
         */
        @Expose @SerializedName("entity")
        public Entity entity;
    }

    public static class Entity implements Serializable
    {
        @Expose @SerializedName("user_id")
        public String userId;

        @Expose @SerializedName("user_role")
        public String userRole;

        @Expose @SerializedName("user_type")
        public String userType;

        @Expose @SerializedName("plant_id")
        public String plantId;

        @Expose @SerializedName("plant_nm")
        public String plantNm;
    }
}
