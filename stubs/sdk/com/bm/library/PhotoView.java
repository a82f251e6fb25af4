/*
 * Stand-in for com.bm.library.PhotoView (the PhotoView library by bm-x), which Maven Central does
 * not serve. The zoom is the app's own com.synetec.keepcarhelp.view.PhotoView (two fingers scale
 * the picture 1x to 3x, a double tap toggles 2x, one finger moves the zoomed picture); this adds
 * only enable(), which ImageDispose02Activity calls on each picture.
 */
package com.bm.library;

import android.content.Context;

public class PhotoView extends com.synetec.keepcarhelp.view.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    /**
     * Turns zooming on: the app's PhotoView draws its zoom through the image matrix, which the
     * scale type the caller set (FIT_CENTER) ignores; MATRIX shows it (the fit is its base matrix).
     */
    public void enable() {
        setScaleType(ScaleType.MATRIX);
    }
}
