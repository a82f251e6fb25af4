/*
 * Renders vehicle rows from the given list. Each row shows the plate, the owner's name with mobile
 * number, a vehicle type text, and a state label worked out from two counters.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.Workbench_CarListModle;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 选择车辆列表行：车牌、车主及手机、车型；车辆有待结算（y）或在厂（c）单时标出
 */
public class SelectCarAdapter extends BaseAdapter {
    private Context context;
    private List<Object> mList;

    public SelectCarAdapter(Context context, List<Object> mList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_car, parent, false);
        }
        Workbench_CarListModle car = (Workbench_CarListModle) mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_carNums)).setText(StringUtil.parseEmpty(car.platenumber));
        ((TextView) convertView.findViewById(R.id.tv_cusName)).setText(StringUtil.parseEmpty(car.name) + "  " + StringUtil.parseEmpty(car.mobileno));
        ((TextView) convertView.findViewById(R.id.tv_carType)).setText(StringUtil.isEmpty(car.bullet) ? StringUtil.parseEmpty(car.brand) : car.bullet);
        // Reset on each bind, so a recycled row does not keep an old label.
        String state = "";
        // y is checked before c. A car with y = 1 and c = 2 shows 待结算, one with y = 0 and c = 2
        // shows 在厂, and with neither above zero the label stays empty.
        if (MyDoubleUtil.parseInt(car.y) > 0) {
            state = "待结算";
        } else if (MyDoubleUtil.parseInt(car.c) > 0) {
            state = "在厂";
        }
        ((TextView) convertView.findViewById(R.id.tv_state)).setText(state);
        return convertView;
    }
}
