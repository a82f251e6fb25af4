package com.synetec.keepcarhelp.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.BaseApplication;

import backend.ShopServer;

import bean.UserBean;

import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp_professiona.R;

import java.io.File;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Stock and in/out documents against the stand-in shop (part g1 机油 has three movements; RK001 holds two parts). */
@RunWith(RobolectricTestRunner.class)
public class StockAndInOutTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopServer.start(0, new File(ShopServer.DEFAULT_REPLIES), System.out);
        server.pointAt(RuntimeEnvironment.getApplication());
        UserBean user = new UserBean();
        user.name = "管理员";
        BaseApplication.getInstance().userBean = user;
        BaseApplication.getInstance().logined = true;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitNet() throws InterruptedException {
        OkHttpClient client = ReflectionHelpers.getField(OkHttpManage.getInstance(), "client");
        for (int i = 0; i < 500 && client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first row of the list (after XListView's header). */
    private static View firstRow(Activity activity) {
        ListView list = activity.findViewById(R.id.xLv);
        return list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
    }

    @Test
    public void stockRowOpensThePartsFlow() throws Exception {
        StockManageActivity stock = Robolectric.buildActivity(StockManageActivity.class).setup().get();
        waitNet();
        firstRow(stock).findViewById(R.id.tv_stream_yaw).performClick();
        Intent intent = shadowOf(stock).getNextStartedActivity();
        assertEquals("g1", intent.getStringExtra("prodid"));

        StockFlowActivity flow = Robolectric.buildActivity(StockFlowActivity.class, intent).setup().get();
        waitNet();
        ListView list = flow.findViewById(R.id.xLv);
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals("采购入库", ((TextView) firstRow(flow).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("结存:20", ((TextView) firstRow(flow).findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void inOutDocumentShowsItsTwoParts() throws Exception {
        OutInWhidActivity docs = Robolectric.buildActivity(OutInWhidActivity.class).setup().get();
        waitNet();
        View row = firstRow(docs);
        assertEquals("入仓单", ((TextView) row.findViewById(R.id.tv_whidType)).getText().toString());
        assertEquals("2 项 6件", ((TextView) row.findViewById(R.id.tv_nums)).getText().toString());
        ListView list = docs.findViewById(R.id.xLv);
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        waitNet();
        ListAdapter parts = ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv)).getAdapter();
        assertEquals(2, parts.getCount());
        assertTrue(parts.getItem(1).toString().contains("机油滤清器"));
    }
}
