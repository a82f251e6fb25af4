/*
 * Binds YCPlatenDataInfoListModle items to one row layout holding two sections. Unlike the
 * mode-driven adapters, it picks the section per item from the type field, so both kinds can mix
 * in one list. Type 1 fills the single-part section with name, demand quantity and part number.
 * Type 2 fills the replacement section with the start and end parts and their relation text, and
 * shows img_cro.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YCPlatenDataInfoListModle;

import java.util.List;

/**
 * 查询配件配套资料适配器（配套资料，替代资料共用）
 */
public class YCPlatenDataInfoListAdapter extends BaseAdapter {
	List<YCPlatenDataInfoListModle> mList;
	Context context;

	public YCPlatenDataInfoListAdapter(Context context, List<YCPlatenDataInfoListModle> mList) {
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_ycplatendatainfo_list, null);

			holder.lr_mating = (LinearLayout) convertView.findViewById(R.id.lr_mating);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_nameInfo = (TextView) convertView.findViewById(R.id.tv_nameInfo);

			holder.lr_replace = (LinearLayout) convertView.findViewById(R.id.lr_replace);
			holder.tv_startDrawno = (TextView) convertView.findViewById(R.id.tv_startDrawno);
			holder.tv_replace_name = (TextView) convertView.findViewById(R.id.tv_replace_name);
			holder.tv_replace_endName = (TextView) convertView.findViewById(R.id.tv_replace_endName);
			holder.tv_endDrawno = (TextView) convertView.findViewById(R.id.tv_endDrawno);
			holder.tv_replace_nameOnly = (TextView) convertView.findViewById(R.id.tv_replace_nameOnly);
			holder.img_cro = (ImageView) convertView.findViewById(R.id.img_cro);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		YCPlatenDataInfoListModle s = mList.get(position);

		// Types other than 1 and 2 match no case, so a recycled row keeps whatever it showed
		// before.
		switch (s.type) {
			case 1:
				holder.lr_mating.setVisibility(View.VISIBLE);
				holder.lr_replace.setVisibility(View.GONE);

				// A name "Filter" with a demand quantity of 2 shows as "Filter（2）" in full-width
				// brackets.
				holder.tv_name.setText(s.mat_name + "（" + s.mat_demand_qty + "）");
				holder.tv_nameInfo.setText("物料号：" + s.mat_draw_num);
				// img_cro is set in both cases so a recycled row of the other type does not keep
				// its old visibility.
				holder.img_cro.setVisibility(View.GONE);
				break;
			case 2:
				holder.lr_mating.setVisibility(View.GONE);
				holder.lr_replace.setVisibility(View.VISIBLE);

				// The replacement shows the start part's number and name, the end part's number
				// and name, and the relation text.
				holder.tv_startDrawno.setText(s.start_mat_draw_num);
				holder.tv_replace_name.setText(s.start_mat_name);

				holder.tv_endDrawno.setText(s.end_mat_draw_num);
				holder.tv_replace_endName.setText(s.end_mat_name);
				holder.tv_replace_nameOnly.setText(s.relation);
				holder.img_cro.setVisibility(View.VISIBLE);
				break;
		}

		return convertView;
	}

	class ViewHolder {
		LinearLayout lr_mating, lr_replace;
		TextView tv_name, tv_nameInfo;

		TextView tv_startDrawno, tv_replace_name, tv_replace_endName, tv_endDrawno, tv_replace_nameOnly;
		ImageView img_cro;
	}

}
