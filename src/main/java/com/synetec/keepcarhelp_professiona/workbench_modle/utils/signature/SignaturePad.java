/*
 * Handwriting pad that turns touch strokes into ink on an off-screen bitmap. onTouchEvent feeds
 * points into addPoint, which draws one Bezier segment whenever four points are buffered;
 * finishStroke draws the last segment on lift. drawCurve stamps dots along each segment, with a
 * width that blends from the previous segment's width toward one derived from smoothed speed.
 * points, lastVelocity, lastWidth and the shared bezier carry state from one segment to the next.
 * The bitmap is created lazily at the view's size. A bitmap handed in before layout waits in
 * pendingBitmap until onSizeChanged gives the view a size.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.utils.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手写签名板：按触摸轨迹画笔迹，相邻触点之间用三次贝塞尔曲线连接，写得越快线越细。
 * 笔迹画在一张与控件同大的透明位图上，可取出（getSignatureBitmap）或放回（setSignatureBitmap）。
 */
public class SignaturePad extends View {

    /**
     * onStartSigning fires on each finger-down and onSigned on each lift. onClear fires from clear
     * and also at the start of setSignatureBitmap.
     */
    public interface OnSignedListener {
        void onStartSigning();

        void onSigned();

        void onClear();
    }

    /**
     * Holds at most four points: the oldest is dropped right after each segment is drawn, so
     * between events it stays at three.
     */
    private final List<TimedPoint> points = new ArrayList<>();
    private final Bezier bezier = new Bezier();
    private final Paint paint = new Paint();
    private final float minWidth;
    private final float maxWidth;
    /** 上一段的速度与笔宽，用于平滑 */
    private float lastVelocity;
    private float lastWidth;

    private Bitmap signatureBitmap;
    private Canvas signatureCanvas;
    /** 控件还没有尺寸时放回的签名，等有尺寸后再画 */
    private Bitmap pendingBitmap;
    private boolean isEmpty = true;
    private OnSignedListener onSignedListener;

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Widths scale with screen density. At density 2 the pen runs from 4 to 10 pixels wide.
        minWidth = 2 * density;
        maxWidth = 5 * density;
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        onSignedListener = listener;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void clear() {
        points.clear();
        // Dropping the bitmap leaves an empty pad; the next stroke or getSignatureBitmap call
        // creates a fresh transparent one at the current size.
        signatureBitmap = null;
        signatureCanvas = null;
        pendingBitmap = null;
        setIsEmpty(true);
        invalidate();
    }

    /**
     * 当前笔迹（透明底）的位图副本
     */
    public Bitmap getSignatureBitmap() {
        ensureCanvas();
        // If nothing has been drawn, ensureCanvas first makes a blank transparent bitmap at the
        // view's size, so callers get an empty image rather than null.
        return Bitmap.createBitmap(signatureBitmap);
    }

