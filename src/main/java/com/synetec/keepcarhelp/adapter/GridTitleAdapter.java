/*
 * Shows a row of selectable title cells in a GridView. Each list element is cast to GridTitleModel
 * and shown as its message text, orange-styled when isSelect is set and dark otherwise. Every cell
 * is sized to an equal share of the grid's width and its full height, so the parent must be a
 * GridView. Callers change isSelect in the models and then refresh the adapter.
 */
package com.synetec.keepcarhelp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.synetec.keepcarhelp.modle.GridTitleModel;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

public class GridTitleAdapter extends BaseAdapter {
	/**
	 * Elements must be GridTitleModel instances despite the Object type, because getView casts
	 * each one and any other type throws ClassCastException.
	 */
	public List<Object> mList;
	public Context context;

	public GridTitleAdapter(Context context, List<Object> mList) {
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
		ViewHolder viewHolder = null;

		if (convertView == null) {
			viewHolder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_title, null);
			viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			viewHolder.view = convertView.findViewById(R.id.view);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Width is split evenly among the columns, so a 720-pixel grid with 4 columns gives
		// 180-pixel cells, each as tall as the grid.
		convertView.setLayoutParams(new AbsListView.LayoutParams(parent.getWidth() / ((GridView) parent).getNumColumns(), parent.getHeight()));

		GridTitleModel modle = (GridTitleModel) mList.get(position);

		// The indicator view is hidden for every cell, so only the text colour shows which title
		// is selected.
		viewHolder.view.setVisibility(View.GONE);
		viewHolder.tv_title.setText(modle.message);
		if(modle.isSelect){
			viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.color_juse));
			viewHolder.view.setBackgroundResource(R.color.color_juse);
		}else{
			viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.color_danBlack));
			viewHolder.view.setBackgroundResource(com.synetec.common.R.color.color_white);
		}
		return convertView;
	}

	class ViewHolder {
		private TextView tv_title;
		private View view;
	}

}
