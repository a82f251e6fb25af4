/*
 * A FrameLayout that keeps only a refreshing flag and the listener. setRefreshing(true) notifies
 * onRefresh only on the change from false to true, so repeated calls while refreshing do not start
 * a second refresh.
 */
package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下拉刷新的容器，包住要刷新的内容；下拉到位后通知 OnPullRefreshListener.onRefresh。
 */
public class SuperSwipeRefreshLayout extends FrameLayout {
    private OnPullRefreshListener listener;
    private boolean refreshing;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    /** 开始（true，并通知刷新）或结束（false）刷新 */
    public void setRefreshing(boolean refreshing) {
        // Computed before the flag is overwritten, because it needs the previous value.
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start && listener != null) {
            listener.onRefresh();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }
}
