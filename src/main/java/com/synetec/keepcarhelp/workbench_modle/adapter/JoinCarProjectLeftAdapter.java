/*
 * Backs the category column. Each row shows the model's name, with color_head text on color_white
 * when isLeftSelect is set and color_black text on color_kuandivider otherwise. The adapter reads
 * the list it was given directly, so the caller sets the flags in that list and then refreshes.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 加项目左侧的项目分类（热门分类），选中的分类以白底主色显示
 */
public class JoinCarProjectLeftAdapter extends BaseAdapter {
    Context context;
    /**
     * Shared with the caller; items must be Worbench_ProjectModle, as getView casts them.
     */
    List<Object> mList;

    public JoinCarProjectLeftAdapter(Context context, List<Object> mList) {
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
        Worbench_ProjectModle modle = (Worbench_ProjectModle) mList.get(position);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        tv_name.setText(modle.name);
        // Text colour and background are both set on every bind, so a recycled row drops an
        // earlier highlight.
        tv_name.setTextColor(context.getResources().getColor(modle.isLeftSelect ? R.color.color_head : R.color.color_black));
        convertView.setBackgroundResource(modle.isLeftSelect ? R.color.color_white : R.color.color_kuandivider);
        return convertView;
    }
}
