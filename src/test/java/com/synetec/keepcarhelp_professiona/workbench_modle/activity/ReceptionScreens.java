package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.ShopScreens;

import java.util.List;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shop's screens, with the dialogs, pop-ups and started screens of receiving a car at hand. */
abstract class ReceptionScreens extends ShopScreens {
    /** The phone grants the camera and storage; like most phones it has no Huawei OAID service for baidu statistics to bind. */
    @Before
    public void phone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.uodis.opendevice.OPENIDS_SERVICE");
    }

    /** Opens whatever screen the given one started last, as the system would. */
    Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The parameters of the last request for the action, or null when it wasn't asked. */
    JSONObject sent(String action) {
        List<String> lines = requests(action);
        return lines.isEmpty() ? null : params(lines.get(lines.size() - 1));
    }

    static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static View dialogView(String text) {
        return byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static View popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
