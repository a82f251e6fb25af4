/*
 * Broadcasts a badge count update that names this package and its launcher activity, so a launcher
 * listening for that action can show the number on the app icon.
 */
package com.synetec.keepcarhelp.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标上的未读数：发出启动器认的角标广播，"0" 或空为清除。
 */
public class BadgeContentUtils {

    public static void setBadgeCount(Context context, String count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Anything parsed below zero is sent as 0, so a negative count clears the badge instead of
        // showing.
        intent.putExtra("badge_count", Math.max(MyDoubleUtil.parseInt(count), 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        // Without a launch intent the class name is sent as an empty string.
        intent.putExtra("badge_count_class_name", launcher == null ? "" : launcher.getClassName());
        context.sendBroadcast(intent);
    }
}