    /**
     * 清空后把给定签名缩放到整个签名板上
     */
    public void setSignatureBitmap(Bitmap bitmap) {
        // clear fires onClear, and setIsEmpty(false) below then fires onSigned, so a listener sees
        // both calls in that order. A null bitmap leaves the pad cleared.
        clear();
        if (bitmap == null) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            pendingBitmap = bitmap;
        } else {
            drawBitmapIn(bitmap);
        }
        setIsEmpty(false);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingBitmap != null && w > 0 && h > 0) {
            Bitmap bitmap = pendingBitmap;
            pendingBitmap = null;
            // Forces ensureCanvas to build the bitmap at the new size before the pending signature
            // is scaled onto it.
            signatureBitmap = null;
            drawBitmapIn(bitmap);
        }
    }

    private void drawBitmapIn(Bitmap bitmap) {
        ensureCanvas();
        // A null source rectangle takes the whole input bitmap, which is stretched to fill the pad
        // even if its aspect ratio differs.
        signatureCanvas.drawBitmap(bitmap, null, new Rect(0, 0, signatureBitmap.getWidth(), signatureBitmap.getHeight()), null);
    }

    private void ensureCanvas() {
        if (signatureBitmap == null) {
            // Bitmap.createBitmap rejects zero sizes, so at least 1x1 is used when the view has
            // not been laid out yet.
            signatureBitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            signatureCanvas = new Canvas(signatureBitmap);
        }
    }

    private void setIsEmpty(boolean empty) {
        isEmpty = empty;
        if (onSignedListener != null) {
            if (empty) {
                onSignedListener.onClear();
            } else {
                onSignedListener.onSigned();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag while the user writes.
                getParent().requestDisallowInterceptTouchEvent(true);
                points.clear();
                lastVelocity = 0;
                // Each stroke starts from the middle width, so its first segment blends from
                // there.
                lastWidth = (minWidth + maxWidth) / 2;
                // 起点记两次，第一段曲线才能从落笔处画起
                addPoint(x, y, event.getEventTime());
                addPoint(x, y, event.getEventTime());
                if (onSignedListener != null) {
                    onSignedListener.onStartSigning();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint(x, y, event.getEventTime());
                break;
            case MotionEvent.ACTION_UP:
                // The lift point is added before finishStroke, so a fourth point can still draw
                // one normal segment before the closing one.
                addPoint(x, y, event.getEventTime());
                finishStroke();
                getParent().requestDisallowInterceptTouchEvent(false);
                setIsEmpty(false);
                break;
            // Any other action, including ACTION_CANCEL, returns false without finishing the
            // stroke or notifying the listener.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    private void addPoint(float x, float y, long time) {
        points.add(new TimedPoint().set(x, y, time));
        // 四个点确定中间两点之间的一段曲线（Catmull-Rom 换算成贝塞尔控制点）
        if (points.size() == 4) {
            // Control points use Catmull-Rom to Bezier conversion: with p0..p3 at x = 0, 6, 12 and
            // 18, c1 is at 8 and c2 at 10, so the curve runs evenly from p1 to p2.
            TimedPoint p0 = points.get(0), p1 = points.get(1), p2 = points.get(2), p3 = points.get(3);
            TimedPoint c1 = new TimedPoint().set(p1.x + (p2.x - p0.x) / 6, p1.y + (p2.y - p0.y) / 6, p1.timestamp);
            TimedPoint c2 = new TimedPoint().set(p2.x - (p3.x - p1.x) / 6, p2.y - (p3.y - p1.y) / 6, p2.timestamp);
            drawCurve(bezier.set(p1, c1, c2, p2));
            points.remove(0);
        }
    }

    /**
     * 抬笔时补画最后一段；只点一下则画一个点
     */
    private void finishStroke() {
        // For a tap with no move, the points are the doubled down point plus an up point at the
        // same place; the segment has zero length, so drawCurve stamps a single dot.
        if (points.size() >= 2) {
            TimedPoint start = points.get(points.size() - 2);
            TimedPoint end = points.get(points.size() - 1);
            drawCurve(bezier.set(start, start, end, end));
        }
        points.clear();
    }

    private void drawCurve(Bezier curve) {
        ensureCanvas();
        float velocity = curve.endPoint.velocityFrom(curve.startPoint);
        // Speed is smoothed as 70% of this segment and 30% of the last one. Width is
        // maxWidth/(velocity+1), never below minWidth; with maxWidth 10 and minWidth 4, a velocity
        // of 1.5 gives 4, and a velocity of 3 gives 2.5, which is raised to 4.
        velocity = 0.7f * velocity + 0.3f * lastVelocity;
        float width = Math.max(minWidth, maxWidth / (velocity + 1));
        // One dot per unit of curve.length(). A zero length yields no loop steps, so the single
        // dot above is drawn instead.
        int steps = (int) Math.ceil(curve.length());
        if (steps == 0) {
            paint.setStrokeWidth(width);
            signatureCanvas.drawPoint(curve.startPoint.x, curve.startPoint.y, paint);
        }
        for (int i = 0; i < steps; i++) {
            float t = (float) i / steps;
            // Width moves linearly from the previous segment's width toward the new one along the
            // curve, which avoids visible jumps between segments.
            paint.setStrokeWidth(lastWidth + t * (width - lastWidth));
            float px = (float) curve.point(t, curve.startPoint.x, curve.control1.x, curve.control2.x, curve.endPoint.x);
            float py = (float) curve.point(t, curve.startPoint.y, curve.control1.y, curve.control2.y, curve.endPoint.y);
            signatureCanvas.drawPoint(px, py, paint);
        }
        // Saved for the next segment's smoothing. They are reset only at finger-down.
        lastVelocity = velocity;
        lastWidth = width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until the first stroke or restored signature creates the bitmap, nothing is drawn and
        // the view shows only its background.
        if (signatureBitmap != null) {
            canvas.drawBitmap(signatureBitmap, 0, 0, paint);
        }
    }
}
