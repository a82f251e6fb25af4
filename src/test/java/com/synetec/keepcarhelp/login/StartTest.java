package com.synetec.keepcarhelp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.BaseApplication;

import backend.ShopServer;

import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start (J1, J2's login, J4): guide, login, home, against the backend stand-in's shop. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ShopServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        server = ShopServer.start(0, new File(ShopServer.DEFAULT_REPLIES), new PrintStream(log, true, "UTF-8"));
        server.pointAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The guide's last page opens the login screen for a user who isn't logged in. */
    @Test
    public void guideLeadsToLogin() {
        Activity guide = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = guide.findViewById(R.id.pager);
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.btn_experience).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /** Empty fields are refused without a request; the shop's account logs in, is kept, and the home opens. */
    @Test
    public void loginRefusesEmptyFieldsAndLogsInTheShopAccount() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.bn_login).performClick();
        assertEquals("账号或密码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(log.toString("UTF-8").contains("LoginCloudPurchase"));

        ((EditText) login.findViewById(R.id.et_name)).setText("admin");
        ((EditText) login.findViewById(R.id.et_pass)).setText("123456");
        login.findViewById(R.id.bn_login).performClick();
        final Activity l = login;
        Intent home = waitFor(new Callable<Intent>() {
            public Intent call() {
                return shadowOf(l).getNextStartedActivity();
            }
        });
        assertEquals(MainUpdateActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(BaseApplication.getInstance().logined);
        assertEquals("1001", BaseApplication.getInstance().userBean.userid);
        assertTrue(new SharepreferenceUtil(login).getData("USER_KEY", "USER_KEY").contains("1001"));
    }

    /** The home shows the shop's in-factory orders and its reservation count. */
    @Test
    public void homeShowsTheShopsOrders() throws Exception {
        BaseApplication app = BaseApplication.getInstance();
        app.userBean = new bean.UserBean();
        app.logined = true;
        final Activity home = Robolectric.buildActivity(MainUpdateActivity.class).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((ListView) home.findViewById(R.id.lv)).getCount() == 4 ? true : null;
            }
        });
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_subscribeOrderNum)).getText().toString());
        assertTrue(log.toString("UTF-8").contains("ZxbRepairAction.GetSerRepairForIn"));
    }

    /** Runs the main looper until the condition gives a value (the stand-in answers off the main thread). */
    private static <T> T waitFor(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
