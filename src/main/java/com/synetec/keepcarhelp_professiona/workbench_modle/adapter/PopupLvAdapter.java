/*
 * Fills a popup list from PopupModle items. Each row is a single text view showing the title, with
 * the item's drawable placed to its left.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PopupModle;

import java.util.List;

/**
 * 下拉弹出菜单：每项一个图标和文字
 */
public class PopupLvAdapter extends BaseAdapter {
    Context context;
    List<PopupModle> mList;

    public PopupLvAdapter(Context context, List<PopupModle> mList) {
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
        // Rows are inflated once and recycled; title and icon are rebound on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popup_lv, parent, false);
        }
        PopupModle modle = mList.get(position);
        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        tv_title.setText(modle.title);
        // titleDrawable is used as a drawable resource id and shown at its intrinsic size on the
        // left. An id of 0 shows no icon, and the top, right and bottom slots are always cleared.
        tv_title.setCompoundDrawablesWithIntrinsicBounds(modle.titleDrawable, 0, 0, 0);
        return convertView;
    }
}
