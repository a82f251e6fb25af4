/*
 * Stores and reads string values in private SharedPreferences files chosen by name. getString and
 * putString always use one fixed file, so values saved with saveData under another file name are
 * not seen by getString.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名和键保存数据；getString/putString 用默认文件。
 */
public class SharepreferenceUtil {
    private static final String DEFAULT_FILE = "keepcarhelp_data";
    private final Context context;

    public SharepreferenceUtil(Context context) {
        this.context = context;
    }

    public void saveData(String fileName, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getData on the same file right after sees the new value.
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public String getData(String fileName, String key) {
        // Missing keys read as an empty string.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    public String getString(String key) {
        return getData(DEFAULT_FILE, key);
    }

    public void putString(String key, String value) {
        saveData(DEFAULT_FILE, key, value);
    }
}
