/*
 * An AdapterView that rebuilds every child from the adapter on each layout pass and lines them up
 * left to right at their natural width and the view's full height. A registered DataSetObserver
 * turns adapter changes into requestLayout, which leads back into onLayout and fillChildren.
 * Clicks on a child are forwarded through performItemClick with the child's position and id, and
 * the horizontal offset moves only through scrollTo.
 */
package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向排列的列表：适配器的条目从左到右依次摆放
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    /**
     * Both a content change and an invalidation just schedule a new layout, since onLayout
     * rebuilds all children from scratch.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the old adapter first stops its later changes from relaying out this
        // view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fillChildren();
        int x = 0;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED width lets each child take its preferred width, while an EXACTLY
            // height forces every child to the row height. Example: children 80 and 120 wide land
            // at x 0 to 80 and 80 to 200.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(x, 0, x + child.getMeasuredWidth(), height);
            x += child.getMeasuredWidth();
        }
    }

    /** 按适配器重新生成全部条目，点击条目时通知 OnItemClickListener */
    private void fillChildren() {
        removeAllViewsInLayout();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // A final copy of i for the click listener; the item id is read from the adapter at
            // click time, not when the child is built.
            final int position = i;
            // Passing null as convertView makes the adapter build a new view each time, since the
            // old children were just removed.
            View child = mAdapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(v, position, mAdapter.getItemId(position));
                }
            });
            addViewInLayout(child, -1, generateDefaultLayoutParams(), true);
        }
    }

    /** 横向滚动到 x 像素处 */
    public void scrollTo(int x) {
        scrollTo(x, 0);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }
}
