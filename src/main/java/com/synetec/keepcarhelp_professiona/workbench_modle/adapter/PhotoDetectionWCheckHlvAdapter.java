/*
 * Renders a horizontal strip of detection types from PhotoDetectionWithoutCheckModle elements.
 * Each entry's isCheckHlv flag picks the name color and whether the underline view shows. Changing
 * the flags and refreshing the adapter moves the highlight.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckModle;

import java.util.List;

/**
 * 外部检查的检测类型（横向列表），选中的类型以主色显示并带下划线
 */
public class PhotoDetectionWCheckHlvAdapter extends BaseAdapter {
    Context context;
    List<Object> mList;

    public PhotoDetectionWCheckHlvAdapter(Context context, List<Object> mList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_photo_detection_hlv, parent, false);
        }
        // The cast requires every element to be a PhotoDetectionWithoutCheckModle.
        PhotoDetectionWithoutCheckModle modle = (PhotoDetectionWithoutCheckModle) mList.get(position);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        tv_name.setText(StringUtil.parseEmpty(modle.name));
        // Color and underline are both set on every bind, so a recycled entry drops its previous
        // selection look.
        tv_name.setTextColor(context.getResources().getColor(modle.isCheckHlv ? R.color.color_head : R.color.color_black));
        // INVISIBLE rather than GONE keeps the underline's layout space whether or not the entry
        // is selected.
        convertView.findViewById(R.id.v_line).setVisibility(modle.isCheckHlv ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
