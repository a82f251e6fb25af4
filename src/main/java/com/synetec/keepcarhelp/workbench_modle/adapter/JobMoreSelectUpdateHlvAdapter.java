/*
 * Renders the horizontal group list. Each cell shows the model's name in color_head when
 * left_isSelect is set and in color_black otherwise, so the caller changes selection by setting
 * the flags in the data list and refreshing.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.JobMoreSelectModel;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 派工-技师分组（横向列表），选中的分组以主色显示
 */
public class JobMoreSelectUpdateHlvAdapter extends BaseListAdapter {

    public JobMoreSelectUpdateHlvAdapter(Context _context, List _data) {
        super(_context, _data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_job_more_select_hlv, parent, false);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        JobMoreSelectModel modle = (JobMoreSelectModel) dataList.get(position);
        tv_name.setText(StringUtil.parseEmpty(modle.name));
        // The colour is set on every bind, so a recycled cell never keeps the previous row's
        // highlight.
        tv_name.setTextColor(mContext.getResources().getColor(modle.left_isSelect ? R.color.color_head : R.color.color_black));
        return convertView;
    }
}
