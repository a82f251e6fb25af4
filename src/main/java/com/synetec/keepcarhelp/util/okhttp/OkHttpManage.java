/*
 * Runs OkHttp requests asynchronously and posts each outcome to the main thread through a
 * ResponseCallback. exec parses the reply into a ReturnValue and sorts it. A transport failure, a
 * non-2xx status or a non-JSON body becomes onError with State 0. State 1 becomes onSuccess, and
 * any other State becomes onFailure. deliver does the thread switch and drops the result when the
 * callback is null. One shared client and handler serve every call.
 */
package com.synetec.keepcarhelp.util.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 在后台线程执行请求，在主线程回调：State 为 1 时 onSuccess，其他 State 时 onFailure，
 * 网络或服务器异常时 onError。回调可为 null（只发送，不关心结果）。
 */
public class OkHttpManage {
    /**
     * Lazy singleton, created inside the synchronized getInstance.
     */
    private static OkHttpManage instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpManage getInstance() {
        if (instance == null) {
            instance = new OkHttpManage();
        }
        return instance;
    }

    public void execRequest(Context ctx, Request request, ResponseCallback callback) {
        exec(request, callback, false);
    }

    /**
     * 同 execRequest，但成功时 Message 是返回的整段 JSON 文本，由调用者自己解析（上传图片、token 等）。
     */
    public void execLoginRequest(Context ctx, Request request, ResponseCallback callback) {
        exec(request, callback, true);
    }

    private void exec(Request request, final ResponseCallback callback, final boolean wholeReply) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The IOException text is kept in Message so onError can show why the connection
                // failed.
                deliver(call, null, new ReturnValue(0, "网络连接失败：" + e.getMessage()), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read first; a failure while reading is reported the same way as
                    // a connection failure.
                    body = response.body().string();
                } catch (IOException e) {
                    deliver(call, null, new ReturnValue(0, "网络连接失败：" + e.getMessage()), callback);
                    return;
                }
                // A non-2xx status goes to onError even if the body holds a State; for example,
                // HTTP 500 puts "HTTP 500" in Message.
                if (!response.isSuccessful()) {
                    deliver(call, null, new ReturnValue(0, "服务器异常：HTTP " + response.code()), callback);
                    return;
                }
                ReturnValue result = ReturnValue.parse(body);
                if (result == null) {
                    deliver(call, null, new ReturnValue(0, "服务器返回的数据无法解析"), callback);
                    return;
                }
                // Only State 1 counts as success; State 0 or 2 goes to onFailure carrying the
                // server's Message.
                boolean success = result.State == ReturnValue.STATE_SUCCESS;
                if (success && wholeReply) {
                    // For execLoginRequest, the caller gets the raw JSON text in Message and
                    // parses it itself, while the parsed fields stay available in result.
                    result.Message = body;
                }
                deliver(call, success, result, callback);
            }
        });
    }

    /** success 为 null 表示异常 */
    private void deliver(final Call call, final Boolean success, final ReturnValue result, final ResponseCallback callback) {
        if (callback == null) {
            return;
        }
        // OkHttp calls back on a worker thread, so posting to the main looper lets callbacks
        // update views.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null Boolean marks an error, kept apart from true (success) and false
                // (failure).
                if (success == null) {
                    callback.onError(call, result);
                } else if (success) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result);
                }
            }
        });
    }
}
