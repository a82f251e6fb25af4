/*
 * A full-screen popup menu with three list entries; the first one launches PhotographActivity,
 * whose result comes back to the owning AllSearchDynamicActivity. The constructor runs initView
 * before setContentView because initView is what inflates mMenuView. It then makes the popup
 * focusable and animated, gives it a colour-drawable background, and dismisses it on touches above
 * the inner panel or taps on the back layout.
 */
package com.synetec.keepcarhelp.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

public class AllXiaLaDynamicPopupWindow extends PopupWindow {

	AllSearchDynamicActivity context;//上下文
	String dropdownListDataSource;//下拉列表的数据集

	// 布局
	private ListView listView;
	public View mMenuView;
	private RelativeLayout layoutBack;

	/**
	 * Sent as extras to PhotographActivity; they are read when the first entry is tapped.
	 */
	String name,peiId;

	public AllXiaLaDynamicPopupWindow(AllSearchDynamicActivity context, String dropdownListDataSource) {
		super(context);
		this.context = context;
		this.dropdownListDataSource = dropdownListDataSource;
		allSearchDynamic();
		initView();
		this.setContentView(mMenuView);
		this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(LayoutParams.FILL_PARENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(Color.parseColor("#50000000"));
		this.setBackgroundDrawable(dw);
		// Dismisses when a finger lifts at a y above pop_layout's top. Returning true consumes
		// every touch on the root view.
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});

	}

	/**
	 * 初始化布局
	 */
	public void initView() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog01, null);
		listView = (ListView) mMenuView.findViewById(R.id.listView);
		layoutBack = (RelativeLayout) mMenuView.findViewById(R.id.relative01);
		layoutBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		List<String> list = new ArrayList<String>();
		list.add("相机拍照");
		list.add("扫条形码");
		list.add("从手机相册选择");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.item_text, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Only index 0 has an action. It passes peiId and name as extras with request code
				// 18, so the result goes to AllSearchDynamicActivity, and then it closes the
				// popup.
				if(position==0){
					Intent intent = new Intent(context, PhotographActivity.class);
					intent.putExtra("peiId", peiId);
					intent.putExtra("biaoTi", name);
					context.startActivityForResult(intent, 18);
					dismiss();
				}
			}
		});
	}

	public void allSearchDynamic(){

	}
}
