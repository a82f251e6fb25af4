package com.synetec.keepcarhelp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.BaseApplication;

import backend.ShopServer;

import bean.UserBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The app's screens against the backend stand-in's default shop, signed in as its account. */
public abstract class ShopScreens {
    protected ShopServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void openShop() throws Exception {
        server = ShopServer.start(0, new File(ShopServer.DEFAULT_REPLIES), new PrintStream(log, true, "UTF-8"));
        server.pointAt(RuntimeEnvironment.getApplication());
        BaseApplication app = BaseApplication.getInstance();
        app.userBean = new UserBean();
        app.userBean.userid = "1001";
        app.userBean.rentid = "301";
        app.userBean.chainid = "201";
        app.userBean.username = "王师傅";
        app.logined = true;
    }

    @After
    public void closeShop() {
        server.stop();
    }

    /** Opens a screen as the intent would and waits for the replies it asks for. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the screen the last one started. */
    protected <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** Runs the main thread until no request is on the way and nothing is queued. */
    protected void settle() {
        OkHttpClient client = ReflectionHelpers.getField(OkHttpManage.getInstance(), "client");
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (client.dispatcher().runningCallsCount() == 0 && client.dispatcher().queuedCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A finger put on the centre of v in its window (a phone's screen), drawn dx pixels sideways and held still, lifted: a tap when dx is 0. */
    protected void finger(View v, int dx) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(v.getRootView(), down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10 && dx != 0; i++) {
            touch(v.getRootView(), down, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(dx == 0 ? 0 : 300));
        touch(v.getRootView(), down, MotionEvent.ACTION_UP, x + dx, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        settle();
    }

    /** One touch event, then a frame's time passes. */
    private static void touch(View root, long down, int action, float x, float y) {
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The stand-in's log lines of the requests for action, in order. */
    protected List<String> requests(String action) {
        List<String> lines = new ArrayList<>();
        for (String line : new String(log.toByteArray(), StandardCharsets.UTF_8).split("\n")) {
            if (line.contains(" " + action + " {")) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** The parameters of a logged request. */
    protected static JSONObject params(String line) {
        int end = line.contains("} pager {") ? line.indexOf("} pager {") : line.lastIndexOf("} ->");
        return JSON.parseObject(line.substring(line.indexOf(" {") + 1, end + 1));
    }
}
