/*
 * A RecyclerView layout manager that places every adapter item on each layout pass. Items go left
 * to right and wrap to a new row when the next item would pass the right padding.
 */
package com.synetec.keepcarhelp.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：条目从左到右排，排不下就换行（检测现象的标签用）。
 */
public class MyLayoutManagerUtils extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All current views are scrapped first, so each pass adds them again from the recycler in
        // adapter order.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullW = w + lp.leftMargin + lp.rightMargin;
            // A new row starts only when this item is not first in its row, so an item wider than
            // the row gets a row of its own. With a 300 px row and items 120, 120 and 100 wide,
            // the third item would end at 340, so it starts the next row.
            if (left + fullW > getPaddingLeft() + width && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + w, top + lp.topMargin + h);
            left += fullW;
            // The row height is the tallest item including its vertical margins. It becomes the
            // offset for the next row.
            lineHeight = Math.max(lineHeight, h + lp.topMargin + lp.bottomMargin);
        }
    }
}
