package com.synetec.keepcarhelp.util.okhttp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.Constant;

import backend.ShopServer;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.modle.ClientBean;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ShopServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** A real request builder, sent to the stand-in's shop, read through ReturnValue on the main thread. */
    @Test
    public void clientListComesBackFromTheShop() throws Exception {
        start(new File(ShopServer.DEFAULT_REPLIES));
        Param param = new ClientUrlManage(context).getClientList(null, null, "c2", 1, 10, null);
        ReturnValue result = send(RequestManage.getInstance().postRequest(context, param), false, "onSuccess");
        List<ClientBean> clients = result.getPersons("table", ClientBean.class);
        assertEquals(1, clients.size());
        assertEquals("李娜", clients.get(0).name);
    }

    /** State 1 is success; any other State is a failure carrying State and Message; no reply names the action; transport errors go to onError. */
    @Test
    public void routesByStateAndMessage() throws Exception {
        start(replies("{\"T.Ok\":{\"State\":1,\"Message\":\"\",\"n\":3},"
                + "\"T.Linked\":{\"State\":2,\"Message\":\"车牌不一致，是否继续？\"}}"));
        assertEquals("3", send(post("T.Ok"), false, "onSuccess").getDataFieldValue("n"));
        ReturnValue linked = send(post("T.Linked"), false, "onFailure");
        assertEquals(2, linked.State);
        assertEquals("车牌不一致，是否继续？", linked.Message);
        ReturnValue missing = send(post("T.Missing"), false, "onFailure");
        assertEquals(0, missing.State);
        assertTrue(missing.Message, missing.Message.contains("T.Missing"));
        server.stop();
        server = null;
        send(post("T.Ok"), false, "onError");
    }

    /** Named fields (JSON values come back as text) and named tables, as rows, beans, one row or one cell. */
    @Test
    public void parsesFieldsAndTables() {
        ReturnValue value = ReturnValue.parse("{\"State\":1,\"Message\":\"\",\"num\":5,\"repairCount\":2,"
                + "\"table\":[{\"id\":\"c1\",\"name\":\"张伟\"},{\"id\":\"c2\",\"name\":\"李娜\"}],"
                + "\"key\":[{\"id\":\"9001\"}],\"total\":{\"amt\":\"12.5\"},"
                + "\"user\":\"{\\\"id\\\":\\\"u1\\\",\\\"name\\\":\\\"王\\\"}\"}");
        assertEquals("5", value.getDataFieldValue("num"));
        assertNull(value.getDataFieldValue("absent"));
        assertEquals("[{\"id\":\"9001\"}]", value.getDataFieldValue("key"));
        assertEquals(2, value.getReturnItemValue("repairCount"));
        List<ClientBean> clients = value.getPersons("table", ClientBean.class);
        assertEquals("李娜", clients.get(1).name);
        assertTrue(value.getPersons("absent", ClientBean.class).isEmpty());
        List<Map<String, Object>> rows = value.getDataTableFieldValue("table");
        assertEquals("c2", rows.get(1).get("id"));
        assertEquals("9001", value.getDataTableFieldValue("key", "id"));
        assertEquals("12.5", value.getDataTableFieldValue2("total").get("amt"));
        assertEquals("王", value.getPerson("user", ClientBean.class).name);
        assertEquals("张伟", value.getPerson("table", ClientBean.class).name);
    }

    /** An upload is stored; the reply's whole JSON is the Message, its "table" the file's URL. */
    @Test
    public void uploadAnswersTheStoredFileUrl() throws Exception {
        start(replies("{}"));
        File picture = new File(context.getCacheDir(), "check.jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        Param param = new Param("");
        param.setParameter("userid", "1001");
        Request request = RequestManage.getInstance().pushImageRequest(context,
                new Parametere("fileName", picture.getAbsolutePath()), param);
        String url = JSON.parseObject(send(request, true, "onSuccess").Message).getString("table");
        assertTrue(url, url.startsWith(server.url() + "/") && url.endsWith("check.jpg"));
        assertArrayEquals(new byte[] {1, 2, 3}, new URL(url).openStream().readAllBytes());
    }

    /** Each address keeps its path; a saved host setting replaces only the host. */
    @Test
    public void savedHostPointsEachAddressElsewhere() {
        assertEquals(Constant.EPC_URL, Constant.getEpcUrl(context));
        context.getSharedPreferences(Constant.ERP_FILENAME, Context.MODE_PRIVATE).edit()
                .putString(Constant.EPC_URL_KEY, "http://127.0.0.1:9")
                .putString(Constant.DATA_CENETR_URL_KEY, "http://127.0.0.1:9").commit();
        assertEquals("http://127.0.0.1:9/hosting/appserver.asmx/Entrance",
                RequestManage.getInstance().postEPCRequest(new Param("A")).url().toString());
        assertEquals("http://127.0.0.1:9/appservice.asmx/Entrance",
                RequestManage.getInstance().postDataRequest(context, new Param("A")).url().toString());
        assertEquals(Constant.UPDATELOADIMAGE, Constant.getUpdateLoadImageUrl(context));
    }

    private void start(File replies) throws Exception {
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
    private ReturnValue send(Request request, boolean whole, String expected) throws Exception {
        final Object[] got = new Object[2];
        ResponseCallback callback = new ResponseCallback() {
            public void onSuccess(ReturnValue result) { record("onSuccess", result); }
            public void onFailure(ReturnValue result) { record("onFailure", result); }
            public void onError(Call call, ReturnValue result) { record("onError", result); }

            private void record(String name, ReturnValue result) {
                got[0] = Looper.myLooper() == Looper.getMainLooper() ? name : name + " off the main thread";
                got[1] = result;
            }
        };
        if (whole) {
            OkHttpManage.getInstance().execLoginRequest(context, request, callback);
        } else {
            OkHttpManage.getInstance().execRequest(context, request, callback);
        }
        for (long end = System.currentTimeMillis() + 10000; got[0] == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, got[0]);
        return (ReturnValue) got[1];
    }
}
