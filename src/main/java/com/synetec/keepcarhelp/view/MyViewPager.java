/*
 * A ViewPager that adds only the constructor used when inflating from layout XML.
 */
package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 页面切换用的ViewPager
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
