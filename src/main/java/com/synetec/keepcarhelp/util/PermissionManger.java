/*
 * Wraps runtime permission requests in static helpers. checkPermission passes the request to
 * requestPermission, which stores one static result listener and asks the system only for
 * permissions still needed. The host activity must forward its onRequestPermissionsResult here;
 * that call reports success or failure and then clears the listener. On failure, a confirm dialog
 * whose text comes from getContentTip can open the app's settings page. Only one request can be
 * pending at a time, because each new call overwrites the stored listener.
 */
package com.synetec.keepcarhelp.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.synetec.keepcarhelp.interface_result.DialogUtilsClickInterface;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PermissionManger {

    /**
     * Results carrying any other request code are ignored by onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSION = 6;
    private static PermissionManger permissionManger;
    private static PermissionResultListener mPermissionResultListener;
    static Dialog dialog;

    /**
     * Lazily creates a shared instance; the activity argument is not used, and every other member
     * is static.
     */
    public static PermissionManger getInstance(Activity activity) {
        if (permissionManger == null) {
            permissionManger = new PermissionManger();
        }
        return permissionManger;
    }

    /**
     * Returns true when a system request was started, in which case the result arrives later
     * through onRequestPermissionsResult. It returns false when everything is already granted; the
     * listener is then cleared because no result will ever arrive for it.
     */
    public static boolean requestPermission(Activity mActivity, String[] permissions, PermissionResultListener listener) {
        mPermissionResultListener = listener;
        if (!checkPermissions(mActivity, permissions)) {
            List<String> needPermissions = getDeniedPermissions(mActivity, permissions);
            ActivityCompat.requestPermissions(mActivity, needPermissions.toArray(new String[needPermissions.size()]), REQUEST_CODE_PERMISSION);
            return true;
        } else {
            mPermissionResultListener = null;
            return false;
        }
    }

    /**
     * ACTION_CALL places the call at once but needs CALL_PHONE granted, or startActivity throws
     * SecurityException; without it the dialer opens with the number instead.
     */
    public static String callAction(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
    }

    /**
     * A permission is kept if it is not granted, or if the system reports that a rationale should
     * be shown for it.
     */
    private static List<String> getDeniedPermissions(Activity mActivity, String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                needRequestPermissonList.add(permission);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * Below API 23, permissions are granted at install time, so they count as held.
     */
    private static boolean checkPermissions(Activity mActivity, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * On success the listener receives permissionType, but on the already-granted path it receives
     * an empty string.
     */
    public static void checkPermission(final Activity mActivity, final String permissionType, String[] permissions, final HasPermissionListener hasPermissionListener) {
        // The result listener holds the caller's listener until the result is delivered; the
        // static reference is cleared afterwards.
        final WeakReference weakReference = new WeakReference(hasPermissionListener);
        boolean bl = PermissionManger.requestPermission(mActivity, permissions, new PermissionResultListener() {
            @Override
            public void permissionSuccess(String[] permissions) {
                if (hasPermissionListener != null) {
                    hasPermissionListener.onHasPermission(permissionType);
                }
            }

            @Override
            public void permissionFail(String[] permissions) {
            String msg = getContentTip(permissions);
            // For MainUpdateActivity no dialog is shown, so the denial produces no visible
            // response.
            if (!(mActivity instanceof MainUpdateActivity)) {
                // The sucess callback only dismisses the dialog, while cancle opens the app's
                // settings page. The dialog is kept in a static field so the callback can reach
                // it.
                dialog = DialogUtil.getConfirmDialogCancleOnClick(mActivity, msg, "取消", "立即前往", new DialogUtilsClickInterface() {
                    @Override
                    public void sucess() {
                        if (dialog != null && dialog.isShowing()) {
                            if (!mActivity.isFinishing()) {//解决：Are you sure activity  has been destroyed
                                dialog.dismiss();
                            }
                        }
                    }
                    @Override
                    public void cancle() {
                        PermissionManger.startAppSettings(mActivity);
                    }
                }, false);
            }

            }
        });
        // When no request was needed, the listener is called at once instead of waiting for a
        // system result.
        if (!bl) {

            if (weakReference.get() != null) {
                ((HasPermissionListener) weakReference.get()).onHasPermission("");
            }
        }
    }

    /**
     * For one permission, returns a fixed sentence, or an empty string if the permission is not
     * listed. For several, it joins their names, e.g. CAMERA and RECORD_AUDIO give
     * "您已禁止了相机权限、录音权限，请前往开启权限！".
     */
    private static String getContentTip(String[] permissions) {
        String permissionStr = "";
        if (permissions.length == 1) {//单个权限
            switch (permissions[0]) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    permissionStr = "您已禁止了定位权限，无法获取当前位置，请先前往开启权限！";
                    break;
                case Manifest.permission.CALL_PHONE:
                    permissionStr = "您已禁止了电话权限，无法拨打电话，请先前往开启权限！";
                    break;
                case Manifest.permission.CAMERA:
                    permissionStr = "您已禁止了相机权限，无法打开相机，请先前往开启权限！";
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    permissionStr = "您已禁止了读写权限，请前往开启权限！";
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    permissionStr = "您已禁止了录音权限，请前往开启权限！";
                    break;
                case Manifest.permission.READ_CONTACTS:
                    permissionStr = "您已禁止了读取用户联系人权限，请前往开启权限！";
                    break;
                case Manifest.permission.SEND_SMS:
                    permissionStr = "您已禁止了发送短信权限，请前往开启权限！";
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    permissionStr = "您已禁止了允许读取手机状态的权限，请前往开启权限！";
                    break;
            }
        } else {//多个权限
            StringBuffer buffer = new StringBuffer("您已禁止了");
            for (String s : permissions) {
                if (s.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    buffer.append("定位权限、");
                } else if (s.equals(Manifest.permission.CALL_PHONE)) {
                    buffer.append("电话权限、");
                } else if (s.equals(Manifest.permission.CAMERA)) {
                    buffer.append("相机权限、");
                } else if (s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    buffer.append("读写权限、");
                } else if (s.equals(Manifest.permission.RECORD_AUDIO)) {
                    buffer.append("录音权限、");
                } else if (s.equals(Manifest.permission.READ_CONTACTS)) {
                    buffer.append("读取用户联系人权限、");
                } else if (s.equals(Manifest.permission.SEND_SMS)) {
                    buffer.append("发送短信权限、");
                } else if (s.equals(Manifest.permission.READ_PHONE_STATE)) {
                    buffer.append("手机状态权限、");
                }
            }
            // Drops the separator left after the last name.
            buffer.deleteCharAt(buffer.length() - 1);
            buffer.append("，请前往开启权限！");
            permissionStr = buffer.toString();
        }
        return permissionStr;
    }

    //检查权限申请结果
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            Log.e("mPermissionResultListener=", "" + mPermissionResultListener);
            // Any denial fails the whole batch. An empty grantResults array means the request was
            // interrupted and no callback is made.
            if (!verifyPermissions(grantResults)) {
                if (mPermissionResultListener != null) {
                    mPermissionResultListener.permissionFail(permissions);
                }
            } else if (grantResults.length > 0) {
                if (mPermissionResultListener != null) {
                    mPermissionResultListener.permissionSuccess(permissions);
                }
            }
            // The listener is cleared after every result with this code, so a later result cannot
            // reach a stale caller.
            mPermissionResultListener = null;
        }
    }

    /**
     * An empty array passes this check, which is why the caller also tests its length.
     */
    private static boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults)
            if (result != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    //检查权限申请结果的接口
    public interface PermissionResultListener {
        void permissionSuccess(String[] permissions);

        void permissionFail(String[] permissions);
    }

    //权限申请失败后前往设置打开权限界面操作
    public static void startAppSettings(Activity mActivity) {
        // The settings screen is chosen by the "package:" URI of this app's package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
        mActivity.startActivity(intent);
    }

    //检查权限的回调
    public interface HasPermissionListener {
        void onHasPermission(String isHasPermission);
    }

}
