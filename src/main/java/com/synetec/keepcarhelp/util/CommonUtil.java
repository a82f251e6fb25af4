/*
 * Static helpers that read app and device state from platform services: package version, screen
 * size and density, whether the app's process is in the foreground, the first IPv4 address, and
 * the notification and location settings. It also renders a view into a bitmap, can write that
 * bitmap as a JPEG under the public pictures folder, and can broadcast a media scan for a file.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * 常用的设备信息：版本、屏幕尺寸、前台状态、IP、通知权限、GPS，以及把界面存成图片。
 */
public class CommonUtil {

    /**
     * Shared by both version getters; a missing package yields null, which they turn into 0 or an
     * empty string.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 清单里的 versionCode */
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** 清单里的 versionName */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // and adding 0.5 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 本应用的进程是否在前台 */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or process list is treated as background.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process named exactly like the package counts, so an extra process of the app
            // with a suffixed name is not matched.
            if (process.processName.equals(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /** 本机第一个非回环的 IPv4 地址，没有时为空串 */
    public static String getIPAddress(Context context) {
        try {
            // Interfaces and addresses are visited in the order the system returns them, and the
            // first non-loopback IPv4 address wins. Any exception gives the empty string.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** 本应用的通知是否打开 */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** 打开本应用的设置页，让用户打开通知 */
    public static void requestPermission(Activity activity, int requestCode) {
        // The settings screen returns no result, and onActivityResult with requestCode only means
        // the user came back. Read the state again with isNotificationEnabled.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /** GPS 或网络定位是否打开 */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on counts as open.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** 把 view 按 width × height 画成图片；画完 view 在它的窗口里重新布局，回到原来的大小 */
    public static Bitmap saveCurrentImage(View view, int width, int height) {
        // EXACTLY specs force the view to the given size whatever its layout params are. Layout at
        // 0,0 makes drawing start at the bitmap's corner.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        // Costs width × height × 4 bytes; for example, 1080 × 1920 is about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        view.requestLayout();
        return bitmap;
    }

    /** 把 view 画成图片存到相册目录下的 dirName 里，返回文件路径；失败时为空串 */
    public static String saveCurrentImage(View view, int width, int height, String dirName) {
        Bitmap bitmap = saveCurrentImage(view, width, height);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName);
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            // If the folder cannot be created, the method returns the empty string before any file
            // is opened.
            if (!dir.exists() && !dir.mkdirs()) return "";
            out = new FileOutputStream(file);
            // Quality 100 keeps the most detail. The gallery is not told about the file here;
            // updateFileImageview does that.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                // Close errors are ignored, so a path already chosen for return still stands.
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** 通知相册有新图片 */
    public static void updateFileImageview(Context context, File file) {
        // Asks the media scanner to index the file so that it appears in gallery apps.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
