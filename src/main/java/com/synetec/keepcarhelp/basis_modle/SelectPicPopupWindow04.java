/*
 * Builds a full-screen, bottom-animated PopupWindow that shows a list of choices and reports what
 * the user picked through a callback. Each constructor calls one initView method, which inflates
 * the layout into mMenuView, fills its ListView and wires the click handlers; only after that does
 * the constructor hand mMenuView to the window and add a touch listener that closes the popup on a
 * tap above R.id.pop_layout. The fixed lists and the list passed with type 7 report the tapped row
 * index through PopupSelectPositionResult. The three-argument constructor taking a list runs a
 * single-select picker that returns the chosen objects through PopupSelectObjectResult.
 */
package com.synetec.keepcarhelp.basis_modle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.interface_result.PopupSelectObjectResult;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.workbench_modle.activity.yc.QuotationProdReplaceInfoAdapter;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.RepairWorkersModle;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constructor follows the same order: an initView method must assign mMenuView before
 * setContentView and the touch listener use it.
 */
public class SelectPicPopupWindow04 extends PopupWindow {
	private RelativeLayout layoutBack;
	/**
	 * Root view produced by whichever initView ran; it is replaced, not reused, each time an
	 * initView method is called.
	 */
	public View mMenuView;
	Context context;
	/**
	 * Receives the row index for the fixed lists and for the list passed with type 7; every
	 * handler checks it for null before calling it.
	 */
	PopupSelectPositionResult popupSelectPositionResult;
	private ListView listView;
	/**
	 * Only the constructors that take a type create this, so initView3 must run after it is
	 * assigned in the first constructor.
	 */
	LanguagePresenter languagePresenter;
	/**
	 * Set only by the list-based constructor with three arguments and used only by the confirm
	 * button in initView99.
	 */
	PopupSelectObjectResult popupSelectObjectResult;

