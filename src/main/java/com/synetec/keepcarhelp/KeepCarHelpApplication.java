/*
 * Typed access to the application singleton, with an added foreground flag.
 */
package com.synetec.keepcarhelp;

import app.BaseApplication;

/**
 * 清单中的应用：与 BaseApplication 为同一对象，登录写入的用户在此读取。
 */
public class KeepCarHelpApplication extends BaseApplication {
    /** 应用是否在前台 */
    public boolean isActive;

    public static KeepCarHelpApplication getInstance() {
        // The cast throws unless the running application object is this class.
        return (KeepCarHelpApplication) BaseApplication.getInstance();
    }
}
