package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.kernal.passportreader.sdk.CameraActivity;
import com.kernal.plateid.MemoryCameraActivity;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Issue 8: pick a car from the list, have a plate or a driving licence read by the camera. */
@RunWith(RobolectricTestRunner.class)
public class FindVehicleTest extends ShopScreens {

    private SelectVehicleUpdateActivity selectVehicle() throws Exception {
        Intent intent = new Intent().putExtra("tag", 2).putExtra("isProfessionaJoinCar", true);
        SelectVehicleUpdateActivity screen = open(SelectVehicleUpdateActivity.class, intent);
        waitForNetwork();
        return screen;
    }

    /** Taps row n of the vehicle list (its first row is the list's header) and returns the screen it opens. */
    private static Intent tapCar(Activity screen, int n) {
        ListView list = screen.findViewById(R.id.xListView);
        list.performItemClick(null, n + list.getHeaderViewsCount(), n);
        return next(screen);
    }

    @Test
    public void picksACarFromTheList() throws Exception {
        SelectVehicleUpdateActivity screen = selectVehicle();
        ListView list = screen.findViewById(R.id.xListView);
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        ((EditText) screen.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForNetwork();
        Intent centre = tapCar(screen, 1);
        assertEquals(JoinCarOfferUpdateActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals("粤B67890", centre.getStringExtra("myCarCode"));
    }

    @Test
    public void plateTypedIntoTheCameraReachesTheVehicleCentre() throws Exception {
        SelectVehicleUpdateActivity screen = selectVehicle();
        screen.findViewById(R.id.img_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        MemoryCameraActivity camera = open(MemoryCameraActivity.class, scan.intent);
        type(camera, com.kernal.plateid.R.id.et_kernal_plate, "粤b 12345");
        camera.findViewById(com.kernal.plateid.R.id.bt_kernal_recog).performClick();
        shadowOf(screen).receiveResult(scan.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitForNetwork();
        assertEquals("粤B12345", ((TextView) screen.findViewById(R.id.et)).getText().toString());
        assertTrue(log(), log().contains("\"keyword\":\"粤B12345\""));
        assertEquals("粤B12345", tapCar(screen, 0).getStringExtra("myCarCode"));
    }

    @Test
    public void licenceReadReachesTheResultFormAndSavesTheCar() throws Exception {
        ClientRecordParamtModle car = new ClientRecordParamtModle();
        car.carNums = "粤B99999";
        DiscernDrivingPlateAllActivity form = open(DiscernDrivingPlateAllActivity.class,
                new Intent().putExtra("clientRecordParamtModle", car));
        waitForNetwork();
        tap(form, R.id.img_driving);
        ShadowActivity.IntentForResult scan = shadowOf(form).getNextStartedActivityForResult();
        CameraActivity camera = open(CameraActivity.class, scan.intent);
        type(camera, com.kernal.plateid.R.id.et_kernal_plate, "粤B67890");
        type(camera, com.kernal.plateid.R.id.et_kernal_date, "2020-06-01");
        type(camera, com.kernal.plateid.R.id.et_kernal_brand, "大众 朗逸");
        type(camera, com.kernal.plateid.R.id.et_kernal_vin, "lsvnv2182l0000002");
        type(camera, com.kernal.plateid.R.id.et_kernal_name, "李娜");
        type(camera, com.kernal.plateid.R.id.et_kernal_engine, "css123456");
        camera.findViewById(com.kernal.plateid.R.id.bt_kernal_recog).performClick();
        shadowOf(form).receiveResult(scan.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        waitForNetwork();
        assertEquals("资料完整，进入接车", ((TextView) form.findViewById(R.id.tv_sure)).getText().toString());
        tap(form, R.id.tv_sure);
        String log = log();
        assertTrue(log, log.contains("SerRepair.EditServerRecord") && log.contains("\"serverid\":\"102\"")
                && log.contains("\"vin\":\"LSVNV2182L0000002\"") && log.contains("\"enginecode\":\"CSS123456\""));
        assertEquals(ClinetJoinCarActivity.class.getName(), next(form).getComponent().getClassName());
    }
}
