/*
 * Shows category labels, styled by each element's leftIsSelect flag. A selected row gets a white
 * background and head-color text; any other row gets a divider-color background and black text.
 * Moving the selection means changing the flags and refreshing the adapter.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.AddJoinProjectModle;

import java.util.List;

/**
 * 添加项目左侧的分类标签，选中的一项以主色显示
 */
public class AddJoinProjectLeftAdapter extends BaseAdapter {
    Context context;
    List<Object> mList;

    public AddJoinProjectLeftAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_join_project_left, parent, false);
        }
        // Every element must be an AddJoinProjectModle, since any other type fails this cast with
        // a ClassCastException.
        AddJoinProjectModle modle = (AddJoinProjectModle) mList.get(position);
        // Background and text color are both reset on each call, because a recycled row would
        // otherwise keep the previous row's selection styling.
        convertView.setBackgroundResource(modle.leftIsSelect ? R.color.color_white : R.color.color_kuandivider);
        ((TextView) convertView.findViewById(R.id.tv_name)).setTextColor(context.getResources().getColor(modle.leftIsSelect ? R.color.color_head : R.color.color_black));
        return convertView;
    }
}
