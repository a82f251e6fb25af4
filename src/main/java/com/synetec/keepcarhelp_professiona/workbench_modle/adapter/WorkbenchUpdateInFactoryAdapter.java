/*
 * Binds RepairOrderBean records, stored as Object and cast on each bind, to rows showing an image,
 * entry date, state name, plate number and customer name. When a search key has been set through
 * getTopParamt, the plate number is rebuilt as styled text: the whole plate is coloured
 * color_black and the first case-insensitive match of the key is coloured head_color. With no key,
 * or no match, the plate shows as plain text.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.workbench_modle.repair.bean.RepairOrderBean;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 车辆进场列表适配器
 */
public class WorkbenchUpdateInFactoryAdapter extends BaseAdapter {
	List<Object> mList;
	Context context;
	/**
	 * Search key from getTopParamt; null or empty turns highlighting off for every row.
	 */
	String keyStr;

	public WorkbenchUpdateInFactoryAdapter(Context context, List<Object> mList) {
		super();
		this.context = context;
		this.mList = mList;
	}



	public void getTopParamt(String keyStr) {
		this.keyStr = keyStr;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.item_workbenchupdate_newest, null);

			holder.tv_change = (TextView) convertView.findViewById(R.id.tv_change);
			holder.tv_carNums = (TextView) convertView.findViewById(R.id.tv_carNums);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_cusName = (TextView) convertView.findViewById(R.id.tv_cusName);
			holder.img_title = (ImageView) convertView.findViewById(R.id.img_title);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		RepairOrderBean w = (RepairOrderBean) mList.get(position);
		ImageLoaderUtil.loadListImage(w.bulletimg, holder.img_title);
		holder.tv_time.setText(w.entrydate);
		holder.tv_change.setText(w.statename);
		// This plain text is what the highlight branch reads back to build its spanned copy, and
		// it also replaces any spans left on a recycled row.
		holder.tv_carNums.setText(w.platenumber);
		holder.tv_cusName.setText(w.customername);

		//查询关键字高亮处理
		if (StringUtil.isEmpty(w.platenumber) || StringUtil.isEmpty(keyStr)) {
			holder.tv_carNums.setText(w.platenumber);
		} else {
			// Lowercasing both sides makes the match ignore case.
			if (StringUtil.isContain(w.platenumber.toLowerCase(), keyStr.toLowerCase())) {
				SpannableStringBuilder builder = new SpannableStringBuilder(holder.tv_carNums.getText().toString());
				ForegroundColorSpan span1 = new ForegroundColorSpan(context.getResources()
						.getColor(R.color.color_black));
				ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources()
						.getColor(R.color.head_color));
				// Offsets come from the lowercased strings and only the first match is used: plate
				// "ABC123" with key "c1" gives start 2, so the coloured span covers indices 2 to
				// 4, "C1".
				int StartPoint = w.platenumber.toLowerCase().indexOf(keyStr.toLowerCase());

				// The whole plate gets color_black as a base; the second span, added after it,
				// draws the match in head_color over it.
				builder.setSpan(span1, 0, w.platenumber.toLowerCase().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				builder.setSpan(span2, StartPoint, StartPoint + keyStr.toLowerCase().length(),
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				holder.tv_carNums.setText(builder);
			} else {
				holder.tv_carNums.setText(w.platenumber);
			}
		}

		return convertView;
	}

	class ViewHolder {
		TextView tv_change, tv_carNums, tv_time, tv_cusName;
		ImageView img_title;
	}

}
