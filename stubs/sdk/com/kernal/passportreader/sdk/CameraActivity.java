/*
 * Stand-in for com.kernal.passportreader.sdk.CameraActivity, the driving-licence camera of the
 * kernal recognition SDK (not served). The user types the licence fields the camera would read
 * (see com.kernal.plateid.KernalCameraActivity): plate, register date, brand/model, VIN, owner,
 * engine number, address, handed on as extras myCarCode, CAR_DATE, CAR_TYPE, VIN, CUSTOM_NAME,
 * ENGINE_CODE, ADRESS. As a result for "isProfessionaJoinCarDrivingJump" and "isClientRecordUpdate";
 * back to ClientRecordActivity for "isClientRecord"; else to DrivingLicenseJumpUpdateActivity
 * (tag 1) for "isProfessionaJoinCar", and to DrivingLicenseJumpActivity with no flag.
 */
package com.kernal.passportreader.sdk;

import android.content.Intent;

import com.kernal.plateid.KernalCameraActivity;
import com.kernal.plateid.R;
import com.kernal.plateid.RecogService;

public class CameraActivity extends KernalCameraActivity {

    @Override
    protected String title() {
        return "行驶证识别";
    }

    @Override
    protected int[] fields() {
        return new int[]{R.id.et_kernal_plate, R.id.et_kernal_date, R.id.et_kernal_brand, R.id.et_kernal_vin,
                R.id.et_kernal_name, R.id.et_kernal_engine, R.id.et_kernal_address};
    }

    @Override
    protected Intent recognise() {
        // a licence is read when its plate is; the other fields may be unreadable
        String plate = RecogService.recogPlate(text(R.id.et_kernal_plate));
        if (plate == null) {
            return null;
        }
        String vin = RecogService.recogVin(text(R.id.et_kernal_vin));
        Intent data = new Intent();
        data.putExtra("myCarCode", plate);
        data.putExtra("CAR_DATE", text(R.id.et_kernal_date));
        data.putExtra("CAR_TYPE", text(R.id.et_kernal_brand));
        data.putExtra("VIN", vin == null ? "" : vin);
        data.putExtra("CUSTOM_NAME", text(R.id.et_kernal_name));
        data.putExtra("ENGINE_CODE", text(R.id.et_kernal_engine).toUpperCase());
        data.putExtra("ADRESS", text(R.id.et_kernal_address));
        if (!forResult() && !flag("isClientRecord") && flag("isProfessionaJoinCar")) {
            data.putExtra("tag", 1);
        }
        return data;
    }

    @Override
    protected String failMessage() {
        return "未识别到行驶证，请对准行驶证重试";
    }

    @Override
    protected boolean forResult() {
        return flag("isProfessionaJoinCarDrivingJump") || flag("isClientRecordUpdate");
    }

    @Override
    protected String landing() {
        if (flag("isClientRecord")) {
            return APP_ACTIVITY + "ClientRecordActivity";
        }
        return APP_ACTIVITY + (flag("isProfessionaJoinCar") ? "DrivingLicenseJumpUpdateActivity" : "DrivingLicenseJumpActivity");
    }
}
