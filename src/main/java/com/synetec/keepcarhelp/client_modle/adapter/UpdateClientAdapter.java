/*
 * Adapter for a client's contacts that shows name, sex and mobile, with a delete button on each
 * row. The delete tap is not handled here: it goes to the Onclick listener set through setOnclick,
 * with the row's bean and position, and nothing happens when no listener is set. Views are cached
 * in a ViewHolder stored as the row tag.
 */
package com.synetec.keepcarhelp.client_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.modle.LinkmanBean;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 客户的联系人列表：姓名、性别、手机，每行可删除（删除交给 Onclick 处理）
 */
public class UpdateClientAdapter extends BaseListAdapter<LinkmanBean> {

    /**
     * Receiver of delete taps; it stays null until setOnclick is called.
     */
    private Onclick onclick;

    public UpdateClientAdapter(Context context, List<LinkmanBean> data) {
        super(context, data);
    }

    public void setOnclick(Onclick onclick) {
        this.onclick = onclick;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_update_client, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_sex = (TextView) convertView.findViewById(R.id.tv_sex);
            holder.tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LinkmanBean bean = getItem(position);
        holder.tv_name.setText(StringUtil.parseEmpty(bean.linkname));
        //性别 1 女，其他为男
        holder.tv_sex.setText(languagePresenter.getTextLanguageMessage(StringUtil.isSame(bean.sex, "1") ? "女" : "男"));
        holder.tv_phone.setText(StringUtil.parseEmpty(bean.mobileno));
        holder.tv_delete.setText(languagePresenter.getTextLanguageMessage("删除"));
        // A new listener is set on every bind, so a recycled row reports its current bean and
        // position instead of the ones it was first built for.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclick != null) {
                    onclick.delete(bean, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Delete callback; the implementer sends the deletion and updates the list itself.
     */
    public interface Onclick {
        void delete(LinkmanBean info, int position);
    }

    /**
     * Holds the row's views so getView looks them up only once per inflated row.
     */
    class ViewHolder {
        TextView tv_name, tv_sex, tv_phone, tv_delete;
    }
}
