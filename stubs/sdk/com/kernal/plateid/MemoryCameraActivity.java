/*
 * Stand-in for com.kernal.plateid.MemoryCameraActivity, the plate camera of the kernal recognition
 * SDK (not served). The user types the plate the camera would read (see KernalCameraActivity).
 * With "isPlatePhone" the caller wants the plate back: result extra "myCarCode". Without it (the
 * home screen's scan tile) the plate opens the vehicle lookup DrivingLicenseJumpUpdateActivity
 * with tag 2.
 */
package com.kernal.plateid;

import android.content.Intent;

public class MemoryCameraActivity extends KernalCameraActivity {

    @Override
    protected String title() {
        return "车牌识别";
    }

    @Override
    protected int[] fields() {
        return new int[]{R.id.et_kernal_plate};
    }

    @Override
    protected Intent recognise() {
        String plate = RecogService.recogPlate(text(R.id.et_kernal_plate));
        if (plate == null) {
            return null;
        }
        Intent data = new Intent();
        data.putExtra("myCarCode", plate);
        if (!forResult()) {
            data.putExtra("tag", 2);
        }
        return data;
    }

    @Override
    protected String failMessage() {
        return "未识别到车牌，请对准车牌重试";
    }

    @Override
    protected boolean forResult() {
        return flag("isPlatePhone");
    }

    @Override
    protected String landing() {
        return APP_ACTIVITY + "DrivingLicenseJumpUpdateActivity";
    }
}
