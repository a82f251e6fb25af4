/*
 * Shows one repair order's task list so staff can assign workers, run the precheck, send the order
 * to completion and open related records. onCreate builds the views and calls
 * getSerRepairInfoByRepairid, which fills mData, the header bean, the remark and voice notes, and
 * sets isComplete. Assigning tasks, adding projects and the signature step open other screens for
 * a result, and onActivityResult reloads the order or moves on to the settlement page. The
 * completion path runs getJobMoreSelectDatas, which lets the user pick a quality inspector, then
 * submit, then optionally SignatureActivity, and ends in intoPageOffer.
 */
package com.synetec.keepcarhelp.workbench_modle.repair.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.adapter.MenuAdapter;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.client_modle.activity.RepairHistoryListActivity;
import com.synetec.keepcarhelp.client_modle.activity.UpdateClientActivity;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.interface_result.DialogDismissResult;
import com.synetec.keepcarhelp.interface_result.PopupSelectObjectResult;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp.modle.RepairBean;
import com.synetec.keepcarhelp.modle.RepairInfoDetailsBean;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.MyTimeUtils;
import com.synetec.keepcarhelp.util.PopupMoreWindowUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.UmengparameterUtils;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.activity.AddProjectActivity;
import com.synetec.keepcarhelp.workbench_modle.activity.JobMoreSelectUpdateActivity;
import com.synetec.keepcarhelp.workbench_modle.repair.adapter.AllocatingTaskAdapter;
import com.synetec.keepcarhelp.workbench_modle.repair.adapter.VoiceAdapter;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityAllocatingTaskBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.AddJoinProjectQuoteUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.MemoActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.PhotoCheckActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.PhotoDetectionWithoutCheckActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SettleInfoUpdateAgainActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SignatureActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.RepairWorkersModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.SettleUpdateActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Receives view clicks, menu item clicks and two adapter callbacks: one that syncs the select-all
 * box and one that assigns or extends a single task.
 */
public class AllocatingTaskActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, AllocatingTaskAdapter.SelectCallBack, AllocatingTaskAdapter.OnClickAll{
	/**
	 * Order id read from the "epairId" extra; every request and every screen opened from here is
	 * keyed by it.
	 */
	private String repairId;
	private WorkbenchUrlManage workbenchUrlManage;
	/**
	 * Entry order must match the position checks in onItemClick and in the popup under iv_more,
	 * where 0 to 4 map to these labels in turn.
	 */
	private ArrayList<String > menuData;
	private MenuAdapter mMenuAdapter;
	private Dialog menuDialog;

