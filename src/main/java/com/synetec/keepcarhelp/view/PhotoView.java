/*
 * Displays the drawable through a matrix made of two parts: baseMatrix fits the image into the
 * view and is rebuilt by resetMatrix whenever the image or size changes, and suppMatrix collects
 * the user's scale and translation. Gesture callbacks modify suppMatrix and call applyMatrix,
 * which corrects the translation against the view bounds before handing base followed by supp to
 * ImageView. displayRect maps the drawable's bounds through that combined matrix and feeds both
 * the correction and canScrollHorizontally.
 */
package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的图片. The picture is first fitted to the view (fitCenter); two fingers zoom it
 * (1x to 3x), a double tap zooms to 2x or back, and one finger moves it while zoomed. While zoomed
 * it reports it can scroll sideways as long as the picture has more to show on that side, so a
 * ViewPager holding it only turns the page at the picture's edge.
 */
public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();//fitCenter
    private final Matrix suppMatrix = new Matrix();//用户的缩放和拖动
    /**
     * Rebuilt by currentMatrix on each call; the same instance is returned each time, so a
     * caller's copy changes on the next call.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused by displayRect, so the rectangle it returns is overwritten by the next call.
     */
    private final RectF rect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        // The MATRIX scale type makes ImageView draw with the matrix given to setImageMatrix.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamps the step so the total scale stays between 1 and MAX_SCALE: at scale 2.5 a
                // pinch factor of 1.5 becomes 3 / 2.5 = 1.2, landing exactly on 3.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zoomed in goes back to 1, otherwise to DOUBLE_TAP_SCALE; dividing by the current
                // scale turns the target into a step, so from 1 the step is 2 and from 2.4 it is 1
                // / 2.4.
                float factor = (getScale() > 1f ? 1f : DOUBLE_TAP_SCALE) / getScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distances are the previous position minus the current one, so negating them
                // moves the picture with the finger; applyMatrix then pulls it back within bounds,
                // which keeps an unzoomed picture centred.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Any new image starts over at the fitted, unzoomed view.
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // 两指缩放时不让外层（ViewPager）抢走手势
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        // While two fingers are scaling, the single-finger detector is skipped so the pinch is not
        // also read as a drag or double tap.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Consuming every event keeps the rest of the gesture coming to the detectors.
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF r = displayRect();
        if (r == null || getScale() <= 1f) {
            return false;
        }
        // Half a pixel of tolerance absorbs float rounding; for example, a picture spanning -300
        // to 1100 in an 800-wide view can scroll both ways.
        return direction < 0 ? r.left < -0.5f : r.right > getWidth() + 0.5f;
    }

    private float getScale() {
        suppMatrix.getValues(values);
        // Only the X scale is read, because every gesture here scales both axes equally.
        return values[Matrix.MSCALE_X];
    }

    private void resetMatrix() {
        baseMatrix.reset();
        suppMatrix.reset();
        Drawable d = getDrawable();
        // Without a sized drawable and a laid-out view, baseMatrix stays identity; onSizeChanged
        // calls this again once the size is known.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        super.setImageMatrix(currentMatrix());
    }

    /** Keeps the picture centred where it is smaller than the view, and its edges on the view's edges otherwise. */
    private void applyMatrix() {
        RectF r = displayRect();
        if (r != null) {
            // Shifts each axis separately by the correction that fit works out from the current
            // displayed bounds.
            suppMatrix.postTranslate(fit(r.left, r.right, getWidth()), fit(r.top, r.bottom, getHeight()));
        }
        super.setImageMatrix(currentMatrix());
    }

    private static float fit(float start, float end, int size) {
        // Example for size 1000: a picture from 100 to 700 gets (1000 - 600) / 2 - 100 = 100 to
        // centre it, one from 50 to 1550 gets -50 to put its left edge at 0, and one from -900 to
        // 900 gets 100 to bring its right edge to 1000.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    private Matrix currentMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies suppMatrix after baseMatrix, so gestures act in view coordinates on
        // the already fitted image.
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private RectF displayRect() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        currentMatrix().mapRect(rect);
        return rect;
    }
}
