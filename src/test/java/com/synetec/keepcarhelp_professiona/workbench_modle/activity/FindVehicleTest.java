/*
 * Drives the vehicle-picking and licence-reading screens under Robolectric, then checks the calls
 * they send and the screens they start. selectVehicle and readLicence open the first screen with
 * its extras. tapCar clicks a list row and returns the intent that click started. readWithCamera
 * completes a camera round trip that a click began with startActivityForResult. Each test clicks,
 * lets pending work run with settle, and then reads the recorded requests by action name, parsing
 * their parameters as JSON to check single fields.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.kernal.passportreader.sdk.CameraActivity;
import com.kernal.plateid.KernalCameraActivity;
import com.kernal.plateid.MemoryCameraActivity;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Pick a car from the list, have a plate or a driving licence read by the camera. */
@RunWith(RobolectricTestRunner.class)
public class FindVehicleTest extends ShopScreens {

    private SelectVehicleUpdateActivity selectVehicle() {
        // Both extras are passed as they stand; picksACarFromTheList expects this start to yield a
        // list of three cars.
        return open(SelectVehicleUpdateActivity.class, new Intent().putExtra("tag", 2).putExtra("isProfessionaJoinCar", true));
    }

    /** Taps row n of the vehicle list (after its header) and returns the screen it opens. */
    private static Intent tapCar(Activity screen, int n) {
        ListView list = screen.findViewById(R.id.xListView);
        // performItemClick takes the adapter position, which counts header rows, so the header
        // count is added to n: with one header, n = 1 becomes position 2. A null view is enough
        // because only the list's click listener is exercised.
        list.performItemClick(null, n + list.getHeaderViewsCount(), n);
        // Robolectric returns null when the click started nothing, so each caller needs a tap that
        // really opens a screen.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Opens the camera its caller started for a result, types what the camera reads, and hands the result back. */
    private <T extends KernalCameraActivity> void readWithCamera(Activity caller, Class<T> camera, String... fields) {
        // Must come right after the click that started the camera for a result; the pending
        // request holds the camera intent that the result is later matched against.
        ShadowActivity.IntentForResult scan = shadowOf(caller).getNextStartedActivityForResult();
        // The camera opens with the caller's own intent, so it sees every extra the caller put on
        // it.
        T screen = open(camera, scan.intent);
        // fields alternate view-id name and text, so "et_kernal_plate", "粤b 12345" fills one
        // field; an odd count would read past the end at fields[i + 1]. Each id is looked up by
        // name at run time with getIdentifier.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) screen.findViewById(screen.getResources().getIdentifier(fields[i], "id", screen.getPackageName()))).setText(fields[i + 1]);
        }
        // The recognise button makes the camera set its result code and result intent, which are
        // read on the next line.
        screen.findViewById(com.kernal.plateid.R.id.bt_kernal_recog).performClick();
        // Handing back scan.intent lets Robolectric find the pending request and deliver the
        // camera's code and data to the caller's onActivityResult.
        shadowOf(caller).receiveResult(scan.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Lets the work the caller starts on that result, such as a new search, finish before any
        // assertion.
        settle();
    }

    @Test
    public void picksACarFromTheList() {
        SelectVehicleUpdateActivity screen = selectVehicle();
        ListView list = screen.findViewById(R.id.xListView);
        // The adapter count includes header and footer views, so 5 adapter items with one header
        // and one footer leave 3 data rows.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        ((EditText) screen.findViewById(R.id.et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The editor action runs the screen's search with the field still empty.
        settle();
        List<String> searches = requests("SerRepair.GetServerList");
        // Only the latest recorded search is checked; any earlier entries in the list are ignored.
        assertEquals("", params(searches.get(searches.size() - 1)).getString("keyword"));
        // Row 1 is the second data row; the assertions tie it to plate 粤B67890.
        Intent centre = tapCar(screen, 1);
        assertEquals(JoinCarOfferUpdateActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals("粤B67890", centre.getStringExtra("myCarCode"));
    }

    @Test
    public void plateTypedIntoTheCameraReachesTheVehicleCentre() {
        SelectVehicleUpdateActivity screen = selectVehicle();
        // The scan icon starts MemoryCameraActivity for a result, which readWithCamera then picks
        // up.
        screen.findViewById(R.id.img_scan).performClick();
        readWithCamera(screen, MemoryCameraActivity.class, "et_kernal_plate", "粤b 12345");
        // "粤b 12345" comes back as "粤B12345": the letter is upper-cased and the space dropped
        // before the search field is filled.
        assertEquals("粤B12345", ((TextView) screen.findViewById(R.id.et)).getText().toString());
        List<String> searches = requests("SerRepair.GetServerList");
        // The same normalised plate is sent as the keyword of the latest search.
        assertEquals("粤B12345", params(searches.get(searches.size() - 1)).getString("keyword"));
        // Row 0 of the refreshed list passes that plate on as myCarCode.
        assertEquals("粤B12345", tapCar(screen, 0).getStringExtra("myCarCode"));
    }

    /** Opens the licence result form and has 粤B67890's licence, in the owner's name given, read by the camera. */
    private DiscernDrivingPlateAllActivity readLicence(String owner) {
        // The form's car is 粤B99999, while the licence read below is for 粤B67890.
        ClientRecordParamtModle car = new ClientRecordParamtModle();
        car.carNums = "粤B99999";
        DiscernDrivingPlateAllActivity form = open(DiscernDrivingPlateAllActivity.class,
                new Intent().putExtra("clientRecordParamtModle", car));
        // The licence icon starts CameraActivity for a result.
        form.findViewById(R.id.img_driving).performClick();
        // Six name/text pairs fill the licence fields. The VIN and engine code are typed in lower
        // case so the save can be seen to upper-case them.
        readWithCamera(form, CameraActivity.class, "et_kernal_plate", "粤B67890", "et_kernal_date", "2020-06-01",
                "et_kernal_brand", "大众 朗逸", "et_kernal_vin", "lsvnv2182l0000002", "et_kernal_name", owner, "et_kernal_engine", "css123456");
        return form;
    }

    @Test
    public void licenceReadReachesTheResultFormAndSavesTheCar() {
        DiscernDrivingPlateAllActivity form = readLicence("李娜");
        // With every licence field filled, the button shows the complete-data label.
        assertEquals("资料完整，进入接车", ((TextView) form.findViewById(R.id.tv_sure)).getText().toString());
        form.findViewById(R.id.tv_sure).performClick();
        settle();
        JSONObject saved = params(requests("SerRepair.EditServerRecord").get(0));
        // The three values are joined with spaces so one assertion covers them; the VIN and engine
        // code arrive upper-cased.
        assertEquals("102 LSVNV2182L0000002 CSS123456", saved.getString("serverid") + " " + saved.getString("vin") + " " + saved.getString("enginecode"));
        // Saving goes on to ClinetJoinCarActivity.
        assertEquals(ClinetJoinCarActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** A licence in another customer's name moves the car to that customer first; the car is then saved with them as its owner. */
    @Test
    public void licenceOfAnotherOwnerMovesTheCarBeforeSavingIt() {
        // 张伟 replaces 李娜 as the name on the licence; the test treats this as another customer's
        // name.
        DiscernDrivingPlateAllActivity form = readLicence("张伟");
        form.findViewById(R.id.tv_sure).performClick();
        settle();
        JSONObject moved = params(requests("ZXBRepairAction.SerCustomerChange").get(0));
        // sid and cid are joined so one assertion checks both ids sent by the move call.
        assertEquals("102 1001", moved.getString("sid") + " " + moved.getString("cid"));
        // The saved record carries the customer id 1001, the same id the move call sent as cid.
        assertEquals("1001", params(requests("SerRepair.EditServerRecord").get(0)).getString("customerid"));
    }
}
