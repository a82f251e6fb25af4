/*
 * Opens a web page whose address is the launching intent's "http" extra and sets the screen title
 * from its "title" extra. The parent web activity does the display.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.os.Bundle;

import com.synetec.keepcarhelp.h5version.WebH5VersionActivity;

/**
 * 文件预览：在网页中打开传入的 http，标题为传入的 title
 */
public class WebViewActivity extends WebH5VersionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("http");
    }
}
