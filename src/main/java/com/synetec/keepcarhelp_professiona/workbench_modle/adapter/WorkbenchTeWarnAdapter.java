/*
 * Shows each WarnListModle's text in a row with a delete icon whose tap reports the row position
 * through OnClickDelAnd. When pag is 1 the icon is hidden, though it keeps its space and its
 * listener.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.WarnListModle;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

/**
 * 施工预警
 * */
public class WorkbenchTeWarnAdapter extends BaseAdapter {

	Context context;
	List<WarnListModle> mList;
	OnClickDelAnd onClickDelAnd;
	/**
	 * Public and also set through getTopParamt; only the value 1 changes anything.
	 */
	public int pag;

	public WorkbenchTeWarnAdapter(Context context,
								  List<WarnListModle> mList) {
		super();
		this.context = context;
		this.mList = mList;
	}

	public void getTopParamt(int pag) {
		this.pag = pag;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_warnlist, null);

			holder.tv_warnStr = (TextView) convertView.findViewById(R.id.tv_warnStr);
			holder.img_x = (ImageView) convertView.findViewById(R.id.img_x);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		WarnListModle w = mList.get(position);

		holder.tv_warnStr.setText(w.warnStr);
		// INVISIBLE rather than GONE keeps the icon's space, so the row's layout is the same in
		// both modes.
		if (pag == 1) {
			holder.img_x.setVisibility(View.INVISIBLE);
		} else {
			holder.img_x.setVisibility(View.VISIBLE);
		}
		// Re-attached on every bind so a recycled row reports its current position, the index into
		// mList; setOnClickDelAnd must be called before a tap.
		holder.img_x.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickDelAnd.delWarn(position);
			}
		});
		return convertView;
	}

	public void setOnClickDelAnd(OnClickDelAnd onClickDelAnd) {
		this.onClickDelAnd = onClickDelAnd;
	}

	public interface OnClickDelAnd {
		void delWarn(int position);
	}

	class ViewHolder {
		TextView tv_warnStr;
		ImageView img_x;
	}

}
