/*
 * Stand-in for the umeng share SDK (com.umeng.socialize), which Maven Central does not serve. Only
 * what the app calls. No share is sent anywhere: ShareAction offers the platforms in a plain board
 * and reports each share to its UMShareListener (start, then result) on the main thread.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA share_media);

    void onResult(SHARE_MEDIA share_media);

    void onError(SHARE_MEDIA share_media, Throwable throwable);

    void onCancel(SHARE_MEDIA share_media);
}
