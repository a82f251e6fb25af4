/*
 * Stand-in for the umeng share SDK (com.umeng.socialize), which Maven Central does not serve. Only
 * what the app calls. No share is sent anywhere: ShareAction offers the platforms in a plain board
 * and reports each share to its UMShareListener (start, then result) on the main thread.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** 分享面板上显示的名称 */
    public String getShowWord() {
        return showWord;
    }
}