	/**
	 * Task rows shown in lvTask, shared with mAdapter; the adapter writes isSelect on these same
	 * objects, and the assign button reads it back.
	 */
	private ArrayList<RepairInfoDetailsBean> mData;
	private AllocatingTaskAdapter mAdapter;
	/**
	 * Order header taken from the first successful load only; it stays null until then, so every
	 * branch that reads it checks for null or falls back to "".
	 */
	RepairBean bean;
	public static final String TITLE_KEY = "title";
	/**
	 * True after a successful load unless some task row has no worker; back navigation returns
	 * RESULT_OK only while this is true.
	 */
	private boolean isComplete = false;
	LinearLayout lr_remark;
	LinearLayout lr_voice;
	TextView tvRemark;
	ListView lvVoice;
	VoiceAdapter mVoiceAdapter;
	ArrayList<RecorderModle> mVoiceData;
	private MediaPlayer mediaPlayer;
	ListView lvTask;
	CheckBox ivSelectAll;
	TextView tvSelectAll;
	Button btn_settle;
	TextView tv_allocating;
	TextView tv_completeQuality;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Content view comes from data binding so the layout can use languagePresenter for its
		// translated texts.
		ActivityAllocatingTaskBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_allocating_task);
		binding.setPresenter(languagePresenter);
		// One player is created here and handed to the voice adapter in initView, so it must exist
		// before initView runs; onDestroy releases it.
		mediaPlayer = new MediaPlayer();
		initView();
		workbenchUrlManage = new WorkbenchUrlManage();

		((TextView)findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("派工")+"["+StringUtil.parseEmpty(getIntent().getStringExtra(TITLE_KEY))+"]");
		repairId = StringUtil.parseEmpty(getIntent().getStringExtra("epairId"));
		getSerRepairInfoByRepairid(repairId);

	}
	/**
	 * Binds views, sets the visibility rules read from the launch intent and app settings,
	 * attaches every click listener to this activity, and creates the empty list adapters that the
	 * load callback fills later.
	 */
	private void initView() {
		lr_remark = (LinearLayout)findViewById(R.id.lr_remark);
		lr_voice = (LinearLayout)findViewById(R.id.lr_voice);
		tvRemark = (TextView)findViewById(R.id.tv_remark);
		lvVoice = (ListView)findViewById(R.id.lv_voice);
		lvTask = (ListView)findViewById(R.id.lv_task);
		ivSelectAll = (CheckBox)findViewById(R.id.iv_select_all);
		tvSelectAll = (TextView)findViewById(R.id.tv_select_all);
		tv_allocating = (TextView)findViewById(R.id.tv_allocating);

		btn_settle = (Button)findViewById(R.id.btn_settle);
		tv_completeQuality = (TextView)findViewById(R.id.tv_completeQuality);

		// Only the presence of the extra matters, not its value; the same test in the assign paths
		// forwards a true flag to JobMoreSelectUpdateActivity.
		if(getIntent().hasExtra("isProfessionaJoinCar") ){
			btn_settle.setVisibility(View.VISIBLE);
		}else{
			btn_settle.setVisibility(View.GONE);
		}
		// A missing setting counts as "0", so the inspection button shows unless the value is
		// exactly "1".
		Object complete = KeepCarHelpApplication.getInstance().get("ZXB_APP_Completed_Auto");

		if(StringUtil.isSame(complete != null ? complete.toString() : "0","1")){
			tv_completeQuality.setVisibility(View.GONE);
		}else{
			tv_completeQuality.setVisibility(View.VISIBLE);
		}

		findViewById(R.id.tv_memo).setOnClickListener(this);
		ivSelectAll.setOnClickListener(this);
		tvSelectAll.setOnClickListener(this);
		tv_allocating.setOnClickListener(this);
		btn_settle.setOnClickListener(this);
		// A listener is attached, yet the next line hides the view, so the popup menu under this
		// id can't be reached from the layout.
		findViewById(R.id.iv_more).setOnClickListener(this);
		findViewById(R.id.iv_more).setVisibility(View.GONE);
		findViewById(R.id.lr_top).setVisibility(View.VISIBLE);
		findViewById(R.id.rl_back).setOnClickListener(this);
		findViewById(R.id.lr_repairdHis).setOnClickListener(this);
		findViewById(R.id.lr_previewing).setOnClickListener(this);
		findViewById(R.id.lr_electronicSignature).setOnClickListener(this);
		findViewById(R.id.lr_projectWarn).setOnClickListener(this);
		findViewById(R.id.lr_info).setOnClickListener(this);
		findViewById(R.id.lr_previewingUP).setOnClickListener(this);
		tv_completeQuality.setOnClickListener(this);

		// Adapter and activity share the same list instance, so clearing and refilling mData
		// followed by notifyDataSetChanged is how the screen refreshes.
		mData = new ArrayList<RepairInfoDetailsBean>();
		mAdapter = new AllocatingTaskAdapter(this,mData);
		lvTask.setAdapter(mAdapter);
		mAdapter.setSelectCallBack(this);
		mAdapter.setOnClickAll(this);
		mVoiceData = new ArrayList<RecorderModle>();
		mVoiceAdapter = new VoiceAdapter(this,mVoiceData);
		lvVoice.setAdapter(mVoiceAdapter);
		mVoiceAdapter.setmMediaPlayer(mediaPlayer);
		menuData=new ArrayList<String>();
		menuData.add(languagePresenter.getTextLanguageMessage("维修历史"));
		menuData.add(languagePresenter.getTextLanguageMessage("车主信息"));
		menuData.add(languagePresenter.getTextLanguageMessage("修改报价"));
		menuData.add(languagePresenter.getTextLanguageMessage("维修详情"));
		menuData.add(languagePresenter.getTextLanguageMessage("电子签名"));
		mMenuAdapter=new MenuAdapter(this,menuData);
		languagePresenter.setTextLanguageToTv(tvSelectAll);

	}
	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case R.id.tv_memo://备忘录
				Intent intentMemo = new Intent(this, MemoActivity.class);
				ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
				clientRecordParamtModle.carNums = StringUtil.parseEmpty(getIntent().getStringExtra(TITLE_KEY));
				clientRecordParamtModle.repairid = repairId;
				intentMemo.putExtra("clientRecordParamtModle",clientRecordParamtModle);
				startActivity(intentMemo);
				break;
			case R.id.iv_select_all:
			case R.id.tv_select_all:
				// A tap on the checkbox flips it by itself; a tap on the label doesn't, so the
				// label branch flips it by hand before the new state goes to the adapter.
				if (v == tvSelectAll) {
					ivSelectAll.setChecked(!ivSelectAll.isChecked());
				}
				mAdapter.setAllSelect(ivSelectAll.isChecked());
				if(ivSelectAll.isChecked()){
					tvSelectAll.setText(languagePresenter.getTextLanguageMessage("全不选"));
				}else{
					tvSelectAll.setText(languagePresenter.getTextLanguageMessage("全选"));
				}
				break;
			// Gathers the ids of selected tasks and totals their commission amounts, then opens
			// the multi-worker assignment screen with request code 2; a RESULT_OK with data
			// triggers a reload.
			case R.id.tv_allocating:
				ArrayList<String> arrageId = new ArrayList<>();
				String amt = "";
				for (int i = 0; mData!=null&&i < mData.size(); i++) {
					if (mData.get(i).isSelect) {
						arrageId.add(mData.get(i).id);
						// Each selected row adds amt times maincommission divided by 100, e.g. amt
						// "200" with maincommission "30" gives 6000 / 100 = 60; the running total
						// is a string that starts empty and is summed through DoubleUtil.
						String pointsprice = mData.get(i).amt;//点数价格
						String pointsPercentage = mData.get(i).maincommission;//占比
						String points = DoubleUtil.mul(pointsprice,pointsPercentage);
						points = DoubleUtil.Div(points, "100");
						amt = DoubleUtil.add(amt, points);
					}
				}
				if(arrageId.size()==0){
					ToastUtil.showToast(this, "请先选择项目");
				}else{
					Intent intent = new Intent(this, JobMoreSelectUpdateActivity.class);
					intent.putExtra("arrageId", arrageId);
					// Safe to take index 0 here, because a non-empty arrageId means mData has at
					// least one row.
					intent.putExtra("epairId",mData.get(0).repairid);
					intent.putExtra("amt", amt);
					intent.putExtra("platenumber", bean != null ? bean.platenumber : "");
					if(getIntent().hasExtra("isProfessionaJoinCar")){
						intent.putExtra("isProfessionaJoinCar", true);
					}
					startActivityForResult(intent, 2);
				}
				break;
			case R.id.btn_settle://车机一键提交
				// An empty checkId sends completion without naming a quality inspector, unlike the
				// tv_completeQuality path.
				submit("");
				break;
			case R.id.tv_completeQuality://完工质检
				getJobMoreSelectDatas(v);
				break;

			case R.id.iv_more://更多操作
				// Popup positions follow menuData; nothing happens while bean is still null, and
				// position 3 starts its own activity instead of setting intent.
				PopupMoreWindowUtils.getInstence().showPupV(this,v, menuData, new PopupSelectPositionResult() {
					@Override
					public void sucess(int position) {
						Intent intent = null;
						if(bean!=null){
							if(position==0){
								intent = new Intent(AllocatingTaskActivity.this, RepairHistoryListActivity.class);
								intent.putExtra("DATA_ID_KEY", bean.serverid);
								intent.putExtra("TITLE_KEY", bean.platenumber);
							}else if(position==1){
								intent = new Intent(AllocatingTaskActivity.this, UpdateClientActivity.class);
								intent.putExtra("DATA_ID_KEY",bean.customerid);
							}else if(position==2){
								MobclickAgent.onEvent(AllocatingTaskActivity.this,"amendOffer",UmengparameterUtils.setParameter());
								StatService.onEvent(AllocatingTaskActivity.this, "amendOffer", "amendOffer", 1, UmengparameterUtils.setParameter());
								intent = new Intent(AllocatingTaskActivity.this, AddJoinProjectQuoteUpdateActivity.class);
								ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
								clientRecordParamtModle.repairid = repairId;
								clientRecordParamtModle.carNums = (bean != null ? bean.platenumber : "");
								clientRecordParamtModle.serverid = (bean != null ? bean.serverid : "");
								intent.putExtra("clientRecordParamtModle",clientRecordParamtModle);
								// finish runs before startActivity further down, so this screen
								// leaves the back stack once the quote editor opens.
								finish();
							}else if(position==3){//维修详情
								Intent intentRepair = new Intent(AllocatingTaskActivity.this, SettleInfoUpdateAgainActivity.class);
								intentRepair.putExtra("repairid", repairId);
								startActivity(intentRepair);
							}else if(position==4){
								intent = new Intent(AllocatingTaskActivity.this, SignatureActivity.class);
								intent.putExtra("repairid", repairId);
							}
						}
						if(intent != null){
							startActivity(intent);
						}
					}

					@Override
					public void failue() {
					}
				});
				break;
			case R.id.lr_previewing:
				if (bean == null) break;
				Intent intent = new Intent(this, UpdateClientActivity.class);
				intent.putExtra("DATA_ID_KEY",bean.customerid);
				startActivity(intent);
				break;
			// Two chained requests: the first checks the precheck step, and on success the second
			// fetches the precheck plans; if the first reports a failure the app opens
			// PhotoCheckActivity.
			case R.id.lr_previewingUP://预检（向上接口）
				showLoadDialog("正在加载,请稍后...");
				okHttpManage.execRequest(AllocatingTaskActivity.this, requestManage.postRequest(AllocatingTaskActivity.this, workbenchUrlManage.getSerRepairGetAutoPrecheck(AllocatingTaskActivity.this)), new ResponseCallback() {
					@Override
					public void onError(Call call, ReturnValue result) {
						dismissLoadDialog();
						if (result != null) {
							ToastUtil.showToast(AllocatingTaskActivity.this, result.Message);
						}
					}

					@Override
					public void onSuccess(ReturnValue result) {
						dismissLoadDialog();
						showLoadDialog("正在获取环检方案,请稍后...");
						okHttpManage.execRequest(AllocatingTaskActivity.this, requestManage.postRequest(AllocatingTaskActivity.this, workbenchUrlManage.getZxbRepairActionPrecheckPhotograph(AllocatingTaskActivity.this, repairId)), new ResponseCallback() {
							@Override
							public void onError(Call call, ReturnValue result) {
								dismissLoadDialog();
								if (result != null) {
									ToastUtil.showToast(AllocatingTaskActivity.this, result.Message);
								}
							}

							@Override
							public void onSuccess(final ReturnValue result) {
								dismissLoadDialog();
								if (result != null) {
									final List<ClientRecordParamtModle> preCheckPlanList = result.getPersons("PreCheckPlanList", ClientRecordParamtModle.class);
									// With no plans returned, the photo screen opens with pag 2
									// and no planId; when plans exist, the user picks one and pag
									// becomes 1.
									if (preCheckPlanList == null || preCheckPlanList.size() == 0) {
										ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
										Intent intent = new Intent(AllocatingTaskActivity.this, PhotoDetectionWithoutCheckActivity.class);
										if (bean != null) {
											clientRecordParamtModle.serverid = bean.serverid;
											clientRecordParamtModle.repairid = repairId;
											clientRecordParamtModle.carNums = bean.platenumber;
											clientRecordParamtModle.cusId = bean.customerid;
											clientRecordParamtModle.pag = 2;
											intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
											startActivity(intent);
											dismissLoadDialog();
										} else {
											ToastUtil.showToast(AllocatingTaskActivity.this, "获取模型出错！");
											dismissLoadDialog();
										}
									} else {
										// Popup shows plan names in list order, so the index it
										// returns also selects the matching entry in
										// preCheckPlanList.
										List<Object> mPlanList = new ArrayList<>();
										if (preCheckPlanList != null && preCheckPlanList.size() != 0) {
											for (int i = 0; i < preCheckPlanList.size(); i++) {
												mPlanList.add(preCheckPlanList.get(i).name);
											}
										}

										new SelectPicPopupWindow03(AllocatingTaskActivity.this, 70, mPlanList, new SelectPicPopupWindow03.ClickInemListener() {
											@Override
											public void result(Object resultObj) {
												ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
												Intent intent = new Intent(AllocatingTaskActivity.this, PhotoDetectionWithoutCheckActivity.class);
												if (bean != null) {
													clientRecordParamtModle.serverid = bean.serverid;
													clientRecordParamtModle.repairid = repairId;
													clientRecordParamtModle.carNums = bean.platenumber;
													clientRecordParamtModle.cusId = bean.customerid;
													// resultObj holds the chosen row index as an
													// Integer, e.g. 1 picks the second plan's id.
													clientRecordParamtModle.planId = preCheckPlanList.get((Integer) resultObj).id;
													clientRecordParamtModle.pag = 1;
													intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
													startActivity(intent);
													dismissLoadDialog();
												} else {
													ToastUtil.showToast(AllocatingTaskActivity.this, "获取模型出错！");
													dismissLoadDialog();
												}
											}
										}).showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
									}
								}
							}

							@Override
							public void onFailure(ReturnValue result) {
								dismissLoadDialog();
								if (result != null) {
									ToastUtil.showToast(AllocatingTaskActivity.this, result.Message);
								}
							}
						});
					}

					// This branch handles a failure reply to the first request and doesn't show
					// the server message; it sends the user to the photo check screen with
					// whatever header data is loaded.
					@Override
					public void onFailure(ReturnValue result) {
						dismissLoadDialog();
						Intent intent = new Intent(AllocatingTaskActivity.this, PhotoCheckActivity.class);
						ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
						clientRecordParamtModle.serverid = (bean != null ? bean.serverid : "");
						clientRecordParamtModle.repairid = repairId;
						clientRecordParamtModle.carNums = (bean != null ? bean.platenumber : "");
						clientRecordParamtModle.cusId = (bean != null ? bean.customerid : "");
						intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
						startActivity(intent);
					}
				});
				break;
			case R.id.lr_projectWarn://修改方案
				Intent intentRepair = new Intent(this, SettleInfoUpdateAgainActivity.class);
				intentRepair.putExtra("repairid", repairId);
				startActivity(intentRepair);
				break;
			// Opens the quote editor and closes this screen, the same as popup position 2.
			case R.id.lr_info://修改委托书
				MobclickAgent.onEvent(this,"amendOffer",UmengparameterUtils.setParameter());
				StatService.onEvent(this, "amendOffer", "amendOffer", 1, UmengparameterUtils.setParameter());
				Intent intentDel = new Intent(this, AddJoinProjectQuoteUpdateActivity.class);
				ClientRecordParamtModle clientRecord = new ClientRecordParamtModle();
				clientRecord.repairid = repairId;
				clientRecord.carNums = (bean != null ? bean.platenumber : "");
				clientRecord.serverid = (bean != null ? bean.serverid : "");
				intentDel.putExtra("clientRecordParamtModle",clientRecord);
				startActivity(intentDel);
				finish();
				break;
			case R.id.lr_repairdHis://描述维修历史
				if (bean == null) break;
				Intent intentRepairHis = new Intent(this, RepairHistoryListActivity.class);
				intentRepairHis.putExtra("DATA_ID_KEY", bean.serverid);
				intentRepairHis.putExtra("TITLE_KEY", bean.platenumber);
				startActivity(intentRepairHis);
				break;
			case R.id.lr_electronicSignature:
				Intent intentSignature = new Intent(this, SignatureActivity.class);
				intentSignature.putExtra("repairid", repairId);
				startActivity(intentSignature);
				break;
			// Same as onBackPressed, so back arrow and system back return the same result.
			case R.id.rl_back:
				if(isComplete) {
					setResult(RESULT_OK, getIntent());//返回
				}
				finish();
				break;
			default:
				break;
		}
	}
	/**
	 * Posts repair completion for repairId, with checkId as the inspector user id, or "" when none
	 * was chosen. On success it logs analytics and checks the electronic signature setting: when
	 * the text contains "2" the signature screen opens with request code 222, whose return leads
	 * to intoPageOffer, and otherwise the settlement page opens directly.
	 */
	private void submit(String checkId) {
		showLoadDialog("提交中...");
		okHttpManage.execRequest(AllocatingTaskActivity.this, requestManage.postRequest(AllocatingTaskActivity.this, workbenchUrlManage.getZxbRepairActionRepairCompletion(AllocatingTaskActivity.this, repairId,checkId)),new ResponseCallback() {
			@Override
			public void onError(Call call, ReturnValue result) {
				dismissLoadDialog();
			}

			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				MobclickAgent.onEvent(AllocatingTaskActivity.this, "directSettle", UmengparameterUtils.setParameter());
				StatService.onEvent(AllocatingTaskActivity.this, "directSettle", "directSettle", 1, UmengparameterUtils.setParameter());
				Object electronicSignatureType = KeepCarHelpApplication.getInstance().get("ZXBElectronicSignature");
				// Checks containment, not equality, so any setting text that includes "2" sends
				// the user through the signature step.
				if(StringUtil.isContain(electronicSignatureType !=null?electronicSignatureType.toString():"","2")){
					Intent intent = new Intent(AllocatingTaskActivity.this,SignatureActivity.class);
					intent.putExtra("repairid",repairId);
					intent.putExtra("type", 2);
					startActivityForResult(intent,222);
				}else{
					intoPageOffer();
				}
			}

			@Override
			public void onFailure(ReturnValue result) {
				dismissLoadDialog();
				if(result!=null&&!StringUtil.isEmpty(result.Message)){
					ToastUtil.showToast(AllocatingTaskActivity.this, result.Message);
				}
			}
		});


	}
	/** 跳转到施工结算页面*/
	public void intoPageOffer() {
		Intent intent =new Intent(this, SettleUpdateActivity.class);
		intent.putExtra("platenumber",bean!=null?bean.platenumber:"");
		intent.putExtra("repairid", repairId);
		intent.putExtra("serverid", bean != null ? bean.serverid : "");
		startActivity(intent);
		this.finish();
	}
	/**
	 * Builds the menu dialog once, with this activity as item listener so taps reach onItemClick,
	 * and shows it only if it is hidden and the activity isn't finishing.
	 */
	private void initMoreDialog(){
		if(menuDialog==null){
			menuDialog=DialogUtil.getMenuDialog(this,mMenuAdapter,this);
		}
		if(menuDialog!=null&&!menuDialog.isShowing()&&!isFinishing()){
			menuDialog.show();
		}
	}
	@Override
	public void onBackPressed() {
		if(isComplete) {
			setResult(RESULT_OK, getIntent());//返回
		}
		finish();
	}
	/**
	 * 根据repairid获取服务信息
	 * @param repairid
	 */
	public void getSerRepairInfoByRepairid(String repairid) {
		showLoadDialog("正在加载,请稍后...");
		okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionRepairingInfo(AllocatingTaskActivity.this,repairid)),new ResponseCallback() {
			@Override
			public void onError(Call call, ReturnValue result) {
				dismissLoadDialog();
			}

			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				mData.clear();
				// Starts optimistic; any type "1" row with an empty worker below resets it to
				// false.
				isComplete = true;
				ArrayList<RepairBean> mListMain = (ArrayList<RepairBean>) result.getPersons("header", RepairBean.class);
				ArrayList<RepairInfoDetailsBean> mListDetails = (ArrayList<RepairInfoDetailsBean>) result.getPersons("detail", RepairInfoDetailsBean.class);
				ArrayList<RepairInfoDetailsBean> mListWorders = (ArrayList<RepairInfoDetailsBean>) result.getPersons("workers", RepairInfoDetailsBean.class);
				if (mListDetails != null) {
					for (int i = 0; i < mListDetails.size(); i++) {
						// Rows of type 30 or 31 attach to the task whose id equals their arrageid,
						// searched from the end of mData, so they must come after their task in
						// the detail list or no match is found and they are dropped.
						if ("30".equals(mListDetails.get(i).type_.trim()) || "31".equals(mListDetails.get(i).type_.trim())) {
							for (int j = mData.size() - 1; j >= 0; j--) {
								if (mData.get(j).id.trim().equals(mListDetails.get(i).arrageid)) {
									mData.get(j).add(mListDetails.get(i));
									break;
								}
							}
						} else if ("1".equals(mListDetails.get(i).type_.trim())) {
							if(StringUtil.isEmpty(mListDetails.get(i).worker)){
								isComplete = false;
							}
							mData.add(mListDetails.get(i));

						}
					}
					// Appends each matching worker username after the worker text the row already
					// has, e.g. existing "A" plus worker rows "B" and "C" gives "A,B,C".
					for (int i = 0; i < mData.size(); i++) {
						RepairInfoDetailsBean beanP = mData.get(i);
						for (int j = 0; j < mListWorders.size(); j++) {
							if (StringUtil.isSame(beanP.id, mListWorders.get(j).arrageid)) {
								beanP.worker = !StringUtil.isEmpty(beanP.worker) ? beanP.worker + "," + mListWorders.get(j).username : mListWorders.get(j).username;
							}
						}
					}
				}
				mAdapter.notifyDataSetChanged();
				// Select-all controls show only when at least one task has state "0"; an empty
				// list or a list with no such row hides them.
				if (mData == null || mData.size() == 0) {
					ivSelectAll.setVisibility(View.INVISIBLE);
					tvSelectAll.setVisibility(View.INVISIBLE);
				} else {
					for (int i = 0; i < mData.size(); i++) {
						if (StringUtil.isSame(mData.get(i).state, "0")) {
							ivSelectAll.setVisibility(View.VISIBLE);
							tvSelectAll.setVisibility(View.VISIBLE);
							break;
						} else {
							ivSelectAll.setVisibility(View.INVISIBLE);
							tvSelectAll.setVisibility(View.INVISIBLE);
						}
					}
				}
				// The bean == null test limits header work to the first load, so reloads don't add
				// the voice clips to mVoiceData again and keep the first header's remark and
				// balancetypeid.
				if (mListMain != null && mListMain.size() > 0&&bean==null) {
					bean = mListMain.get(0);
					balancetypeid = bean.balancetypeid;
					tvRemark.setText(StringUtil.isEmpty(bean.remark) ? "无" : StringUtil.parseEmpty(bean.remark));
					if(StringUtil.isEmpty(bean.remark)){
						lr_remark.setVisibility(View.GONE);
					}else{
						lr_remark.setVisibility(View.VISIBLE);
					}
					// An empty value or a literal "[]" means no recordings; otherwise each
					// comma-separated entry becomes one playable row.
					if (!StringUtil.isEmpty(bean.voicefiles) && !StringUtil.isSame(bean.voicefiles, "[]")) {
						String[] str = bean.voicefiles.split(",");
						for (int i = 0; str != null && i < str.length; i++) {
							mVoiceData.add(new RecorderModle(str[i]));
						}
						mVoiceAdapter.notifyDataSetChanged();
						if (str == null || str.length == 0) {
							lr_voice.setVisibility(View.GONE);
						} else {
							lr_voice.setVisibility(View.VISIBLE);
						}
					} else {
						lr_voice.setVisibility(View.GONE);
					}
				}
				// Works out elapsed time per task: rows in state "1" use end minus start, the rest
				// use the current minute minus start, and a missing date leaves timeConsuming
				// unchanged.
				for (int i = 0; i < mData.size(); i++) {
					RepairInfoDetailsBean allocatingTaskBean = mData.get(i);
					Date enddate = null;
					Date begindate = null;
					if (!StringUtil.isEmpty(allocatingTaskBean.enddate)) {
						enddate = MyTimeUtils.stringToDate(allocatingTaskBean.enddate, "yyyy-MM-dd HH:mm");// 结束时间
					}
					if (!StringUtil.isEmpty(allocatingTaskBean.begindate)) {
						begindate = MyTimeUtils.stringToDate(allocatingTaskBean.begindate, "yyyy-MM-dd HH:mm");//  开始时间
					}
					// Current time is formatted and parsed again at minute precision so it matches
					// the "yyyy-MM-dd HH:mm" format of the stored dates.
					Date datetime = MyTimeUtils.stringToDate(MyTimeUtils.getTimeHM(), "yyyy-MM-dd HH:mm");//当前时间
					if (StringUtil.isSame(mData.get(i).state, "1")) {
						if (begindate != null && enddate != null) {
							mData.get(i).timeConsuming = MyTimeUtils.getDatePoor(enddate, begindate);//结束时期 -   开始时期
						}
					} else {
						if (begindate != null && datetime != null) {
							mData.get(i).timeConsuming = MyTimeUtils.getDatePoor(datetime, begindate);//当前时间 -  开始时期
						}
					}
				}

			}

			@Override
			public void onFailure(ReturnValue result) {
				dismissLoadDialog();
				if(result!=null&&!StringUtil.isEmpty(result.Message)){
					ToastUtil.showToast(AllocatingTaskActivity.this, result.Message);
				}
			}
		});
	}
	/**
	 * Fetches the users listed under "QualityInspector" and lets the user pick from them; the pick
	 * is passed to submit as the inspector id, so the completion request runs only after a choice
	 * is made.
	 */
	public void getJobMoreSelectDatas(final View view) {
		showLoadDialog("正在加载,请稍后...");
		okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getJobMoreSelectDatas(AllocatingTaskActivity.this,"0","","QualityInspector")),new ResponseCallback() {
			@Override
			public void onError(Call call, ReturnValue result) {
				dismissLoadDialog();
			}

			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				List<Object> mParams = new ArrayList<>();

				if (result != null) {
					List<Map<String, Object>> mList = result.getDataTableFieldValue("table");
					// Each table row becomes a RepairWorkersModle; a missing userid or username
					// becomes "".
					for (int i = 0; i < mList.size(); i++) {
						RepairWorkersModle modle = new RepairWorkersModle();
						modle.userid = mList.get(i).get("userid") != null ? mList.get(i).get("userid").toString() : "";
						modle.username = mList.get(i).get("username") != null ? mList.get(i).get("username").toString() : "";
						mParams.add(modle);
					}
				}
				if (mParams.size() == 0) {
					ToastUtil.showToast(AllocatingTaskActivity.this, "未找到任何质检人员数据！");
				} else {
					new SelectPicPopupWindow04(AllocatingTaskActivity.this, mParams, new PopupSelectObjectResult() {
						@Override
						public void sucess(Object object) {
							String userid = "";
							String acceptUserName ="";
							List<RepairWorkersModle> mPervList = (List<RepairWorkersModle>) object;
							// The loop keeps overwriting userid, so the last entry of the returned
							// list is the one submitted; an empty selection submits "".
							for (int i = 0; i < mPervList.size(); i++) {
								userid = mPervList.get(i).userid;
								acceptUserName = mPervList.get(i).username;
							}
							submit(userid);
						}

						@Override
						public void failue() {

						}
					}).showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				}
			}

			@Override
			public void onFailure(ReturnValue result) {
				dismissLoadDialog();
				if (result != null) {
					ToastUtil.showToast(AllocatingTaskActivity.this, result.Message);
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		if(mediaPlayer!=null){
			mediaPlayer.stop();
			mediaPlayer.release();
		}
		if(mVoiceAdapter!=null){
			mVoiceAdapter.setThreadIsOpen(false);
		}
		super.onDestroy();
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = null;
		if(bean!=null){
			if(position==0){
				intent = new Intent(AllocatingTaskActivity.this, RepairHistoryListActivity.class);
				intent.putExtra("DATA_ID_KEY", bean.serverid);
				intent.putExtra("TITLE_KEY", bean.platenumber);
				startActivity(intent);
			}else if(position==1){
				intent = new Intent(AllocatingTaskActivity.this, UpdateClientActivity.class);
				intent.putExtra("DATA_ID_KEY",bean.customerid);
				startActivity(intent);
			}else if(position==2){
				MobclickAgent.onEvent(AllocatingTaskActivity.this,"amendOffer",UmengparameterUtils.setParameter());
				StatService.onEvent(AllocatingTaskActivity.this, "amendOffer", "amendOffer", 1, UmengparameterUtils.setParameter());
				intent = new Intent(AllocatingTaskActivity.this, AddJoinProjectQuoteUpdateActivity.class);
				ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
				clientRecordParamtModle.repairid = repairId;
				clientRecordParamtModle.carNums = (bean != null ? bean.platenumber : "");
				clientRecordParamtModle.serverid = (bean != null ? bean.serverid : "");
				intent.putExtra("clientRecordParamtModle",clientRecordParamtModle);
				startActivity(intent);
				finish();
			}
		}
	}

	@Override
	public void selectAllState(boolean isAllSelect) {
		ivSelectAll.setChecked(isAllSelect);
		if(isAllSelect){
			tvSelectAll.setText(languagePresenter.getTextLanguageMessage("全不选"));
		}else{
			tvSelectAll.setText(languagePresenter.getTextLanguageMessage("全选"));
		}
	}

	@Override
	public void setLookTaskList(RepairInfoDetailsBean bean) {
		ArrayList<String> arrageId = new ArrayList<>();
		String amt = "";
		arrageId.add(bean.id);
		String pointsprice = bean.amt;//点数价格
		String pointsPercentage = bean.maincommission;//占比
		String points = DoubleUtil.mul(pointsprice,pointsPercentage);
		points = DoubleUtil.Div(points, "100");
		amt = DoubleUtil.add(amt, points);
		if(arrageId.size()==0){
			ToastUtil.showToast(this, "请先选择项目");
		}else{
			Intent intent = new Intent(this, JobMoreSelectUpdateActivity.class);
			intent.putExtra("arrageId", arrageId);
			// The repair id comes from the first loaded row, so this relies on mData holding at
			// least the row that triggered the callback.
			intent.putExtra("epairId",mData.get(0).repairid);
			intent.putExtra("amt", amt);
			intent.putExtra("platenumber", this.bean != null ? this.bean.platenumber : "");
			if(getIntent().hasExtra("isProfessionaJoinCar")){
				intent.putExtra("isProfessionaJoinCar", true);
			}
			startActivityForResult(intent, 2);
		}


	}

	@Override
	public void addProject(final RepairInfoDetailsBean bean) {
		DialogUtil.getConfirmDialog_finish(this,"是否属于增项","是","否",false, new DialogDismissResult() {
			@Override
			public void sucess() {
				isAddProject = true;
				addProjectIn(bean);
			}

			@Override
			public void onFailure() {
				isAddProject = false;
				addProjectIn(bean);
			}
		});

	}
	boolean isAddProject;
	/**
	 * Opens AddProjectActivity with request code 101 for the task's repair; a single pre-selected
	 * placeholder project travels as a Serializable list.
	 */
	public void addProjectIn(RepairInfoDetailsBean bean){

		Worbench_ProjectModle modle = new Worbench_ProjectModle();
		modle.isSelectProject = true;
		List<Worbench_ProjectModle> mListAll = new ArrayList<>();
		mListAll.add(modle);
		Intent intent = new Intent(AllocatingTaskActivity.this, AddProjectActivity.class);
		intent.putExtra("repairid", bean.repairid);
		intent.putExtra("mListAll", (Serializable) mListAll);
		intent.putExtra("bullet", bean.bullet);
		intent.putExtra("myCarCode", StringUtil.parseEmpty(getIntent().getStringExtra(TITLE_KEY)));
		intent.putExtra("isAddProject",true);
		intent.putExtra("isAllocatingTask", true);
		intent.putExtra("balancetypeid", balancetypeid);
		// Writing the same key again replaces the true value put a few lines earlier, so the
		// receiver sees the answer from the confirmation dialog.
		intent.putExtra("isAddProject",isAddProject);
		startActivityForResult(intent, 101);
	}
	/**
	 * Balance type from the loaded header, forwarded to AddProjectActivity; it stays null until
	 * the first successful load.
	 */
	String balancetypeid;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data!=null) {
			getSerRepairInfoByRepairid(repairId);
		}else if(requestCode ==101&&resultCode==RESULT_OK){
			getSerRepairInfoByRepairid(repairId);
		}else if(requestCode ==222){
			intoPageOffer();
		}
	}
}
