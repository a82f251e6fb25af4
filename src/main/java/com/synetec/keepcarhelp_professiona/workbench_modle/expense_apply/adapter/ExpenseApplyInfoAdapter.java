/*
 * Shows each expense line item of an application with its name, its amount and a tap area for
 * viewing its pictures. Each row is an ExpenseApplyInfoModle cast from the shared list. A tap on
 * the picture area passes that row's model to an OnClickLookAll listener supplied through
 * setOnClickLookAll. Taps are ignored while no listener is set.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.expense_apply.modle.ExpenseApplyInfoModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

public class ExpenseApplyInfoAdapter extends BaseAdapter {
    Context context;
    List<Object> mLsit;
    /**
     * Read at click time, so the listener can be set or replaced after rows are already on screen.
     */
    OnClickLookAll onClickLookAll;
    LanguagePresenter languagePresenter;
    public ExpenseApplyInfoAdapter(Context context, List<Object> mLsit, LanguagePresenter languagePresenter) {
        super();
        this.context = context;
        this.mLsit = mLsit;
        this.languagePresenter = languagePresenter;
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly; changes to that list need notifyDataSetChanged.
        return mLsit.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expense_apply_info, null);
            holder.tv_projectName = (TextView) convertView.findViewById(R.id.tv_projectName);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.tv_lookPicTitle = (TextView) convertView.findViewById(R.id.tv_lookPicTitle);
            holder.lr_lookPic=(LinearLayout)convertView.findViewById(R.id.lr_lookPic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener created below captures this row's model.
        final ExpenseApplyInfoModle expenseApplyInfoModle = (ExpenseApplyInfoModle) mLsit.get(position);
        holder.tv_projectName.setText(expenseApplyInfoModle.expensesname);
        // The amount is parsed to a double and then passed on as text. For example, amt "12"
        // parses to 12.0, and subZeroAndDot receives "12.0" before the "￥ " prefix is added.
        holder.tv_money.setText("￥ "+StringUtil.subZeroAndDot(""+MyDoubleUtil.parseDouble(expenseApplyInfoModle.amt)));
        // A new listener is attached on every bind, replacing the one left by a recycled row, so a
        // tap always reports the item currently shown.
        holder.lr_lookPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLookAll!=null){
                    onClickLookAll.lookPic(expenseApplyInfoModle);
                }
            }
        });
        // Applies the localized text to the picture title on every bind, since recycled views may
        // come from before the language changed.
        languagePresenter.setTextLanguageToTv(holder.tv_lookPicTitle);
        return convertView;
    }

    public void setOnClickLookAll(OnClickLookAll onClickLookAll) {
        this.onClickLookAll = onClickLookAll;
    }

    /**
     * 缓存
     */
    class ViewHolder {
        TextView tv_projectName;
        TextView tv_money;
        TextView tv_lookPicTitle;
        LinearLayout lr_lookPic;
    }
    /**
     * Implemented by the screen that shows an item's pictures; it receives the tapped row's model.
     */
    public interface OnClickLookAll{
        void lookPic(ExpenseApplyInfoModle expenseApplyInfoModle);
    }
}
