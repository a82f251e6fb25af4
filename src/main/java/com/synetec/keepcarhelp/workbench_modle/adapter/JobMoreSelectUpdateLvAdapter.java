/*
 * Lists technicians, each row with an optional letter header, a checkbox taken from
 * right_isSelect, the name and the group. Row taps are not handled here. The position is handed to
 * the SetOnClickPosition listener, which decides what changes. getPositionForSelection drives the
 * header logic and is also public for callers.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.JobMoreSelectModel;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 派工-技师列表：按拼音首字母分组显示，点击一行切换选中
 */
public class JobMoreSelectUpdateLvAdapter extends BaseListAdapter {

    SetOnClickPosition setOnClickPosition;

    public JobMoreSelectUpdateLvAdapter(Context _context, List _data) {
        super(_context, _data);
    }

    public void setSetOnClickPosition(SetOnClickPosition setOnClickPosition) {
        this.setOnClickPosition = setOnClickPosition;
    }

    /**
     * 首字母对应的第一行，没有则返回-1
     */
    public int getPositionForSelection(String letter) {
        // Linear scan from the top. Only the first match counts, so rows that share a pycode must
        // sit next to each other for the headers to be right.
        for (int i = 0; i < getCount(); i++) {
            if (StringUtil.isSame(((JobMoreSelectModel) dataList.get(i)).pycode, letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_job_more_select_lv, parent, false);
        }
        TextView tv_letter = (TextView) convertView.findViewById(R.id.tv_letter);
        JobMoreSelectModel modle = (JobMoreSelectModel) dataList.get(position);
        // 每组首字母只在该组第一行显示
        if (getPositionForSelection(modle.pycode) == position && !StringUtil.isEmpty(modle.pycode)) {
            tv_letter.setVisibility(View.VISIBLE);
            tv_letter.setText(modle.pycode);
        } else {
            // GONE, so rows without a header take no space for it.
            tv_letter.setVisibility(View.GONE);
        }
        ((CheckBox) convertView.findViewById(R.id.ck)).setChecked(modle.right_isSelect);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(StringUtil.parseEmpty(modle.username));
        ((TextView) convertView.findViewById(R.id.tv_group)).setText(StringUtil.parseEmpty(modle.organizename));
        // The listener is replaced on every bind, so a recycled view reports the row it shows now.
        convertView.findViewById(R.id.lr_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnClickPosition != null) {
                    // Does nothing when no listener is set.
                    setOnClickPosition.setCheck(position);
                }
            }
        });
        return convertView;
    }

    public interface SetOnClickPosition {
        void setCheck(int position);
    }
}
