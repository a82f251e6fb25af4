/*
 * Reads the window size, status bar height and density conversion from the context's resources.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;

/**
 * 布局尺寸：窗口宽高、状态栏高度、dp 转 px。
 */
public class LayoutParamentUtils {

    public static int getWindowParamentWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowParamentHigth(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 状态栏高度 */
    public static int getZhuangHeight(Context context) {
        // Looks up the platform dimension named status_bar_height and returns 0 when that resource
        // is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel. 3dp at density 2.625 is 7.875,
        // which becomes 8.375 and then 8.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
