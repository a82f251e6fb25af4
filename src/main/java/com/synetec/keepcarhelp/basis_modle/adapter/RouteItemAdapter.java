/*
 * Lists tracking stops, showing each RouteInfo's station description and arrival time. A
 * ViewHolder kept in the row's tag avoids repeating view lookups when rows are recycled.
 */
package com.synetec.keepcarhelp.basis_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.basis_modle.modle.RouteInfo;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 物流轨迹列表适配器
 */
public class RouteItemAdapter extends BaseAdapter {
	/**
	 * The caller's list itself is kept, not a copy, so changes to it appear after
	 * notifyDataSetChanged. It must not be null, because getCount calls size on it.
	 */
	List<RouteInfo> mList;
	Context context;

	public RouteItemAdapter(Context context, List<RouteInfo> mList) {
		super();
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
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated with no parent, so the item layout's root layout parameters are not
			// applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_route, null);

			holder.tv_station = (TextView) convertView.findViewById(R.id.tv_station);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);

			// Storing the holder here is what lets the recycled branch below skip findViewById.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		RouteInfo info = mList.get(position);
		holder.tv_station.setText(info.AcceptStation);
		holder.tv_time.setText(info.AcceptTime);
		return convertView;
	}

	class ViewHolder {
		TextView tv_station, tv_time;
	}

}
