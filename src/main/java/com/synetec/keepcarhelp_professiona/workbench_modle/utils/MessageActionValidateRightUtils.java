/*
 * Asks the server whether the current user may perform a given message action, and passes the
 * answer to a callback as a string code. A lazily created shared instance sends the POST through
 * the supplied HTTP helpers. A loading dialog stays on the calling activity until a response
 * arrives. Each outcome closes the dialog, and errors and failures report the same code as a
 * denial.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.utils;

import android.content.Context;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;

import okhttp3.Call;

/**
 * 说明：消息动作权限验证，回调 "0" 表示有权限，"1" 表示无权限
 */
public class MessageActionValidateRightUtils {

    /**
     * Shared instance, created by the first call to getInstence and returned on every later call.
     */
    static MessageActionValidateRightUtils messageActionValidateRightUtils;

    public  static  MessageActionValidateRightUtils getInstence(){
     if (messageActionValidateRightUtils==null){
         messageActionValidateRightUtils = new MessageActionValidateRightUtils();
     }
        return messageActionValidateRightUtils;
    }

    /**
     * The context is cast to BaseActivity to show and dismiss the dialog, so any other Context
     * type throws ClassCastException before a request is sent.
     */
    public void getMessageActionValidateRight(final Context context, OkHttpManage okHttpManage, RequestManage requestManage, WorkbenchUrlManage urlmanage,
                                              String actionid, final IgetRightIdSucess igetRightIdSucess) {

        ((BaseActivity) context).showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(context, requestManage.postRequest(context, urlmanage.getMessageActionValidateRight(context, actionid)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue returnValue) {
                        ((BaseActivity) context).dismissLoadDialog();
                        // A null callback is allowed; the dialog is still dismissed and the result
                        // is dropped.
                        if (igetRightIdSucess != null) {
                            igetRightIdSucess.getRightId("1");
                        }
                    }

                    @Override
                    public void onSuccess(ReturnValue returnValue) {
                        ((BaseActivity) context).dismissLoadDialog();
                        String count = returnValue.getDataFieldValue("count");

                        if (igetRightIdSucess != null) {
                            // Only a count equal to "1" maps to "0". Any other value, for example
                            // "2", gives "1".
                            igetRightIdSucess.getRightId(StringUtil.isSame(count, "1") ? "0" : "1");
                        }


                    }

                    @Override
                    public void onFailure(ReturnValue returnValue) {
                        ((BaseActivity) context).dismissLoadDialog();
                        if (igetRightIdSucess != null) {
                            igetRightIdSucess.getRightId("1");
                        }
                    }
                });

    }

    public interface IgetRightIdSucess {
        /**
         * Receives the mapped code, not the raw server count.
         */
        void getRightId(String count);
    }
}
