/*
 * Wraps one private preferences file of string settings. The constructor opens the file once,
 * getString returns an empty string for a missing key, and putString writes in the background
 * through apply.
 */
package com.synetec.keepcarhelp.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置（如 language_type、language_message）的读写。
 */
public class SharedPreferencesHelper {
    private static final String FILE_NAME = "keepcarhelp_settings";
    private final SharedPreferences sp;

    public SharedPreferencesHelper(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
