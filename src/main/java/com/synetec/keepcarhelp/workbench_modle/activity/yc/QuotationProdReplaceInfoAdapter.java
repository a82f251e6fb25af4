/*
 * Renders a list of YCPlatenDataInfoListModle items as rows showing drawing number, name, quantity
 * and a plus or minus condition. The caller supplies the list, and the adapter reads it by
 * position on every bind. It keeps no copy, so changes to that list appear after the caller
 * notifies the adapter.
 */
package com.synetec.keepcarhelp.workbench_modle.activity.yc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataInfoListModle;

import java.util.List;

public class QuotationProdReplaceInfoAdapter extends BaseAdapter {
    Context context;
    List<Object> mList;

    public QuotationProdReplaceInfoAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0, so anything needing row data must read
        // mList by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Rows are reused through ViewHolder tags, and a new row is inflated only when convertView
        // is null.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_quotationprodreplace_info, null);
            viewHolder.tv_startDrawno = (TextView) convertView.findViewById(R.id.tv_startDrawno);
            viewHolder.tv_material = (TextView) convertView.findViewById(R.id.tv_material);
            viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.tv_condition = (TextView) convertView.findViewById(R.id.tv_condition);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Each item must be a YCPlatenDataInfoListModle or this cast throws; a state matching "1"
        // shows the plus condition, and any other value shows minus.
        YCPlatenDataInfoListModle infoListModle = (YCPlatenDataInfoListModle) mList.get(position);
        if(StringUtil.isSame(infoListModle.state,"1")){
            viewHolder.tv_condition.setText("条件：+");
        }else{
            viewHolder.tv_condition.setText("条件：-");
        }
        viewHolder.tv_startDrawno.setText(infoListModle.mat_draw_num);
        viewHolder.tv_material.setText(infoListModle.mat_name);
        viewHolder.tv_num.setText(infoListModle.per_demand_qty);
        return convertView;
    }

    class ViewHolder {
        TextView tv_startDrawno;//开始图号
        TextView tv_material;//品名
        TextView tv_condition;//条件
        TextView tv_num;//数量
    }
}
