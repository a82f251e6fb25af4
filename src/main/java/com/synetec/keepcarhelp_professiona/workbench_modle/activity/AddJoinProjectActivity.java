/*
 * Screen for picking a project from two lists. On the left is a ListView of category entries with
 * single selection; on the right is an XListView of items with pull-to-refresh and load-more
 * paging. A bottom line shows the selected total. Both lists start with placeholder
 * AddJoinProjectModle entries. onRefresh and onLoadMore only move pageIndex, while
 * serRepair_GetSerStkBalances posts the search text with pageIndex and pageSize, then replaces the
 * right list for page 1 or appends to it for later pages. Every response path dismisses the
 * loading dialog and calls onLoad.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.modle.Workbench_StockModle;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.AddJoinProjectLeftAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.AddJoinProjectRight;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.AddJoinProjectModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//添加项目
public class AddJoinProjectActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,XListView.IXListViewListener{
	
	EditText et;
	ListView lv_left;
	AddJoinProjectLeftAdapter addJoinProjectLeftAdapter;
	/**
	 * Backs the left adapter; each entry's leftIsSelect flag marks the chosen category.
	 */
	List<Object> mList_left = new ArrayList<>();
	
	/**
	 * Typed as Object because it starts with AddJoinProjectModle placeholders and the request adds
	 * Workbench_StockModle rows. Until a page-1 response clears it, the right adapter can see both
	 * kinds.
	 */
	List<Object> mList_right = new ArrayList<>();
	XListView xLv_right;
	private WorkbenchUrlManage workbenchUrlManage;// 工作台链接地址
	private OkHttpManage okHttpManage;
	private RequestManage requestManage;
	AddJoinProjectRight addJoinProjectRight;
	
	TextView tv_select;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Same order as elsewhere: the layout is set before super.onCreate, and initView runs
		// after both because it finds views in this layout.
		setContentView(R.layout.activity_add_join_project);
		super.onCreate(savedInstanceState);
		initView();
	}
	
	public void initView(){
		setActivityTitle(languagePresenter.getTextLanguageMessage("添加项目"));
		((TextView)findViewById(R.id.tv_ok)).setText(languagePresenter.getTextLanguageMessage("添加"));

		workbenchUrlManage = new WorkbenchUrlManage();
		okHttpManage = OkHttpManage.getInstance();
		requestManage = RequestManage.getInstance();
		
		et  = (EditText) findViewById(R.id.et);
		tv_select = (TextView) findViewById(R.id.tv_select);
		
		lv_left = (ListView) findViewById(R.id.lv_left);
		// Five placeholder entries fill the left list before any data is loaded.
		mList_left.add(new AddJoinProjectModle());
		mList_left.add(new AddJoinProjectModle());
		mList_left.add(new AddJoinProjectModle());
		mList_left.add(new AddJoinProjectModle());
		mList_left.add(new AddJoinProjectModle());
		addJoinProjectLeftAdapter = new AddJoinProjectLeftAdapter(this,mList_left);
		lv_left.setAdapter(addJoinProjectLeftAdapter);
		
		xLv_right = (XListView) findViewById(R.id.xLv_right);
		// Eleven placeholders fill the right list; any page-1 response, including an empty or
		// failed one, clears them.
		mList_right.add(new AddJoinProjectModle());
		mList_right.add(new AddJoinProjectModle());
		mList_right.add(new AddJoinProjectModle());
		mList_right.add(new AddJoinProjectModle());
		mList_right.add(new AddJoinProjectModle());
		mList_right.add(new AddJoinProjectModle());
		mList_right.add(new AddJoinProjectModle());
		mList_right.add(new AddJoinProjectModle());
		mList_right.add(new AddJoinProjectModle());
		mList_right.add(new AddJoinProjectModle());
		mList_right.add(new AddJoinProjectModle());
		addJoinProjectRight = new AddJoinProjectRight(this,mList_right);
		xLv_right.setAdapter(addJoinProjectRight);
		// Both pull gestures are on, and they report to this activity through onRefresh and
		// onLoadMore.
		xLv_right.setPullRefreshEnable(true);
		xLv_right.setPullLoadEnable(true);
		xLv_right.setXListViewListener(this);
		
		findViewById(R.id.img_search).setOnClickListener(this);
		findViewById(R.id.tv_ok).setOnClickListener(this);
		lv_left.setOnItemClickListener(this);
		KeyboardMonitorUtil.editSearchKey(AddJoinProjectActivity.this, et, new KeyboardMonitorResult() {
			
			@Override
			public void sucess(String keyStr) {
			}
			
			@Override
			public void failue() {
				
			}
		});
		
		setBottomSelectMoney();
		languagePresenter.setTextLanguageToTv(et);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_search:
			//点击搜索
			break;
		case R.id.tv_ok:
			//添加
			break;

		default:
			break;
		}
		
	}
	
	public void setBottomSelectMoney(){
		/*
		 * 设置底部价格显示
		 */
		String sbTatal = languagePresenter.getTextLanguageMessage("35元");
		
		// The resource string is a format pattern that takes the translated "已选" label and the
		// total text. The result is parsed as HTML, so markup in the pattern is applied. The total
		// is a fixed translated text, not a sum of selected items.
		tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.joincar_bottom_select), languagePresenter.getTextLanguageMessage("已选"),sbTatal)));
		
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only lv_left registers this activity as its item listener. The loop leaves exactly one
		// selected entry: clicking position 2 of 5 sets index 2 true and indexes 0, 1, 3 and 4
		// false.
		if(parent == lv_left){
			//左边项目标签
			//是否有选中
			for (int i = 0; i < mList_left.size(); i++) {
				AddJoinProjectModle addJoinProjectModle = (AddJoinProjectModle) mList_left.get(i);
				if(i==position){
					addJoinProjectModle.leftIsSelect = true;
				}else{
					addJoinProjectModle.leftIsSelect = false;
				}
			}
			addJoinProjectLeftAdapter.notifyDataSetChanged();
		}
	}
	
	
	/**
	 * pageIndex is 1-based and is read when the request is built; pageSize is sent as the page
	 * length.
	 */
	public int pageIndex = 1;
	private int pageSize = 10;
	@Override
	public void onRefresh() {
		// Resetting to 1 makes the next response replace the right list instead of appending to
		// it.
		pageIndex = 1;
	}

	@Override
	public void onLoadMore() {
		// The counter moves before any request is made, so the next response for this page is
		// appended.
		pageIndex++;
	}
	
	/**
	 * This is called on success, failure and error, before the list is changed, so the
	 * pull-to-refresh header always stops.
	 */
	private void onLoad(){
		xLv_right.stopRefresh();
	}
	
	public List<AddJoinProjectModle> mUserIdTemp = new ArrayList<AddJoinProjectModle>();
	/************************************数据请求******************************************************/
	public void serRepair_GetSerStkBalances() {
		showLoadDialog("正在加载,请稍后...");
		// The search box text, page number and page size are captured here, so later edits to et
		// do not change this request.
		Param url = workbenchUrlManage.serRepair_GetSerStkBalances(this, et.getText().toString(), pageIndex, pageSize);
		okHttpManage.execRequest(this, requestManage.postRequest(this, url), new ResponseCallback() {
			
			@Override
			public void onSuccess(ReturnValue result) {
				
				dismissLoadDialog();
				// Rows come from the "table" entry of the response, parsed as
				// Workbench_StockModle.
				final List<Workbench_StockModle> mWorkbench_StockModle = result.getPersons("table", Workbench_StockModle.class);
				onLoad();
				
				if(mWorkbench_StockModle != null && mWorkbench_StockModle.size() > 0){
					
					// Page 1 is cleared before adding, so a refresh replaces the list; page 2 with
					// 10 rows on top of 10 shown gives 20.
					if(pageIndex == 1){
						mList_right.clear();
					}
					
					// This page's row count is passed to the XListView before its load-more footer
					// is stopped.
					xLv_right.setResult(mWorkbench_StockModle.size());
					xLv_right.stopLoadMore();
					mList_right.addAll(mWorkbench_StockModle);
					addJoinProjectRight.notifyDataSetChanged();
					
				}else{
					//没有信息时清空
					if(pageIndex == 1){
						mList_right.clear();
						addJoinProjectRight.notifyDataSetChanged();
						
						xLv_right.setResult(-1);
						xLv_right.stopLoadMore();
					}
				}
			}

			@Override
			public void onFailure(ReturnValue result) {
				dismissLoadDialog();
				if(result != null){
					ToastUtil.showToast(AddJoinProjectActivity.this, result.Message);
				}
				
				onLoad();
				
				//没有信息时清空
				if(pageIndex == 1){
					mList_right.clear();
					addJoinProjectRight.notifyDataSetChanged();
					
					xLv_right.setResult(-1);
				}
				xLv_right.stopLoadMore();
			}

			@Override
			public void onError(Call call, ReturnValue result) {
				dismissLoadDialog();
				if(result != null){
					ToastUtil.showToast(AddJoinProjectActivity.this, result.Message);
				}
				// An error leaves the list untouched; only the dialog, the refresh header and the
				// load-more footer are reset.
				onLoad();
				xLv_right.stopLoadMore();
				
			}
		});
	}

}
