/*
 * Hosts a JavaScript-enabled WebView that loads whatever getUrl returns, and subclasses may
 * override getUrl. The plain WebViewClient keeps link navigation inside this view, and Back walks
 * the page history before closing the screen.
 */
package com.synetec.keepcarhelp.h5version;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp_professiona.R;

/**
 * 平板版：在网页中打开传入的 url
 */
public class WebH5VersionActivity extends BaseActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_h5);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getUrl());
    }

    /**
     * By default the address comes from the "url" extra of the starting intent.
     */
    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
