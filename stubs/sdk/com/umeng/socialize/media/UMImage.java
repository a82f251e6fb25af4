/*
 * Stand-in for the umeng share SDK (com.umeng.socialize), which Maven Central does not serve. Only
 * what the app calls; ShareAction hands each share to the phone's share (ACTION_SEND).
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** 图片 */
public class UMImage {
    public final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
