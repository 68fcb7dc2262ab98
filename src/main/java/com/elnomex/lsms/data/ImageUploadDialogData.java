/*
 * Holds a list of Data rows, each pairing a string with a Drawable image; only the outer data list
 * carries Gson annotations, and the Data fields have none.
 */
package com.elnomex.lsms.data;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ImageUploadDialogData
{
    @Expose @SerializedName("data")
    public ArrayList<Data> data;

    @NonNull
    @Override
    public String toString()
    {
        return "ImageUploadDialogData(data=" + data + ")";
    }

    public static class Data
    {
        public String imageUploadString;

        public Drawable imageUploadImage;
    }
}
