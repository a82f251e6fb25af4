/*
 * Measures with an AT_MOST height too large to limit the grid, so GridView sizes itself to all its
 * rows and the enclosing ScrollView does the scrolling.
 */
package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在ScrollView中的GridView：按全部条目的高度显示，不自己滚动
 */
public class GridView4ScrollView extends GridView {

    public GridView4ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
