/*
 * Takes a code typed or fed into the scan page's input box and passes it to a BarcodeStringResult
 * when the confirm view is clicked. One shared instance holds a scanning flag. showScanDialog sets
 * the flag and wires the click. The page's onResume, onPause and onDestroy turn the flag on or
 * off, so clicks made while the page is paused or destroyed are ignored.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.synetec.keepcarhelp.interface_result.BarcodeStringResult;
import com.synetec.keepcarhelp_professiona.R;

/**
 * 扫码：扫码页（fragment_platescan）读到的码交给 BarcodeStringResult。
 * 这里没有相机，扫码框 et_scan_code 里填入扫到的码（如扫码枪输入），点确定即读码；
 * 页面的 onResume/onPause/onDestroy 转到这里，扫码只在页面显示时进行
 */
public class SurfaceViewScanUtils {

    /**
     * Created on the first getInstance call, with no synchronization.
     */
    private static SurfaceViewScanUtils surfaceViewScanUtils;
    private boolean isScanning;

    public static SurfaceViewScanUtils getInstance() {
        if (surfaceViewScanUtils == null) {
            surfaceViewScanUtils = new SurfaceViewScanUtils();
        }
        return surfaceViewScanUtils;
    }

    public void showScanDialog(Activity activity, View view, final BarcodeStringResult barcodeStringResult) {
        final EditText et_scan_code = (EditText) view.findViewById(R.id.et_scan_code);
        isScanning = true;
        view.findViewById(R.id.tv_scan_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After onPause or onDestroy a click does nothing, so no result reaches a page
                // that is not showing.
                if (!isScanning) {
                    return;
                }
                // The text is trimmed, so input of only spaces counts as empty and goes to failue.
                String code = et_scan_code.getText().toString().trim();
                if (StringUtil.isEmpty(code)) {
                    barcodeStringResult.failue();
                } else {
                    barcodeStringResult.sucess(code);
                }
            }
        });
    }

    public void onResume() {
        isScanning = true;
    }

    public void onPause() {
        isScanning = false;
    }

    public void onDestroy() {
        isScanning = false;
    }
}
