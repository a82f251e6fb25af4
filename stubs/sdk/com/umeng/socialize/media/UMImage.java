/*
 * Stand-in for the umeng share SDK (com.umeng.socialize), which Maven Central does not serve. Only
 * what the app calls. No share is sent anywhere: ShareAction offers the platforms in a plain board
 * and reports each share to its UMShareListener (start, then result) on the main thread.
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
