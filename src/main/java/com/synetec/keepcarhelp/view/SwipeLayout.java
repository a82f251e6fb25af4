/*
 * Uses a ViewDragHelper that captures only the last child and slides it horizontally between
 * closedLeft and closedLeft minus actionsWidth, the widest of the other children. onLayout pins
 * those children to the right edge and restores the surface offset: open or closed for a settled
 * row, the exact dragged position while a drag or settle is running. Touches go to the drag helper
 * once it intercepts, and a short tap goes through tap, which either closes the row or performs
 * the enclosing AdapterView's item click. computeScroll drives the settle animation started on
 * release or tap.
 */
package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

/**
 * 侧滑菜单的一行. The last child is the row itself; the children before it are the actions
 * (删除 …) lying behind it at the right edge. Dragging the row left reveals them; on release it
 * opens when dragged past half the actions' width (or flung left) and closes otherwise. The
 * actions are hidden, and take no touch, while the row covers them. A tap on the row is the list's
 * item click (on an open row it closes the row instead).
 */
public class SwipeLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private boolean swipeEnabled = true;
    /**
     * The target state, set on release, tap and close, and read by onLayout to place a settled
     * surface.
     */
    private boolean open;
    /**
     * The value of open when the finger went down, so the tap decision uses the row's state at the
     * start of the gesture.
     */
    private boolean openAtDown;
    private float downX, downY;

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
                // Limits left to the range from fully open to closed; for example, with padding 0
                // and an 80 px action the surface stays between -80 and 0.
                return Math.max(closedLeft() - actionsWidth(), Math.min(left, closedLeft()));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Returning the current top forbids vertical movement.
                return child.getTop();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                showActions();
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
                // Any leftward velocity opens and any rightward velocity closes; with no velocity
                // the position decides. Example: with actions 80 wide, a row released at -50 opens
                // and one at -30 closes.
                open = xvel < 0 || (xvel == 0 && child.getLeft() < closedLeft() - actionsWidth() / 2);
                dragHelper.settleCapturedViewAt(open ? closedLeft() - actionsWidth() : closedLeft(), child.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
            }
        });
    }

    /** 合上（不带动画），列表复用这一行时调用；手指正拖着的行不动. */
    public void close() {
        // Leaves a row under the finger alone, so reuse during a drag does not make it jump.
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            return;
        }
        open = false;
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING) {
            // Stops the settle animation before the surface is moved straight to closed.
            dragHelper.abort();
        }
        View surface = surface();
        if (surface != null) {
            // offsetLeftAndRight moves relative to the current left, hence the difference.
            surface.offsetLeftAndRight(closedLeft() - surface.getLeft());
        }
        showActions();
    }

    /** false: 这一行不能滑出菜单. */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = surface();
        // Read before super.onLayout, which puts every child back at its FrameLayout position and
        // would lose the drag offset.
        int dragged = surface == null ? 0 : surface.getLeft() - closedLeft();
        super.onLayout(changed, left, top, right, bottom);
        int end = getWidth() - getPaddingRight();
        for (int i = 0; i < getChildCount() - 1; i++) {
            View action = getChildAt(i);
            // Aligns each action's right edge with the inner right edge, keeping the top and
            // bottom from the FrameLayout pass.
            action.layout(end - action.getMeasuredWidth(), action.getTop(), end, action.getBottom());
        }
        if (surface != null) {
            // 拖动或回弹中的行留在原处
            int offset = dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE ? dragged : open ? -actionsWidth() : 0;
            surface.offsetLeftAndRight(closedLeft() + offset - surface.getLeft());
        }
        showActions();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // The drag helper decides; until it starts a drag, the children keep the touch.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            openAtDown = open;
            downX = event.getX();
            downY = event.getY();
        }
        // 横向移动过了阈值才拖动这一行，竖向的留给列表滚动
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING || dragHelper.shouldInterceptTouchEvent(event)) {
            dragHelper.processTouchEvent(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) < dragHelper.getTouchSlop() && Math.abs(event.getY() - downY) < dragHelper.getTouchSlop()) {
            tap();
        }
        // Consuming every event keeps the whole gesture here, which tap needs in order to see the
        // UP.
        return true;
    }

    /**
     * 适配器在手指按着时刷新列表，这一行被暂时摘下又挂回：不调 super，这次点击或拖动不因此被取消
     * （super 会让下一个事件变成取消）.
     */
    @Override
    public void onStartTemporaryDetach() {
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle, and another frame is requested until it reports done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** 点一下：开着的行合上，合着的行交给列表的 item click. */
    private void tap() {
        if (openAtDown) {
            open = false;
            dragHelper.smoothSlideViewTo(surface(), closedLeft(), surface().getTop());
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        ViewParent parent = getParent();
        // Walks up through the parents because the row may be wrapped in other views inside the
        // list.
        while (parent != null && !(parent instanceof AdapterView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(this);
            // A row not currently bound to a list position does nothing.
            if (position != AdapterView.INVALID_POSITION) {
                list.performItemClick(this, position, list.getItemIdAtPosition(position));
            }
        }
    }

    /** 菜单只在行滑开（哪怕一点）时显示、可点. */
    private void showActions() {
        View surface = surface();
        // Visible while the surface is left of closed by even one pixel.
        int visibility = surface != null && surface.getLeft() < closedLeft() ? VISIBLE : INVISIBLE;
        for (int i = 0; i < getChildCount() - 1; i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }

    private View surface() {
        // The last child is drawn last, so it covers the actions when closed.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    private int actionsWidth() {
        int width = 0;
        // Zero when the row has only the surface, which leaves nothing to drag open.
        for (int i = 0; i < getChildCount() - 1; i++) {
            width = Math.max(width, getChildAt(i).getMeasuredWidth());
        }
        return width;
    }
}
