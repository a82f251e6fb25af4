/*
 * Checks the voucher screens. The first test shares a voucher. Its QR code request is re-sent when
 * a vehicle is picked, and the share intent sent to WeChat must carry the app name and a picture
 * with the same pixels as the server's qrcode.png. The second test checks that the poster dialog
 * still shows its save button after saving. The third lists issued vouchers, then reloads them for
 * a date range typed into the period panel. Requests are checked by action name and by their order
 * in the log.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.ShopServer;

import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp_professiona.R;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A voucher shared for a picked vehicle; issued vouchers listed for a date range. */
@RunWith(RobolectricTestRunner.class)
public class DiscountsTest extends ShopScreens {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharesVoucherForPickedVehicle() throws Exception {
        DiscountsActivity list = open(DiscountsActivity.class, new Intent());
        ListView lv = list.findViewById(R.id.lv);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_show).performClick();
        DiscountsShowActivity show = follow(list, DiscountsShowActivity.class);
        // Before a vehicle is picked, the QR type ends in 0. After picking, the second request
        // ends in the picked serverid 102.
        assertEquals("e_null_1001_v1_0", params(requests("CompanyAction.GetShareQrCodeZXB").get(0)).getString("qrCodeType"));

        show.findViewById(R.id.tv_selectCar).performClick();
        Intent pick = shadowOf(show).getNextStartedActivity();
        assertTrue(pick.getBooleanExtra("isDiscountsShow", false));
        shadowOf(show).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("customerid", "c2").putExtra("myCarCode", "粤B67890").putExtra("serverid", "102"));
        settle();
        assertEquals("粤B67890", ((TextView) show.findViewById(R.id.tv_selectCar)).getText().toString());
        assertEquals("e_null_1001_v1_102", params(requests("CompanyAction.GetShareQrCodeZXB").get(1)).getString("qrCodeType"));

        show.findViewById(R.id.lr_share).performClick();
        // Picks the first item of the share dialog, which fetches the voucher text once.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        assertEquals(1, requests("VoucherAction.GetOriginalForZXB").size());
        // 没有小程序（ghid 为空）时在子线程取二维码图片，连同文字交给微信
        for (int i = 0; i < 200 && shadowOf(show).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            settle();
        }
        Intent sent = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("示例应用", sent.getStringExtra(Intent.EXTRA_TEXT));
        Uri picture = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The expected picture is files/qrcode.png next to the default replies file.
        byte[] qrCode = Files.readAllBytes(Paths.get(ShopServer.DEFAULT_REPLIES).resolveSibling("files/qrcode.png"));
        byte[] shared = Files.readAllBytes(Paths.get(picture.getPath()));
        // Both images are decoded and compared pixel by pixel, so the test holds even if the
        // shared file was encoded again.
        assertTrue(BitmapFactory.decodeByteArray(qrCode, 0, qrCode.length).sameAs(BitmapFactory.decodeByteArray(shared, 0, shared.length)));
    }

    @Test
    public void posterKeepsItsButtonsAfterSavingIt() {
        DiscountsActivity list = open(DiscountsActivity.class, new Intent());
        ListView lv = list.findViewById(R.id.lv);
        // The first child of the laid-out list is tapped, and the second share option opens the
        // poster dialog.
        finger(lv.getChildAt(0).findViewById(R.id.tv_show), 0);
        DiscountsShowActivity show = follow(list, DiscountsShowActivity.class);
        finger(show.findViewById(R.id.lr_share), 0);
        finger(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(1), 0);
        View save = ShadowDialog.getLatestDialog().findViewById(R.id.ly_download);
        finger(save, 0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A true result from getGlobalVisibleRect means the save button is still on screen after
        // the save toast.
        assertTrue(save.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void listsIssuedVouchersForPeriod() {
        SendDriveActivity screen = open(SendDriveActivity.class, new Intent().putExtra("tag", 1));
        // The list count is 4 while the total shown is 2, so two of the list positions are not
        // voucher rows.
        assertEquals(2 + 2, ((XListView) screen.findViewById(R.id.xLv)).getCount());
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_allMums)).getText().toString());

        screen.findViewById(R.id.tv_period).performClick();
        View panel = screen.findViewById(R.id.rl_outside);
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((TextView) screen.findViewById(R.id.tv_startTime)).setText("2024-03-10");
        ((TextView) screen.findViewById(R.id.tv_endTime)).setText("2024-03-31");
        // Confirming closes the panel and sends a second voucher request. Index 1 is used because
        // index 0 was the first load, and the end date goes under the key "endt".
        screen.findViewById(R.id.tv_timeSure).performClick();
        settle();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("2024-03-10", params(requests("VoucherAction.GetVouchersForEmpidZXB").get(1)).getString("start"));
        assertEquals("2024-03-31", params(requests("VoucherAction.GetVouchersForEmpidZXB").get(1)).getString("endt"));
    }
}
