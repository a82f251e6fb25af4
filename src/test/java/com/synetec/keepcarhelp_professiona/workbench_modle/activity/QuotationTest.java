/*
 * Works through the quotation screen AddJoinProjectQuoteUpdateActivity and the replacement-part
 * screen, checking the calls they send. openQuote builds order r3. row builds a list row through
 * the adapter, and tapRow clicks it. Each test clicks, settles and reads the recorded requests;
 * JSON arrays held inside string parameters, such as details and urls, are parsed a second time.
 * Dialogs and popups are reached through Robolectric's latest-dialog and latest-popup lookups, so
 * each lookup must follow the click that opened it.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp.util.ListInfoDetails;
import com.synetec.keepcarhelp.workbench_modle.activity.AddProjectActivity;
import com.synetec.keepcarhelp.workbench_modle.activity.yc.QuotationProdReplaceInfoActivity;
import com.synetec.keepcarhelp.workbench_modle.activity.yc.QuotationProdReplaceParamtModle;
import com.synetec.keepcarhelp.workbench_modle.repair.activity.AllocatingTaskActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The quotation of the received car's order r3: add lines, edit a part, confirm; the rights check; r1's attached project and cancel. */
@RunWith(RobolectricTestRunner.class)
public class QuotationTest extends ShopScreens {

    private AddJoinProjectQuoteUpdateActivity openQuote() {
        ClientRecordParamtModle order = new ClientRecordParamtModle();
        order.repairid = "r3";
        order.carNums = "粤B12345";
        order.serverid = "101";
        return open(AddJoinProjectQuoteUpdateActivity.class, new Intent().putExtra("clientRecordParamtModle", order));
    }

    /** Row n of a list as its adapter builds it. */
    private static View row(ListView list, int n) {
        // A null convertView makes the adapter build a new row, bound to the current data at
        // position n.
        return list.getAdapter().getView(n, null, list);
    }

    private static void tapRow(ListView list, int n) {
        // Unlike tapCar, no header count is added, so n is passed as both position and id; the
        // built row is given as the view in case the listener reads from it.
        list.performItemClick(row(list, n), n, n);
    }

