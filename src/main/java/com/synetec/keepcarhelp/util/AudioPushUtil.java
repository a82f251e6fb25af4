package com.synetec.keepcarhelp.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.Parametere;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;

import java.util.List;

import okhttp3.Call;

/**
 * 上传录音：按顺序逐条上传各条录音文件，全部成功后把返回的地址按同样顺序用逗号连起来交回
 */
public class AudioPushUtil {

    public interface UploadResult {
        /**
         * @param filePic 各条录音的地址，逗号分隔，顺序与上传的列表相同
         */
        void uploadResultSuccess(String filePic);

        /**
         * @param failPic 上传失败的那条录音文件
         */
        void uploadResultFail(String failPic);
    }

    public static void pushAudio(Context ctx, List<RecorderModle> list, UploadResult uploadResult) {
        push(ctx, list, 0, new StringBuilder(), uploadResult);
    }

    private static void push(final Context ctx, final List<RecorderModle> list, final int index, final StringBuilder urls, final UploadResult uploadResult) {
        if (index >= list.size()) {
            uploadResult.uploadResultSuccess(urls.toString());
            return;
        }
        final String file = list.get(index).file;
        Param param = new Param("");
        new BaseUrlManage().addUserInformation(param, ctx);
        OkHttpManage.getInstance().execLoginRequest(ctx, RequestManage.getInstance().pushImageRequest(ctx, new Parametere("fileName", file), param), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                // 成功时 Message 是整段回复，地址在 table 里
                String url = JSON.parseObject(result.Message).getString("table");
                urls.append(index == 0 ? "" : ",").append(StringUtil.parseEmpty(url));
                push(ctx, list, index + 1, urls, uploadResult);
            }

            @Override
            public void onFailure(ReturnValue result) {
                uploadResult.uploadResultFail(file);
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                uploadResult.uploadResultFail(file);
            }
        });
    }
}
