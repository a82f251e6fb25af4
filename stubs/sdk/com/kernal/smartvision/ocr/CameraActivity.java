/*
 * Stand-in for com.kernal.smartvision.ocr.CameraActivity, the VIN camera of the kernal recognition
 * SDK (not served). The user types the VIN the camera would read (see
 * com.kernal.plateid.KernalCameraActivity); it is read by com.kernal.plateid.RecogService. Callers
 * that start it for a result ("isProfessionaJoinCarDrivingJump", "isClientOrCarSyncretrc") get
 * extra "VIN"; with "isProfessionaJoinCar" the VIN goes back to ClientRecordActivity (onNewIntent)
 * marked "isVINDistinguish".
 */
package com.kernal.smartvision.ocr;

import android.content.Intent;

import com.kernal.plateid.KernalCameraActivity;
import com.kernal.plateid.R;
import com.kernal.plateid.RecogService;

public class CameraActivity extends KernalCameraActivity {

    @Override
    protected String title() {
        return "VIN码识别";
    }

    @Override
    protected int[] fields() {
        return new int[]{R.id.et_kernal_vin};
    }

    @Override
    protected Intent recognise() {
        String vin = RecogService.recogVin(text(R.id.et_kernal_vin));
        if (vin == null) {
            return null;
        }
        Intent data = new Intent();
        data.putExtra("VIN", vin);
        if (!forResult()) {
            data.putExtra("isVINDistinguish", true);
        }
        return data;
    }

    @Override
    protected String failMessage() {
        return "未识别到VIN码，请对准车架号重试";
    }

    @Override
    protected boolean forResult() {
        return !flag("isProfessionaJoinCar");
    }

    @Override
    protected String landing() {
        return APP_ACTIVITY + "ClientRecordActivity";
    }
}
