/*
 * Hosts a WebView that opens the "url" argument, can load another address later, and turns a back
 * action into in-page history navigation until none is left, then closes the activity.
 */
package com.synetec.keepcarhelp.workbench_modle.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * YCGWebViewActivity 的网页：打开参数 url；返回键先在网页内后退，退到头再关闭页面
 */
public class YCGWebViewFragment extends Fragment {
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        if (getArguments() != null && getArguments().getString("url") != null) {
            webView.loadUrl(getArguments().getString("url"));
        }
        return webView;
    }

    public void loadNewUrl(String url) {
        // Ignored before onCreateView has run and when url is null.
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    public void back() {
        // Finishes the host activity when there is no page history left or no view has been
        // created yet.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
