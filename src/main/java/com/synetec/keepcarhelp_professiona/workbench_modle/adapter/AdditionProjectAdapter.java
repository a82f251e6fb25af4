/*
 * Lists Worbench_ProjectModle items with name, price and a check box whose state mirrors each
 * item's isSelect. A click on the box is passed to the registered AdditionProjectOnClick with that
 * item. The adapter never changes isSelect itself, so the caller updates the item and refreshes
 * the list to keep box and model in step.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 附加项目列表：名称和价格，勾选交给界面处理
 */
public class AdditionProjectAdapter extends BaseAdapter {
    Context context;
    List<Object> mList;
    /**
     * Must be set through setAdditionProjectOnClick before any check box is clicked, because the
     * click handler calls it directly.
     */
    AdditionProjectOnClick additionProjectOnClick;

    public AdditionProjectAdapter(Context context, List<Object> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setAdditionProjectOnClick(AdditionProjectOnClick additionProjectOnClick) {
        this.additionProjectOnClick = additionProjectOnClick;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_addition_project, parent, false);
        }
        final Worbench_ProjectModle modle = (Worbench_ProjectModle) mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(modle.name);
        ((TextView) convertView.findViewById(R.id.tv_price)).setText(StringUtil.paseEmptyToZero(modle.price));
        CheckBox ck = (CheckBox) convertView.findViewById(R.id.ck);
        ck.setChecked(modle.isSelect);
        // A new listener is attached on each bind. This way the callback receives the item now at
        // this position, not the one a recycled row showed before.
        ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                additionProjectOnClick.selectCk(modle);
            }
        });
        return convertView;
    }

    public interface AdditionProjectOnClick {
        void selectCk(Worbench_ProjectModle worbench_projectModle);
    }
}
