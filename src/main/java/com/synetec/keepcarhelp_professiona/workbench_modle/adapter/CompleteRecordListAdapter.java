/*
 * Shows completion records as rows. Each row has a title image loaded through ImageLoaderUtil,
 * plus plate number, customer name, project name and end date. A ViewHolder kept in the row's tag
 * caches the five child views, so recycled rows skip findViewById.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.CompleteRecordListModle;

import java.util.List;

/**
 * 完工记录列表适配器
 */
public class CompleteRecordListAdapter extends BaseAdapter {
	List<CompleteRecordListModle> mList;
	Context context;

	public CompleteRecordListAdapter(Context context, List<CompleteRecordListModle> mList) {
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
		// On first use the row is inflated and its views are looked up once. Later binds read the
		// same holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			// With a null parent, the root layout's XML layout parameters are not applied, and the
			// list view gives the row default ones.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_complete_record_list, null);
			holder.tv_carNums = (TextView) convertView.findViewById(R.id.tv_carNums);
			holder.tv_cusName = (TextView) convertView.findViewById(R.id.tv_cusName);
			holder.tv_project = (TextView) convertView.findViewById(R.id.tv_project);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.img_title = (ImageView) convertView.findViewById(R.id.img_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CompleteRecordListModle m = mList.get(position);
		// The image is requested on every bind, so a recycled row's image view is passed this
		// record's bulletimg.
		ImageLoaderUtil.loadListImage(m.bulletimg, holder.img_title);
		holder.tv_carNums.setText(m.platenumber);
		holder.tv_cusName.setText(m.username);
		holder.tv_project.setText(m.projectname);
		holder.tv_time.setText(m.Enddate);
		return convertView;
	}

	class ViewHolder {
		TextView tv_carNums, tv_cusName, tv_project, tv_time;
		ImageView img_title;
	}
}
