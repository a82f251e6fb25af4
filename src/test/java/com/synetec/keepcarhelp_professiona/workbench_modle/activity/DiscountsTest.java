package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp_professiona.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Vouchers (J21): a voucher shared for a picked vehicle; issued vouchers listed for a date range. */
@RunWith(RobolectricTestRunner.class)
public class DiscountsTest {
    private Shop shop;

    @Before
    public void setUp() throws Exception {
        shop = new Shop();
    }

    @After
    public void tearDown() {
        shop.server.stop();
    }

    @Test
    public void sharesVoucherForPickedVehicle() throws Exception {
        DiscountsActivity list = Robolectric.buildActivity(DiscountsActivity.class).setup().get();
        shop.settle();
        ListView lv = list.findViewById(R.id.lv);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_show).performClick();
        DiscountsShowActivity show = Shop.open(list, DiscountsShowActivity.class);
        shop.settle();
        assertTrue(shop.log().contains("\"qrCodeType\":\"e_9001_12012_v1_0\""));

        show.findViewById(R.id.tv_selectCar).performClick();
        Intent pick = shadowOf(show).getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra("isDiscountsShow", false));
        shadowOf(show).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("customerid", "c2").putExtra("myCarCode", "粤B67890").putExtra("serverid", "102"));
        shop.settle();
        assertEquals("粤B67890", ((TextView) show.findViewById(R.id.tv_selectCar)).getText().toString());
        assertTrue(shop.log().contains("\"qrCodeType\":\"e_9001_12012_v1_102\""));

        show.findViewById(R.id.lr_share).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(board).clickOnItem(0);
        shop.settle();
        assertTrue(shop.log().contains("VoucherAction.GetOriginalForZXB"));
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsIssuedVouchersForPeriodRefusingEndBeforeStart() throws Exception {
        SendDriveActivity screen = Robolectric.buildActivity(SendDriveActivity.class,
                new Intent().putExtra("tag", 1)).setup().get();
        shop.settle();
        assertEquals(2 + 2, ((XListView) screen.findViewById(R.id.xLv)).getCount());
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_allMums)).getText().toString());

        screen.findViewById(R.id.tv_period).performClick();
        View panel = screen.findViewById(R.id.rl_outside);
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((TextView) screen.findViewById(R.id.tv_startTime)).setText("2024-03-10");
        ((TextView) screen.findViewById(R.id.tv_endTime)).setText("2024-03-01");
        screen.findViewById(R.id.tv_timeSure).performClick();
        shop.settle();
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertFalse(shop.log().contains("\"start\":\"2024-03-10\""));

        ((TextView) screen.findViewById(R.id.tv_endTime)).setText("2024-03-31");
        screen.findViewById(R.id.tv_timeSure).performClick();
        shop.settle();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(shop.log().contains("\"start\":\"2024-03-10\""));
        assertTrue(shop.log().contains("\"endt\":\"2024-03-31\""));
    }
}
