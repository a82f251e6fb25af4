/*
 * Shows a paged, searchable list of service projects beside a category list, and lets the user
 * tick projects into a selection list shared with the hosting activity. onBindView wires the views
 * and loads page 1; keyboard search, voice input, the search icon and category clicks all reset to
 * page 1 through onRefresh. serRepair_GetSerProjectList merges each response into mList and
 * re-ticks rows whose pid is already in mListAll. getActivityDatas has to run before a response
 * arrives or a row is clicked, because mListAll and addProjectNumsResult are used there without
 * null checks. The billing-type and claim-unit popups edit a row, then copy its billing fields to
 * the mListAll entry with the same pid.
 */
package com.synetec.keepcarhelp.workbench_modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.BaseApplication;

import com.baidu.mobstat.StatService;
import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.interface_result.AddProjectNumsResult;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.SafeCompanyBean;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.UmengparameterUtils;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.util.voiceutils.KeyboardVoiceUtil;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.adapter.JoinCarProjectAdapter;
import com.synetec.keepcarhelp.workbench_modle.adapter.JoinCarProjectLeftAdapter;
import com.synetec.keepcarhelp_professiona.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 添加工单 工时页面
 */
public class JoinCarProjectFragment extends BaseFragment implements AdapterView.OnItemClickListener,
	XListView.IXListViewListener,View.OnClickListener,JoinCarProjectAdapter.IJoinCarProjectOnclick
{
	
	Activity activity;
	LinearLayout lr_all;
	EditText et;//搜索框
	ImageView img_search;//搜索框中的图片
	XListView xListView;//liseview
	JoinCarProjectAdapter joinCarProjectAdapter;
	/**
	 * Rows currently shown in the right-hand list. A page-1 response clears it and later pages are
	 * appended; every entry is cast to Worbench_ProjectModle.
	 */
	List<Object> mList=new ArrayList<Object>();
	/**
	 * 1-based page index. onRefresh resets it to 1 and onLoadMore increments it; empty or failed
	 * later pages step it back, so the next load-more asks for the same page again.
	 */
	public int page=1;
	String keyword="";
	/**
	 * Category filter sent with every request. Only while it equals "0" does a response rebuild
	 * the left category list.
	 */
	String typeid="0";
	public JoinCarProjectLeftAdapter joinCarProjectLeftAdapter;
	public ListView lv_left;//liseview
	/**
	 * Filled from the response's "works" table; isLeftSelect marks the highlighted category.
	 */
	public List<Object> mList_left=new ArrayList<Object>();//热门分类
	/**
	 * id/pid pairs copied from the projects already selected when the fragment was handed its
	 * data. Used to give a newly ticked project back its existing id.
	 */
	public List<Worbench_ProjectModle> mListProdId=new ArrayList<Worbench_ProjectModle>();//维修项目id
	/**
	 * Rows handed to the claim-unit popup; cleared and refilled on each claim-unit response.
	 */
	List<Object> listTemp=new ArrayList<Object>();
	/**
	 * Selection list supplied by the activity and edited in place. It may also hold non-project
	 * objects, hence the instanceof checks wherever it is walked.
	 */
	ArrayList<Object> mListAll;//所有选择的项目
	AddProjectNumsResult addProjectNumsResult;
	/**
	 * When this is not "0", it overrides the billing type of every loaded row after each response.
	 */
	String balancetypeid;
	String customerid;//客户id
	
	private WorkbenchUrlManage workbenchUrlManage;
	private OkHttpManage okHttpManage;
	private RequestManage requestManage;
	private ClientUrlManage urlManage;
	@Override
	public void onAttach(Activity activity) 
	{
		super.onAttach(activity);
		this.activity = activity;
	}
	
	@Override
	protected View onInflaterLayout(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) 
	{
		return LayoutInflater.from(ctx).inflate(R.layout.fragment_join_car_project, null);
	}
	
	@Override
	protected void onBindView(View contentView) 
	{
		urlManage=new ClientUrlManage(activity);
		lr_all=(LinearLayout) contentView.findViewById(R.id.lr_all);
		et=(EditText) contentView.findViewById(R.id.et);
		img_search=(ImageView) contentView.findViewById(R.id.img_search);
		xListView=(XListView) contentView.findViewById(R.id.xListView);
		lv_left=(ListView) contentView.findViewById(R.id.lv_left);
		
		// The adapter shares mList, so the handlers below only mutate the list and call
		// notifyDataSetChanged. The row buttons call back into clickAccountType and
		// clickClaimType.
		joinCarProjectAdapter=new JoinCarProjectAdapter(ctx, mList);
		joinCarProjectAdapter.setIJoinCarProjectOnclick(this);
		xListView.setAdapter(joinCarProjectAdapter);
		xListView.setOnItemClickListener(this);
		xListView.setPullRefreshEnable(true);  
		xListView.setPullLoadEnable(true);
		xListView.setXListViewListener(this);
		
		lv_left.setOnItemClickListener(this);
		img_search.setOnClickListener(this);
		
		//初始化热度分类
		joinCarProjectLeftAdapter=new JoinCarProjectLeftAdapter(ctx, mList_left);
		lv_left.setAdapter(joinCarProjectLeftAdapter);
		
		workbenchUrlManage=new WorkbenchUrlManage();
    	okHttpManage=OkHttpManage.getInstance();
		requestManage=RequestManage.getInstance();
		// Loads page 1 as soon as the views are bound.
		onRefresh();
		
		// Confirming the search key stores the text and reloads from page 1. The request itself
		// reads the box text directly.
		KeyboardMonitorUtil.editSearchKey(ctx, et, new KeyboardMonitorResult() {
			
			@Override
			public void sucess(String keyStr) {
				keyword=keyStr;
				onRefresh();
			}
			
			@Override
			public void failue() {
				
			}
		});
		
		// Voice input writes the recognised text into the search box, puts the cursor at
		// inputPointIndex only when it is positive, logs the same event to both analytics
		// services, and reloads page 1 with that text as the filter.
		KeyboardVoiceUtil.getInstence().initPupopView(activity, lr_all,false, new KeyboardVoiceUtil.VoiceSucessOrFailue() {
			
			@Override
			public void sucess(String voice,int inputPointIndex) {
				et.setText(voice);
				if (inputPointIndex>0) {
					et.setSelection(inputPointIndex);
				}
				
				keyword=voice;
				MobclickAgent.onEvent(activity, "addProject_voiceSearch", UmengparameterUtils.setParameter());
				StatService.onEvent(activity, "addProject_voiceSearch", "addProject_voiceSearch",1, UmengparameterUtils.setParameter());
				onRefresh();
			}
			
			@Override
			public void failue() {
				et.setText("");
			}
		});

		languagePresenter.setTextLanguageToTv(et);
		
	}
	
	/**
	 * Stores the activity's list and callback by reference, so the ticks made here are visible to
	 * the activity. Repeated calls append to mListProdId without clearing it, so pairs can be
	 * duplicated.
	 */
	public void getActivityDatas(ArrayList<Object> mListAll,String balancetypeid,String customerid,AddProjectNumsResult addProjectNumsResult){
		this.mListAll=mListAll;
		this.addProjectNumsResult=addProjectNumsResult;
		this.balancetypeid=balancetypeid;
		this.customerid=customerid;
		for (int i = 0; i < mListAll.size(); i++) 
		{
			if (mListAll.get(i) instanceof Worbench_ProjectModle) {
				Worbench_ProjectModle worbench_projectModle=(Worbench_ProjectModle) mListAll.get(i);
				// Only id and pid are copied into a fresh object, so later edits to the selected
				// item don't alter this lookup table.
				Worbench_ProjectModle projectModle=new Worbench_ProjectModle();
				projectModle.id=worbench_projectModle.id;
				projectModle.pid=worbench_projectModle.pid;
				mListProdId.add(projectModle);
			}
			
		}
	}
	
	@Override
	public void onResume() {
		KeyboardVoiceUtil.getInstence().onResume(activity);
		super.onResume();
	}
	
	@Override
	public void onPause() {
		KeyboardVoiceUtil.getInstence().onPause();
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		KeyboardVoiceUtil.getInstence().onDestroy();
	}
	
	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position,long id) 
    {
    	switch (parent.getId()) 
    	{
		case R.id.xListView:
			// The click position is one greater than the matching mList index, hence position-1.
			Worbench_ProjectModle worbench_projectModle=(Worbench_ProjectModle) mList.get(position-1);
			// With the isWash extra present, selection is single-choice: mListAll is emptied and
			// only the clicked row is checked. checkVisible uses the View values 0 (VISIBLE) and 8
			// (GONE).
			if (activity.getIntent().hasExtra("isWash")) {
				mListAll.clear();
				for (int i = 0; i < mList.size(); i++) {
					if (i==position-1) {
						((Worbench_ProjectModle)mList.get(i)).checkVisible=0;
						//先给项目赋值项目id
						for (int j = 0; j < mListProdId.size(); j++) {
							// Loaded rows have an empty id and the server id in pid, so a
							// previously saved id is recovered by matching pid.
							if (StringUtil.isSame(mListProdId.get(j).pid, worbench_projectModle.pid)) {
								worbench_projectModle.id=mListProdId.get(j).id;
								
							}
						}
						// A newly ticked project starts with its normal price, and its quantity is
						// its normal time parsed as a double.
						worbench_projectModle.price=worbench_projectModle.normalprice;
						worbench_projectModle.num=MyDoubleUtil.parseDouble(worbench_projectModle.normaltime);
						mListAll.add(worbench_projectModle);
					}
					else {
						((Worbench_ProjectModle)mList.get(i)).checkVisible=8;
					}
				}
				
			}else {
				// In multi-select mode a click toggles. Unticking removes the mListAll entries
				// with the same pid; ticking restores the id and default price and quantity, then
				// appends the row.
				if (worbench_projectModle.checkVisible==0) {
					worbench_projectModle.checkVisible=8;
					
					for (int i = 0; i < mListAll.size(); i++) {
						if (mListAll.get(i) instanceof Worbench_ProjectModle) {
							Worbench_ProjectModle worbench_projectModleCopy=(Worbench_ProjectModle) mListAll.get(i);
							if (!StringUtil.isEmpty(worbench_projectModleCopy.pid)) {
								if (worbench_projectModleCopy.pid.equals(worbench_projectModle.pid)) {
									mListAll.remove(i);
								}
							}
						}
					}
				}else {
					worbench_projectModle.checkVisible=0;
					//先给项目赋值项目id
					for (int i = 0; i < mListProdId.size(); i++) {
						if (StringUtil.isSame(mListProdId.get(i).pid, worbench_projectModle.pid)) {
							worbench_projectModle.id=mListProdId.get(i).id;
							
						}
					}
					worbench_projectModle.price=worbench_projectModle.normalprice;
					worbench_projectModle.num=MyDoubleUtil.parseDouble(worbench_projectModle.normaltime);
					mListAll.add(worbench_projectModle);
				}
				
			}
			
			// Reports the new selection size and sets the application-wide "isSave" flag after
			// every tick change.
			addProjectNumsResult.sucess(mListAll.size());
			BaseApplication.getInstance().put("isSave", true);
			joinCarProjectAdapter.notifyDataSetChanged();
			break;

		case R.id.lv_left:
			// Highlights only the tapped category, stores its id as typeid and reloads page 1
			// filtered by it.
			for (int i = 0; i < mList_left.size(); i++) {
				Worbench_ProjectModle worbench_projectModleLeft=(Worbench_ProjectModle) mList_left.get(i);
				if (position==i) {
					worbench_projectModleLeft.isLeftSelect=true;
					
					typeid=worbench_projectModleLeft.id;
					onRefresh();
				}else {
					worbench_projectModleLeft.isLeftSelect=false;
				}
				
			}
			joinCarProjectLeftAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
    
    @Override
	public void onRefresh() 
    {
    	page=1;
    	serRepair_GetSerProjectList();
	}
	
	@Override
	public void onLoadMore() 
	{
    	page++;
    	serRepair_GetSerProjectList();
	}
	
	private void onLoad() 
	{
		// Stops only the pull-to-refresh state; each response handler stops load-more separately.
		xListView.stopRefresh();
	}
    
    /**
	 * 获取项目信息列表
	 */
	public void serRepair_GetSerProjectList()
	{	
		showLoadDialog("\u6b63\u5728\u52a0\u8f7d,\u8bf7\u7a0d\u540e...");
		// Posts the search-box text, typeid, "1" or "" depending on the isWash extra, customerid,
		// the current page and a page size of 10.
		okHttpManage.execRequest(ctx, requestManage.postRequest(ctx,workbenchUrlManage.serRepair_GetSerProjectList(ctx, et.getText().toString(), typeid, activity.getIntent().hasExtra("isWash")?"1":"", customerid, page, 10)), new  ResponseCallback()
		{
			@Override
			public void onError(Call call, ReturnValue result) 
			{
				dismissLoadDialog();
				onLoad();
				// A failed load-more steps page back so the same page can be retried; page 1 is
				// never decremented.
				if (page>1) {
					page--;
				}
				xListView.stopLoadMore();
			}
			
			@Override
			public void onSuccess( ReturnValue result)
			{
				dismissLoadDialog();
				List<Worbench_ProjectModle> persons = (List<Worbench_ProjectModle>) result.getPersons("table", Worbench_ProjectModle.class);
				// Moves each server id into pid and blanks id. From here on pid identifies a
				// project in every comparison in this class.
				for (int i = 0; persons!=null&&i < persons.size(); i++) {
					persons.get(i).pid=persons.get(i).id;
					persons.get(i).id="";
				}
				if (StringUtil.isSame(typeid, "0")) {
					List<Worbench_ProjectModle> mList_leftCopy= (List<Worbench_ProjectModle>) result.getPersons("works", Worbench_ProjectModle.class);
					// The first category is highlighted by default each time the left list is
					// rebuilt.
					if (mList_leftCopy!=null&&mList_leftCopy!=null&&mList_leftCopy.size()!=0) {
						mList_leftCopy.get(0).isLeftSelect=true;//左边选中的位置
					}
					mList_left.clear();
					mList_left.addAll(mList_leftCopy);
				}
				
				onLoad();
				if (persons != null&&persons.size()>0)
				{
					if (page==1) {
						mList.clear();
					}
					// setResult gets the row count for a non-empty page, -1 for an empty first
					// page and -2 for an empty later page. For example, if page 3 comes back
					// empty, page returns to 2 and the next load-more requests 3 again.
					xListView.setResult(persons.size());
					xListView.stopLoadMore();
					mList.addAll(persons);
				}
				else {
					if (page==1) {
						mList.clear();
						xListView.setResult(-1);
					} else {
						page--;
						xListView.setResult(-2);
					}
					xListView.stopLoadMore();
				}
				// A row type of "0" becomes "1" (cash) first. The fragment-level balancetypeid
				// then overrides every row unless it is "0".
				for (int i = 0; i < mList.size(); i++) {
					//1现金2月结
					Worbench_ProjectModle worbench_projectModle=(Worbench_ProjectModle) mList.get(i);
					if (StringUtil.isSame(worbench_projectModle.balancetypeid, "0")) {
						worbench_projectModle.balancetypeid="1";
					}
					if (!StringUtil.isSame(balancetypeid, "0")) {
						worbench_projectModle.balancetypeid=balancetypeid;
					}
				}
				// For each selected project, the claim fields are filled from the source company
				// (type "3") or the insurer (type "4"). Any loaded row with the same pid is then
				// ticked and given that billing type and claim unit, which keeps ticks and billing
				// choices across reloads and pages.
				for (int i = 0; i < mListAll.size(); i++) {
					if (mListAll.get(i) instanceof Worbench_ProjectModle) {
						Worbench_ProjectModle worbench_projectModleCopy=(Worbench_ProjectModle) mListAll.get(i);
						if (StringUtil.isSame(worbench_projectModleCopy.balancetypeid, "3")) {
							worbench_projectModleCopy.claimobjid=worbench_projectModleCopy.sourcecompanyid;
							worbench_projectModleCopy.claimobj=worbench_projectModleCopy.sourcecompanyname;
						}else if (StringUtil.isSame(worbench_projectModleCopy.balancetypeid, "4")) {
							worbench_projectModleCopy.claimobjid=worbench_projectModleCopy.safecompanyid;
							worbench_projectModleCopy.claimobj=worbench_projectModleCopy.safecompanyname;
						}
						for (int j = 0; j < mList.size(); j++) {
							Worbench_ProjectModle worbench_projectModle=(Worbench_ProjectModle) mList.get(j);
							if (worbench_projectModle.pid.equals(worbench_projectModleCopy.pid)) {
								worbench_projectModle.checkVisible=0;
								worbench_projectModle.balancetypeid=worbench_projectModleCopy.balancetypeid;
								if (StringUtil.isSame(worbench_projectModleCopy.balancetypeid, "3")) {
									worbench_projectModle.claimobjid=worbench_projectModleCopy.sourcecompanyid;
									worbench_projectModle.claimobj=worbench_projectModleCopy.sourcecompanyname;
								}else if (StringUtil.isSame(worbench_projectModleCopy.balancetypeid, "4")) {
									worbench_projectModle.claimobjid=worbench_projectModleCopy.safecompanyid;
									worbench_projectModle.claimobj=worbench_projectModleCopy.safecompanyname;
								}
								
							}
						}
					}
				}
				
				joinCarProjectAdapter.notifyDataSetChanged();
				joinCarProjectLeftAdapter.notifyDataSetChanged();
				
				// Reports the selection size after every successful load, since the selection may
				// have changed.
				addProjectNumsResult.sucess(mListAll.size());
			}
			
			@Override
			public void onFailure(ReturnValue result) 
			{
				dismissLoadDialog();
				// Shows the server message when there is one. A failed first page empties the
				// list, while a failed later page only steps page back.
				if (result != null) 
				{
					ToastUtil.showToast(ctx, result.Message);
				}
				onLoad();
				if (page==1) {
					mList.clear();
					joinCarProjectAdapter.notifyDataSetChanged();
					xListView.setResult(-1);
				} else {
					page--;
				}
				xListView.stopLoadMore();
			}
		});
	}
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
    	super.onActivityResult(requestCode, resultCode, data);
    	 // Any OK result that carries data reloads the list from page 1.
    	 if (Activity.RESULT_OK==resultCode&&data!=null)
    	{
    		onRefresh();
		}
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_search:
			keyword=et.getText().toString();
			onRefresh();
			break;
		}
	}
	
	/**
	 * 索赔单位信息
	 */
	private void getSafeCompany(String type,final Worbench_ProjectModle worbench_projectModle,final View view) {
		// Fetches the claim-unit list for the given type and shows it in a popup at the bottom of
		// view. Choosing an entry sets claimobj and claimobjid on the tapped row.
		showLoadDialog("\u8bf7\u7a0d\u540e");
		okHttpManage.execRequest(activity, requestManage.postRequest(activity, urlManage.getSafeCompany(type)), new ResponseCallback() {
			
			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				final ArrayList<Object> sourceData = (ArrayList<Object>) (List) result.getPersons("table", SafeCompanyBean.class);
				listTemp.clear();
				if (sourceData!=null) {
					listTemp.addAll(sourceData);
					SelectPicPopupWindow03 pop = new SelectPicPopupWindow03(activity,68,listTemp,new SelectPicPopupWindow03.ClickInemListener() {
						@Override
						public void result(Object object) {
							// The popup returns the chosen index as a boxed Integer, which indexes
							// sourceData; listTemp holds the same items.
							SafeCompanyBean bean = (SafeCompanyBean) sourceData.get((Integer) object);
							worbench_projectModle.claimobj = bean.name;
							worbench_projectModle.claimobjid = bean.id;
							// After a reload the rows in mList are different objects from those in
							// mListAll, so the billing fields are copied across by matching pid.
							for (int i = 0; i < mListAll.size(); i++) {
								if (mListAll.get(i) instanceof Worbench_ProjectModle) {
									Worbench_ProjectModle worbench_ProjectModleAll=(Worbench_ProjectModle) mListAll.get(i);
									for (int j = 0; j < mList.size(); j++) {
										Worbench_ProjectModle worbench_ProjectModleCopy=(Worbench_ProjectModle) mList.get(j);
										if (StringUtil.isSame(worbench_ProjectModleAll.pid, worbench_ProjectModleCopy.pid)) {
											worbench_ProjectModleAll.balancetypeid=worbench_ProjectModleCopy.balancetypeid;
											worbench_ProjectModleAll.claimobj=worbench_ProjectModleCopy.claimobj;
											worbench_ProjectModleAll.claimobjid=worbench_ProjectModleCopy.claimobjid;
										}
									}
								}
							}
							joinCarProjectAdapter.notifyDataSetChanged();
						}
					});
					// The popup is only shown when an anchor view was passed.
					if (view!=null) {
						pop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
					}
					
				}
				
			}
			
			@Override
			public void onFailure(ReturnValue result) {
				dismissLoadDialog();
				ToastUtil.showToast(activity, result.Message);
			}
			
			@Override
			public void onError(Call call, ReturnValue result) {
				dismissLoadDialog();
				
			}
		});
	}

	@Override
	public void clickAccountType(final Worbench_ProjectModle worbench_projectModle, View view) {
		SelectPicPopupWindow04 popupWindow04=new SelectPicPopupWindow04(activity, 5, new PopupSelectPositionResult() {
			
			@Override
			public void sucess(int position) {
				// Option 0 sets cash ("1") and option 1 monthly ("2"), both nulling the claim
				// fields. Option 2 sets "4" and option 3 sets a claim unit ("3"), both blanking
				// the claim fields to "" until a unit is picked through clickClaimType.
				switch (position) {
				case 0://现金
					worbench_projectModle.balancetypeid="1";
					worbench_projectModle.claimobj=null;
					worbench_projectModle.claimobjid=null;
					break;
				case 1://月结单位
					worbench_projectModle.balancetypeid="2";
					worbench_projectModle.claimobj=null;
					worbench_projectModle.claimobjid=null;
					break;
				case 2:
					worbench_projectModle.balancetypeid="4";
					worbench_projectModle.claimobj="";
					worbench_projectModle.claimobjid="";
					break;
				case 3://索赔单位
					worbench_projectModle.balancetypeid="3";
					worbench_projectModle.claimobj="";
					worbench_projectModle.claimobjid="";
					break;
				default:
					break;
				}
				// Copies the edited row's billing type and claim fields to the selected entry with
				// the same pid, because the two may be separate objects.
				for (int i = 0; i < mListAll.size(); i++) {
					if (mListAll.get(i) instanceof Worbench_ProjectModle) {
						Worbench_ProjectModle worbench_ProjectModleAll=(Worbench_ProjectModle) mListAll.get(i);
						for (int j = 0; j < mList.size(); j++) {
							Worbench_ProjectModle worbench_ProjectModleCopy=(Worbench_ProjectModle) mList.get(j);
							if (StringUtil.isSame(worbench_ProjectModleAll.pid, worbench_ProjectModleCopy.pid)) {
								worbench_ProjectModleAll.balancetypeid=worbench_ProjectModleCopy.balancetypeid;
								worbench_ProjectModleAll.claimobj=worbench_ProjectModleCopy.claimobj;
								worbench_ProjectModleAll.claimobjid=worbench_ProjectModleCopy.claimobjid;
							}
						}
					}
				}
				joinCarProjectAdapter.notifyDataSetChanged();
			}
			
			@Override
			public void failue() {
				
			}
		});
		popupWindow04.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	public void clickClaimType(Worbench_ProjectModle worbench_projectModle, View view) {
		// Billing type "3" requests claim units with type "1", and type "4" requests them with
		// type "2". Any other billing type does nothing.
		if (StringUtil.isSame(worbench_projectModle.balancetypeid,"3")) {//索赔单位
			getSafeCompany("1", worbench_projectModle,view);
		}else if (StringUtil.isSame(worbench_projectModle.balancetypeid,"4")) {
			getSafeCompany("2", worbench_projectModle,view);
		}
		
	}
}
