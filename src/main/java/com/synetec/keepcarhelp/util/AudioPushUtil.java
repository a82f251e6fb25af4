/*
 * Uploads recordings one at a time by recursion. push sends list[index], and only the success
 * callback of that request moves on to the next index, so uploads do not overlap and their order
 * matches the list. The table field of each server reply supplies an address, which is collected
 * in urls. Once index passes the end, the addresses are joined with commas (for example, [a, b]
 * becomes "a,b") and passed to uploadResultSuccess. Any failure stops the chain and reports the
 * failing file instead.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.Parametere;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 上传录音：按顺序一个一个传，全部传完后把服务器给的地址按同样的顺序用逗号连起来交给回调；
 * 有一个失败就停下，把那个文件交给 uploadResultFail。
 */
public class AudioPushUtil {

    public interface UploadResult {
        void uploadResultSuccess(String sucStr);

        void uploadResultFail(String fileStr);
    }

    public static void pushAudio(Context ctx, List<RecorderModle> list, UploadResult result) {
        // An empty list hits the end check at once, so success is reported with an empty string
        // and no request is made.
        push(ctx, list, 0, new ArrayList<String>(), result);
    }

    private static void push(final Context ctx, final List<RecorderModle> list, final int index,
                             final List<String> urls, final UploadResult result) {
        if (index >= list.size()) {
            result.uploadResultSuccess(join(urls));
            return;
        }
        final String file = list.get(index).file;
        // Each file gets a fresh Param with the user data added, so parameters from one upload do
        // not carry into the next.
        Param param = new Param("");
        new BaseUrlManage().addUserInformation(param, ctx);
        OkHttpManage.getInstance().execLoginRequest(ctx,
                RequestManage.getInstance().pushImageRequest(ctx, new Parametere("fileName", file), param),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(ReturnValue value) {
                        String table = "";
                        try {
                            // Message holds the raw reply JSON. A parse failure or a missing table
                            // leaves table empty, and that is treated as a failed upload.
                            JSONObject reply = JSON.parseObject(value.Message);
                            table = StringUtil.parseEmpty(reply.getString("table"));
                        } catch (Exception ignored) {
                        }
                        if (StringUtil.isEmpty(table)) {
                            result.uploadResultFail(file);
                            return;
                        }
                        // 一次上传一个文件，取第一个地址
                        urls.add(table.split(",")[0]);
                        push(ctx, list, index + 1, urls, result);
                    }

                    @Override
                    public void onFailure(ReturnValue value) {
                        ToastUtil.showToast(ctx, value.Message);
                        result.uploadResultFail(file);
                    }

                    @Override
                    public void onError(Call call, ReturnValue value) {
                        result.uploadResultFail(file);
                    }
                });
    }

    private static String join(List<String> urls) {
        StringBuilder sb = new StringBuilder();
        for (String url : urls) {
            if (sb.length() > 0) sb.append(",");
            sb.append(url);
        }
        return sb.toString();
    }
}
