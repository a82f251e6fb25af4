/*
 * Renders each map row as one line of text, choosing the map keys from the type string passed at
 * construction. getView takes a name key and, for some types, a number key, then joins them with
 * two spaces. The name is shown alone when the number is empty.
 */
package com.synetec.keepcarhelp.basis_modle.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;
import java.util.Map;

/**
 * 顶部补全框（ShowTopEditUtils）的候选行：按类型显示行里的名称和号码
 * 22 客户（myname、mobile），16 联系人（linkname、mobileno），24 车牌（platenumber），
 * 21 客户名称（name、mobileno），其余（部门、员工、项目、车身颜色…）显示 name
 */
public class HjSearchAdapt extends BaseAdapter {
    private Activity activity;
    private List<Map<String, Object>> mList;
    /**
     * Starts empty, so the two-argument constructor always falls into the name-only default
     * branch.
     */
    private String type = "";

    public HjSearchAdapt(Activity activity, List<Map<String, Object>> mList) {
        this.activity = activity;
        this.mList = mList;
    }

    public HjSearchAdapt(Activity activity, List<Map<String, Object>> mList, String type) {
        this(activity, mList);
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so no row is ever drawn from it.
        return mList == null ? 0 : mList.size();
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
            convertView = activity.getLayoutInflater().inflate(R.layout.view_pulldown_common_item, parent, false);
        }
        Map<String, Object> map = mList.get(position);
        // number stays empty for type 24 and for the default branch, so those rows show only the
        // name.
        String name, number = "";
        if ("22".equals(type)) {
            name = value(map, "myname");
            number = value(map, "mobile");
        } else if ("16".equals(type)) {
            name = value(map, "linkname");
            number = value(map, "mobileno");
        } else if ("24".equals(type)) {
            name = value(map, "platenumber");
        } else if ("21".equals(type)) {
            name = value(map, "name");
            number = value(map, "mobileno");
        } else {
            name = value(map, "name");
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(StringUtil.isEmpty(number) ? name : name + "  " + number);
        return convertView;
    }

    private String value(Map<String, Object> map, String key) {
        // A missing key and a null value both become an empty string, so no branch ever yields
        // null.
        return map.get(key) == null ? "" : map.get(key).toString();
    }
}
