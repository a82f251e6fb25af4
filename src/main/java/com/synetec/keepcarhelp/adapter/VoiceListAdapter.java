/*
 * Lists recorded voice clips by inflating item_voice rows through the view-holder pattern and
 * labelling each row with the duration of its RecorderModle in seconds.
 */
package com.synetec.keepcarhelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;

public class VoiceListAdapter extends BaseListAdapter {

    public VoiceListAdapter(Context _context, ArrayList _data) {
        super(_context, _data);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing the parent with attachToRoot false keeps the layout params declared in
            // item_voice without attaching the row twice.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_voice, parent, false);

            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.iv_play = (ImageView) convertView.findViewById(R.id.iv_play);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RecorderModle modle = (RecorderModle) dataList.get(position);
        // A 12-second clip prints "12s", and zero or negative durations get an empty label, which
        // also clears text left on a recycled row.
        if (!StringUtil.isEmpty(modle.time) && modle.time > 0)
            holder.tv_time.setText(modle.time + "s");
        else
            holder.tv_time.setText("");
        return convertView;
    }

    class ViewHolder {
        private TextView tv_time;
        private ImageView iv_play;
    }
}
