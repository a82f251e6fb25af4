/*
 * Binds AccountDialogModle rows to a list, showing each row's money type and amount as two texts.
 * The list is stored by reference, so a caller that changes the same list and calls
 * notifyDataSetChanged sees the new rows.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.AccountDialogModle;

import java.util.List;

/**
 * 报价“更多”弹窗里各账类（客户账、内部账、原厂账、保险账）的金额
 */
public class AccountDialogAdapter extends BaseAdapter {
    Context context;
    List<AccountDialogModle> mList;

    public AccountDialogAdapter(Context context, List<AccountDialogModle> mList) {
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
        // Recycled rows are reused without re-inflating. Both text fields are set on every call,
        // so a reused row never keeps the previous row's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_account_dialog, parent, false);
        }
        AccountDialogModle modle = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_moneyType)).setText(modle.moneyType);
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(modle.money);
        return convertView;
    }
}
