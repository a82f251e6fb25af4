/*
 * Measures with an AT_MOST height too large to limit the list, so ListView sizes itself to all its
 * rows and the enclosing ScrollView does the scrolling.
 */
package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在ScrollView中的ListView：按全部条目的高度显示，不自己滚动
 */
public class ListView4ScrollView extends ListView {

    public ListView4ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
