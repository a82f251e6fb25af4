package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 侧滑菜单的一行. The last child is the row itself; the children before it are the actions
 * (删除 …) lying behind it at the right edge. Dragging the row left reveals them; on release it
 * opens when dragged past half the actions' width (or flung left) and closes otherwise.
 */
public class SwipeLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private boolean swipeEnabled = true;
    private boolean open;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return swipeEnabled && child == surface();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return actionsWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(closedLeft() - actionsWidth(), Math.min(left, closedLeft()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return child.getTop();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                // 横向拖动时不让列表抢走手势
                if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                open = xvel < 0 || (xvel == 0 && child.getLeft() < closedLeft() - actionsWidth() / 2);
                dragHelper.settleCapturedViewAt(open ? closedLeft() - actionsWidth() : closedLeft(), child.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    /** 合上（不带动画），列表复用这一行时调用. */
    public void close() {
        open = false;
        dragHelper.abort();
        View surface = surface();
        if (surface != null) {
            surface.offsetLeftAndRight(closedLeft() - surface.getLeft());
        }
    }

    /** false: 这一行不能滑出菜单. */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int end = getWidth() - getPaddingRight();
        for (int i = 0; i < getChildCount() - 1; i++) {
            View action = getChildAt(i);
            action.layout(end - action.getMeasuredWidth(), action.getTop(), end, action.getBottom());
        }
        View surface = surface();
        if (surface != null && open) {
            surface.offsetLeftAndRight(closedLeft() - actionsWidth() - surface.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    private int actionsWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            width = Math.max(width, getChildAt(i).getMeasuredWidth());
        }
        return width;
    }
}