    @Test
    public void addsLinesEditsAPartAndConfirms() {
        AddJoinProjectQuoteUpdateActivity quote = openQuote();
        // et_include opens the project picker.
        quote.findViewById(R.id.et_include).performClick();
        AddProjectActivity projects = follow(quote, AddProjectActivity.class);
        tapRow((ListView) projects.findViewById(R.id.xListView), 2);
        projects.findViewById(R.id.tv_add).performClick();
        settle();
        // details is a JSON array inside a string parameter; the added project is its last entry.
        JSONArray lines = JSON.parseArray(params(requests("ZxbRepairAction.RepairArragesAdd").get(0)).getString("details"));
        JSONObject added = lines.getJSONObject(lines.size() - 1);
        assertEquals("四轮定位", added.getString("Pname"));
        assertEquals("120", added.getString("Price"));
        // The existing project line is sent separately through RepairArragesEdit, as the first
        // entry of its details.
        JSONObject kept = JSON.parseArray(params(requests("ZxbRepairAction.RepairArragesEdit").get(0)).getString("details")).getJSONObject(0);
        assertEquals("更换机油机滤", kept.getString("Pname"));

        quote.findViewById(R.id.lr_addProd).performClick();
        PopupWindow pick = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Entry 1 of the add-product popup opens the part picker.
        tapRow((ListView) pick.getContentView().findViewById(R.id.listView), 1);
        AddProjectActivity parts = follow(quote, AddProjectActivity.class);
        tapRow((ListView) parts.findViewById(R.id.xListView), 2);
        parts.findViewById(R.id.tv_add).performClick();
        settle();
        JSONObject part = JSON.parseArray(params(requests("ZxbRepairAction.AddProductForRepair").get(0)).getString("details")).getJSONObject(0);
        assertEquals("g2", part.getString("Pid"));
        assertEquals("90915-YZZE1", part.getString("Drowingno"));
        // ArrageId d1 attaches the new part g2 to an existing project line.
        assertEquals("d1", part.getString("ArrageId"));

        ListView orderLines = quote.findViewById(R.id.lv_projectOrProd);
        // Row 3 of the combined project and part list is part line d2; its edit button opens a
        // dialog.
        row(orderLines, 3).findViewById(R.id.tv_edit).performClick();
        settle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_chang01)).setText("2");
        ((EditText) edit.findViewById(R.id.et_chang02)).setText("250");
        // et_chang01 holds the quantity and et_chang02 the price, as the qty "2" and price "250"
        // assertions below show.
        edit.findViewById(R.id.tv_ok).performClick();
        settle();
        JSONObject edited = params(requests("ZxbRepairAction.EditRepairProductInfo").get(0));
        assertEquals("d2", edited.getString("id"));
        assertEquals("2", edited.getString("qty"));
        assertEquals("250", edited.getString("price"));

        // 合计（项目 80 + 配件 268）按两位小数显示
        quote.findViewById(R.id.tv_select).performClick();
        // tv_select opens a popup that shows the totals.
        View totals = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("348.00", ((android.widget.TextView) totals.findViewById(R.id.tv_money_all)).getText().toString());

        quote.findViewById(R.id.tv_offer).performClick();
        Dialog send = ShadowDialog.getLatestDialog();
        ((EditText) send.findViewById(R.id.et_discount)).setText("400");
        // A discount of 400 is above the 348 total, so it is refused with a toast and no confirm
        // call is made.
        send.findViewById(R.id.tv_okOffer).performClick();
        assertEquals("折扣不能大于总价哦!", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("SerRepair.RepairConfirmOfQuot").isEmpty());
        ((EditText) send.findViewById(R.id.et_discount)).setText("48");
        // 48 is within the total, so the same dialog now confirms.
        send.findViewById(R.id.tv_okOffer).performClick();
        settle();
        JSONObject confirmed = params(requests("SerRepair.RepairConfirmOfQuot").get(0));
        assertEquals("r3", confirmed.getString("repairid"));
        // amt is sent as "348" without decimals, and the discount is sent on its own.
        assertEquals("348", confirmed.getString("amt"));
        assertEquals("48", confirmed.getString("discount"));
        // Confirming moves on to task allocation.
        assertEquals(AllocatingTaskActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(quote).getNextStartedActivity().getComponent().getClassName());
    }

    /** On the in-factory r1: an attached project is deleted by its own call, and 取消维修 cancels the order and closes the quote. */
    @Test
    public void deletesAnAttachedProjectAndCancelsTheRepair() {
        ClientRecordParamtModle order = new ClientRecordParamtModle();
        order.repairid = "r1";
        // Only repairid is set on this order.
        AddJoinProjectQuoteUpdateActivity quote = open(AddJoinProjectQuoteUpdateActivity.class, new Intent().putExtra("clientRecordParamtModle", order));
        ListView lines = quote.findViewById(R.id.lv_projectOrProd);
        // The last row of r1's list is the attached project.
        row(lines, lines.getAdapter().getCount() - 1).findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("d7", params(requests("ZXBRepairAction.RepairAttachsDelete").get(0)).getString("id"));
        // The attached project is deleted only through RepairAttachsDelete; the ordinary line
        // delete is not called.
        assertTrue(requests("SerRepair.DeleteSerRepairDetailById").isEmpty());
        quote.findViewById(R.id.tv_cancleRepaird).performClick();
        // Each delete and cancel waits for tv_confirm in a confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("r1", params(requests("ZXBRepairAction.RepairCancelled").get(0)).getString("repairId"));
        // Cancelling closes the quote screen.
        assertTrue(quote.isFinishing());
    }

    /** Moving a part to the manufacturer's account needs the right zxbUnRepairSourceType, which the shop's user lacks. */
    @Test
    public void rightsCheckRefusesTheManufacturerAccount() {
        AddJoinProjectQuoteUpdateActivity quote = openQuote();
        row((ListView) quote.findViewById(R.id.lv_projectOrProd), 3).findViewById(R.id.tv_edit).performClick();
        settle();
        Dialog edit = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.lr_accountType).performClick();
        PopupWindow accounts = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Entry 3 of the account popup is the manufacturer account; choosing it starts a rights
        // check.
        tapRow((ListView) accounts.getContentView().findViewById(R.id.listView), 3);
        settle();
        // Only the latest ValidateRight call is checked.
        assertEquals("zxbUnRepairSourceType", params(requests("MessageAction.ValidateRight").get(requests("MessageAction.ValidateRight").size() - 1)).getString("RightId"));
        assertEquals("您没有权限修改原厂账！", ShadowToast.getTextOfLatestToast());
        // After the refusal, the account field still does not read 原厂账.
        assertTrue(!"原厂账".equals(((android.widget.TextView) edit.findViewById(R.id.tv_accountType)).getText().toString()));
    }

    /** A replacement part short of stock, added anyway, goes on the quote with the quantity asked for. */
    @Test
    public void addsAReplacementShortOfStockWithItsQuantity() {
        QuotationProdReplaceParamtModle part = new QuotationProdReplaceParamtModle();
        part.drawno = "J5700-1005001A";
        part.per_demand_qty = "2";
        // The part list is handed over through ListInfoDetails, not the intent, and must be set
        // before the screen opens.
        ListInfoDetails.setBean(new ArrayList<Object>(Collections.singletonList(part)));
        QuotationProdReplaceInfoActivity found = open(QuotationProdReplaceInfoActivity.class,
                new Intent().putExtra("customerId", "c1").putExtra("repairid", "r3"));
        found.findViewById(R.id.tv_ok).performClick();
        // The stock-shortage confirmation has to be accepted before the part is added.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle();
        JSONObject added = JSON.parseArray(params(requests("ZxbRepairAction.AddProductForRepair").get(0)).getString("details")).getJSONObject(0);
        assertEquals("g5", added.getString("Pid"));
        // The Qty sent is per_demand_qty, "2", and the server supplies the part id g5.
        assertEquals("2", added.getString("Qty"));
    }
}
