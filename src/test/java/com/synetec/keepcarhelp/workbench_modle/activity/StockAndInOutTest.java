/*
 * Screen tests for the stock list, a part's stock-movement list and the in/out document list,
 * driven through the ShopScreens helpers. The tests open a screen, use finger to tap (offset 0) or
 * to drag a row left by its width before tapping a button it reveals, and then read the requests
 * the screen sent by action name. row locates the on-screen view for a data row, so every lookup
 * goes through the list's current scroll and header state. Dialogs are checked through
 * ShadowDialog's latest dialog, so a dialog has to be dismissed before the next one can be found.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp_professiona.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Stock and in/out documents against the stand-in shop (part g1 机油 has three movements; RK001 holds two parts; CK001 is approved; TL001 returns a part of r2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StockAndInOutTest extends ShopScreens {
    /** Row n of the list as it shows (after XListView's header). */
    private static View row(Activity activity, int n) {
        // Looks the list up by the shared id R.id.xLv, so any activity passed in must use that id
        // for its list.
        ListView list = activity.findViewById(R.id.xLv);
        // getChildAt only covers views that are attached on screen, so the index is shifted by the
        // header count and by the first visible position. For example, with one header and the
        // list at the top, data row 0 is child 1.
        return list.getChildAt(list.getHeaderViewsCount() + n - list.getFirstVisiblePosition());
    }

    @Test
    public void stockRowOpensThePartsFlow() throws Exception {
        StockManageActivity stock = open(StockManageActivity.class, new Intent());
        // The number of dialogs is taken before the tap, so the next assertion proves that tapping
        // the name opened no dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        finger(row(stock, 0).findViewById(R.id.tv_name), 0);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Drags the first row left by its own width, and only then is tv_stream_yaw tapped.
        finger(row(stock, 0), -row(stock, 0).getWidth());
        finger(row(stock, 0).findViewById(R.id.tv_stream_yaw), 0);
        // The flow screen is opened with this same intent, so the part id g1 it carries is the
        // part whose three movements are checked.
        Intent intent = shadowOf(stock).getNextStartedActivity();
        assertEquals("g1", intent.getStringExtra("prodid"));

        StockFlowActivity flow = open(StockFlowActivity.class, intent);
        ListView list = flow.findViewById(R.id.xLv);
        // Only data rows are counted, because the adapter count also includes the header and
        // footer views.
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals("采购入库", ((TextView) row(flow, 0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("结存:20", ((TextView) row(flow, 0).findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void documentsOpenOnATapAndAnApprovedOneIsNotDeleted() throws Exception {
        OutInWhidActivity docs = open(OutInWhidActivity.class, new Intent());
        // Tapping the type cell of the approved row 1 loads document io2. The check that no delete
        // request was sent shows that this tap does not remove an approved document.
        finger(row(docs, 1).findViewById(R.id.tv_Type), 0);
        assertEquals("已审核", ((TextView) row(docs, 1).findViewById(R.id.tv_Type)).getText().toString());
        assertEquals("io2", params(requests("SerRepair.GetSerStkOtherInOut").get(0)).getString("mid"));
        assertTrue(requests("SerRepair.DeleteSerStkOtherInOutById").isEmpty());
        // Closes the detail dialog so that getLatestDialog below finds the parts dialog instead.
        ShadowDialog.getLatestDialog().dismiss();

        // The summary line reads as two parts totalling six pieces, which matches the two rows the
        // parts dialog lists.
        assertEquals("2 项 6件", ((TextView) row(docs, 0).findViewById(R.id.tv_nums)).getText().toString());
        finger(row(docs, 0).findViewById(R.id.tv_whidType), 0);
        ListAdapter parts = ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv)).getAdapter();
        assertEquals(2, parts.getCount());
        assertTrue(parts.getItem(1).toString().contains("机油滤清器"));
    }

    @Test
    public void returnDocumentShowsItsPartAndIsDeleted() throws Exception {
        OutInWhidActivity docs = open(OutInWhidActivity.class, new Intent());
        // Row 3 is the return document io4, whose detail is fetched by both the repair id r2 and
        // its own id.
        View row = row(docs, 3);
        assertEquals("退料入仓", ((TextView) row.findViewById(R.id.tv_whidType)).getText().toString());
        finger(row, 0);
        assertEquals("r2", params(requests("SerRepair.GetSerReturnProductById").get(0)).getString("repairid"));
        assertEquals("io4", params(requests("SerRepair.GetSerReturnProductById").get(0)).getString("mid"));
        assertTrue(((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv)).getAdapter().getItem(0).toString().contains("前刹车片"));
        ShadowDialog.getLatestDialog().dismiss();
        // Swipes the row open, taps delete, then confirms in the dialog. Only after that
        // confirmation is the delete request for io4 expected.
        finger(row, -row.getWidth());
        finger(row.findViewById(R.id.tv_del), 0);
        finger(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm), 0);
        assertEquals("io4", params(requests("SerRepair.DeleteSerReturnProduct").get(0)).getString("mid"));
    }
}
