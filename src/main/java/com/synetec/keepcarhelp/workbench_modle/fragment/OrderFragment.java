/*
 * Shows a paged, searchable list of service appointment orders inside a vehicle-selection screen
 * and routes taps to car-receiving or order-opening screens. onRefresh and onLoadMore set page and
 * call SerRepair_GetSerRepairList, whose callbacks replace or append rows in mList, the list the
 * SubscribeAdapter draws, and step page back when a later page fails or comes back empty. Adapter
 * button clicks return through aduit, which posts a review and marks the row's state, and intoCar,
 * which looks up the vehicle file and opens the receiving screen with a ClientRecordParamtModle
 * filled by setParamtModle. When a list request ends, the host activity's isButtonClick is set
 * true.
 */
package com.synetec.keepcarhelp.workbench_modle.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.modle.CarBean;
import com.synetec.keepcarhelp.modle.Workbench_CarListModle;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.activity.JieCarOrOfferNewActivity;
import com.synetec.keepcarhelp.workbench_modle.activity.SelectVehicleActivity;
import com.synetec.keepcarhelp.workbench_modle.adapter.SubscribeAdapter;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.ClinetJoinCarActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.JionCarActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.JoinCarOfferUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SelectVehicleUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class OrderFragment extends BaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener, SubscribeAdapter.ISubscribeClick {

	XListView xListView;
	/**
	 * Holds Workbench_CarListModle rows, cast back in onItemClick; the adapter reads this same
	 * list, so every change is followed by notifyDataSetChanged.
	 */
	ArrayList<Object> mList = new ArrayList<>();
	SubscribeAdapter subscribeAdapter;
	/**
	 * At most one of these two is set in onBindView, by the host's type; if the host is neither,
	 * both stay null and onItemClick takes its last branch.
	 */
	SelectVehicleActivity selectVehicleActivity;
	SelectVehicleUpdateActivity selectVehicleUpdateActivity;
	/**
	 * Sent with every list request; setSearch replaces it and restarts from page 1.
	 */
	String keyword = "";
	/**
	 * One-based page number; onLoadMore raises it before the request and the callbacks lower it
	 * again when a later page fails or is empty.
	 */
	public int page = 1;
	private WorkbenchUrlManage urlManage;
	private ClientUrlManage clientManage;
	private OkHttpManage okHttpManage;
	private RequestManage requestManage;
	Dialog sDialog;

	/**
	 * One instance is reused for every lookup: setParamtModle overwrites its fields and returns
	 * the same object.
	 */
	ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();

	@Override
	protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_order, null);
	}

	@Override
	protected void onBindView(View contentView) {
		// The cast host is kept so the callbacks can set its isButtonClick flag and onItemClick
		// can read its launch intent.
		if(getActivity() instanceof  SelectVehicleActivity){
			selectVehicleActivity= (SelectVehicleActivity) getActivity();
		}else if(getActivity() instanceof  SelectVehicleUpdateActivity){
			selectVehicleUpdateActivity= (SelectVehicleUpdateActivity) getActivity();
		}
		xListView = (XListView) contentView.findViewById(R.id.xListView);
		subscribeAdapter = new SubscribeAdapter(getActivity(), mList);
		subscribeAdapter.setSubscribeClick(this);
		xListView.setAdapter(subscribeAdapter);
		xListView.setOnItemClickListener(this);
		xListView.setPullRefreshEnable(true);
		xListView.setPullLoadEnable(true);
		xListView.setXListViewListener(this);
		urlManage = new WorkbenchUrlManage();  // 工作台
		clientManage = new ClientUrlManage(getActivity());  //  客户模块
		okHttpManage = OkHttpManage.getInstance();
		requestManage = RequestManage.getInstance();
		// onResume also calls onRefresh, so coming back to the screen reloads page 1 with the
		// current keyword.
		onRefresh();
	}

	@Override
	public void onResume() {
		super.onResume();
		onRefresh();
	}

	public void setSearch(String key) {
		keyword = key;
		onRefresh();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// List positions are one ahead of mList: a tap at position 1 reads mList.get(0).
		Workbench_CarListModle carListModle = (Workbench_CarListModle) mList.get(position - 1);
		Intent intent = null;
		// The professional flag is checked on the host's launch intent; the update host is checked
		// only when the first host is absent or lacks the flag.
		if (selectVehicleActivity != null && selectVehicleActivity.getIntent().hasExtra("isProfessionaJoinCar")) { // 商家专业版_接车跳转
			intent = new Intent(getActivity(), JionCarActivity.class);
			intent.putExtra("myCarCode", carListModle.platenumber);
		} else if(selectVehicleUpdateActivity != null &&selectVehicleUpdateActivity.getIntent().hasExtra("isProfessionaJoinCar")) { // 专业版_接车跳转
			intent = new Intent(selectVehicleUpdateActivity, JoinCarOfferUpdateActivity.class);
			intent.putExtra("myCarCode", carListModle.platenumber);
		} else { // 普通接车或者开单（选车界面）
			intent = new Intent(getActivity(), JieCarOrOfferNewActivity.class);
			intent.putExtra("myCarCode", carListModle.platenumber);
			// Only this general branch passes the appointment id along with the plate number.
			intent.putExtra("repairid_order", carListModle.id); //预约的ID
		}
		startActivity(intent);

	}

	@Override
	public void onRefresh() {
		page = 1;
		SerRepair_GetSerRepairList();

	}

	@Override
	public void onLoadMore() {
		// Example: page 2 becomes 3 and the request goes out; if it fails, the callback sets page
		// back to 2 so the next pull retries page 3.
		page = page + 1;
		SerRepair_GetSerRepairList();
	}

	/**
	 * Only the pull-refresh header is stopped here; each callback stops load-more itself.
	 */
	private void onLoad() {
		xListView.stopRefresh();

	}

	/**
	 * 服务预约单列表
	 */
	public void SerRepair_GetSerRepairList() {
		showLoadDialog("正在加载,请稍后...");

		// The keyword and page go into the request with a page size of 10.
		okHttpManage.execRequest(getActivity(), requestManage.postRequest(ctx, urlManage.serRepair_GetSerRepairList(getActivity(), "", "", "10", keyword, page, 10)), new ResponseCallback() {

			@Override
			public void onError(Call call, ReturnValue result) {
				// The update host takes precedence; the same flag reset runs in onSuccess and
				// onFailure, so the host is released on every outcome.
				if (selectVehicleUpdateActivity != null) {
					selectVehicleUpdateActivity.isButtonClick = true;
				} else if (selectVehicleActivity != null) {
					selectVehicleActivity.isButtonClick = true;
				}
				dismissLoadDialog();
				onLoad();
				xListView.stopLoadMore();
				if (page > 1) {
					page = page - 1;
				}
			}

			@Override
			public void onSuccess(ReturnValue result) {
				if (selectVehicleUpdateActivity != null) {
					selectVehicleUpdateActivity.isButtonClick = true;
				} else if (selectVehicleActivity != null) {
					selectVehicleActivity.isButtonClick = true;
				}
				dismissLoadDialog();
				// Rows come from the response's "table" array and the total match count from its
				// "recordCount" field.
				List<Workbench_CarListModle> mLists = result.getPersons("table", Workbench_CarListModle.class);
				String recordCount = result.getDataFieldValue("recordCount");

				//获取搜索到的条数
				if (selectVehicleActivity != null) {
					// The count is passed only to a SelectVehicleActivity host, not to the update
					// host.
					selectVehicleActivity.getNums(recordCount);
				}
				onLoad();
				if (mLists != null && mLists.size() > 0) {
					// The first page replaces the list and later pages append; a later page that
					// comes back empty leaves the list untouched, steps the page back and ends
					// load-more with no more rows.
					if (page == 1) {
						mList.clear();
					}
					// The list view is given the number of rows that arrived; -1 and -2 are passed
					// instead for an empty first page and an empty later page.
					xListView.setResult(mLists.size());
					xListView.stopLoadMore();
					mList.addAll(mLists);
					subscribeAdapter.notifyDataSetChanged();
				}else {
					if (page == 1) {
						mList.clear();
						subscribeAdapter.notifyDataSetChanged();
						xListView.setResult(-1);
					} else {
						page = page - 1;
						xListView.setResult(-2);
					}
					xListView.stopLoadMore();
				}
			}

			@Override
			public void onFailure(ReturnValue result) {
				//从updataActivity进来的就用updataActivity的全局变量控制
				if (selectVehicleUpdateActivity != null) {
					selectVehicleUpdateActivity.isButtonClick = true;
				} else if (selectVehicleActivity != null) {
					selectVehicleActivity.isButtonClick = true;
				}

				dismissLoadDialog();
				// A toast appears only when a result came back and the fragment is visible to the
				// user.
				if (result != null) {
					if (getUserVisibleHint()) {
						ToastUtil.showToast(getActivity(), result.Message);
					}
				}
				onLoad();
				// A failed first page empties the list; a failed later page keeps the rows already
				// shown.
				if (page == 1) {
					mList.clear();
					subscribeAdapter.notifyDataSetChanged();
					xListView.setResult(-1);
				}
				xListView.stopLoadMore();
				if (page > 1) {
					page = page - 1;
				}
			}
		});

	}

	@Override
	public void aduit(final Workbench_CarListModle carListModle) {// 审核
		// The review request is sent only after the user confirms in the dialog.
		sDialog = DialogUtil.getConfirmDialog(getActivity(), "确定审核该预约订单?", new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				sDialog.dismiss();

				showLoadDialog("正在加载,请稍后...");
				// On success the row's state is set locally and the adapter redrawn, so the list
				// is not fetched again.
				okHttpManage.execRequest(getActivity(), requestManage.postRequest(ctx, urlManage.serRepairRefuseSerRepairReceive(getActivity(), carListModle.id, "-2", "")), new ResponseCallback() { // -2,审核订单预约

					@Override
					public void onError(Call call, ReturnValue result) {
						dismissLoadDialog();
					}

					@Override
					public void onSuccess(ReturnValue result) {
						dismissLoadDialog();
						if (result != null) {
							ToastUtil.showToast(getActivity(), result.Message);
						}
						carListModle.state = "-2";
						subscribeAdapter.notifyDataSetChanged();
					}

					@Override
					public void onFailure(ReturnValue result) {
						dismissLoadDialog();
						if (result != null) {
							ToastUtil.showToast(getActivity(), result.Message);
						}
					}
				});
			}
		}, true);
	}

	@Override
	public void intoCar(Workbench_CarListModle carListModle) {// 接车
		// serverid is parsed as a number; a value such as "0" means no vehicle file, so a toast
		// asks for one to be created first.
		if (MyDoubleUtil.parseDouble(carListModle.serverid) > 0) {
			getServerInfo(carListModle.serverid, carListModle.id);
		} else {
			ToastUtil.showToast(getActivity(), "车辆档案不存在，请先创建完后在进行接车！");
		}

	}

	/**
	 * 车辆档案查询 serverId ：档案id
	 */
	private void getServerInfo(String serverId, final String rid) {
		showLoadDialog("正在匹配车辆档案,请稍后...");
		// Looks up the vehicle file by serverId, asking for page 1 with 15 rows.
		okHttpManage.execRequest(getActivity(), requestManage.postRequest(getActivity(), clientManage.getCarInformation(serverId, "", 1, 15)), new ResponseCallback() {

			@Override
			public void onError(Call call, ReturnValue result) {
				dismissLoadDialog();
			}

			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				List<CarBean> beans = (List<CarBean>) result.getPersons("table", CarBean.class);
				String lastindate = result.getDataFieldValue("lastindate");
				String clientNum = result.getDataFieldValue("num");
				String msgCount = result.getDataFieldValue("msgCount");
				// Only the first returned vehicle is used; an empty result closes the dialog and
				// opens nothing.
				if (beans != null && beans.size() > 0) {
					Intent intent = new Intent(getActivity(), ClinetJoinCarActivity.class);
					clientRecordParamtModle = setParamtModle(beans.get(0), lastindate, clientNum, msgCount);
					intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
					// rid is the appointment id, passed along with the vehicle data to the
					// receiving screen.
					intent.putExtra("rid", rid);
					startActivity(intent);
				}
			}

			@Override
			public void onFailure(ReturnValue result) {
				dismissLoadDialog();
				ToastUtil.showToast(getActivity(), result.Message);
				dismissLoadDialog();
			}
		});
	}

	/**
	 * Copies the vehicle file's fields onto the shared model, adding the last-visit time, client
	 * count and message count from the response; some source fields fill two targets, such as
	 * linkname for both linkName and sendRepairMan.
	 */
	public ClientRecordParamtModle setParamtModle(CarBean carBean, String lastindate, String clientNum, String msgCount) {
		clientRecordParamtModle.picurl = carBean.bulletimg;// 车辆图片
		clientRecordParamtModle.carNums = carBean.platenumber;
		clientRecordParamtModle.carType = carBean.bullet;
		clientRecordParamtModle.carTypeId = carBean.bulletid;
		clientRecordParamtModle.cusId = carBean.customerid;
		clientRecordParamtModle.oldCusId = carBean.customerid;
		clientRecordParamtModle.cusName = carBean.name;

		// Example: appcustype "1" gives cusType 1, while any other value gives 2.
		if (StringUtil.isSame(carBean.appcustype, "1")) {
			clientRecordParamtModle.cusType = 1;
		} else {
			clientRecordParamtModle.cusType = 2;
		}
		clientRecordParamtModle.linkName = carBean.linkname;// 联系人
		clientRecordParamtModle.linkId = carBean.linkmanid;// 联系人id
		// Example: sex "0" gives cusSex 1, while any other value gives 2.
		if (StringUtil.isSame(carBean.sex, "0")) {
			clientRecordParamtModle.cusSex = 1;
		} else {
			clientRecordParamtModle.cusSex = 2;
		}
		clientRecordParamtModle.cusPhone = carBean.mobie;
		clientRecordParamtModle.VIN = carBean.framecode;
		clientRecordParamtModle.carBrand = carBean.brand; // 汽车品牌
		clientRecordParamtModle.buydate = carBean.buydate;
		clientRecordParamtModle.transmitterNums = carBean.enginecode;// 发动机号
		clientRecordParamtModle.carColor = carBean.color;// 车辆颜色

		clientRecordParamtModle.insuranceCompany = carBean.safecompanyname;// 保险公司
		clientRecordParamtModle.insuranceCompanyId = carBean.safecompanyid;// 保险公司id
		clientRecordParamtModle.insuranceExpire = carBean.enddate;// 保险到期
		clientRecordParamtModle.yearlyInspectionExpire = carBean.yearaudit;// 年审到期

		clientRecordParamtModle.sendRepairMan = carBean.linkname;// 送修人
		clientRecordParamtModle.sendRepairManId = carBean.linkmanid;// 送修人id
		clientRecordParamtModle.sendRepairManPhone = carBean.linktel;// 送修人电话
		clientRecordParamtModle.linktel = carBean.linktel;// 送修人电话
		clientRecordParamtModle.mileage = carBean.mileage;// 行驶里程
		clientRecordParamtModle.remark = carBean.remark;// 备注
		clientRecordParamtModle.serverid = carBean.id;// 车辆档案id
		clientRecordParamtModle.lastindate = lastindate;// 上次到店时间
		clientRecordParamtModle.clientNum = clientNum;
		clientRecordParamtModle.msgCount = msgCount;// 消息个数
		clientRecordParamtModle.warrantymile = carBean.warrantymile;
		clientRecordParamtModle.nextrepairdays = carBean.nextrepairdays;
		clientRecordParamtModle.entrymile = carBean.entrymile;
		clientRecordParamtModle.entrydate = carBean.entrydate;
		clientRecordParamtModle.historytime = carBean.historytime;
		clientRecordParamtModle.historyamt = carBean.historyamt;
		clientRecordParamtModle.days = carBean.days;
		clientRecordParamtModle.arrears = carBean.arrears;
		// The returned object is the fragment's own field, so a later lookup overwrites these
		// values.
		return clientRecordParamtModle;
	}

}
