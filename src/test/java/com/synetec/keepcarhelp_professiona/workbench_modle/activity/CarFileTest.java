package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.basis_modle.activity.AddSelectImageViewActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J7: the car record gets new insurance dates and a photo from the album; the photo is uploaded and the record saved. */
@RunWith(RobolectricTestRunner.class)
public class CarFileTest {
    private ShopFlow shop;

    @Before
    public void setUp() throws Exception {
        shop = new ShopFlow();
    }

    @After
    public void tearDown() {
        shop.server.stop();
    }

    @Test
    public void savesInsuranceDatesAndAnAlbumPhoto() throws Exception {
        ClientRecordParamtModle car = new ClientRecordParamtModle();
        car.serverid = "102";
        car.carNums = "粤B67890";
        car.cusId = "c2";
        car.cusName = "李娜";
        car.cusPhone = "13800000002";
        Activity record = ShopFlow.open(ClientRecordActivity.class, new Intent().putExtra("clientRecordParamtModle", car));
        shop.waitNet();

        // 保险信息：改保险到期日
        record.findViewById(R.id.lr_insuranceInfo).performClick();
        ShadowActivity.IntentForResult toInsurance = shadowOf(record).getNextStartedActivityForResult();
        Activity insurance = ShopFlow.open(InsuranceInformationActivity.class, toInsurance.intent);
        insurance.findViewById(R.id.lr_InsuranceExpire).performClick();
        ((DatePicker) ShopFlow.popupView(R.id.dp)).updateDate(2025, 5, 30);
        ShopFlow.popupView(R.id.tv_ok).performClick();
        insurance.findViewById(R.id.tv_sure).performClick();
        shadowOf(record).receiveResult(toInsurance.intent, shadowOf(insurance).getResultCode(), shadowOf(insurance).getResultIntent());

        // 照片：从相册选一张
        GridView photos = (GridView) record.findViewById(R.id.gv_photo);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        ListView menu = (ListView) ShopFlow.popupView(R.id.listView);
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        ShadowActivity.IntentForResult toAlbum = shadowOf(record).getNextStartedActivityForResult();
        Activity picker = ShopFlow.open(AddSelectImageViewActivity.class, toAlbum.intent);
        File photo = new File(picker.getCacheDir(), "car.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        ShadowActivity.IntentForResult toGallery = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(record).receiveResult(toAlbum.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        record.findViewById(R.id.tv_sure).performClick();
        shop.waitNet();
        String log = shop.log.toString("UTF-8");
        assertTrue(log, log.contains(" upload "));
        JSONObject saved = shop.sent("SerRepair.EditServerRecord");
        assertEquals("2025-06-30", saved.getString("enddate"));
        String image = JSON.parseArray(saved.getString("images")).getJSONObject(0).getString("imageurl");
        assertTrue(image, image.startsWith(shop.server.url() + "/upload/"));
    }
}
