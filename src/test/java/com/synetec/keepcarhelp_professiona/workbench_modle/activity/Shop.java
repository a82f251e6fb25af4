package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.BaseApplication;

import backend.ShopServer;

import bean.UserBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The screens' tests: the backend stand-in with its log, a logged-in user, waiting for replies, following a started screen. */
final class Shop {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    final ShopServer server;

    Shop(File replies) throws Exception {
        server = ShopServer.start(0, replies, new PrintStream(log, true, "UTF-8"));
        server.pointAt(RuntimeEnvironment.getApplication());
        BaseApplication app = BaseApplication.getInstance();
        app.userBean = new UserBean();
        app.userBean.xpartscompanyid = "9001";
        app.logined = true;
    }

    Shop() throws Exception {
        this(new File(ShopServer.DEFAULT_REPLIES));
    }

    /** The requests the stand-in has logged so far. */
    String log() {
        return new String(log.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs the main thread until nothing more arrives for a while (replies, worker threads' posts). */
    void settle() throws InterruptedException {
        for (int quiet = 0, round = 0; quiet < 10 && round < 500; round++) {
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
            Thread.sleep(20);
        }
    }

    /** Opens the screen that from started last, checking it is a cls. */
    static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
