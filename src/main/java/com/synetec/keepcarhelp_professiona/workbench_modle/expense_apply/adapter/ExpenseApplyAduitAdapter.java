/*
 * Draws the approval timeline of an expense application as a list. Each row is an
 * ExpenseApplyInfoModle cast from the shared list. The connector views v_top and v_bottom are
 * hidden on the first and last rows, so the line starts and ends at the outer entries.
 * tagAduitOrCopy == 1 marks an audit row, which gets one title background, a time and formatted
 * status text. Other values get another background, no time and the bare username. The status
 * wording depends on the row position, on whether auditdatetime is set, and on stateinfo, and each
 * label is localized through languagePresenter.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.modle.ExpenseApplyInfoModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

/**
 * 审核详情适配器
 */
public class ExpenseApplyAduitAdapter extends BaseAdapter {
    /**
     * Holds raw Objects, but getView casts every entry to ExpenseApplyInfoModle, so any other type
     * throws ClassCastException when its row is drawn.
     */
    List<Object> mList;
    Context context;
    LanguagePresenter languagePresenter;

    public ExpenseApplyAduitAdapter(Context context, List<Object> mList, LanguagePresenter languagePresenter) {
        super();
        this.context = context;
        this.mList = mList;
        this.languagePresenter = languagePresenter;
    }

    @Override
    public int getCount() {
        // The count reads the caller's list directly, so the caller must call notifyDataSetChanged
        // after changing that list.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expense_apply_aduit, null);

            holder.v_top = convertView.findViewById(R.id.v_top);
            holder.v_bottom = convertView.findViewById(R.id.v_bottom);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_titleChange = (TextView) convertView.findViewById(R.id.tv_titleChange);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            // The holder is stored as the view's tag so that recycled rows skip the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // In a one-row list, position 0 is also the last position, so both connectors are hidden
        // and no line is drawn.
        if (position==0){
            holder.v_top.setVisibility(View.INVISIBLE);
        }else{
            holder.v_top.setVisibility(View.VISIBLE);
        }
        if (position==mList.size()-1){
            holder.v_bottom.setVisibility(View.INVISIBLE);
        }else{
            holder.v_bottom.setVisibility(View.VISIBLE);
        }
        // Every field below is set on both branches, because a recycled view still shows the
        // previous row's values.
        ExpenseApplyInfoModle expenseApplyInfoModle = (ExpenseApplyInfoModle) mList.get(position);
        holder.tv_title.setText(expenseApplyInfoModle.title);
        // Any tag value other than 1 falls through to the second drawable.
        if (expenseApplyInfoModle.tagAduitOrCopy == 1){
            holder.tv_title.setBackgroundResource(R.drawable.textround_yuan_head);
        }else{
            holder.tv_title.setBackgroundResource(R.drawable.textround_yuan_juse);
        }
        // Non-audit rows clear the time explicitly; otherwise a recycled audit row would keep
        // showing its old timestamp.
        if (expenseApplyInfoModle.tagAduitOrCopy==1) {
            holder.tv_time.setText(StringUtil.parseEmpty(expenseApplyInfoModle.auditdatetime));
        }else{
            holder.tv_time.setText("");
        }
        // Row 0 always shows the initiator with "发起申请", whatever its tag or time. The string
        // resource is filled with the username and a label prefixed by a space, then parsed as
        // HTML.
        if (position==0){
            holder.tv_titleChange.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.activity_expenseApply_info_wait),expenseApplyInfoModle.username," "+ languagePresenter.getTextLanguageMessage("发起申请"))));
        }else if (!StringUtil.isEmpty(expenseApplyInfoModle.auditdatetime)){
            if (expenseApplyInfoModle.tagAduitOrCopy==1) {
                holder.tv_titleChange.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.activity_expenseApply_info_yet),expenseApplyInfoModle.username," "+ languagePresenter.getTextLanguageMessage("已同意"))));
            }else{
                holder.tv_titleChange.setText(expenseApplyInfoModle.username);
            }
        }else{
            if (expenseApplyInfoModle.tagAduitOrCopy==1) {
                // With no time yet, stateinfo "-1" selects the red format with "已驳回". Any other
                // stateinfo selects the plain wait format with "待审核".
                if (StringUtil.isSame(expenseApplyInfoModle.stateinfo,"-1")){
                    holder.tv_titleChange.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.activity_expenseApply_info_wait_red),expenseApplyInfoModle.username," "+languagePresenter.getTextLanguageMessage("已驳回"))));
                }else{
                    holder.tv_titleChange.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.activity_expenseApply_info_wait),expenseApplyInfoModle.username," "+languagePresenter.getTextLanguageMessage("待审核"))));
                }
            }else{
                holder.tv_titleChange.setText(expenseApplyInfoModle.username);
            }

        }
        return convertView;
    }

    /**
     * 缓存
     */
    class ViewHolder {
         View v_top;
         View v_bottom;
         TextView tv_title;
         TextView tv_titleChange;
         TextView tv_time;
    }
}
