/*
 * Answers whether the device currently has a connected network, based on the system's active
 * network information.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class ConnectivityUtil {

    /** 当前是否有可用的网络连接 */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No service or no active network counts as offline.
        return info != null && info.isConnected();
    }
}
