/*
 * Wraps one private preferences file behind a lazily created singleton, with typed put and get
 * overloads. Every put and remove goes through one shared editor and commits synchronously before
 * returning. The methods are protected, so same-package helpers such as Utils reach them through
 * getInstance.
 */
package com.elnomex.lsms.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManager {
    public static final String PREFERENCE_NAME = "fms_lite_preference";

    public static final String PREFERENCE_KEY_LOGIN_ID = "login_id";
    public static final String PREFERENCE_KEY_AUTO_LOGIN = "auto_login";
    public static final String PREFERENCE_KEY_USER_ID = "user_id";
    public static final String PREFERENCE_KEY_USER_ROLE = "user_role";
    public static final String PREFERENCE_KEY_USER_TYPE = "user_type";
    public static final String PREFERENCE_KEY_PLANT_ID = "plant_id";

    private static SharedPreferencesManager mInstance;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * The constructor is public, so calling it directly creates a separate instance outside the
     * singleton. It keeps only the preferences object and the editor, not the context.
     */
    public SharedPreferencesManager(Context context) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    /**
     * The first context passed creates the instance. Later calls ignore their context and return
     * the same object.
     */
    public static SharedPreferencesManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPreferencesManager(context);
        }

        return mInstance;
    }

    protected void put(String key, String value) {
        mEditor.putString(key, value);
        mEditor.commit();
    }

    protected void put(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    protected void put(String key, boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    protected String get(String key) {
        // Returns null when the key was never stored.
        return mSharedPreferences.getString(key, null);
    }

    protected int get(String key, int defValue) {
        return mSharedPreferences.getInt(key, defValue);
    }

    protected boolean get(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(key, defValue);
    }

    protected void clearSharedPreferences(String key) {
        // Removes only the given key and leaves the rest of the file.
        mEditor.remove(key);
        mEditor.commit();
    }
}
