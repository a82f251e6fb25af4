/*
 * Binds one row per selected technician, with an editable commission rate and the computed amount.
 * Each row's holder keeps a reference to its model. Typing writes the rate into that model, passes
 * the model to the supplied ReqResult so the caller can recompute, then shows the model's amount.
 * During binding the holder's model is set to null, so text written into the box at that time is
 * not taken as a user edit.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.interface_result.ReqResult;
import com.synetec.keepcarhelp.modle.JobMoreSelectModel;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 派工-核对提成比例：每个已选技师一行，修改比例后回调重新计算提成金额
 */
public class JobDialogAdapter extends BaseListAdapter {

    /**
     * Optional; when unset, edits still update the rate, but the amount shown is whatever the
     * model already holds.
     */
    ReqResult moneyOnlyResult;

    public JobDialogAdapter(Context _context, List _data) {
        super(_context, _data);
    }

    public void setMoneyOnlyResult(ReqResult moneyOnlyResult) {
        this.moneyOnlyResult = moneyOnlyResult;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_job_dialog, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.et_rate = (EditText) convertView.findViewById(R.id.et_rate);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            // The watcher is added once per inflated view and reads the model from the holder, so
            // it follows whichever row the view is bound to now.
            holder.et_rate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 绑定数据时 modle 为空，不回写
                    if (holder.modle == null) {
                        return;
                    }
                    // Stores the raw text, for example "" when the box is cleared.
                    holder.modle.commissionrateTemp = s.toString();
                    if (moneyOnlyResult != null) {
                        // The first argument is null. The amount shown next is read from the model
                        // after this call returns, so any value the callee writes there appears at
                        // once.
                        moneyOnlyResult.sucess(null, holder.modle);
                    }
                    holder.tv_money.setText(StringUtil.parseEmpty(holder.modle.commissionrate_moneyTemp));
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JobMoreSelectModel modle = (JobMoreSelectModel) dataList.get(position);
        // A recycled view would otherwise still point at its previous row, and the setText below
        // would write this row's rate into that other model.
        holder.modle = null;
        holder.tv_name.setText(StringUtil.parseEmpty(modle.username));
        holder.et_rate.setText(StringUtil.parseEmpty(modle.commissionrateTemp));
        holder.tv_money.setText(StringUtil.parseEmpty(modle.commissionrate_moneyTemp));
        // Set last, after the views hold this row's values, so only later typing reaches the
        // model.
        holder.modle = modle;
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        EditText et_rate;
        TextView tv_money;
        JobMoreSelectModel modle;
    }
}
