/*
 * Opens a car's repair history, clicks its first data row and follows the started intent to the
 * repair details. It checks the request parameters read from the server log and the text shown.
 * The second test saves a return visit, first with an empty remark and then with one typed in. Log
 * lines only show the calls after settle has let the requests finish.
 */
package com.synetec.keepcarhelp.client_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp_professiona.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A car's repair history opening one repair's details, and a return visit typed in and saved. */
@RunWith(RobolectricTestRunner.class)
public class RepairHistoryAndVisitTest extends ShopScreens {

    @Test
    public void historyOpensTheRepairsDetails() {
        RepairHistoryListActivity history = open(RepairHistoryListActivity.class,
                new Intent().putExtra("DATA_ID_KEY", "102").putExtra("TITLE_KEY", "粤B67890"));
        assertEquals("102", params(requests("ZxbRepairAction.GetSerRepairHis").get(0)).getString("serverid"));
        ListView list = history.findViewById(R.id.xLv);
        // Header rows come first in a ListView, so the header count is the position of the first
        // data row; it is passed as both position and id.
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);

        // follow asserts the class of the next started activity, then opens it with that intent
        // and waits for its requests.
        RepairDetailsActivity details = follow(history, RepairDetailsActivity.class);
        assertEquals("r01", params(requests("SerRepair.GetSerRepairInfoById").get(0)).getString("repairid"));
        assertEquals("WX20240110004", ((TextView) details.findViewById(R.id.tv_docno)).getText().toString());
        assertEquals("¥348", ((TextView) details.findViewById(R.id.tv_allMoney)).getText().toString());
    }

    @Test
    public void savesAReturnVisitAndRefusesAnEmptyOne() {
        VisitDetailsActivity visit = open(VisitDetailsActivity.class, new Intent().putExtra("DATA_ID_KEY", "r4")
                .putExtra("IS_VISIT", false).putExtra("TITLE_KEY", "粤B33333"));
        assertEquals("顺风物流有限公司 13800000003", ((TextView) visit.findViewById(R.id.tv_cusName)).getText().toString());
        // With the remark still empty, the save click only shows the toast checked next.
        visit.findViewById(R.id.tv_save).performClick();
        assertEquals("请填写回访内容", ShadowToast.getTextOfLatestToast());

        ((EditText) visit.findViewById(R.id.et_remark)).setText("刹车正常，客户满意");
        visit.findViewById(R.id.tv_save).performClick();
        // Lets the save request finish and the screen react, so the log holds the request and the
        // screen has finished.
        settle();
        JSONObject saved = params(requests("SerRepair.AddSerRepairVist").get(0));
        assertEquals("r4", saved.getString("repairid"));
        // The employee name comes from the username that ShopScreens sets on the signed-in user.
        assertEquals("王师傅", saved.getString("empname"));
        assertEquals("刹车正常，客户满意", saved.getString("remark"));
        assertTrue(visit.isFinishing());
    }
}
