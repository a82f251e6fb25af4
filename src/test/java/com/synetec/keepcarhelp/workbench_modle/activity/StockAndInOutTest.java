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

import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp_professiona.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Stock and in/out documents against the stand-in shop (part g1 机油 has three movements; RK001 holds two parts; TL001 returns a part of r2). */
@RunWith(RobolectricTestRunner.class)
public class StockAndInOutTest extends ShopScreens {
    /** The first row of the list (after XListView's header). */
    private static View firstRow(Activity activity) {
        ListView list = activity.findViewById(R.id.xLv);
        return list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
    }

    @Test
    public void stockRowOpensThePartsFlow() throws Exception {
        StockManageActivity stock = Robolectric.buildActivity(StockManageActivity.class).setup().get();
        settle();
        firstRow(stock).findViewById(R.id.tv_stream_yaw).performClick();
        Intent intent = shadowOf(stock).getNextStartedActivity();
        assertEquals("g1", intent.getStringExtra("prodid"));

        StockFlowActivity flow = Robolectric.buildActivity(StockFlowActivity.class, intent).setup().get();
        settle();
        ListView list = flow.findViewById(R.id.xLv);
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals("采购入库", ((TextView) firstRow(flow).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("结存:20", ((TextView) firstRow(flow).findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void inOutDocumentShowsItsTwoParts() throws Exception {
        OutInWhidActivity docs = Robolectric.buildActivity(OutInWhidActivity.class).setup().get();
        settle();
        View row = firstRow(docs);
        assertEquals("入仓单", ((TextView) row.findViewById(R.id.tv_whidType)).getText().toString());
        assertEquals("2 项 6件", ((TextView) row.findViewById(R.id.tv_nums)).getText().toString());
        ListView list = docs.findViewById(R.id.xLv);
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        settle();
        ListAdapter parts = ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv)).getAdapter();
        assertEquals(2, parts.getCount());
        assertTrue(parts.getItem(1).toString().contains("机油滤清器"));
    }

    @Test
    public void returnDocumentShowsItsPartAndIsDeleted() throws Exception {
        OutInWhidActivity docs = Robolectric.buildActivity(OutInWhidActivity.class).setup().get();
        settle();
        ListView list = docs.findViewById(R.id.xLv);
        int at = list.getHeaderViewsCount() + 3;
        View row = list.getAdapter().getView(at, null, list);
        assertEquals("退料入仓", ((TextView) row.findViewById(R.id.tv_whidType)).getText().toString());
        list.performItemClick(row, at, 0);
        settle();
        JSONObject asked = params(requests("SerRepair.GetSerReturnProductById").get(0));
        assertEquals("r2", asked.getString("repairid"));
        assertEquals("io4", asked.getString("mid"));
        assertTrue(((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv)).getAdapter().getItem(0).toString().contains("前刹车片"));
        row.findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("io4", params(requests("SerRepair.DeleteSerReturnProduct").get(0)).getString("mid"));
    }
}
