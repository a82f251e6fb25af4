/*
 * Adapter for a pick list of client types that shows each item's name in a one-line row. A
 * recycled convertView is reused as is, and only its name text is set again.
 */
package com.synetec.keepcarhelp.client_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.ClientTypeBean;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 客户类型选择列表的适配器，每行显示名称。
 */
public class ClientTypeAdapter extends BaseListAdapter<ClientTypeBean> {

    public ClientTypeAdapter(Context context, List<ClientTypeBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the root layout params from the XML are not applied;
            // this is the same row layout that ClientSourceAdapter uses.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_client_type, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(getItem(position).name);
        return convertView;
    }
}
