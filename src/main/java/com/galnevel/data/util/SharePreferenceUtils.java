/*
 * Stores and reads app settings in one private preferences file, app_config, through the
 * application context saved by init. init must run first, because before it every get or put
 * throws a NullPointerException on the null context. The runtime type of the default or value
 * picks the typed getter or setter.
 */
package com.galnevel.data.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app. The type of the default decides how a value is read.
 */
public class SharePreferenceUtils {

    private static Context context;

    /**
     * Called once by the application before anything is read.
     */
    public static void init(Context context) {
        // Keeping the application context rather than the caller's means no activity is held past
        // its life.
        SharePreferenceUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = preferences();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Any other default, null included, reads a String; a default of another type, such as a
        // Double, throws ClassCastException here.
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types are stored through toString, so they must be read back with a String
            // default.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        editor.apply();
    }
}