	/**
	 * Type selects the fixed list: 1, 2, 3, 4, 5, 6 or 8; any other value leaves mMenuView
	 * unassigned before setContentView and the touch listener use it.
	 */
	public SelectPicPopupWindow04(Context context,int type,PopupSelectPositionResult popupSelectPositionResult) {
		super(context);
		this.context = context;
		this.languagePresenter = new LanguagePresenter(context);
		this.popupSelectPositionResult = popupSelectPositionResult;
		if(type==1){
			initView();
		}else if(type==2){
			initView1();
		}else if(type==3){
			initView2();
		}else if(type==4){
			initView3();
		}else if(type==5){
			initView4();
		}else if(type==6){
			initView5();
		}else if(type==8){
			initView8();
		}
		

		// 设置SelectPicPopupWindow的View
		this.setContentView(mMenuView);
		// 设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
		// 设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(LayoutParams.FILL_PARENT);
		// 设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);
		// 设置SelectPicPopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明

		ColorDrawable dw = new ColorDrawable(Color.parseColor("#50000000"));
		// 设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// The content view fills the screen, so this listener treats touches outside the visible
		// panel as a request to close.
		mMenuView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// The top of pop_layout is taken relative to mMenuView, in the same coordinates as
				// event.getY(); with a top of 900, a release at y=400 dismisses and a release at
				// y=1000 does not.
				int height = mMenuView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes every touch on the root view, including those that do
				// not dismiss.
				return true;
			}
	
		});

	}
	
	/**
	 * Unlike the other constructors, this one never creates languagePresenter, so only initView99
	 * can run here, and it does not use the presenter.
	 */
	public SelectPicPopupWindow04(Context context,List<Object> list,PopupSelectObjectResult popupSelectObjectResult) {
		super(context);
		this.context = context;
		this.popupSelectObjectResult = popupSelectObjectResult;
		// Elements of list must be RepairWorkersModle, because the click handlers and the adapter
		// cast each element to that type.
		initView99(list);

		// 设置SelectPicPopupWindow的View
		this.setContentView(mMenuView);
		// 设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
		// 设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(LayoutParams.FILL_PARENT);
		// 设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);
		// 设置SelectPicPopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明

		ColorDrawable dw = new ColorDrawable(Color.parseColor("#50000000"));
		// 设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);
		mMenuView.setOnTouchListener(new OnTouchListener() {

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
	 * Only type 7 and type -999 build a view; any other value leaves mMenuView unassigned before
	 * it is used below.
	 */
	public SelectPicPopupWindow04(Activity context,int type,List<Object> list,PopupSelectPositionResult popupSelectPositionResult) {
		super(context);
		this.context = context;
		this.languagePresenter = new LanguagePresenter(context);
		this.popupSelectPositionResult = popupSelectPositionResult;
		if(type==7) {
			initView7(list);
		}else if(type==-999) {
			initView999(list);
		}

		// 设置SelectPicPopupWindow的View
		this.setContentView(mMenuView);
		// 设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
		// 设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(LayoutParams.FILL_PARENT);
		// 设置SelectPicPopupWindow弹出窗体可点击
		this.setFocusable(true);
		// 设置SelectPicPopupWindow弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明

		ColorDrawable dw = new ColorDrawable(Color.parseColor("#50000000"));
		// 设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);
		mMenuView.setOnTouchListener(new OnTouchListener() {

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
		// Runs for both types, so the layout inflated by initView7 or initView999 is expected to
		// contain R.id.quxiao.
		languagePresenter.setTextLanguageToTv(mMenuView.findViewById(R.id.quxiao));
	}

	/**
	 * The fixed-list builders all share this shape: inflate alert_dialog01, close on a tap of
	 * relative01, show the strings with item_text and report the index of the tapped row.
	 */
	public void initView() {
		/*查询的是我相关的还是全部的*/
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog01, null);
		listView = (ListView) mMenuView.findViewById(R.id.listView);
		layoutBack = (RelativeLayout) mMenuView.findViewById(R.id.relative01);
		layoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// The callback gets the row position, so the order these strings are added in is the
		// contract with the caller: 0 for the first entry, 1 for the second.
		List<String> arrayList=new ArrayList<>();
		arrayList.add("与我相关");
		arrayList.add("全部");
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(context, R.layout.item_text, arrayList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				// The callback fires before dismiss, and the popup closes even when no callback
				// was supplied.
				if(popupSelectPositionResult!=null)
					popupSelectPositionResult.sucess(position);
				dismiss();
			}


		});
	}

	/**
	 * Two entries: position 0 for the first string and position 1 for the second.
	 */
	public void initView1() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog01, null);
		listView = (ListView) mMenuView.findViewById(R.id.listView);
		layoutBack = (RelativeLayout) mMenuView.findViewById(R.id.relative01);
		layoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		List<String> arrayList=new ArrayList<>();
		arrayList.add("相机拍照");
		arrayList.add("手机相册选择");
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(context, R.layout.item_text, arrayList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				if(popupSelectPositionResult!=null)
					popupSelectPositionResult.sucess(position);
				dismiss();
			}


		});

	}
	/**
	 * Two entries, reported as position 0 or 1 in the order they are added.
	 */
	public void initView2() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog01, null);
		listView = (ListView) mMenuView.findViewById(R.id.listView);
		layoutBack = (RelativeLayout) mMenuView.findViewById(R.id.relative01);
		layoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		List<String> arrayList=new ArrayList<>();
		arrayList.add("个人");
		arrayList.add("企业");
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(context, R.layout.item_text, arrayList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				if(popupSelectPositionResult!=null)
					popupSelectPositionResult.sucess(position);
				dismiss();
			}


		});

	}

	/**
	 * Entries are passed through languagePresenter before display, but the reported value is still
	 * only the position, 0 or 1.
	 */
	public void initView3() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog01, null);
		listView = (ListView) mMenuView.findViewById(R.id.listView);
		layoutBack = (RelativeLayout) mMenuView.findViewById(R.id.relative01);
		layoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		List<String> arrayList=new ArrayList<>();
		arrayList.add(languagePresenter.getTextLanguageMessage("男"));
		arrayList.add(languagePresenter.getTextLanguageMessage("女"));
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(context, R.layout.item_text, arrayList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				if(popupSelectPositionResult!=null)
					popupSelectPositionResult.sucess(position);
				dismiss();
			}


		});
		// Applies the presenter's text to the cancel view of this layout after the list is set up.
		languagePresenter.setTextLanguageToTv(mMenuView.findViewById(R.id.quxiao));

	}

	/**
	 * Four entries, reported as positions 0 to 3 in the order they are added.
	 */
	public void initView4() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog01, null);
		listView = (ListView) mMenuView.findViewById(R.id.listView);
		layoutBack = (RelativeLayout) mMenuView.findViewById(R.id.relative01);
		layoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		List<String> arrayList=new ArrayList<>();
		arrayList.add("客户账");
		arrayList.add("内部账");
		arrayList.add("保险账");
		arrayList.add("原厂账");
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(context, R.layout.item_text, arrayList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				if(popupSelectPositionResult!=null)
					popupSelectPositionResult.sucess(position);
				dismiss();
			}


		});

	}
	
	/**
	 * Three entries, reported as positions 0 to 2.
	 */
	public void initView5() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog01, null);
		listView = (ListView) mMenuView.findViewById(R.id.listView);
		layoutBack = (RelativeLayout) mMenuView.findViewById(R.id.relative01);
		layoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		List<String> arrayList=new ArrayList<>();
		arrayList.add("拍视频");
		arrayList.add("拍照");
		arrayList.add("图库选择");
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(context, R.layout.item_text, arrayList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				if(popupSelectPositionResult!=null)
					popupSelectPositionResult.sucess(position);
				dismiss();
			}


		});

	}
	
	/**
	 * Shows caller-supplied objects as text through ArrayAdapter, which calls toString on each
	 * element for its row.
	 */
	public void initView7(final List<Object> list) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog01, null);
		listView = (ListView) mMenuView.findViewById(R.id.listView);
		layoutBack = (RelativeLayout) mMenuView.findViewById(R.id.relative01);
		layoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		// The adapter is built on the caller's list, so changes the caller makes to that list
		// afterwards reach this adapter's data.
		ArrayAdapter<Object> adapter=new ArrayAdapter<Object>(context, R.layout.item_text, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				// Here the popup closes only when a callback exists; with a null callback a row
				// tap leaves it open.
				if(popupSelectPositionResult!=null){
					// Dismiss runs before the callback, the reverse of the fixed-list handlers, so
					// the callback runs with the window already closing.
					dismiss();
					popupSelectPositionResult.sucess(position);
				}
			}
		});
	}
	
	/**
	 * Four entries, reported as positions 0 to 3 in the order they are added.
	 */
	public void initView8() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog01, null);
		listView = (ListView) mMenuView.findViewById(R.id.listView);
		layoutBack = (RelativeLayout) mMenuView.findViewById(R.id.relative01);
		layoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		List<String> arrayList=new ArrayList<>();
		arrayList.add("扫车牌");
		arrayList.add("扫行驶证");
		arrayList.add("预约订单");
		arrayList.add("手工选择");
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(context, R.layout.item_text, arrayList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				if(popupSelectPositionResult!=null)
					popupSelectPositionResult.sucess(position);
				dismiss();
			}


		});

	}
	
	/**
	 * Read-only display: rows come from QuotationProdReplaceInfoAdapter, and there is no row click
	 * handling and no result callback.
	 */
	public void initView999(List<Object> list) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Uses alert_dialog999 instead of alert_dialog01, and neither listView nor layoutBack is
		// assigned on this path.
		mMenuView = inflater.inflate(R.layout.alert_dialog999, null);
		ImageView img_x = (ImageView) mMenuView.findViewById(com.kernal.smartvision.R.id.img_x);
		ListView lv = (ListView) mMenuView.findViewById(R.id.lv);
		QuotationProdReplaceInfoAdapter adapter_pack=new QuotationProdReplaceInfoAdapter(context, list);
		lv.setAdapter(adapter_pack);
		
		// The img_x view is the only control inside this layout that closes the popup; the outer
		// touch listener still closes it too.
		img_x.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
	
	/**
	 * Single-select picker: tapping a row marks only that element as selected, and the confirm
	 * view returns the marked elements.
	 */
	public void initView99(final List<Object> list) {
		// list_repairs is a new list holding the same element objects as the caller's list, so
		// setting isSelect here also changes the caller's objects.
		final List<Object> list_repairs = new ArrayList<>();
		// Allocated once and reused on every confirm press, so the list passed to the callback is
		// cleared and refilled on the next press.
		final List<Object> list_selects = new ArrayList<>();
		list_repairs.addAll(list);
		
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.alert_dialog03, null);
		listView = (ListView) mMenuView.findViewById(R.id.listView);
		layoutBack = (RelativeLayout) mMenuView.findViewById(R.id.relative01);
		layoutBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// The confirm button does not dismiss the popup; the caller decides when to close it.
		TextView tv_ok = (TextView) mMenuView.findViewById(com.kernal.smartvision.R.id.tv_ok);
		tv_ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Rebuilding from scratch stops elements picked on an earlier press from being
				// counted twice.
				list_selects.clear();
				for (int i = 0; i < list_repairs.size(); i++) {
					RepairWorkersModle modle = (RepairWorkersModle)list_repairs.get(i);
					if(modle.isSelect){
						list_selects.add(modle);
					}
				}
				
				// With nothing marked, a toast is shown and the callback is not called.
				if(list_selects.size()==0){
					ToastUtil.showToast(context, "还未选择任何的质检人员哦！");
				}else{
					// Because each row tap leaves exactly one element marked, the list passed here
					// holds that one element, unless isSelect was already set on several elements
					// before the popup opened.
					if(popupSelectObjectResult!=null)
					popupSelectObjectResult.sucess(list_selects);
				}
			}
		});
		
		final MyAdapter99 myAdapter99 = new MyAdapter99(list_repairs);
		listView.setAdapter(myAdapter99);
		// Sets isSelect on every element: with four rows and a tap on position 2, only index 2
		// ends up true and indexes 0, 1 and 3 become false.
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				for (int i = 0; i < list_repairs.size(); i++) {
					RepairWorkersModle info = (RepairWorkersModle)list_repairs.get(i);
					 if(position == i){
						 info.isSelect =true;
					 }else{
						 info.isSelect =false;
					 }
				}
				
				// Redraws all rows so the checkbox and text colours follow the new isSelect
				// values.
				myAdapter99.notifyDataSetChanged();
			}

		});
	}
	
	/**
	 * Draws each RepairWorkersModle from mList as a checkbox row; the selection state lives on the
	 * elements, not in the adapter.
	 */
	class MyAdapter99 extends BaseAdapter{
		List<Object> mList;
		/**
		 * Stores the list itself rather than a copy, so the flag changes made by initView99 show
		 * up after notifyDataSetChanged.
		 */
		public MyAdapter99(List<Object> list) {
			this.mList = list;
		}
		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns null for every row, so callers cannot get an element back through the
			// adapter and must read list_repairs instead.
			return null;
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so the id passed to the click handler carries no
			// information; the handler uses position.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder99 vh ;
			// Views are inflated only when the ListView has none to recycle; a recycled row keeps
			// its ViewHolder99 in the tag.
			if(convertView==null){
				vh= new ViewHolder99();
				convertView = LayoutInflater.from(context).inflate(R.layout.item_selectpicpopup99, null);
				vh.ck = (CheckBox) convertView.findViewById(R.id.ck);
				vh.tv_workName = (TextView) convertView.findViewById(R.id.tv_workName);
				vh.tv_projectName = (TextView) convertView.findViewById(R.id.tv_projectName);
				// The holder is stored in the tag so a recycled view can skip the three
				// findViewById calls.
				convertView.setTag(vh);
			}else{
				vh = (ViewHolder99) convertView.getTag();
			}
			// Every field is set on each call in both branches, because a recycled row still shows
			// the state of the element it displayed before.
			RepairWorkersModle modle = (RepairWorkersModle)mList.get(position);
			 if(modle.isSelect){
				 vh.ck.setChecked(true);
				 vh.tv_workName.setTextColor(context.getResources().getColor(R.color.head_color));
				 vh.tv_projectName.setTextColor(context.getResources().getColor(R.color.head_color));
			 }else{
				 vh.ck.setChecked(false);
				 vh.tv_workName.setTextColor(context.getResources().getColor(R.color.color_danBlack));
				 vh.tv_projectName.setTextColor(context.getResources().getColor(R.color.color_danBlack));
			 }
			 vh.tv_workName.setText(modle.username);
			 // Recommended workers keep their own project name and get a fixed suffix appended to
			 // it.
			 if(modle.isRecommendSelect){
				 vh.tv_projectName.setText(modle.projectname+"，推荐选择");
			 }else{
				 vh.tv_projectName.setText(modle.projectname);
			 }
			return convertView;
		}
		
	}
	
	/**
	 * Caches the three child views of one row so getView can reuse them when the row is recycled.
	 */
	class ViewHolder99{
		CheckBox ck;
		TextView tv_workName;
		TextView tv_projectName;
	}

}
