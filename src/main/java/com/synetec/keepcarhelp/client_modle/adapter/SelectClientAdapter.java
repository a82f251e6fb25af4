/*
 * Adapter for client rows showing the name, a personal-or-company label, the client level and one
 * phone number. A ViewHolder stored as the row's tag caches the four text views, so recycled rows
 * skip the lookups and only set their text again.
 */
package com.synetec.keepcarhelp.client_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.ClientBean;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 客户列表：名称、公司/个人、客户级别、手机（没有手机时显示电话）
 */
public class SelectClientAdapter extends BaseListAdapter<ClientBean> {

    public SelectClientAdapter(Context context, List<ClientBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_client, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_level = (TextView) convertView.findViewById(R.id.tv_level);
            holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClientBean bean = getItem(position);
        holder.tv_name.setText(StringUtil.parseEmpty(bean.name));
        //appcustype 1 个人，其他（0 新增的公司、2 机构）为公司
        holder.tv_type.setText(languagePresenter.getTextLanguageMessage(StringUtil.isSame(bean.appcustype.trim(), "1") ? "个人" : "公司"));
        holder.tv_level.setText(StringUtil.parseEmpty(bean.customertype));
        // The mobile number wins, and the landline tel appears only when mobileno is empty:
        // mobileno "" and tel "X" show "X".
        holder.tv_phone.setText(StringUtil.isEmpty(bean.mobileno) ? StringUtil.parseEmpty(bean.tel) : bean.mobileno);
        return convertView;
    }

    /**
     * Holds the row's views so getView looks them up only once per inflated row.
     */
    class ViewHolder {
        TextView tv_name, tv_type, tv_level, tv_phone;
    }
}
