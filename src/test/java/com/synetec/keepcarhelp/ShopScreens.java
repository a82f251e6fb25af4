package com.synetec.keepcarhelp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import backend.ShopServer;

import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The app's screens against the backend stand-in's default shop; the stand-in's log is kept for the checks. */
public abstract class ShopScreens {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private ShopServer server;

    @Before
    public void startShop() throws Exception {
        server = ShopServer.start(0, new File(ShopServer.DEFAULT_REPLIES), new PrintStream(log, true, "UTF-8"));
        server.pointAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopShop() {
        server.stop();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the view, then runs the main looper until the requests it sent are answered. */
    protected static void tap(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        waitForNetwork();
    }

    protected static void waitForNetwork() throws InterruptedException {
        OkHttpClient client = ReflectionHelpers.getField(OkHttpManage.getInstance(), "client");
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idle();
                if (client.dispatcher().runningCallsCount() == 0) {
                    return;
                }
            }
        }
    }

    /** The stand-in's log: one line per request with its action and parameters. */
    protected String log() {
        return new String(log.toByteArray(), StandardCharsets.UTF_8);
    }

    protected static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }
}
