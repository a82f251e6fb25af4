package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.BaseApplication;
import backend.ShopServer;
import bean.UserBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The signed-in shop of the default replies, and the user's hands on the screens (tests only). */
class ShopFlow {
    final ByteArrayOutputStream log = new ByteArrayOutputStream();
    final ShopServer server;

    ShopFlow() throws Exception {
        server = ShopServer.start(0, new File(ShopServer.DEFAULT_REPLIES), new PrintStream(log, true, "UTF-8"));
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        server.pointAt(app);
        app.userBean = new UserBean();
        app.userBean.userid = "1001";
        app.userBean.rentid = "301";
        app.userBean.chainid = "201";
        app.userBean.name = "王师傅";
        app.logined = true;
        // 这台机器没有华为的 OAID 服务（多数手机也没有），百度统计绑不上它
        shadowOf(app).declareActionUnbindable("com.uodis.opendevice.OPENIDS_SERVICE");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen the given one started last, as the system would. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Runs the main thread until the stand-in has answered and nothing more is asked for a while. */
    void waitNet() throws InterruptedException {
        int seen = -1;
        long quiet = System.currentTimeMillis();
        for (long end = quiet + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (log.size() != seen) {
                seen = log.size();
                quiet = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quiet > 300) {
                return;
            }
        }
    }

    /** The parameters of the last request for the action, or null when it wasn't asked. */
    JSONObject sent(String action) {
        String text = new String(log.toByteArray(), StandardCharsets.UTF_8);
        int at = text.lastIndexOf(" " + action + " {");
        if (at < 0) return null;
        int from = at + action.length() + 2;
        return JSON.parseObject(text.substring(from, text.indexOf(" -> State", from)).replaceAll(" pager \\{.*$", ""));
    }

    static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static View popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    static View dialogView(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : byText(dialog.getWindow().getDecorView(), text);
    }

    static View byText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
