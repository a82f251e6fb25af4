/*
 * Measures how far a ScrollView, or an AbsListView with at least one child, can still scroll
 * toward the edge in the given direction. A result of 0 or less means that edge is reached. A null
 * view, any other view type and an empty list all give 0, which lets the panel take the drag.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.utils.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * 告诉 SlidingUpPanelLayout 面板里可滚动的视图离拖动方向的边缘还有多远；0 表示已到边缘，此时拖动交给面板
 */
public class ScrollableViewHelper {

    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUpward) {
        if (scrollableView == null) {
            return 0;
        }
        if (scrollableView instanceof ScrollView) {
            ScrollView sv = (ScrollView) scrollableView;
            if (isSlidingUpward) {
                return sv.getScrollY();
            }
            // Remaining distance below the visible area. For example, a child bottom of 1500 with
            // height 800 and scrollY 600 leaves 100 px. The ScrollView must already have a child.
            return sv.getChildAt(0).getBottom() - (sv.getHeight() + sv.getScrollY());
        }
        if (scrollableView instanceof AbsListView && ((AbsListView) scrollableView).getChildCount() > 0) {
            AbsListView lv = (AbsListView) scrollableView;
            if (isSlidingUpward) {
                // If the first visible item is not position 0, the exact distance is unknown, so
                // Integer.MAX_VALUE stands for "far from the top". Otherwise the result is how far
                // the first child sits above the top padding.
                return lv.getFirstVisiblePosition() > 0 ? Integer.MAX_VALUE : lv.getPaddingTop() - lv.getChildAt(0).getTop();
            }
            View last = lv.getChildAt(lv.getChildCount() - 1);
            // Same rule at the bottom: MAX_VALUE unless the adapter's last item is visible, and
            // then how far that child extends past the bottom padding.
            return lv.getLastVisiblePosition() < lv.getCount() - 1 ? Integer.MAX_VALUE : last.getBottom() - (lv.getHeight() - lv.getPaddingBottom());
        }
        return 0;
    }
}
