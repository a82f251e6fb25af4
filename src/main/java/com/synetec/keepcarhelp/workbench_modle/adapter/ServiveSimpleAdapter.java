/*
 * Shows repair-order rows. Each row has the vehicle image from bulletimg, the plate, the customer
 * name, the entry date and the state name, and a ViewHolder kept in the view's tag saves repeat
 * view lookups.
 */
package com.synetec.keepcarhelp.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.Workbench_CarListModle;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 维修单列表适配器（ServiveSimpleActivity）：车牌号、客户名、进厂时间、维修单状态
 */
public class ServiveSimpleAdapter extends BaseAdapter {
	List<Object> mList;
	Context context;

	public ServiveSimpleAdapter(Context context, List<Object> mList) {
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
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_servive_simple, null);

			holder.tv_change = (TextView) convertView.findViewById(R.id.tv_change);
			holder.tv_carNums = (TextView) convertView.findViewById(R.id.tv_carNums);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_cusName = (TextView) convertView.findViewById(R.id.tv_cusName);
			holder.img_title = (ImageView) convertView.findViewById(R.id.img_title);

			// The tag lets a recycled view skip the findViewById calls on later binds.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Workbench_CarListModle w = (Workbench_CarListModle) mList.get(position);
		// The image loader is called on every bind, recycled views included, so the image follows
		// the row.
		ImageLoaderUtil.loadListImage(w.bulletimg, holder.img_title);
		holder.tv_carNums.setText(w.platenumber);
		holder.tv_cusName.setText(w.name);
		holder.tv_time.setText(w.entrydate);
		holder.tv_change.setText(w.statename);
		return convertView;
	}

	class ViewHolder {
		TextView tv_change, tv_carNums, tv_time, tv_cusName;
		ImageView img_title;
	}

}
