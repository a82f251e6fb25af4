/*
 * Shows address-search suggestions from an untyped list whose items are treated as map Tip
 * objects. Each row shows the tip name and a second text made of district followed by address.
 */
package com.synetec.keepcarhelp.basis_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 地址搜索的下拉提示：每行一个输入提示（名称和所在区域、地址）
 */
public class SelectPicPopup9Adapter extends BaseAdapter {
    Context context;
    /**
     * Declared as Object, but getView casts every element to Tip, so any other element type throws
     * ClassCastException.
     */
    List<Object> mList;

    public SelectPicPopup9Adapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_pic_popup9, viewGroup, false);
        }
        Tip tip = (Tip) mList.get(i);
        ((TextView) view.findViewById(R.id.tv_name)).setText(tip.getName());
        // A null district or address becomes empty and the two are joined with no separator. A tip
        // with only a district shows just the district.
        String district = tip.getDistrict() == null ? "" : tip.getDistrict();
        ((TextView) view.findViewById(R.id.tv_address)).setText(district + (tip.getAddress() == null ? "" : tip.getAddress()));
        return view;
    }
}
