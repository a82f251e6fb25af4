/*
 * A ScrollView that tracks a scroll state and fans positions and state changes out to every
 * registered listener. A touch move sets 1, fling sets 2 and starts a per-frame check that sets 0
 * once the scroll position stops changing, and a lift without a fling sets 0 directly.
 * onScrollChanged reports every position to each listener, plus the top or bottom when reached.
 */
package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台、车辆中心等页面的滚动容器：通知滚动位置、滚动状态（0 停止、1 拖动、2 惯性）和到顶、到底。
 */
public class MyScrollView extends ScrollView {
    private final List<OnMyScrollListener> listeners = new ArrayList<OnMyScrollListener>();
    /**
     * Changed only through setState, which notifies listeners only when the value really changes.
     */
    private int state;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnScrollListner(OnMyScrollListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            setState(1);
        }
        // A lift that flings goes through fling(), which reports 2.
        boolean handled = super.onTouchEvent(ev);
        // Checked after super so that a fling started by this lift has already set state to 2 and
        // is not overwritten with 0.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && state != 2) {
            setState(0);
        }
        return handled;
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        setState(2);
        // Removing a pending check first keeps a single checker running when flings come in quick
        // succession.
        removeCallbacks(flingEnd);
        postOnAnimation(flingEnd);
    }

    /** Reports 0 once the inertia has stopped moving the view, checked a frame at a time. */
    private final Runnable flingEnd = new Runnable() {
        // -1 never equals a scroll position, so the first frame after a fling always reschedules.
        private int lastY = -1;

        @Override
        public void run() {
            if (state != 2) {
                lastY = -1;
            } else if (getScrollY() == lastY) {
                lastY = -1;
                setState(0);
            } else {
                lastY = getScrollY();
                postOnAnimation(this);
            }
        }
    };

    private void setState(int newState) {
        if (newState != state) {
            state = newState;
            for (OnMyScrollListener l : listeners) l.onScrollStateChanged(this, newState);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnMyScrollListener listener : listeners) {
            listener.onScroll(this, t);
            listener.onScroll(t);
            if (t == 0) {
                listener.onScrollToTop();
            } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
                listener.onScrollToBottom();
            }
        }
    }

    public interface OnMyScrollListener {
        void onScrollStateChanged(MyScrollView view, int scrollState);

        void onScroll(MyScrollView view, int y);

        void onScrollToTop();

        void onScrollToBottom();

        void onScroll(int scrollY);
    }
}
