/*
 * Shows a vehicle pre-check report for one repair record, made of a summary header and a row list
 * that can be filtered by four tabs. onCreate reads a serialized ClientRecordParamtModle from the
 * intent, and initView then wires the views and the adapter before starting two requests: the
 * header/totals request and the table request for tab 1. mList is owned here and shared with
 * LookReportAdapter by reference. Each tab request clears and refills it before notifying the
 * adapter. Row clicks come back through the adapter's OnClickResult callbacks, which either fetch
 * the detail messages into that row's msgList or open the phenomenon screen.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.LookReportModle;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityLookReportBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.LookReportAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Serves both as the click listener for the tab labels and back button, and as the adapter's
 * callback for clicks inside a row.
 */
public class LookReportActivity extends BaseActivity implements View.OnClickListener, LookReportAdapter.OnClickResult {

	ImageView img_title;
	TextView tv_carNums, tv_time, tv_bullet, tv_remark, tv_car_number, tv_msg_number, tv_remark_number, tv_normal_number,
			tv_remark_click, tv_msg_click, tv_normal_click, tv_tire_click;
	View v_remark, v_msg, v_normal, v_normal_tire;
	ListView lv;
	LookReportAdapter lookReportAdapter;
	/**
	 * The adapter shares this same list instance, so every change here must be followed by
	 * notifyDataSetChanged. Entries are LookReportModle objects and are cast back to that type in
	 * the row callbacks.
	 */
	List<Object> mList = new ArrayList<Object>();
	/**
	 * Must be present in the intent, because every request in this class reads its repairid and
	 * the phenomenon screen also copies carNums from it.
	 */
	ClientRecordParamtModle clientRecordParamtModle;
	WorkbenchUrlManage workbenchUrlManage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityLookReportBinding activityLookReportBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_look_report);
		activityLookReportBinding.setPresenter(languagePresenter);
		// Read before initView, because initView starts requests right away and they need
		// repairid.
		clientRecordParamtModle = (ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle");
		initView();
	}

	public void initView() {

		workbenchUrlManage = new WorkbenchUrlManage();

		((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("检测报告"));
		img_title = (ImageView) findViewById(R.id.img_title);
		tv_carNums = (TextView) findViewById(R.id.tv_carNums);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_bullet = (TextView) findViewById(R.id.tv_bullet);
		tv_remark = (TextView) findViewById(R.id.tv_remark);

		tv_car_number = (TextView) findViewById(R.id.tv_car_number);
		tv_msg_number = (TextView) findViewById(R.id.tv_msg_number);
		tv_remark_number = (TextView) findViewById(R.id.tv_remark_number);
		tv_normal_number = (TextView) findViewById(R.id.tv_normal_number);

		tv_remark_click = (TextView) findViewById(R.id.tv_remark_click);
		tv_msg_click = (TextView) findViewById(R.id.tv_msg_click);
		tv_normal_click = (TextView) findViewById(R.id.tv_normal_click);
		tv_tire_click = (TextView) findViewById(R.id.tv_tire_click);

		v_normal_tire = findViewById(R.id.v_normal_tire);
		v_remark = findViewById(R.id.v_remark);
		v_msg = findViewById(R.id.v_msg);
		v_normal = findViewById(R.id.v_normal);

		lv = (ListView) findViewById(R.id.lv);

		// The adapter receives mList itself rather than a copy, so the callbacks below refresh the
		// list by changing mList in place.
		lookReportAdapter = new LookReportAdapter(this, mList, languagePresenter);
		lookReportAdapter.setOnClickResult(this);
		lv.setAdapter(lookReportAdapter);

		tv_remark_click.setOnClickListener(this);
		tv_msg_click.setOnClickListener(this);
		tv_normal_click.setOnClickListener(this);
		tv_tire_click.setOnClickListener(this);
		findViewById(R.id.rl_back).setOnClickListener(this);

		// Selecting tab 1 highlights it and also starts the first table load, so the screen opens
		// on the fault tab. The header request comes next as a separate call.
		setOnClickColor(1);
		getZxbRepairActionGetRepairPrecheckReport();
	}

	@Override
	public void onClick(View v) {

		// Each tab label maps to a tab number from 1 to 4. setOnClickColor and the status mapping
		// in getZxbRepairActionGetRepairPrecheckReports both use these numbers. Clicking the tab
		// that is already selected still reloads it.
		switch (v.getId()) {
		case R.id.tv_remark_click:
			setOnClickColor(1);
			break;
		case R.id.tv_msg_click:
			setOnClickColor(2);
			break;
		case R.id.tv_normal_click:
			setOnClickColor(3);
			break;
		case R.id.tv_tire_click:
			setOnClickColor(4);
			break;
		case R.id.rl_back:
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Resets all four labels to the unselected colour and hides their underlines, then highlights
	 * the chosen one. A number outside 1 to 4 is shown as tab 1, but the raw number is still
	 * passed to the adapter and to the request.
	 */
	public void setOnClickColor(int position) {
		tv_remark_click.setTextColor(getResources().getColor(R.color.color_danBlack));
		tv_msg_click.setTextColor(getResources().getColor(R.color.color_danBlack));
		tv_normal_click.setTextColor(getResources().getColor(R.color.color_danBlack));
		tv_tire_click.setTextColor(getResources().getColor(R.color.color_danBlack));

		v_remark.setVisibility(View.INVISIBLE);
		v_msg.setVisibility(View.INVISIBLE);
		v_normal.setVisibility(View.INVISIBLE);
		v_normal_tire.setVisibility(View.INVISIBLE);
		switch (position) {
		case 1:
			tv_remark_click.setTextColor(getResources().getColor(R.color.color_juse));
			v_remark.setVisibility(View.VISIBLE);
			break;
		case 2:
			tv_msg_click.setTextColor(getResources().getColor(R.color.color_juse));
			v_msg.setVisibility(View.VISIBLE);
			break;
		case 3:
			tv_normal_click.setTextColor(getResources().getColor(R.color.color_juse));
			v_normal.setVisibility(View.VISIBLE);
			break;
		case 4:
			tv_tire_click.setTextColor(getResources().getColor(R.color.color_juse));
			v_normal_tire.setVisibility(View.VISIBLE);
			break;
		default:
			tv_remark_click.setTextColor(getResources().getColor(R.color.color_juse));
			v_remark.setVisibility(View.VISIBLE);
			break;
		}
		// Tells the adapter which tab is active before the new rows arrive.
		lookReportAdapter.getTopPatmt(position);
		getZxbRepairActionGetRepairPrecheckReports(position);
	}

	/**
	 * Loads the report header, the totals and the reminder count. On error only the dialog is
	 * closed. On failure the server message is shown only if it is non-empty.
	 */
	public void getZxbRepairActionGetRepairPrecheckReport() {

		showLoadDialog("正在加载,请稍后...");
		okHttpManage.execRequest(this,
				requestManage.postRequest(this, workbenchUrlManage
						.getZxbRepairActionGetRepairPrecheckReport(this, clientRecordParamtModle.repairid)),
				new ResponseCallback() {

					@Override
					public void onError(Call arg0, ReturnValue arg1) {
						dismissLoadDialog();
					}

					@Override
					public void onSuccess(ReturnValue parseD) {
						dismissLoadDialog();
						if (parseD != null) {
							List<LookReportModle> listHead = parseD.getPersons("header", LookReportModle.class);
							List<LookReportModle> listTotal = parseD.getPersons("total", LookReportModle.class);
							String msgCount = parseD.getDataFieldValue("msgCount");
							// The header fields are only updated when a response object arrives; a
							// null response leaves the layout defaults in place.
							setHeadMessage(listHead, listTotal, msgCount);
						}

					}

					@Override
					public void onFailure(ReturnValue arg0) {
						dismissLoadDialog();
						if (arg0 != null && !StringUtil.isEmpty(arg0.Message)) {
							ToastUtil.showToast(LookReportActivity.this, arg0.Message);
						}
					}
				});
	}

	public void getZxbRepairActionGetRepairPrecheckReports(int tag) {

		showLoadDialog("正在加载,请稍后...");
		// Map the selected tab to the status code sent to the server
		String status = "0";
		// Example: tab 3 sends "0" and tab 4 sends "3". Any other tag keeps the default "0", the
		// same as tab 3.
		switch (tag) {
		case 1:
			status = "1";
			break;
		case 2:
			status = "2";
			break;
		case 3:
			status = "0";
			break;
		case 4:
			status = "3";
			break;
		}

		okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage
				.getZxbRepairActionGetRepairPrecheckReports(this, clientRecordParamtModle.repairid, status)),
				new ResponseCallback() {

					@Override
					public void onError(Call arg0, ReturnValue arg1) {
						dismissLoadDialog();
						// The list is cleared in all three outcomes, so rows from the previously
						// selected tab never stay on screen after a new tab is chosen.
						mList.clear();
						if (arg1 != null && !StringUtil.isEmpty(arg1.Message)) {
							ToastUtil.showToast(LookReportActivity.this, arg1.Message);
						}
						lookReportAdapter.notifyDataSetChanged();
					}

					@Override
					public void onSuccess(ReturnValue parseD) {
						dismissLoadDialog();
						mList.clear();
						if (parseD != null) {
							List<LookReportModle> list = parseD.getPersons("table", LookReportModle.class);
							// A missing or empty "table" array leaves the list empty, which shows
							// an empty list for that tab.
							if (list != null && list.size() != 0) {
								mList.addAll(list);
							}

						}
						lookReportAdapter.notifyDataSetChanged();
					}

					@Override
					public void onFailure(ReturnValue arg0) {
						dismissLoadDialog();
						mList.clear();
						if (arg0 != null && !StringUtil.isEmpty(arg0.Message)) {
							ToastUtil.showToast(LookReportActivity.this, arg0.Message);
						}
						lookReportAdapter.notifyDataSetChanged();
					}
				});
	}

	/**
	 * Only the first element of the header list and of the totals list is used. The car line joins
	 * the plate number and the entry mileage with a single space.
	 */
	public void setHeadMessage(List<LookReportModle> listHead, List<LookReportModle> listTotal, String msgCount) {
		if (listHead != null && listHead.size() != 0) {
			LookReportModle modle = listHead.get(0);
			ImageLoaderUtil.loadDefaultImage(modle.bulletimg, img_title);
			tv_carNums.setText(modle.platenumber+" "+modle.entrymile);
			tv_time.setText(modle.entrydate);
			tv_bullet.setText(modle.bullet);
			tv_remark.setText(modle.remark);
		}
		if (listTotal != null && listTotal.size() != 0) {
			LookReportModle modle = listTotal.get(0);
			tv_car_number.setText(modle.c); // 总共
			tv_msg_number.setText(StringUtil.parseEmpty(msgCount)); // 客户提醒
			tv_remark_number.setText(modle.yichang); // 故障次数
			// Normal count is the total minus the fault count. For example, c "12" and yichang "3"
			// give 9.0, and the string "9.0" is passed to subZeroAndDot for display.
			double limit = MyDoubleUtil.parseDouble(modle.c) - MyDoubleUtil.parseDouble(modle.yichang);
			tv_normal_number.setText(StringUtil.subZeroAndDot(limit+""));

			// Counts are appended to a tab label only when they are positive. A zero count leaves
			// that label as it was.
			if (MyDoubleUtil.parseDouble(modle.yichang) > 0) {
				tv_remark_click.setText(languagePresenter.getTextLanguageMessage("故障")+"(" + modle.yichang + ")");
			}
			if (MyDoubleUtil.parseDouble(StringUtil.parseEmpty(msgCount)) > 0) {
				tv_msg_click.setText(languagePresenter.getTextLanguageMessage("提醒")+"(" + StringUtil.parseEmpty(msgCount) + ")");
			}
			if (limit>0){
				tv_normal_click.setText(languagePresenter.getTextLanguageMessage("正常")+"(" + StringUtil.subZeroAndDot(limit+"") + ")");
			}
		}
	}

	@Override
	public void onCLickMore(int position, int postion2) {

		// postion2 indexes mList, and position selects the action. Only action 1 fetches the row's
		// detail messages; other values do nothing.
		LookReportModle lookReportModle = (LookReportModle) mList.get(postion2);

		if (position == 1) {
			getZxbRepairActionGetRepairPrecheckReportDt(lookReportModle);
		}
	}

	@Override
	public void onCLickMorePhenomenon(int postion) {

		// postion indexes mList. The new screen's model combines fields from this row with the
		// repair id and car number from the intent record. pag and tagIsPlanTyre are set to fixed
		// values.
		LookReportModle lookReportMode = (LookReportModle) mList.get(postion);

		PhotoDetectionWithoutCheckModle phModle = new PhotoDetectionWithoutCheckModle();
		phModle.standards = lookReportMode.standards;
		phModle.repairid = clientRecordParamtModle.repairid;
		phModle.myCarCode = clientRecordParamtModle.carNums;
		phModle.id = lookReportMode.checkid;
		phModle.checkname = lookReportMode.checkname;
		phModle.modes = lookReportMode.modes;
		phModle.infactoryStr = lookReportMode.infactory;
		phModle.outfactoryStr = lookReportMode.outfactory;
		phModle.pag = 1;
		phModle.tagIsPlanTyre = -1;

		Intent intent = new Intent(this, PhotoDetectionWithoutCheckPhenomenonActivity.class);
		intent.putExtra("photoDetectionWithoutCheckModle", phModle);
		startActivity(intent);
	}

	/**
	 * The row object is final so the callbacks can fill its msgList, which must not be null. The
	 * detail messages are stored on the row itself, and the adapter is refreshed to show them.
	 */
	public void getZxbRepairActionGetRepairPrecheckReportDt(final LookReportModle lookReportModle) {

		showLoadDialog("正在加载,请稍后...");
		okHttpManage
				.execRequest(
						this, requestManage.postRequest(this, workbenchUrlManage
								.getZxbRepairActionGetRepairPrecheckReportDt(this, clientRecordParamtModle.repairid, lookReportModle.checkid)),
						new ResponseCallback() {

							@Override
							public void onError(Call arg0, ReturnValue arg1) {
								dismissLoadDialog();
							}

							@Override
							public void onSuccess(ReturnValue parseD) {
								dismissLoadDialog();
								// On success the old messages are replaced. A missing or empty
								// "messages" array leaves msgList empty.
								lookReportModle.msgList.clear();
								if (parseD != null) {
									List<LookReportModle> list = parseD.getPersons("messages", LookReportModle.class);
									if (list != null && list.size() != 0) {
										lookReportModle.msgList.addAll(list);
									}
								}
								lookReportAdapter.notifyDataSetChanged();
							}

							@Override
							public void onFailure(ReturnValue arg0) {
								dismissLoadDialog();
								if (arg0 != null && !StringUtil.isEmpty(arg0.Message)) {
									ToastUtil.showToast(LookReportActivity.this, arg0.Message);
								}
								// On failure msgList is cleared. onError leaves it untouched, so
								// earlier messages stay visible.
								lookReportModle.msgList.clear();
								lookReportAdapter.notifyDataSetChanged();
							}
						});
	}
}
