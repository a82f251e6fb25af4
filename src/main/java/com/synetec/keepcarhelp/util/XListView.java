package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 支持下拉刷新、上拉加载更多的列表
 */
public class XListView extends ListView {

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
