/*
 * Lists AccountingSubjectBean names with a swipe-revealed delete button. A delete tap only reports
 * the bean and its position to the DelListener, so the listener must change the data and pass the
 * new list to setData to refresh the rows.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.AccountingSubjectBean;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.view.SwipeLayout;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;

public class TypeDialogAdapter extends BaseListAdapter{
  private DelListener delListener;

    public TypeDialogAdapter(Context _context, ArrayList _data) {
        super(_context, _data);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against parent without attaching lets the row keep the layout params from
            // its XML.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_type, parent, false);
            holder.tv_content= (TextView) convertView.findViewById(R.id.tv_content);
            holder.sl = (SwipeLayout) convertView.findViewById(R.id.sl);
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
            holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Installed on every bind, so recycled rows also get swipe handling, with ll as the front
        // content.
        setSwipeLayoutOntouch(holder.sl, holder.ll);
        final AccountingSubjectBean bean= (AccountingSubjectBean) dataList.get(position);
        // parseEmpty guards the label against a missing name.
        holder.tv_content.setText(StringUtil.parseEmpty(bean.name));

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delListener != null) {
                    // position is the index at bind time. After the list changes, the view must be
                    // rebound before the index matches again.
                    delListener.del(bean, position);
                }
            }
        });
        return convertView;
    }



    /**
     * Replaces the base class's list reference rather than copying it, then redraws.
     */
    public void setData( ArrayList data){
        dataList = data;
        notifyDataSetChanged();
    }
    public void setDelListener(DelListener delListener) {
        this.delListener = delListener;
    }

    class ViewHolder {
        TextView tv_content,tv_delete;
        SwipeLayout sl;
        LinearLayout ll;
    }


    public interface DelListener{
        void del(AccountingSubjectBean bean, int position);
    }

}
