/*
 * Binds a list of string maps, one per call record, to rows of the item_impower layout. Each row
 * reads the keys name, number, type, day, time, time_lead and duration. A key that is missing from
 * the map reads as null. A null list counts as empty.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.phone_test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;

import java.util.List;
import java.util.Map;

/**
 * 通话记录列表：每行是 CallLogListActivity 填好的 name、number、type、day、time、duration、time_lead
 */
public class ImpowerAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, String>> list;

    public ImpowerAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so getItem and getView are never asked for a row.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The holder is stored in the tag so recycled rows reuse the five looked-up views.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_impower, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_duration = (TextView) convertView.findViewById(R.id.tv_duration);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Map<String, String> map = list.get(position);
        holder.tv_name.setText(map.get("name"));
        holder.tv_number.setText(map.get("number"));
        holder.tv_type.setText(map.get("type"));
        // Joins day and time with one space and adds time_lead after two spaces; any missing key
        // appears as "null", because string concatenation turns null into "null".
        holder.tv_time.setText(map.get("day") + " " + map.get("time") + "  " + map.get("time_lead"));
        holder.tv_duration.setText(map.get("duration"));
        return convertView;
    }

    class ViewHolder {
        TextView tv_name, tv_number, tv_type, tv_time, tv_duration;
    }
}
