/*
 * Shows a paged, pull-to-refresh list of vehicles matching a keyword and decides what a tap on a
 * vehicle does, based on which host activity holds the fragment and which flags its intent
 * carries. onBindView records the host, wires the adapter to the shared mList and loads page 1,
 * and onResume and setSearch reload from page 1 as well. getSelectCarList sends the current page
 * with 10 rows per page; its callbacks re-enable the host's button flag, ignore answers for a page
 * that is no longer current, and move page back when a later page fails or comes back empty. Taps
 * either return a result to the host, open a pickup, quote or join-car screen, or first look up
 * the vehicle's open order and choose the screen from its state.
 */
package com.synetec.keepcarhelp.workbench_modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.modle.Workbench_CarListModle;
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
import com.synetec.keepcarhelp.workbench_modle.adapter.SelectCarAdapter;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.CustomerManageActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.JionCarActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.JoinCarOfferUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.SelectVehicleUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.RepairOrderUpdateActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect.SettleUpdateActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CarNumFragment extends BaseFragment implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
	SelectCarAdapter selectCarAdapter;
	XListView xListView;
	/**
	 * Backs the adapter directly and holds vehicle models as Object, so each read casts to
	 * Workbench_CarListModle.
	 */
	List<Object> mList = new ArrayList<>();
	SelectVehicleActivity selectVehicleActivity;
	SelectVehicleUpdateActivity selectVehicleUpdateActivity;
	/**
	 * Page number of the most recent list request: onRefresh sets it to 1, onLoadMore adds 1, and
	 * the callbacks step it back on failure or an empty later page.
	 */
	public int page = 1;
	private OkHttpManage okHttpManage;

	private RequestManage requestManage;

	private WorkbenchUrlManage workbenchUrlManage;
	/**
	 * Sent with every list request; setSearch replaces it and reloads from page 1.
	 */
	public String keyword = "";
	CustomerManageActivity customerManageActivity;

	@Override
	protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_car_num, null);
	}

	@Override
	protected void onBindView(View contentView) {
		// At most one host field is set and the others stay null, and onItemClick and the
		// callbacks branch on which one it is.
		if (getActivity() instanceof SelectVehicleActivity) {
			selectVehicleActivity = (SelectVehicleActivity) getActivity();
		} else if (getActivity() instanceof SelectVehicleUpdateActivity) {
			selectVehicleUpdateActivity = (SelectVehicleUpdateActivity) getActivity();
		} else if (getActivity() instanceof CustomerManageActivity) {
			customerManageActivity = (CustomerManageActivity) getActivity();
		}
		xListView = contentView.findViewById(R.id.xListView);
		selectCarAdapter = new SelectCarAdapter(getActivity(), mList);
		xListView.setAdapter(selectCarAdapter);
		xListView.setOnItemClickListener(this);
		xListView.setPullRefreshEnable(true);
		xListView.setPullLoadEnable(true);
		xListView.setXListViewListener(this);
		workbenchUrlManage = new WorkbenchUrlManage();
		okHttpManage = OkHttpManage.getInstance();
		requestManage = RequestManage.getInstance();
		// First load; onResume also calls onRefresh.
		onRefresh();
	}

	@Override
	public void onResume() {
		super.onResume();
		onRefresh();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list header takes position 0, so tapping position 1 reads mList index 0.
		Workbench_CarListModle carListModle = (Workbench_CarListModle) mList.get(position - 1);
		// The customer-management host always opens the join-offer screen with request code 110,
		// which onActivityResult answers by reloading.
		if (customerManageActivity != null) {
			Intent intent = new Intent(customerManageActivity, JoinCarOfferUpdateActivity.class);
			intent.putExtra("myCarCode", carListModle.platenumber);
			startActivityForResult(intent,110);
			return;
		}
		Intent intent = null;
		// The flags are checked in this order, so an intent carrying several of them takes the
		// first match; this branch hands back customer id, plate and server id and closes the
		// host.
		if (selectVehicleUpdateActivity != null && selectVehicleUpdateActivity.getIntent().hasExtra("isDiscountsShow")) {
			intent = new Intent();
			intent.putExtra("customerid", carListModle.customerid);
			intent.putExtra("myCarCode", carListModle.platenumber);
			intent.putExtra("serverid", carListModle.id);
			selectVehicleUpdateActivity.setResult(Activity.RESULT_OK,intent);
			selectVehicleUpdateActivity.finish();
		} else if (selectVehicleActivity != null && selectVehicleActivity.getIntent().hasExtra("isProfessionaJoinCar")) {
			intent = new Intent(getActivity(), JionCarActivity.class);
			intent.putExtra("myCarCode", carListModle.platenumber);
		} else if (selectVehicleUpdateActivity != null
				&& selectVehicleUpdateActivity.getIntent().hasExtra("isProfessionaJoinCar")) {
			intent = new Intent(selectVehicleUpdateActivity, JoinCarOfferUpdateActivity.class);
			intent.putExtra("myCarCode", carListModle.platenumber);
		} else if (selectVehicleUpdateActivity != null && selectVehicleUpdateActivity.getIntent().hasExtra("isRepairdOffer")) {
			intent = new Intent();
			intent.putExtra("workbench_carListModle", carListModle);
			selectVehicleUpdateActivity.setResult(Activity.RESULT_OK, intent);
			selectVehicleUpdateActivity.finish();
		} else {
			// A positive y wins over c: with y "2" and c "1" the lookup uses tag -1, with y "0"
			// and c "3" it uses tag 1, and the screen is then chosen in the lookup's callback.
			if (MyDoubleUtil.parseInt(carListModle.y) > 0 || MyDoubleUtil.parseInt(carListModle.c) > 0) {
				if (MyDoubleUtil.parseInt(carListModle.y) > 0) {
					serRepair_GetSerOrderByServerId(-1, carListModle.id, position);
				} else if (MyDoubleUtil.parseInt(carListModle.c) > 0) {
					serRepair_GetSerOrderByServerId(1, carListModle.id, position);
				}
				return;
			} else {
				intent = new Intent(getActivity(), JieCarOrOfferNewActivity.class);
				intent.putExtra("myCarCode", carListModle.platenumber);
			}
		}
		// The two result-returning branches build intents with no target, so this check keeps them
		// from being started.
		if (intent != null && (selectVehicleUpdateActivity == null
						|| (!selectVehicleUpdateActivity.getIntent().hasExtra("isRepairdOffer")
						&& !selectVehicleUpdateActivity.getIntent().hasExtra("isDiscountsShow")))) {
			startActivity(intent);
		}
	}

	@Override
	public void onRefresh() {
		page = 1;
		getSelectCarList();
	}

	@Override
	public void onLoadMore() {
		page = page + 1;
		getSelectCarList();
	}

	public void setSearch(String search) {
		keyword = search;
		onRefresh();
	}

	/**
	 * Ends only the pull-to-refresh state; callers end load-more separately.
	 */
	private void onLoad() {
		xListView.stopRefresh();
	}

	public void getSelectCarList() {
		showLoadDialog("正在加载,请稍后...");
		// Captured so the callbacks can compare it with page, which a later refresh or load-more
		// may have changed.
		final int requestPage = page;
		okHttpManage.execRequest(getActivity(), requestManage.postRequest(ctx,
						workbenchUrlManage.getSelectCarList(getActivity(), keyword, "", page, 10)),
				new ResponseCallback() {

					@Override
					public void onError(Call call, ReturnValue result) {
						if (selectVehicleUpdateActivity != null) {
							selectVehicleUpdateActivity.isButtonClick = true;
						} else if (selectVehicleActivity != null) {
							selectVehicleActivity.isButtonClick = true;
						}
						dismissLoadDialog();
						// Example: loading page 3 fails while page is still 3, so page goes back
						// to 2 and the next load-more asks for 3 again; if a refresh has since set
						// page to 1, it is left alone.
						if (requestPage > 1 && page == requestPage) {
							page = requestPage - 1;
						}
						onLoad();
						xListView.stopLoadMore();
					}

					@Override
					public void onSuccess(ReturnValue result) {
						if (selectVehicleUpdateActivity != null) {
							selectVehicleUpdateActivity.isButtonClick = true;
						} else if (selectVehicleActivity != null) {
							selectVehicleActivity.isButtonClick = true;
						}
						dismissLoadDialog();
						// An answer for page 2 that arrives after a refresh set page to 1 is
						// dropped, so it cannot append to or clear the new list.
						if (requestPage != page) {
							return;
						}
						List<Workbench_CarListModle> carList = result.getPersons("table",
								Workbench_CarListModle.class);
						String refrenceCount = result.getDataFieldValue("recordCount");
						// The total row count goes only to SelectVehicleActivity, and only when it
						// is neither empty nor "0".
						if (selectVehicleActivity != null&&!StringUtil.isSame(refrenceCount,"0")&&!StringUtil.isEmpty(refrenceCount)) {
							selectVehicleActivity.getCarNums(refrenceCount);
						}
						onLoad();
						if (carList != null && carList.size() > 0) {
							// Page 1 replaces the list and later pages append to it.
							if (page == 1) {
								mList.clear();
							}
							xListView.setResult(carList.size());
							xListView.stopLoadMore();
							mList.addAll(carList);
							selectCarAdapter.notifyDataSetChanged();
						} else {
							// An empty first page clears the list and passes -1; an empty later
							// page leaves the list as it is, passes -2 and steps page back so that
							// page can be asked for again.
							if (page == 1) {
								mList.clear();
								selectCarAdapter.notifyDataSetChanged();
								xListView.setResult(-1);
								xListView.stopLoadMore();
							} else {
								page--;
								xListView.setResult(-2);
								xListView.stopLoadMore();
							}
						}
					}

					@Override
					public void onFailure(ReturnValue result) {
						if (selectVehicleUpdateActivity != null) {
							selectVehicleUpdateActivity.isButtonClick = true;
						} else if (selectVehicleActivity != null) {
							selectVehicleActivity.isButtonClick = true;
						}
						dismissLoadDialog();
						// The error message is shown only while the fragment is visible to the
						// user.
						if (result != null && getUserVisibleHint()) {
							ToastUtil.showToast(getActivity(), result.Message);
						}
						onLoad();
						// A failed first page empties the list, and rows from later pages stay.
						if (page == 1) {
							mList.clear();
							selectCarAdapter.notifyDataSetChanged();
							xListView.setResult(-1);
						}
						if (requestPage > 1 && page == requestPage) {
							page = requestPage - 1;
						}
						xListView.stopLoadMore();
					}
				});
	}

	/**
	 * 操作订单 -1为查询结算，1为查询接车
	 */
	public void serRepair_GetSerOrderByServerId(final int tag, String serverid, final int position) {
		// position中会包含XListView的header，因此，要-1
		// The tapped row is read from mList when the lookup is sent.
		final Workbench_CarListModle carListModle = (Workbench_CarListModle) mList.get(position - 1);
		showLoadDialog("正在加载,请稍后...");
		// The tag goes to the server as text, "-1" or "1".
		okHttpManage.execRequest(getActivity(),
				requestManage.postRequest(getActivity(),
						workbenchUrlManage.serRepair_GetSerOrderByServerId(getActivity(), tag + "", serverid)),
				new ResponseCallback() {

					@Override
					public void onError(Call call, ReturnValue result) {
						// A transport error only closes the dialog and shows no message.
						dismissLoadDialog();
					}

					@Override
					public void onSuccess(ReturnValue result) {
						dismissLoadDialog();
						if (result != null) {
							List<Map<String, Object>> listMap = result.getDataTableFieldValue("table");
							Intent intent = null;
							// For tag -1 the order state is not checked: any returned row opens
							// the pickup/quote screen with the first row's id as repairid_order.
							if (-1 == tag) {
								/**
								 * 结算不用管状态
								 */
								if (listMap != null && listMap.size() != 0) {
									intent = new Intent(getActivity(), JieCarOrOfferNewActivity.class);
									intent.putExtra("myCarCode", carListModle.platenumber);
									intent.putExtra("repairid_order", listMap.get(0).get("id").toString());
								}
							} else if (listMap != null && listMap.size() != 0) {
								/**
								 * 0 报价
								 */
								if (StringUtil.isSame(listMap.get(0).get("state").toString(), "0")
										|| StringUtil.isEmpty(listMap.get(0).get("state").toString())
										|| StringUtil.isSame(listMap.get(0).get("state").toString(), "1")
										|| StringUtil.isSame(listMap.get(0).get("state").toString(), "2")) {
									/**
									 * 预约 ==》接车，报价
									 */
									intent = new Intent(getActivity(), JieCarOrOfferNewActivity.class);
									// States "0", "1", "2" or empty open the pickup/quote screen
									// flagged as a booking, with the order id and plate.
									intent.putExtra("isSubscribe", true);
									intent.putExtra("repairid", listMap.get(0).get("id").toString());
									intent.putExtra("myCarCode", carListModle.platenumber);
								} else if (StringUtil.isSame(listMap.get(0).get("state").toString(), "3")
										|| StringUtil.isSame(listMap.get(0).get("state").toString(), "1")) {
									/**
									 * 施工 ==》结算
									 */
									intent = new Intent(getActivity(), SettleUpdateActivity.class);
									// State "3" opens settlement with the plate, order id and the
									// list model's serverid.
									intent.putExtra("platenumber", carListModle.platenumber);
									intent.putExtra("repairid", listMap.get(0).get("id").toString());
									intent.putExtra("serverid", carListModle.serverid);
								} else if (StringUtil.isSame(listMap.get(0).get("state").toString(), "4")) {
									/**
									 * 结算 ==》修改单 入账单
									 */
									intent = new Intent(getActivity(), RepairOrderUpdateActivity.class);
									// State "4" opens the repair-order screen with the plate under
									// TITLE_KEY.
									intent.putExtra("TITLE_KEY", carListModle.platenumber);
									intent.putExtra("repairid", listMap.get(0).get("id").toString());
								}
							}
							// Any other state, or an empty table, opens nothing.
							if (intent != null) {
								getActivity().startActivity(intent);
							}
						}
					}

					@Override
					public void onFailure(ReturnValue result) {
						dismissLoadDialog();
						// Unlike the list request, this message is shown whether or not the
						// fragment is visible.
						if (result != null) {
							ToastUtil.showToast(getActivity(), result.Message);
						}
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//客户管理车辆信息
		if (requestCode == 110) {
			// 110 is the request code used when opening the join-offer screen from the
			// customer-management host, so the list reloads on return.
			onRefresh();
		}
	}
}
