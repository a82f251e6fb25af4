/*
 * Covers expense applications through the inherited ShopScreens helpers: adding one with two
 * items, and auditing one from the list. Requests are read back with requests and params. answer
 * types into a text dialog and presses a button; addItem fills the item dialog's name and money
 * fields. Validation is checked in order: first the apply type, then the approver, before the save
 * request is made.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp_professiona.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Expense applications: add one with two items, see the list, audit one. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseApplyTest extends ShopScreens {

    /**
     * A null text presses the button without typing; the cast requires the dialog's own view to be
     * the EditText.
     */
    private void answer(String text, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (text != null) ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(button).performClick();
        settle();
    }

    /**
     * Each call adds one item through its dialog; the total shown is the sum of the item amounts.
     */
    private void addItem(ExpenseApplyAddActivity add, String name, String money) {
        add.findViewById(R.id.tv_addInfo).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView().findViewById(R.id.et_name)).setText(name);
        ((EditText) shadowOf(dialog).getView().findViewById(R.id.et_money)).setText(money);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void addsAnApplicationWithTwoItems() {
        ExpenseApplyActivity list = open(ExpenseApplyActivity.class, new Intent());
        // ListView.getCount includes header and footer views, so subtracting one leaves three
        // applications.
        assertEquals(3, ((ListView) list.findViewById(R.id.xLv)).getCount() - 1);
        list.findViewById(R.id.tv_add).performClick();
        ExpenseApplyAddActivity add = follow(list, ExpenseApplyAddActivity.class);
        assertEquals("王师傅", ((TextView) add.findViewById(R.id.tv_applyPeople)).getText().toString());

        add.findViewById(R.id.tv_sure).performClick();
        // With no type chosen, the save is refused before any other check.
        assertEquals("请选择申请类型", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.lr_applyType).performClick();
        answer("差旅费", DialogInterface.BUTTON_POSITIVE);
        addItem(add, "油费", "200");
        addItem(add, "过路费", "150.5");
        // The total is 200 + 150.5 = 350.5.
        assertEquals("350.5", ((TextView) add.findViewById(R.id.tv_allMoney)).getText().toString());
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择审批人", ShadowToast.getTextOfLatestToast());
        GridView audit = add.findViewById(R.id.gv_audit);
        // The first grid cell opens a chooser; picking position 1 there adds the approver whose id
        // 1002 is sent.
        audit.performItemClick(null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        settle();
        add.findViewById(R.id.tv_sure).performClick();
        settle();

        // get(0) reads the first save request; it throws if no save was made.
        JSONObject sent = params(requests("AccExpenses.SaveAccExpensesInfo").get(0));
        assertEquals("1002", sent.getString("auditors"));
        // One approver picked gives an auditorCount of "1".
        assertEquals("1", sent.getString("auditorCount"));
        assertEquals("差旅费", JSONObject.parseObject(sent.getString("accExpenses")).getString("typename"));
        assertEquals("350.5", JSONObject.parseObject(sent.getString("accExpenses")).getString("allamt"));
        // Both added items go out in the detailItem array.
        assertEquals(2, com.alibaba.fastjson.JSON.parseArray(sent.getString("detailItem")).size());
        // A successful save finishes the add screen.
        assertTrue(add.isFinishing());
    }

    @Test
    public void theAuditorAgreesFromTheApplication() {
        ExpenseApplyActivity list = open(ExpenseApplyActivity.class, new Intent());
        ListView lv = list.findViewById(R.id.xLv);
        // The item clicked at position 1 is the application whose audit later sends mid e1.
        lv.performItemClick(null, 1, 0);
        ExpenseApplyInfoActivity info = follow(list, ExpenseApplyInfoActivity.class);
        // The opened application shows its two detail lines.
        assertEquals(2, ((ListView) info.findViewById(R.id.lv)).getCount());
        info.findViewById(R.id.tv_aduit).performClick();
        settle();
        assertEquals("e1", params(requests("AccExpenses.AuditAccExpenses").get(0)).getString("mid"));
    }
}
