/*
 * Stand-in for the umeng share SDK (com.umeng.socialize), which Maven Central does not serve. Only
 * what the app calls. No share is sent anywhere: ShareAction offers the platforms in a plain board
 * and reports each share to its UMShareListener (start, then result) on the main thread.
 */
package com.umeng.socialize.media;

/** 网页链接 */
public class UMWeb {
    public final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
