/*
 * The start command's backend: stands in for the shop's servers (the ERP web service, data centre,
 * EPC service and image upload) with the stand-in backend.ShopServer, and points the app's
 * addresses at it.
 */
package host;

import backend.ShopServer;

import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;

import java.io.File;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

class Backend {
    private static ShopServer server;

    /** Starts the stand-in on a free port with the replies file named by -Dreplies (or the default). */
    static String start() throws Exception {
        String replies = System.getProperty("replies", "");
        server = ShopServer.start(0, new File(replies.isEmpty() ? ShopServer.DEFAULT_REPLIES : replies), System.out);
        server.pointAt(RuntimeEnvironment.getApplication());
        return server.url();
    }

    /** Whether the app has a request on the way. */
    static boolean busy() {
        OkHttpClient client = ReflectionHelpers.getField(OkHttpManage.getInstance(), "client");
        return client.dispatcher().runningCallsCount() > 0;
    }

    static void stop() {
        server.stop();
    }
}
