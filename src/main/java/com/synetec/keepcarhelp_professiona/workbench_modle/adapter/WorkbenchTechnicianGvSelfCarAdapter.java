/*
 * Binds WorkbenchTechnicianModle records, stored as Object and cast on each bind, to rows showing
 * an image, plate number, completion date and document number. A tap on the row's tv_selfCar view
 * hands that row's record to OnClickAll.selfCar. When the completion date is empty, the date is
 * hidden but keeps its space. Each bind passes the row's SwipeLayout to the inherited
 * setForbidSwipeOntouch.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseListAdapter;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.view.SwipeLayout;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.WorkbenchTechnicianModle;

import java.util.List;

public class WorkbenchTechnicianGvSelfCarAdapter extends BaseListAdapter {
	/**
	 * The adapter keeps its own references as well as passing them to the base class; getCount and
	 * getView read these.
	 */
	List<Object> mList;
	Context context;
	OnClickAll onClickAll;

	public WorkbenchTechnicianGvSelfCarAdapter(Context context, List<Object> mList) {
		super(context, mList);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHoloder holoder;
		if (convertView == null) {
			holoder = new ViewHoloder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_workbench_technician_gvself_car, null);
			holoder.img_title = (ImageView) convertView.findViewById(R.id.img_title);
			holoder.tv_carNums = (TextView) convertView.findViewById(R.id.tv_carNums);
			holoder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holoder.tv_docno = (TextView) convertView.findViewById(R.id.tv_docno);

			holoder.tv_selfCar = (TextView) convertView.findViewById(R.id.tv_selfCar);
			holoder.ll = convertView.findViewById(R.id.ll);
			holoder.sl = (SwipeLayout) convertView.findViewById(R.id.sl);
			convertView.setTag(holoder);
		} else {
			holoder = (ViewHoloder) convertView.getTag();
		}
		// Called on every bind, recycled rows included, with the current row's SwipeLayout.
		setForbidSwipeOntouch(holoder.sl);

		// Final so the click listener captures this row's record; every element must be a
		// WorkbenchTechnicianModle for the cast.
		final WorkbenchTechnicianModle workbenchTechnicianModle = (WorkbenchTechnicianModle) mList.get(position);
		ImageLoaderUtil.loadListImage(workbenchTechnicianModle.bulletimg, holoder.img_title);
		holoder.tv_carNums.setText(workbenchTechnicianModle.platenumber);
		holoder.tv_time.setText(workbenchTechnicianModle.completedate);
		holoder.tv_docno.setText(workbenchTechnicianModle.docno);

		// INVISIBLE rather than GONE keeps the date's space, so rows with and without a date line
		// up.
		if (StringUtil.isEmpty(workbenchTechnicianModle.completedate)) {
			holoder.tv_time.setVisibility(View.INVISIBLE);
		} else {
			holoder.tv_time.setVisibility(View.VISIBLE);
		}

		holoder.tv_selfCar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps do nothing until setOnClickAll is called; the callback receives the record
				// itself rather than its position.
				if (onClickAll != null) {
					onClickAll.selfCar(workbenchTechnicianModle);
				}
			}
		});
		return convertView;
	}

	public void setOnClickAll(OnClickAll onClickAll) {
		this.onClickAll = onClickAll;
	}

	public interface OnClickAll {
		void selfCar(WorkbenchTechnicianModle w);
	}

	class ViewHoloder {
		ImageView img_title;
		TextView tv_carNums, tv_time, tv_docno;

		TextView tv_selfCar;
		View ll;
		SwipeLayout sl;
	}
}
