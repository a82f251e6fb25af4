/*
 * Sends real requests through the app's OkHttp layer to a local reply server and checks which
 * callback each response reaches, and on which thread. replies writes an action-keyed JSON map to
 * a temp file, start serves it with ShopServer and points the app context at it, post builds a
 * request for one action, and send hands the request to OkHttpManage and pumps the main looper
 * until a callback records its result. The server field is the only state shared between the test
 * and tearDown. tearDown stops the server only if the test has not already stopped it and cleared
 * the field.
 */
package com.synetec.keepcarhelp.util.okhttp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import backend.ShopServer;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Call;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {
    /**
     * Robolectric's application instance, so the request builder, the HTTP manager and pointAt all
     * work with the same app.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private ShopServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** State 1 is success; any other State is a failure carrying State and Message; transport errors go to onError. */
    @Test
    public void routesByStateAndMessage() throws Exception {
        // Each top-level key is an action name as passed to post. "T.Ok" has State 1 and an extra
        // field n, and "T.Linked" has State 2 with a message, so these two replies reach different
        // callbacks.
        start(replies("{\"T.Ok\":{\"State\":1,\"Message\":\"\",\"n\":3},"
                + "\"T.Linked\":{\"State\":2,\"Message\":\"车牌不一致，是否继续？\"}}"));
        // The extra field n of the success reply can be read back by name, and its number 3 comes
        // out as the string "3".
        assertEquals("3", send(post("T.Ok"), "onSuccess").getDataFieldValue("n"));
        ReturnValue linked = send(post("T.Linked"), "onFailure");
        assertEquals(2, linked.State);
        assertEquals("车牌不一致，是否继续？", linked.Message);
        // With the server stopped, the last send has nowhere to connect, so only the
        // transport-error path is left. Nulling the field keeps tearDown from stopping the same
        // server a second time.
        server.stop();
        server = null;
        send(post("T.Ok"), "onError");
    }

    private void start(File replies) throws Exception {
        // Autoflush is on so server output shows as it is written, and UTF-8 keeps the non-ASCII
        // messages readable in the log.
        server = ShopServer.start(0, replies, new PrintStream(System.out, true, "UTF-8"));
        server.pointAt(context);
    }

    private File replies(String json) throws Exception {
        File file = File.createTempFile("replies", ".json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private Request post(String action) {
        return RequestManage.getInstance().postRequest(context, new Param(action));
    }

    /** Sends the request and idles the main looper until a callback runs there; checks which one. */
    private ReturnValue send(Request request, String expected) throws Exception {
        // Slot 0 holds the name of the callback that ran and slot 1 holds its result. An array is
        // used because the anonymous callback can only capture effectively final locals.
        final Object[] got = new Object[2];
        ResponseCallback callback = new ResponseCallback() {
            public void onSuccess(ReturnValue result) { record("onSuccess", result); }
            public void onFailure(ReturnValue result) { record("onFailure", result); }
            public void onError(Call call, ReturnValue result) { record("onError", result); }

            private void record(String name, ReturnValue result) {
                // A callback that runs on a worker thread records a different name, so the
                // equality check in send fails instead of passing by accident.
                got[0] = Looper.myLooper() == Looper.getMainLooper() ? name : name + " off the main thread";
                got[1] = result;
            }
        };
        OkHttpManage.getInstance().execRequest(context, request, callback);
        // Waits at most 10 s. Each pass sleeps 5 ms so the network thread can progress, then idles
        // the paused main looper so callbacks posted there run. If no callback ever fires, got[0]
        // stays null and the assertion below reports null against the expected name.
        for (long end = System.currentTimeMillis() + 10000; got[0] == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, got[0]);
        return (ReturnValue) got[1];
    }
}
