package com.synetec.keepcarhelp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.BaseApplication;

import com.synetec.keepcarhelp.ShopScreens;
import com.synetec.keepcarhelp.client_modle.activity.RepairDetailsActivity;
import com.synetec.keepcarhelp.client_modle.activity.VisitDetailsActivity;
import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SettleInfoUpdateAgainActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.RepairOrderUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: guide, login, home and its order router, against the backend stand-in's shop. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ShopScreens {

    /** The guide's last page opens the login screen for a user who isn't logged in. */
    @Test
    public void guideLeadsToLogin() {
        BaseApplication.getInstance().logined = false;
        Activity guide = tapGuidesLastPage();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /** The guide opened and its last page's button tapped. */
    private static Activity tapGuidesLastPage() {
        Activity guide = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = guide.findViewById(R.id.pager);
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.btn_experience).performClick();
        return guide;
    }

    /** On a pad, a logged-in user's guide opens the web version, its login token sent over https. */
    @Test
    public void guideSendsAPadsTokenOverHttps() {
        BaseApplication.getInstance().userBean.loginToken = "t1";
        BaseApplication.getInstance().isPad = true;
        Activity guide = tapGuidesLastPage();
        assertEquals("https://mt.test.example/Login/LoginAuth?tt=t1", shadowOf(guide).getNextStartedActivity().getStringExtra("url"));
    }

    /** Empty fields are refused without a request; the shop's account logs in, is kept, and the home opens. */
    @Test
    public void loginRefusesEmptyFieldsAndLogsInTheShopAccount() {
        BaseApplication app = BaseApplication.getInstance();
        app.logined = false;
        app.userBean = null;
        Activity login = open(LoginActivity.class, new Intent());
        login.findViewById(R.id.bn_login).performClick();
        settle();
        assertEquals("账号或密码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("AccountAction.LoginCloudPurchaseNew").isEmpty());
        assertTrue(requests("PosAction.CheckLoginCloudPurchase").isEmpty());

        ((EditText) login.findViewById(R.id.et_name)).setText("admin");
        ((EditText) login.findViewById(R.id.et_pass)).setText("123456");
        login.findViewById(R.id.bn_login).performClick();
        settle();
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainUpdateActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(app.logined);
        assertEquals("1001", app.userBean.userid);
        assertTrue(new SharepreferenceUtil(login).getData("USER_KEY", "USER_KEY").contains("1001"));
    }

    /** The home shows the shop's in-factory orders and its reservation count. */
    @Test
    public void homeShowsTheShopsOrders() {
        Activity home = open(MainUpdateActivity.class, new Intent());
        assertEquals(8, ((ListView) home.findViewById(R.id.lv)).getCount());
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_subscribeOrderNum)).getText().toString());
        assertFalse(requests("ZxbRepairAction.GetSerRepairForIn").isEmpty());
    }

    /** The upgrade warning, closed with OK, shows again when it is due the next time. */
    @Test
    public void homeShowsTheUpgradeWarningEachTimeItIsDue() {
        MainUpdateActivity home = open(MainUpdateActivity.class, new Intent());
        for (int i = 0; i < 2; i++) {
            home.showSysUPDialog("2026-12-1" + i, "01:00", "02:00");
            Dialog warning = ShadowDialog.getLatestDialog();
            assertTrue(warning.isShowing());
            warning.findViewById(R.id.tv_ok).performClick();
            assertFalse(warning.isShowing());
        }
    }

    /** The home opens an order by its state: 3 the cashier, 4 the repair details, -4 the order's details, 5 visited the visit. */
    @Test
    public void homeOpensEachOrderByItsState() {
        Activity home = open(MainUpdateActivity.class, new Intent());
        ListView orders = home.findViewById(R.id.lv);
        Class<?>[] screens = {RepairOrderUpdateActivity.class, SettleInfoUpdateAgainActivity.class, RepairDetailsActivity.class, VisitDetailsActivity.class};
        String[] plates = {"粤B33333", "粤B12345", "粤B67890", "粤B67890"};
        Intent next = null;
        for (int i = 0; i < screens.length; i++) {
            orders.performItemClick(null, 4 + i, 0);
            next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(plates[i], next.getStringExtra("TITLE_KEY"));
        }
        assertTrue(next.getBooleanExtra("IS_VISIT", false));
        assertEquals("r01", next.getStringExtra("DATA_ID_KEY"));
    }
}
