/*
 * Adapts a list of arbitrary objects to single-text rows for a pull-down list: a Place shows its
 * dicname, and any other item shows its toString(). Rows are reused through a Viewholder kept in
 * each view's tag. The list is held by reference, not copied.
 */
package com.synetec.keepcarhelp.login.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synetec.keepcarhelp.login.bean.Place;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

public class PullDownCommonAdapt extends BaseAdapter{

	Activity activity;
	List<Object> list;
	public PullDownCommonAdapt(Activity activity,List<Object> list){
		this.activity=activity;
		this.list=list;
	}

	@Override
	public int getCount() {
		// Needs a non-null list, since size() is called without a check.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View converView, ViewGroup parent){
		Viewholder viewholder=null;
		if(converView==null){
			viewholder=new Viewholder();
			// Inflated without a parent, so the root layout parameters from the row XML are not
			// applied to the row.
			converView= LayoutInflater.from(activity).inflate(R.layout.view_pulldown_common_item, null);
			viewholder.tvName=(TextView) converView.findViewById(R.id.tv_name);
			converView.setTag(viewholder);
			
		}else {
			viewholder=(Viewholder)converView.getTag();
		}
		Object obj=list.get(position);
		// Anything that is not a Place falls back to toString(), so a null element throws at this
		// point.
		if(obj instanceof Place){
			Place place=(Place) obj;
			viewholder.tvName.setText(place.dicname);
		}else {
			viewholder.tvName.setText(obj.toString());
		}
		return converView;
	}
	
	class Viewholder{
		TextView tvName;
	}
}
