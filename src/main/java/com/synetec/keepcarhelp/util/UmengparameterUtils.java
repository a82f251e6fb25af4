/*
 * Builds the parameter map attached to analytics events from the store and user of the logged-in
 * account held by the application.
 */
package com.synetec.keepcarhelp.util;

import com.synetec.keepcarhelp.KeepCarHelpApplication;

import java.util.HashMap;
import java.util.Map;

import bean.UserBean;

/**
 * 统计事件（友盟、百度）附带的参数：当前登录的门店和用户。
 */
public class UmengparameterUtils {

    public static Map<String, String> setParameter() {
        Map<String, String> map = new HashMap<String, String>();
        KeepCarHelpApplication app = KeepCarHelpApplication.getInstance();
        UserBean user = app == null ? null : app.userBean;
        // With no application instance or no logged-in user, the map is empty rather than null, so
        // callers can always pass it on.
        if (user != null) {
            map.put("rentid", StringUtil.parseEmpty(user.rentid));
            map.put("rentname", StringUtil.parseEmpty(user.rentname));
            map.put("userid", StringUtil.parseEmpty(user.userid));
            map.put("username", StringUtil.parseEmpty(user.username));
        }
        return map;
    }
}
