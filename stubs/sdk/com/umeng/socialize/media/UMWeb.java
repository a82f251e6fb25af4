/*
 * Stand-in for the umeng share SDK (com.umeng.socialize), which Maven Central does not serve. Only
 * what the app calls; ShareAction hands each share to the phone's share (ACTION_SEND).
 */
package com.umeng.socialize.media;

/** 网页链接 */
public class UMWeb {
    public final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
