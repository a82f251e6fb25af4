/*
 * Runs the dispatch flow of repair order r2 screen by screen. openOrder opens the order screen as
 * the order list would. dispatchTo selects the first task, opens the technician picker, selects
 * technicians by name and confirms, which brings up the commission-rate dialog. rate types one
 * percentage per dialog row and confirms. The tests check the refusal toasts and the
 * AddRepairWorks, RepairArrageAddNew and RepairCompletion request parameters, after settle lets
 * the responses arrive. workers is set by dispatchTo and read afterwards to see which screen the
 * picker starts.
 */
package com.synetec.keepcarhelp.workbench_modle.repair.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp.workbench_modle.activity.AddProjectActivity;
import com.synetec.keepcarhelp.workbench_modle.activity.JobMoreSelectUpdateActivity;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.SettleUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Dispatch an order's task to technicians with their commission rates, add an extra item, and complete the order. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest extends ShopScreens {
    /**
     * Set only by dispatchTo and read once rates are accepted, to check that the picker then
     * starts MainUpdateActivity.
     */
    private JobMoreSelectUpdateActivity workers;

    /** As the home's order list opens r2, in state "1". */
    private AllocatingTaskActivity openOrder() {
        Intent intent = new Intent();
        // The key is spelled "epairId" here and passed exactly as written. The order id r2 is what
        // the AddRepairWorks and RepairCompletion checks expect back.
        intent.putExtra("epairId", "r2");
        intent.putExtra("title", "粤B67890");
        intent.putExtra("isProfessionaJoinCar", true);
        return open(AllocatingTaskActivity.class, intent);
    }

    /** Picks the technicians named for r2's first task and confirms them: the rates dialog shows. */
    private Dialog dispatchTo(String... names) {
        AllocatingTaskActivity order = openOrder();
        ListView tasks = order.findViewById(R.id.lv_task);
        // Order r2 has two tasks, and only task 0 gets selected. Its arrange id a5 is what the
        // dispatch request carries.
        assertEquals(2, tasks.getAdapter().getCount());
        // Row views are built straight from the adapter with no convertView, so the click reaches
        // a freshly built row's checkbox.
        tasks.getAdapter().getView(0, null, tasks).findViewById(R.id.ck_select).performClick();
        order.findViewById(R.id.tv_allocating).performClick();

        workers = follow(order, JobMoreSelectUpdateActivity.class);
        ListView list = workers.findViewById(R.id.lv);
        // For each name in turn, every row is scanned and each row with that name is clicked. The
        // names' order therefore sets the selection order, which is why u1 and u2 come out in the
        // detail array in the order the names were given. A name that matches no row clicks
        // nothing.
        for (String name : names) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (name.equals(((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                    row.findViewById(R.id.lr_click).performClick();
                }
            }
        }
        workers.findViewById(R.id.tv_ok).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Types the rates into the dialog's rows and confirms. */
    private static void rate(Dialog rates, String... percents) {
        // Rows are built from the adapter, one per selected technician. Passing more percentages
        // than there are rows would ask the adapter for positions it does not have.
        ListView rows = rates.findViewById(R.id.lv);
        for (int i = 0; i < percents.length; i++) {
            ((EditText) rows.getAdapter().getView(i, null, rows).findViewById(R.id.et_rate)).setText(percents[i]);
        }
        rates.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void dispatchesTwoTechniciansWithRates() {
        Dialog rates = dispatchTo("王师傅", "李师傅");
        ListView rows = rates.findViewById(R.id.lv);
        rate(rates, "70", "40");
        // 70 + 40 = 110, which is over 100, so the dialog refuses with a toast and no dispatch
        // request is sent.
        assertEquals("提成比例分配不可超过100%,请确认!", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("ZxbRepairAction.AddRepairWorks").isEmpty());

        // 提成金额 = 派工金额 18 × 比例，截到分而不四舍五入：18 × 66.7% = 12.006 → 12
        View first = rows.getAdapter().getView(0, null, rows);
        ((EditText) first.findViewById(R.id.et_rate)).setText("66.7");
        ((EditText) rows.getAdapter().getView(1, null, rows).findViewById(R.id.et_rate)).setText("33.3");
        // The commission text updates as soon as the rate text is set, before confirming.
        assertEquals("12", ((android.widget.TextView) first.findViewById(R.id.tv_money)).getText().toString());
        // 66.7 + 33.3 = 100, so this time the same dialog accepts the rates.
        rates.findViewById(R.id.tv_ok).performClick();
        settle();
        JSONObject sent = params(requests("ZxbRepairAction.AddRepairWorks").get(0));
        assertEquals("a5", sent.getString("arrageId"));
        assertEquals("r2", sent.getString("repairId"));
        // detail is a JSON string nested inside the parameters, so it is parsed a second time.
        // Each rate keeps the exact text that was typed.
        JSONArray detail = JSON.parseArray(sent.getString("detail"));
        assertEquals("u1", detail.getJSONObject(0).getString("userid"));
        assertEquals("66.7", detail.getJSONObject(0).getString("rate"));
        assertEquals("u2", detail.getJSONObject(1).getString("userid"));
        assertEquals("33.3", detail.getJSONObject(1).getString("rate"));
        assertEquals(MainUpdateActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(workers).getNextStartedActivity().getComponent().getClassName());
    }

    /** Where the shop asks rates to add up to 100%, 60/30/10 is dispatched and 60/30/20 refused. */
    @Test
    public void takesRatesAddingUpToAHundred() {
        // Setting zXBMaintainRoy to "2" in the application store turns on the exact-100% rule. It
        // is set before the order opens.
        KeepCarHelpApplication.getInstance().put("zXBMaintainRoy", "2");
        Dialog rates = dispatchTo("王师傅", "李师傅", "赵师傅");
        // 60 + 30 + 20 = 110 is refused with the "not 100%" message and not the "over 100%" one.
        // The same dialog stays open for the second try, 60 + 30 + 10 = 100, which sends three
        // detail entries.
        rate(rates, "60", "30", "20");
        assertEquals("提成比例分配不为100%,请确认!", ShadowToast.getTextOfLatestToast());
        rate(rates, "60", "30", "10");
        settle();
        assertEquals(3, JSON.parseArray(params(requests("ZxbRepairAction.AddRepairWorks").get(0)).getString("detail")).size());
    }

    /** With no rate rule set, rates adding up to exactly 100% (34/56/10) are not refused as over 100%. */
    @Test
    public void takesRatesAddingUpToAHundredWithNoRuleSet() {
        // 34 + 56 + 10 comes to exactly 100, so this sum is the boundary of the over-100% check.
        rate(dispatchTo("王师傅", "李师傅", "赵师傅"), "34", "56", "10");
        settle();
        assertEquals(1, requests("ZxbRepairAction.AddRepairWorks").size());
    }

    /** 增项 on a task, answered 是, adds the picked project to the order as an extra item. */
    @Test
    public void addsAProjectAsAnExtraItem() {
        AllocatingTaskActivity order = openOrder();
        ListView tasks = order.findViewById(R.id.lv_task);
        // Taps 增项 on the first task, then confirms the question in the dialog, which starts the
        // project picker.
        tasks.getAdapter().getView(0, null, tasks).findViewById(R.id.tv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AddProjectActivity projects = follow(order, AddProjectActivity.class);
        ListView list = projects.findViewById(R.id.xListView);
        // Position 2 is passed as both the position and the id, so the third project, 四轮定位, is the
        // one picked.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        projects.findViewById(R.id.tv_add).performClick();
        settle();
        JSONObject sent = params(requests("ZxbRepairAction.RepairArrageAddNew").get(0));
        // isworking "1" is the flag the request carries for an item added while the order is being
        // worked on.
        assertEquals("1", sent.getString("isworking"));
        assertEquals("四轮定位", JSON.parseArray(sent.getString("projects")).getJSONObject(0).getString("Pname"));
    }

    @Test
    public void completesTheOrderAndGoesOnToSettle() {
        AllocatingTaskActivity order = openOrder();
        // A single tap both sends the completion request and, once it settles, starts the settle
        // screen with the same order id r2.
        order.findViewById(R.id.btn_settle).performClick();
        settle();
        assertEquals("r2", params(requests("ZxbRepairAction.RepairCompletion").get(0)).getString("repairId"));
        Intent next = org.robolectric.Shadows.shadowOf(order).getNextStartedActivity();
        assertEquals(SettleUpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r2", next.getStringExtra("repairid"));
    }
}
