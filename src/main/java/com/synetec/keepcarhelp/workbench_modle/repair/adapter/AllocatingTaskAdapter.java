/*
 * Lists the work items of a repair order, showing per row a checkbox, the worker, a state label,
 * the elapsed time and any attached child items. Only items whose state is "0" can be checked or
 * dispatched on their own; setAllSelect and checkbox taps write isSelect straight onto the beans.
 * After each checkbox tap, selectCallBack learns whether every selectable item is now checked.
 * Taps on a row's dispatch or add button are passed to onClickAll along with that row's bean. Both
 * callbacks are optional, and while one is null its events are simply dropped.
 */
package com.synetec.keepcarhelp.workbench_modle.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;

/**
 * 派工：维修单的施工项目。状态"0"（未完工）的项目可勾选后批量派工，每行可单独派工或增项
 */
public class AllocatingTaskAdapter extends BaseListAdapter {

    SelectCallBack selectCallBack;
    OnClickAll onClickAll;

    public AllocatingTaskAdapter(Context _context, ArrayList<RepairInfoDetailsBean> _data) {
        super(_context, _data);
    }

    public void setSelectCallBack(SelectCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
    }

    public void setOnClickAll(OnClickAll onClickAll) {
        this.onClickAll = onClickAll;
    }

    /**
     * 全选/全不选：只改可派工（状态"0"）的项目
     */
    public void setAllSelect(boolean isSelect) {
        for (int i = 0; i < getCount(); i++) {
            RepairInfoDetailsBean bean = (RepairInfoDetailsBean) dataList.get(i);
            // Items that can't be selected are always set to false, so select-all never checks a
            // finished item or one in another state.
            bean.isSelect = isSelect && isSelectable(bean);
        }
        notifyDataSetChanged();
    }

    private boolean isSelectable(RepairInfoDetailsBean bean) {
        return StringUtil.isSame(bean.state, "0");
    }

    /**
     * Gives false when no item is selectable, so an order whose items are all "1" never reports
     * all selected; states "0","1","0" with both "0" items checked give true.
     */
    private boolean isAllSelect() {
        boolean any = false;
        for (int i = 0; i < getCount(); i++) {
            RepairInfoDetailsBean bean = (RepairInfoDetailsBean) dataList.get(i);
            if (isSelectable(bean)) {
                any = true;
                if (!bean.isSelect) {
                    return false;
                }
            }
        }
        return any;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_allocating_task, parent, false);
        }
        final RepairInfoDetailsBean bean = (RepairInfoDetailsBean) dataList.get(position);
        final CheckBox ck_select = (CheckBox) convertView.findViewById(R.id.ck_select);
        TextView tv_state = (TextView) convertView.findViewById(R.id.tv_state);
        TextView tv_children = (TextView) convertView.findViewById(R.id.tv_children);
        TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);

        ((TextView) convertView.findViewById(R.id.tv_name)).setText(StringUtil.parseEmpty(bean.pname));
        ((TextView) convertView.findViewById(R.id.tv_worker)).setText(languagePresenter.getTextLanguageMessage("维修技师") + ":"
                + (StringUtil.isEmpty(bean.worker) ? languagePresenter.getTextLanguageMessage("未指定") : bean.worker));
        // State "1" takes precedence; otherwise an empty worker shows as waiting for dispatch and
        // a named worker as in progress, whatever the state value is.
        if (StringUtil.isSame(bean.state, "1")) {
            tv_state.setText(languagePresenter.getTextLanguageMessage("已完工"));
        } else if (StringUtil.isEmpty(bean.worker)) {
            tv_state.setText(languagePresenter.getTextLanguageMessage("待派工"));
        } else {
            tv_state.setText(languagePresenter.getTextLanguageMessage("施工中"));
        }
        if (StringUtil.isEmpty(bean.timeConsuming)) {
            tv_time.setVisibility(View.GONE);
        } else {
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(languagePresenter.getTextLanguageMessage("耗时") + ":" + bean.timeConsuming);
        }
        // 附属于本项目的配件（类型30/31）
        StringBuilder children = new StringBuilder();
        // The null check sits in the loop condition, so a null data list gives an empty string and
        // the view is hidden below; rows are joined by newlines, e.g. "Oil x2\nFilter x1".
        for (int i = 0; bean.data != null && i < bean.data.size(); i++) {
            RepairInfoDetailsBean child = bean.data.get(i);
            children.append(i == 0 ? "" : "\n").append(StringUtil.parseEmpty(child.pname)).append(" x").append(StringUtil.parseEmpty(child.qty));
        }
        tv_children.setText(children.toString());
        tv_children.setVisibility(children.length() == 0 ? View.GONE : View.VISIBLE);

        ck_select.setOnClickListener(null);
        // Enabled state and check come from the bean on every bind, so a recycled row never keeps
        // the previous item's look.
        ck_select.setEnabled(isSelectable(bean));
        ck_select.setChecked(bean.isSelect);
        ck_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the box after the click has toggled it, so the bean matches what the user
                // sees.
                bean.isSelect = ck_select.isChecked();
                if (selectCallBack != null) {
                    selectCallBack.selectAllState(isAllSelect());
                }
            }
        });
        View tv_allocating = convertView.findViewById(R.id.tv_look);
        // The per-item dispatch button (id tv_look) shows only for selectable items, while the add
        // button below shows on every row.
        tv_allocating.setVisibility(isSelectable(bean) ? View.VISIBLE : View.GONE);
        tv_allocating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickAll != null) {
                    onClickAll.setLookTaskList(bean);
                }
            }
        });
        convertView.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickAll != null) {
                    onClickAll.addProject(bean);
                }
            }
        });
        return convertView;
    }

    public interface SelectCallBack {
        /**
         * 勾选变化后告知是否已全部选中
         */
        void selectAllState(boolean isAllSelect);
    }

    public interface OnClickAll {
        /**
         * 单个项目派工
         */
        void setLookTaskList(RepairInfoDetailsBean bean);

        /**
         * 给该项目增项
         */
        void addProject(RepairInfoDetailsBean bean);
    }
}
