/*
 * Base adapter over a typed list that supplies count, item and position-based id, leaving getView
 * to subclasses. It also offers helpers that enable or disable swipe menus on SwipeLayout rows.
 * One open swipe row is remembered, and the next touch on any row clears it and refreshes the
 * list.
 */
package com.synetec.keepcarhelp.base;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synetec.keepcarhelp.view.SwipeLayout;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public Context mContext;
    public List<T> dataList = new ArrayList<>();
    public int index = 0;

    private SwipeLayout swipeLayoutInstance;
    protected LanguagePresenter languagePresenter;

    public BaseListAdapter(Context _context, List<T> _data) {
        this.mContext = _context;
        // The given list replaces the empty default and may be null, in which case getCount
        // reports 0.
        this.dataList = _data;
        languagePresenter = new LanguagePresenter(_context);
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    protected void setSwipeLayoutOntouch(final SwipeLayout swipeLayout, final View ll_view) {
        swipeLayout.close();
        swipeLayout.setSwipeEnabled(true);
        ll_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first touch on a visible row remembers its SwipeLayout. The next touch
                // clears it and calls notifyDataSetChanged, so getView runs again and each bound
                // row is closed. Returning false lets the touch reach the row's other handlers.
                if (swipeLayoutInstance != null) { // 点击屏幕任意地方关闭侧滑菜单
                    swipeLayoutInstance = null;
                    notifyDataSetChanged();
                } else {
                    if (swipeLayout.isShown()) swipeLayoutInstance = swipeLayout;
                }
                return false;
            }
        });
    }

    protected void setForbidSwipeOntouch(final SwipeLayout swipeLayout) {
        swipeLayout.close();
        swipeLayout.setSwipeEnabled(false);
    }
}
