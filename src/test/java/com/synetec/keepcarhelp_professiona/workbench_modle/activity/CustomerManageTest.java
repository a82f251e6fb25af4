package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.client_modle.activity.UpdateClientActivity;
import com.synetec.keepcarhelp_professiona.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Customer management (J16): add a company customer with its main contact, find it, edit it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerManageTest {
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
    public void addsFindsAndEditsCompanyCustomer() throws Exception {
        ClientUpdateActivity clients = Robolectric.buildActivity(ClientUpdateActivity.class).setup().get();
        shop.settle();
        clients.findViewById(R.id.tv_add).performClick();
        UpdateClientActivity add = Shop.open(clients, UpdateClientActivity.class);
        shop.settle();
        type(add, R.id.et_company_name, "安达运输公司");
        type(add, R.id.et_company_staff_name, "孙主管");
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("请完善主要联系人信息", ShadowToast.getTextOfLatestToast());
        assertFalse(shop.log().contains("SerRepair.AddSerCustomer"));
        type(add, R.id.et_company_staff_phone, "13800000004");
        add.findViewById(R.id.tv_sure).performClick();
        shop.settle();
        assertTrue(shop.log().contains("SerRepair.AddSerCustomer"));
        assertTrue(shop.log().contains("\"appcustype\":\"0\""));
        assertTrue(shop.log().contains("孙主管"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        CustomerManageActivity manage = Robolectric.buildActivity(CustomerManageActivity.class).setup().get();
        shop.settle();
        EditText et = manage.findViewById(R.id.et);
        et.setText("安达");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shop.settle();
        assertTrue(shop.log().contains("\"keyword\":\"安达\""));
        ListView list = manage.findViewById(R.id.xlv);
        list.performItemClick(null, 1, 1);
        UpdateClientInfoActivity info = Shop.open(manage, UpdateClientInfoActivity.class);
        assertEquals("安达运输公司", ((TextView) info.findViewById(R.id.tv_client)).getText().toString());

        info.findViewById(R.id.lr_clientDatum).performClick();
        UpdateClientActivity edit = Shop.open(info, UpdateClientActivity.class);
        shop.settle();
        assertEquals("孙主管", ((TextView) edit.findViewById(R.id.et_company_staff_name)).getText().toString());
        type(edit, R.id.et_company_phone, "0755-8800002");
        edit.findViewById(R.id.tv_sure).performClick();
        shop.settle();
        assertTrue(shop.log().contains("SerRepair.EditSerCustomer"));
        assertTrue(shop.log().contains("\"companymobile\":\"0755-8800002\""));
        assertTrue(edit.isFinishing());
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
