/*
 * Fills two-column rows from CollectInfoModle elements, with leftName on the left and rightMessage
 * on the right. Each value passes through StringUtil.parseEmpty before display.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.CollectInfoModle;

import java.util.List;

/**
 * 描述：收款信息，每行左边名称、右边内容
 */
public class CollectInfoAdapter extends BaseAdapter {
    /**
     * Every element must be a CollectInfoModle.
     */
    List<Object> mList;
    Context context;
    /**
     * 1：收款信息（结算详情各页都传1）
     */
    int tag;

    /**
     * The list is kept by reference, so callers add to the same list and call notifyDataSetChanged
     * to show new rows.
     */
    public CollectInfoAdapter(Context context, List<Object> mList, int tag) {
        this.context = context;
        this.mList = mList;
        this.tag = tag;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The row is inflated against the parent with attachToRoot false. The row layout's own
        // layout parameters then apply, while the list view still adds the row itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_collect_info, viewGroup, false);
        }
        CollectInfoModle modle = (CollectInfoModle) mList.get(i);
        ((TextView) view.findViewById(R.id.tv_left)).setText(StringUtil.parseEmpty(modle.leftName));
        ((TextView) view.findViewById(R.id.tv_right)).setText(StringUtil.parseEmpty(modle.rightMessage));
        return view;
    }
}
