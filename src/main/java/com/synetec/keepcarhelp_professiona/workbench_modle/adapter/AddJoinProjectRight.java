/*
 * Binds part rows to a shared offer-add item layout and hides that layout's add button. A
 * Workbench_StockModle element fills the name line and an info line joining code, warehouse and
 * quantity. Any other element blanks both lines.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.Workbench_StockModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 添加项目右侧的库存配件：名称、编码、仓库、库存；还没有查到数据的行留空
 */
public class AddJoinProjectRight extends BaseAdapter {
    Context context;
    List<Object> mList;

    public AddJoinProjectRight(Context context, List<Object> mList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_repaird_offer_add, parent, false);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tv_info = (TextView) convertView.findViewById(R.id.tv_info);
        // The add button is hidden on every bind, including recycled rows, so this list never
        // shows it.
        convertView.findViewById(R.id.tv_add).setVisibility(View.GONE);
        if (mList.get(position) instanceof Workbench_StockModle) {
            Workbench_StockModle modle = (Workbench_StockModle) mList.get(position);
            tv_name.setText(modle.name);
            // The three parts are separated by two spaces each. The code and whname_ fields go
            // through parseEmpty, and fqty goes through paseEmptyToZero, before joining.
            tv_info.setText(StringUtil.parseEmpty(modle.code) + "  " + StringUtil.parseEmpty(modle.whname_) + "  " + StringUtil.paseEmptyToZero(modle.fqty));
        } else {
            tv_name.setText("");
            tv_info.setText("");
        }
        return convertView;
    }
}
