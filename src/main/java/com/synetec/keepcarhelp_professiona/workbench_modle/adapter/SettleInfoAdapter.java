/*
 * Draws settlement lines from RepairInfoDetailsBean items, showing name, quantity times price,
 * amount, a lettered badge for the balance type and the assigned technician. The tag passed to the
 * constructor is fixed for the adapter's life. With tag 1 the row shows the plain name and the
 * technician line. Any other value prefixes the product code and hides the technician line.
 * getView reuses recycled rows through a ViewHolder, so every view it touches is set again for
 * each row.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.List;

/**
 * 描述：结算清单
 */
public class SettleInfoAdapter extends BaseAdapter
{
    /**
     * Elements are cast to RepairInfoDetailsBean in getView, so the list must hold only that type.
     */
    List<Object> mList;
    Context context;
    /**
     * Set once in the constructor, with no setter; 1 selects the layout with the technician line.
     */
    int tag;
    LanguagePresenter languagePresenter;

    public SettleInfoAdapter(Context context, List<Object> mList, int tag, LanguagePresenter languagePresenter) {
        this.context = context;
        this.mList = mList;
        this.tag = tag;
        this.languagePresenter = languagePresenter;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Always returns null, and getItemId always returns 0.
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        ViewHolder viewHolder;

        if (view == null)
        {
            viewHolder = new ViewHolder();

            view = LayoutInflater.from(context).inflate(R.layout.item_settle_info, null);

            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tv_nums = (TextView) view.findViewById(R.id.tv_nums);
            viewHolder.tv_money = (TextView) view.findViewById(R.id.tv_money);
            viewHolder.tv_account = (TextView) view.findViewById(R.id.tv_account);
            viewHolder.tv_staff_name = (TextView) view.findViewById(R.id.tv_staff_name);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) view.getTag();
        }

        RepairInfoDetailsBean bean = (RepairInfoDetailsBean) mList.get(i);

        if (tag == 1) {
            viewHolder.tv_staff_name.setVisibility(View.VISIBLE);
            viewHolder.tv_name.setText(bean.pname);
            // Empty qty or price is shown as "0", so an item with qty "2" and no price reads "2 *
            // 0"; amt is appended unchanged after "¥".
            viewHolder.tv_nums.setText((StringUtil.isEmpty(bean.qty) ? "0" : bean.qty)+" * "+(StringUtil.isEmpty(bean.price)?"0":bean.price));
            viewHolder.tv_money.setText("¥"+bean.amt);
        } else {
            viewHolder.tv_staff_name.setVisibility(View.GONE);
            // Code and name are joined with one space, for example prodcode "A01" and pname "Oil"
            // give "A01 Oil".
            viewHolder.tv_name.setText(bean.prodcode + " " + bean.pname);
            viewHolder.tv_nums.setText((StringUtil.isEmpty(bean.qty) ? "0" : bean.qty)+" * "+(StringUtil.isEmpty(bean.price)?"0":bean.price));
            viewHolder.tv_money.setText("¥"+bean.amt);
        }

        // A switch on a String throws NullPointerException when balancetypeid is null, so each
        // bean needs a non-null value; any other unmatched value falls to the default.
        switch(bean.balancetypeid) {
            case "1":
                viewHolder.tv_account.setText("C");
                viewHolder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danlan1);
                break;
            case "2":
                viewHolder.tv_account.setText("I");
                viewHolder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danhong1);
                break;
            case "3":
                viewHolder.tv_account.setText("W");
                viewHolder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danyellow);
                break;
            case "4":
                viewHolder.tv_account.setText("P");
                viewHolder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danhui1);
                break;
            // Unknown balance types look the same as type "1", with the letter C on the same
            // background.
            default:
                viewHolder.tv_account.setText("C");
                viewHolder.tv_account.setBackgroundResource(R.drawable.textround_yuan_danlan1);
                break;
        }

        // Filled on every row even when the line is hidden; an empty worker shows the translated
        // "未指定" text instead.
        viewHolder.tv_staff_name.setText(languagePresenter.getTextLanguageMessage("维修技师")+":"+(StringUtil.isEmpty(bean.worker) ? languagePresenter.getTextLanguageMessage("未指定") : bean.worker));
        return view;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_nums;
        TextView tv_money;
        TextView tv_account;
        TextView tv_staff_name;
    }
}
