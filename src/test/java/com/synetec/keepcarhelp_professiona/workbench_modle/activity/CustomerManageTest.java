/*
 * Customer-screen tests. The first adds a company customer, refusing the save until the main
 * contact's phone is filled. It then finds that customer by keyword, opens the customer's info and
 * edits the company phone, checking the AddSerCustomer and EditSerCustomer parameters. The second
 * checks that the search box still sends searches after the activity is destroyed and rebuilt.
 * type sets field text directly, so no key events or text watchers beyond setText are involved.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp.client_modle.activity.UpdateClientActivity;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A company customer added with its main contact (one missing refused), found by name, edited. */
@RunWith(RobolectricTestRunner.class)
public class CustomerManageTest extends ShopScreens {

    @Test
    public void addsFindsAndEditsCompanyCustomer() {
        ClientUpdateActivity clients = open(ClientUpdateActivity.class, new Intent());
        clients.findViewById(R.id.tv_add).performClick();
        UpdateClientActivity add = follow(clients, UpdateClientActivity.class);
        type(add, R.id.et_company_name, "安达运输公司");
        type(add, R.id.et_company_staff_name, "孙主管");
        // With the contact's name but no phone, saving shows the contact toast and sends no add
        // request.
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("请完善主要联系人信息", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("SerRepair.AddSerCustomer").isEmpty());
        type(add, R.id.et_company_staff_phone, "13800000004");
        type(add, R.id.et_company_phone, "0755-8800001");
        add.findViewById(R.id.tv_sure).performClick();
        settle();
        JSONObject added = params(requests("SerRepair.AddSerCustomer").get(0));
        // appcustype "0" is what the request carries for this company customer. The contact's
        // details travel inside linkjson.
        assertEquals("0", added.getString("appcustype"));
        assertEquals("0755-8800001", added.getString("companymobile"));
        assertTrue(added.getString("linkjson").contains("孙主管"));
        // The add screen sets RESULT_OK for the customer list that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        CustomerManageActivity manage = open(CustomerManageActivity.class, new Intent());
        EditText et = manage.findViewById(R.id.et);
        et.setText("安达");
        // Sends the search action the keyboard would send, instead of pressing a button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        ListView list = manage.findViewById(R.id.xlv);
        // Clicks list position 1 with no view. The screen opened from it must show the company
        // just added.
        list.performItemClick(null, 1, 1);
        UpdateClientInfoActivity info = follow(manage, UpdateClientInfoActivity.class);
        assertEquals("安达运输公司", ((TextView) info.findViewById(R.id.tv_client)).getText().toString());

        info.findViewById(R.id.lr_clientDatum).performClick();
        UpdateClientActivity edit = follow(info, UpdateClientActivity.class);
        assertEquals("孙主管", ((TextView) edit.findViewById(R.id.et_company_staff_name)).getText().toString());
        type(edit, R.id.et_company_phone, "0755-8800002");
        edit.findViewById(R.id.tv_sure).performClick();
        settle();
        JSONObject edited = params(requests("SerRepair.EditSerCustomer").get(0));
        // The customer id c4 comes from the server, and edit finishes after the save.
        assertEquals("c4", edited.getString("customerid"));
        assertEquals("0755-8800002", edited.getString("companymobile"));
        assertTrue(edit.isFinishing());
    }

    /** Recreated by the system, as when the phone is turned, the screen searches the customers it shows. */
    @Test
    public void searchesAfterTheScreenIsRecreated() {
        // setup takes the activity to resumed, and recreate destroys it and builds a new instance.
        // The search box is read from manage.get() afterwards, because views from the destroyed
        // instance are no longer on screen.
        ActivityController<CustomerManageActivity> manage = Robolectric.buildActivity(CustomerManageActivity.class, new Intent()).setup();
        settle();
        manage.recreate();
        settle();
        EditText et = manage.get().findViewById(R.id.et);
        et.setText("张伟");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The last GetSerCustomers request is taken, since earlier ones come from loading the list
        // before and after recreation.
        List<String> searches = requests("SerRepair.GetSerCustomers");
        assertEquals("张伟", params(searches.get(searches.size() - 1)).getString("keyword"));
    }

    /**
     * The cast to TextView lets this helper fill both EditText fields and any other text view by
     * id.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
