/*
 * getinstance lazily creates one shared instance of this Thread subclass. It is synchronized, so
 * concurrent first calls get the same object. The context argument is not used.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;

/**
 * 登录后由 BaseActivity 启动的后台线程，整个应用只有一个。
 * 它没有重写 run，所以调用 run 什么也不做。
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
