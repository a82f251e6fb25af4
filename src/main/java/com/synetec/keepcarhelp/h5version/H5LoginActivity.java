/*
 * Reuses the web container but overrides getUrl to load a fixed login page instead of reading an
 * intent extra.
 */
package com.synetec.keepcarhelp.h5version;

/**
 * 平板版登录：打开网页版的登录页
 */
public class H5LoginActivity extends WebH5VersionActivity {

    @Override
    protected String getUrl() {
        return "http://mt.test.example/Login";
    }
}
