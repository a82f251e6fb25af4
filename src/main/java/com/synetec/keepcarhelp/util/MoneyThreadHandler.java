package com.synetec.keepcarhelp.util;

import android.content.Context;

/**
 * 登录后由 BaseActivity 启动的后台线程，整个应用只有一个。
 * 第一次提交里没有任何地方交给它工作，所以它的 run 什么也不做。
 */
public class MoneyThreadHandler extends Thread {
    private static MoneyThreadHandler instance;

    public static synchronized MoneyThreadHandler getinstance(Context context) {
        if (instance == null) {
            instance = new MoneyThreadHandler();
        }
        return instance;
    }
}
