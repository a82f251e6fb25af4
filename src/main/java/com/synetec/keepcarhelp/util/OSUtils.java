/*
 * Detects two vendor ROMs. MIUI is found by reading a system property through reflection on the
 * hidden SystemProperties class, and Flyme by finding its name in Build.DISPLAY.
 */
package com.synetec.keepcarhelp.util;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 手机系统：小米 MIUI、魅族 Flyme（状态栏深色图标各有各的设置方法）。
 */
public class OSUtils {

    private static String getProp(String name) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // get is static, so null is passed as the receiver. Any reflection failure returns an
            // empty string, which isMiui reads as not MIUI.
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isMiui() {
        return !StringUtil.isEmpty(getProp("ro.miui.ui.version.name"));
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
