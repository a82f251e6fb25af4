/*
 * Adds the logged-in user's identity fields to a request Param.
 */
package com.synetec.keepcarhelp.base;

import android.content.Context;

import app.BaseApplication;

import com.synetec.keepcarhelp.common.SharedPreferencesHelper;
import com.synetec.keepcarhelp.util.okhttp.Param;

public class BaseUrlManage {
    /**
     * @param param
     * @param ctx
     * @Description:获取客户用户信息
     * @return: void
     */
    public void addUserInformation(Param param, Context ctx) {
        BaseApplication baseApp = (BaseApplication) ctx.getApplicationContext();
        SharedPreferencesHelper sp = new SharedPreferencesHelper(ctx);
        // When no user is logged in, the param is left unchanged. Otherwise the user's ids and
        // token, a fixed from_app value and the language stored under language_type are set.
        if (baseApp.logined) {
            param.setParameter("rentid", baseApp.userBean.rentid);
            param.setParameter("chainid", baseApp.userBean.chainid);
            param.setParameter("IfErp", baseApp.userBean.iferp);
            param.setParameter("usertoken", baseApp.userBean.usertoken);
            param.setParameter("userid", baseApp.userBean.userid);
            param.setParameter("xpartsid", baseApp.userBean.xpartscompanyid);
            param.setParameter("from_app", "zxb_guwen");
            param.setParameter("LanguageID", sp.getString("language_type"));

        }
    }

}
