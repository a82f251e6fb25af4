package com.synetec.keepcarhelp.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import app.BaseApplication;

import bean.UserBean;

import com.synetec.keepcarhelp.login.LoginActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AddJoinProjectQuoteUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.SettleUpdateActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages reach the app through the receiver the manifest registers for JPush's intents. */
@RunWith(RobolectricTestRunner.class)
public class MyBroadCastTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Delivers the intent as JPush does, to the receivers the manifest registers for it. */
    private Intent push(String action, String alert, String extra) {
        Intent intent = new Intent("cn.jpush.android.intent." + action);
        intent.addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtra("cn.jpush.android.ALERT", alert);
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertFalse(receivers.isEmpty());
        for (ResolveInfo receiver : receivers) {
            try {
                ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(app, intent);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** An opened notification opens its order: settlement audit (AD) the settlement, a quotation (BJ) the quotation. */
    @Test
    public void openedNotificationOpensItsOrder() {
        Intent settle = push("NOTIFICATION_OPENED", "车牌号为 粤B67890 的工单待结算审核",
                "{\"orderType\":\"repairorder\",\"msgTag\":\"AD\",\"orderid\":\"r2\"}");
        assertEquals(SettleUpdateActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("r2", settle.getStringExtra("repairid"));

        Intent quote = push("NOTIFICATION_OPENED", "工单已报价", "{\"orderType\":\"repairorder\",\"msgTag\":\"BJ\",\"orderid\":\"r1\"}");
        assertEquals(AddJoinProjectQuoteUpdateActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals("r1", ((ClientRecordParamtModle) quote.getSerializableExtra("clientRecordParamtModle")).repairid);
    }

    /** A password-change notice logs the user out to the login screen. */
    @Test
    public void passwordChangeLogsOut() {
        BaseApplication.getInstance().userBean = new UserBean();
        BaseApplication.getInstance().logined = true;
        Intent login = push("NOTIFICATION_RECEIVED", "您的密码已修改，请重新登录", "{\"source\":\"UserPwdChange_notify\"}");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(BaseApplication.getInstance().logined);
    }

    /** A notice that carries no extra, as a plain announcement, is only shown: nothing opens and the user stays logged in. */
    @Test
    public void noticeWithoutExtraOpensNothing() {
        BaseApplication.getInstance().userBean = new UserBean();
        BaseApplication.getInstance().logined = true;
        assertNull(push("NOTIFICATION_RECEIVED", "门店今晚停电检修", null));
        assertTrue(BaseApplication.getInstance().logined);
    }
}
