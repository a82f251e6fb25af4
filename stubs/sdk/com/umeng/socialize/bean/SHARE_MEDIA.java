/*
 * Stand-in for the umeng share SDK (com.umeng.socialize), which Maven Central does not serve. Only
 * what the app calls; ShareAction hands each share to the phone's share (ACTION_SEND).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("微信朋友圈", "com.tencent.mm");

    private final String showWord;
    /** 分享交给的应用 */
    public final String appPackage;

    SHARE_MEDIA(String showWord, String appPackage) {
        this.showWord = showWord;
        this.appPackage = appPackage;
    }

    /** 分享面板上显示的名称 */
    public String getShowWord() {
        return showWord;
    }
}
