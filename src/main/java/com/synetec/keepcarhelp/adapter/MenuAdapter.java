/*
 * List adapter that shows each element of the data list, read as a String, as one text row,
 * reusing row views.
 */
package com.synetec.keepcarhelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 菜单列表：每行一条文字
 */
public class MenuAdapter extends BaseListAdapter {

    public MenuAdapter(Context _context, List _data) {
        super(_context, _data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated once and then recycled, so the text is set on every call; a reused
            // row would otherwise still show its old item.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_menu, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(StringUtil.parseEmpty((String) dataList.get(position)));
        return convertView;
    }
}
