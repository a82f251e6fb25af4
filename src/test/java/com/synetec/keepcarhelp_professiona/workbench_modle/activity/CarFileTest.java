/*
 * Checks two car-file flows through the ReceptionScreens helpers. In the first, a car with no file
 * is completed with a customer name, a phone number and an album photo, and the saved record must
 * point at an uploaded image. In the second, an existing record gets an insurance end date from a
 * date dialog, a model picked from the library, and then a VIN read on the camera screen. Results
 * between screens are passed by hand with receiveResult or onNewIntent, so each child screen must
 * finish its own result before it is forwarded. sent reads the parameters of the request made for
 * a named action.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.basis_modle.activity.AddSelectImageViewActivity;
import com.synetec.keepcarhelp.modle.CarModel;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A new car's file is completed with its owner and an album photo (uploaded); a car record gets new insurance dates and a VIN read by the camera. */
@RunWith(RobolectricTestRunner.class)
public class CarFileTest extends ReceptionScreens {
    @Test
    public void completesANewCarsFileWithItsOwnerAndAPhoto() throws Exception {
        // 识别行驶证后没有档案的车，按识别页打开的样子进入完善资料
        ClientRecordParamtModle plate = new ClientRecordParamtModle();
        plate.carNums = "粤B88888";
        // Opens the file screen with the plate number and the isGotoCar flag, the way the
        // recognition screen does.
        Activity file = open(ClientRecordSyncretrcActivity.class,
                new Intent().putExtra("clientRecordParamtModle", plate).putExtra("isGotoCar", true));
        settle();

        // Saving with no name or phone is refused with a toast before any request is sent.
        file.findViewById(R.id.tv_sure).performClick();
        assertEquals("客户名称,客户电话,车牌不能为空哦!", ShadowToast.getTextOfLatestToast());

        // The name is typed in a dialog and takes effect when the dialog is dismissed. The phone
        // goes straight into its field.
        file.findViewById(R.id.tv_cusName).performClick();
        ((EditText) dialogView(R.id.et_custom)).setText("陈刚");
        ShadowDialog.getLatestDialog().dismiss();
        settle();
        ((EditText) file.findViewById(R.id.et_cusPhone)).setText("13900000009");
        pickAlbumPhoto(file);
        file.findViewById(R.id.tv_sure).performClick();
        settle();

        // Both a customer request and a car-record request are made from the one save. The
        // customer's phone goes under companymobile.
        JSONObject owner = sent("SerRepair.AddSerCustomer");
        assertEquals("陈刚", owner.getString("name"));
        assertEquals("13900000009", owner.getString("companymobile"));
        JSONObject car = sent("SerRepair.AddServerRecord");
        assertEquals("粤B88888", car.getString("platenumber"));
        String image = JSON.parseArray(car.getString("images")).getJSONObject(0).getString("imageurl");
        // The image URL must start with the server's upload path, which shows the album photo was
        // uploaded before the record was saved. The URL itself is the failure message.
        assertTrue(image, image.startsWith(server.url() + "/upload/"));
        assertEquals(ClinetJoinCarActivity.class.getName(), shadowOf(file).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savesTheInsuranceDatesAndAScannedVin() throws Exception {
        ClientRecordParamtModle car = new ClientRecordParamtModle();
        car.serverid = "102";
        car.carNums = "粤B67890";
        car.cusId = "1002";
        car.cusName = "李娜";
        car.cusPhone = "13800000002";
        ClientRecordActivity record = open(ClientRecordActivity.class, new Intent().putExtra("clientRecordParamtModle", car));
        settle();

        record.findViewById(R.id.lr_insuranceInfo).performClick();
        // Captures the intent started for a result, so the insurance screen's result can later be
        // delivered back against it.
        ShadowActivity.IntentForResult toInsurance = shadowOf(record).getNextStartedActivityForResult();
        Activity insurance = open(InsuranceInformationActivity.class, toInsurance.intent);
        insurance.findViewById(R.id.lr_InsuranceExpire).performClick();
        ((DatePicker) popupView(R.id.dp)).updateDate(2025, 5, 30);
        popupView(R.id.tv_ok).performClick();
        insurance.findViewById(R.id.tv_sure).performClick();
        // Forwards the insurance screen's own result code and data to the record, as if the system
        // had returned it.
        shadowOf(record).receiveResult(toInsurance.intent, shadowOf(insurance).getResultCode(), shadowOf(insurance).getResultIntent());

        // 先从车型库选一个车型，再扫车架号：按车架号匹配的车型不带车型库的 id
        record.findViewById(R.id.rl_carType).performClick();
        CarModel picked = new CarModel();
        picked.id = "e7";
        picked.name = "大众 朗逸 2015款";
        // A library model with id e7 is picked first, so that the VIN step below can be seen to
        // replace it.
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("carModel", picked));

        // 车架号相机识别后回到同一个档案：只换车架号，车牌等其余资料保留
        record.findViewById(R.id.img_canera).performClick();
        // next returns the activity the record started, here the camera screen. The VIN is typed
        // into its field instead of being recognized from an image.
        Activity camera = next(record);
        ((EditText) camera.findViewById(com.kernal.plateid.R.id.et_kernal_vin)).setText("LGBH52E05KY000006");
        camera.findViewById(com.kernal.plateid.R.id.bt_kernal_recog).performClick();
        // The camera screen answers by starting an activity. That intent is handed to the open
        // record's onNewIntent, so the same record instance receives the VIN.
        record.onNewIntent(shadowOf(camera).getNextStartedActivity());
        settle();

        record.findViewById(R.id.tv_sure).performClick();
        settle();
        JSONObject saved = sent("SerRepair.EditServerRecord");
        // The model matched by VIN replaces the picked one, and its bulletid is null, so the
        // library id e7 is not sent.
        assertEquals("102 LGBH52E05KY000006 丰田 卡罗拉 2019款 1.2T CVT", saved.getString("serverid") + " " + saved.getString("vin") + " " + saved.getString("bullet"));
        assertNull(saved.getString("bulletid"));
        assertEquals("2025-06-30", saved.getString("enddate"));
    }

    /** The photo grid's camera cell, 相册, and the device's gallery answering with a picture file. */
    private void pickAlbumPhoto(Activity screen) throws Exception {
        GridView photos = (GridView) screen.findViewById(R.id.gv_photo);
        // Cell 0 of the photo grid opens the photo menu, and menu item 1 is 相册.
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        ListView menu = (ListView) popupView(R.id.listView);
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        ShadowActivity.IntentForResult toAlbum = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = open(AddSelectImageViewActivity.class, toAlbum.intent);
        // Writes a real 20×20 JPEG into the cache, so the gallery result points at a file that
        // exists and can be read.
        File photo = new File(picker.getCacheDir(), "car.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        ShadowActivity.IntentForResult toGallery = shadowOf(picker).getNextStartedActivityForResult();
        // Results travel back in two steps: the gallery's result goes to the picker, then the
        // picker's result goes to the screen that asked for the photo.
        shadowOf(picker).receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(screen).receiveResult(toAlbum.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
