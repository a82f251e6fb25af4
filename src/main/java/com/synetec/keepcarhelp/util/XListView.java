/*
 * A ListView with a tap-to-refresh header row and an optional tap-to-load-more footer row, both
 * plain TextViews. A tap calls the IXListViewListener. The caller then reports back through
 * stopRefresh, stopLoadMore and setResult, which reset the row texts and the loading flag. The
 * footer is attached only while setPullLoadEnable(true) is in force.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 支持下拉刷新、上拉加载更多的列表：第一行是刷新头（点按刷新），加载更多时末尾有一行页脚（点按加载下一页）。
 */
public class XListView extends ListView {
    private final TextView header;
    private final TextView footer;
    private IXListViewListener listener;
    private boolean pullRefreshEnable = true;
    /**
     * Off by default, so no footer appears until setPullLoadEnable(true) is called.
     */
    private boolean pullLoadEnable;
    /**
     * Set on a footer tap and cleared only by stopLoadMore, so a second tap before the caller
     * finishes does not start another load.
     */
    private boolean loading;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = row(context, "下拉刷新");
        footer = row(context, "加载更多");
        header.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pullRefreshEnable && listener != null) {
                    header.setText("正在刷新...");
                    listener.onRefresh();
                }
            }
        });
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pullLoadEnable && !loading && listener != null) {
                    loading = true;
                    footer.setText("正在加载...");
                    listener.onLoadMore();
                }
            }
        });
        // Added as a non-selectable header, so it occupies position 0 and item positions in list
        // callbacks are shifted by one.
        addHeaderView(header, null, false);
    }

    private static TextView row(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        // A padding of 10 dp is converted to pixels; for example, density 2.0 gives 20 px on each
        // side.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        return tv;
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        header.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        // Checking the footer count keeps repeated calls from adding the footer twice or removing
        // it when it is absent.
        if (enable && getFooterViewsCount() == 0) {
            addFooterView(footer, null, false);
        } else if (!enable && getFooterViewsCount() > 0) {
            removeFooterView(footer);
        }
    }

    public void stopRefresh() {
        header.setText("下拉刷新");
    }

    /**
     * Clears only the flag; setResult sets the footer text.
     */
    public void stopLoadMore() {
        loading = false;
    }

    /**
     * 显示本次加载的结果：条数（大于 0 还可继续加载），-1 暂无数据，-2 没有更多了
     */
    public void setResult(int count) {
        // For example, setResult(10) shows the load-more text again, while 0 and -2 both show that
        // there is nothing more.
        if (count == -1) {
            footer.setText("暂无数据");
        } else if (count == -2 || count == 0) {
            footer.setText("没有更多了");
        } else {
            footer.setText("加载更多");
        }
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
