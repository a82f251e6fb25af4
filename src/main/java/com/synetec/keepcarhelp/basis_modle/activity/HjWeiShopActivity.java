/*
 * Opens a web page whose URL comes from the launching intent's weidianurl string extra, which is
 * null when absent.
 */
package com.synetec.keepcarhelp.basis_modle.activity;

import com.synetec.keepcarhelp.h5version.WebH5VersionActivity;

/**
 * 广告页链接：在网页中打开传入的 weidianurl
 */
public class HjWeiShopActivity extends WebH5VersionActivity {

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("weidianurl");
    }
}
