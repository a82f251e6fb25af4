/*
 * Lays out up to two children: the first fills the layout, and the second is placed at a top taken
 * from panelState, or from dragOffset while a drag is in progress. onInterceptTouchEvent takes
 * over a vertical move over the panel once the scrollable view reports its edge. onTouchEvent then
 * turns each move into dragOffset and requests layout. On up or cancel, setPanelState snaps to
 * expanded or collapsed and clears dragOffset. downY is shared by both touch methods, because an
 * intercepted gesture's down only reaches onInterceptTouchEvent.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 底部上拉面板：第一个子视图是主内容，第二个子视图是面板。面板展开时盖在主内容底部，
 * 收起时只露出拖动条（dragView）的高度，隐藏时完全不显示。按住拖动条上下拖动面板，松手后停在最近的状态；
 * 面板里的可滚动视图没滚到边缘时（见 ScrollableViewHelper），拖动先交给它滚动。
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        HIDDEN
    }

    private PanelState panelState = PanelState.COLLAPSED;
    private View dragView;
    private View scrollableView;
    private ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();
    /**
     * 拖动中面板顶部相对于展开位置的偏移，不拖动时为 -1
     */
    private int dragOffset = -1;
    private float downY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragView(View dragView) {
        this.dragView = dragView;
    }

    public void setScrollableView(View scrollableView) {
        this.scrollableView = scrollableView;
    }

    public void setScrollableViewHelper(ScrollableViewHelper helper) {
        this.scrollableViewHelper = helper;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        panelState = state;
        // Clearing the offset makes panelTop go back to the state instead of the last drag
        // position.
        dragOffset = -1;
        if (getChildCount() > 1) {
            // Hidden uses INVISIBLE, not GONE, so the panel is still measured and laid out, just
            // below the bottom edge.
            getChildAt(1).setVisibility(state == PanelState.HIDDEN ? INVISIBLE : VISIBLE);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Only the first two children are measured. The content gets the exact full size, while
        // the panel gets at most the full height so it can wrap its content.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    i == 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, r - l, height);
        }
        if (getChildCount() > 1) {
            View panel = getChildAt(1);
            int top = panelTop(height, panel.getMeasuredHeight());
            panel.layout(0, top, r - l, top + panel.getMeasuredHeight());
        }
    }

    private int collapsedHeight() {
        // The collapsed height is the drag view's laid-out height. It is 0 when there is no drag
        // view, when the drag view is the scrollable view, or before the first layout, and then a
        // collapsed panel sits fully below the edge like a hidden one.
        return dragView != null && dragView != scrollableView ? dragView.getHeight() : 0;
    }

    private int panelTop(int height, int panelHeight) {
        // Example: layout 1000 and panel 400 with a 100 px drag view give tops of 600 expanded,
        // 900 collapsed and 1000 hidden. A dragOffset of 150 gives 750.
        int expanded = height - panelHeight;
        if (dragOffset >= 0) {
            return expanded + dragOffset;
        }
        switch (panelState) {
            case EXPANDED:
                return expanded;
            case COLLAPSED:
                return height - collapsedHeight();
            default:
                return height;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (panelState == PanelState.HIDDEN || dragView == null || getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down is only recorded, not intercepted, so children still receive it.
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                boolean upward = dy < 0;
                // The whole panel counts, not only the drag view, and the current y is compared
                // against the panel's current top.
                boolean onDragView = ev.getY() >= getChildAt(1).getTop();
                // Moves of 8 px or less are left to the children. The direction is inverted: a
                // finger moving down asks for the distance to the list's top, and a finger moving
                // up asks for the distance to its bottom. The panel therefore takes over only when
                // the list cannot scroll further that way.
                return onDragView && Math.abs(dy) > 8
                        && scrollableViewHelper.getScrollableViewScrollPosition(scrollableView, !upward) <= 0;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        View panel = getChildAt(1);
        // The travel between the expanded and collapsed tops, for example 400 - 100 = 300.
        int range = panel.getMeasuredHeight() - collapsedHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down above the panel's top is not consumed, so the gesture goes to the views
                // underneath.
                if (panelState == PanelState.HIDDEN || dragView == null || ev.getY() < panel.getTop()) {
                    return false;
                }
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the state at the start of the gesture, and
                // panelState does not change during the move. Example: collapsed with range 300
                // and the finger moved up 120 gives 180, clamped to 0..300.
                int start = panelState == PanelState.EXPANDED ? 0 : range;
                dragOffset = Math.max(0, Math.min(range, start + (int) (ev.getY() - downY)));
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragOffset >= 0) {
                    // The panel snaps to expanded below half the range, otherwise to collapsed.
                    // With range 300, an offset of 180 is not below 150, so the panel collapses.
                    setPanelState(dragOffset < range / 2 ? PanelState.EXPANDED : PanelState.COLLAPSED);
                }
                return true;
            default:
                return false;
        }
    }
}
