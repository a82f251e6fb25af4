/*
 * Process-wide singleton that delivers barcodes from the scanner's SCAN_ACTION broadcast to one
 * callback at a time. Registering replaces any earlier receiver, so the most recent caller gets
 * the scans until it unregisters.
 */
package com.synetec.keepcarhelp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.synetec.keepcarhelp.interface_result.ResultCallback2;

/**
 * 扫描枪（带扫码头的手持机）的扫码广播：界面可见时注册，扫到条码后回调
 */
public class Common {
    /**
     * 扫码头扫到条码后发出的广播及其条码参数
     */
    public static final String SCAN_ACTION = "com.synetec.keepcarhelp.SCAN_RESULT";
    public static final String SCAN_BARCODE = "barcode";

    private static Common instance;
    private final Context context;
    private BroadcastReceiver scanReceiver;

    private Common(Context context) {
        // Holding the application context keeps the singleton from retaining whichever activity
        // first asked for it.
        this.context = context.getApplicationContext();
    }

    public static synchronized Common getInstance(Context context) {
        if (instance == null) {
            instance = new Common(context);
        }
        return instance;
    }

    /**
     * 注册扫码广播，同一时间只有一个界面接收；条码去掉首尾空白后回调（条码即配件编码）
     */
    public void registerScandBroadCast_first(final ResultCallback2 callback) {
        // The previous receiver is dropped first, so two screens never both get one scan and the
        // old receiver is not left registered.
        unRegisterScanBroadCast2_first();
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                String origin = intent.getStringExtra(SCAN_BARCODE);
                // A missing extra becomes "", so the first argument is never null, while the third
                // argument passes the raw value, which may be null.
                String barcode = origin == null ? "" : origin.trim();
                callback.sucess(barcode, "", origin);
            }
        };
        context.registerReceiver(scanReceiver, new IntentFilter(SCAN_ACTION));
    }

    public void unRegisterScanBroadCast2_first() {
        if (scanReceiver != null) {
            context.unregisterReceiver(scanReceiver);
            // Clearing the field turns a second call into a no-op instead of unregistering twice,
            // which the platform rejects with IllegalArgumentException.
            scanReceiver = null;
        }
    }
}
