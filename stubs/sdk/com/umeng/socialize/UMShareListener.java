/*
 * Stand-in for the umeng share SDK (com.umeng.socialize), which Maven Central does not serve. Only
 * what the app calls; ShareAction hands each share to the phone's share (ACTION_SEND).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA share_media);

    void onResult(SHARE_MEDIA share_media);

    void onError(SHARE_MEDIA share_media, Throwable throwable);

    void onCancel(SHARE_MEDIA share_media);
}
