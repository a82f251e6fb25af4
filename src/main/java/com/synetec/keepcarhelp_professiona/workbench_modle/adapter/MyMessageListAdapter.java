/*
 * Binds message rows on top of BaseListAdapter, using the inherited mContext and dataList. Each
 * row shows type name, creation time, title and content, each passed through
 * StringUtil.parseEmpty. A ViewHolder in the row tag caches the four text views between binds.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.MyMessageModle;

import java.util.List;

/**
 * 消息列表：每行一条消息（类型、标题、内容、时间），mList 里都是 MyMessageModle。
 */
public class MyMessageListAdapter extends BaseListAdapter<Object> {

    public MyMessageListAdapter(Context context, List<Object> mList) {
        super(context, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is created together with a new row and read back from its tag when the row is
        // recycled.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent drops the root's layout parameters from XML, and the
            // list view gives the row default ones.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_message_list, null);
            holder.tv_typename = (TextView) convertView.findViewById(R.id.tv_typename);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_msg_title);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cast requires every element of dataList to be a MyMessageModle; any other type
        // throws ClassCastException here.
        MyMessageModle modle = (MyMessageModle) dataList.get(position);
        holder.tv_typename.setText(StringUtil.parseEmpty(modle.typename));
        holder.tv_time.setText(StringUtil.parseEmpty(modle.createdate));
        holder.tv_title.setText(StringUtil.parseEmpty(modle.title));
        holder.tv_content.setText(StringUtil.parseEmpty(modle.content));
        return convertView;
    }

    class ViewHolder {
        TextView tv_typename, tv_time, tv_title, tv_content;
    }
}
