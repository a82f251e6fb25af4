/*
 * Shows the device call log as a list and hands one chosen number and name back to the caller.
 * getDataList reads CallLog rows newest first and skips numbers that MobileUtil.isMobileNO
 * rejects. It stops at the first row that TimeStampUtil.compareDayTime rates at 30 or more, and
 * turns each kept row into a map of display strings. dataList holds those maps for both the
 * adapter and the click handler. Tapping a row, or picking a contact in ContactActivity (request
 * code 99), ends the activity with RESULT_OK and the extras "mobile" and "nameStr".
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.phone_test;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.client_modle.activity.ContactActivity;
import com.synetec.keepcarhelp.modle.InputClientBean;
import com.synetec.keepcarhelp.util.MyTimeUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：通话记录页面
 */
public class CallLogListActivity extends BaseActivity{
	private ListView lv;
	private ContentResolver resolver;
	private Uri callUri = CallLog.Calls.CONTENT_URI; //设置通话内容内容提供者uri
	//希望获取的字段
	private String[] columns = new String[]{CallLog.Calls.CACHED_NAME,CallLog.Calls.NUMBER,CallLog.Calls.DATE,CallLog.Calls.DURATION,CallLog.Calls.TYPE};
	/**
	 * Shared by ImpowerAdapter and the item click listener, so a list position points to the same
	 * map in both.
	 */
	private List<Map<String,String>> dataList;
	private ImpowerAdapter impowerAdapter;
	/**
	 * Holds the cleaned number of the last tapped row; it is set just before it goes into the
	 * result intent.
	 */
	private String mobile;//电话号码
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so it is already in place when BaseActivity's
		// onCreate runs; initView must come after it because it looks up views in this layout.
		setContentView(R.layout.activity_calllog_list);
		super.onCreate(savedInstanceState);
		initView();
		initContacts();//获取通话记录
	}


	public void initView(){
		setActivityTitle(languagePresenter.getTextLanguageMessage("通话记录"));
		lv = (ListView) findViewById(R.id.lv);

		findViewById(R.id.tv_maillist).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CallLogListActivity.this, ContactActivity.class);
				intent.putExtra("isCallLogList", true);
				// Request code 99 is the one onActivityResult checks before it relays the contact
				// picked there.
				startActivityForResult(intent, 99);
			}
		});
	}

	//初始化通话记录列表
	private void initContacts() {
		dataList = getDataList();
		impowerAdapter = new ImpowerAdapter(CallLogListActivity.this, dataList);
		lv.setAdapter(impowerAdapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Removes spaces, plus signs and hyphens only, so "+1 555-0100" becomes
				// "15550100"; country code digits stay.
				mobile = dataList.get(position).get("number").replaceAll(" ", "").replaceAll("\\+", "").replaceAll("-","");
				String nameStr = dataList.get(position).get("name");
				// Rows with no cached name carry the placeholder text set in getDataList; for
				// those rows the raw, unstripped number is returned as the name.
				if(nameStr.equals(languagePresenter.getTextLanguageMessage("未备注联系人"))){
					nameStr = dataList.get(position).get("number");
				}
				Intent intent=new Intent();
				intent.putExtra("mobile", mobile);
				intent.putExtra("nameStr",nameStr);
				CallLogListActivity.this.setResult(RESULT_OK, intent);
				finish();
			}
		});
	}


	//获取数据列表
	private List<Map<String,String>> getDataList(){
		resolver =getContentResolver();
		// The break on age further down depends on this descending date order: once one row is too
		// old, every row after it is older still.
		Cursor cursor = resolver.query(callUri, columns, null, null,CallLog.Calls.DATE+" DESC");//按日期降序排列
		ArrayList<Map<String, String>> completerList = new ArrayList<Map<String, String>>();
		while(cursor.moveToNext()) {

			//通话记录的联系人
			String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
			//通话记录的电话号码
			String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
			//通话记录的日期
			long date = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
			// Three views of the same timestamp: time (full) feeds the "date" field and
			// TimeStampUtil, times (HH:mm) is the clock text, and days (yyyy-MM-dd) is matched
			// against today and the two days before.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String time = sdf.format(new Date(date));

			String times = new SimpleDateFormat("HH:mm").format(new Date(date));

			//通话时长
			int duration = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));
			// 通话类型
			int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));

			String days=new SimpleDateFormat("yyyy-MM-dd").format(new Date(date));

			String typestr = "";
			// Call types other than incoming, outgoing and missed keep an empty type label.
			switch (type) {
				case CallLog.Calls.INCOMING_TYPE:
					typestr =  languagePresenter.getTextLanguageMessage("打入");
					break;
				case CallLog.Calls.OUTGOING_TYPE:
					typestr =  languagePresenter.getTextLanguageMessage("打出");
					break;
				case CallLog.Calls.MISSED_TYPE:
					typestr =  languagePresenter.getTextLanguageMessage("未接");
					break;
				default:
					break;
			}
			//过滤座机
			if(!MobileUtil.isMobileNO(number)){
				continue;
			}

			String day = "";
			// A label is chosen only when the MyTimeUtils helper returns the same yyyy-MM-dd text
			// as days; otherwise the plain date is shown.
			if (StringUtil.isSame(MyTimeUtils.getTime1(), days))
				day = languagePresenter.getTextLanguageMessage("今天");
			else if (StringUtil.isSame(MyTimeUtils.getOld1Datas(), days))
				day = languagePresenter.getTextLanguageMessage("昨天");
			else if (StringUtil.isSame(MyTimeUtils.getOld2Datas(), days))
				day = languagePresenter.getTextLanguageMessage("前天");
			else
				day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(date));
			// This is break, not continue: with newest-first order, the first row rated 30 or more
			// ends the whole scan.
			if (TimeStampUtil.compareDayTime(time) >= 30)
				break;

			HashMap<String, String> map = new HashMap<String, String>();
			map.put("name", name==null?languagePresenter.getTextLanguageMessage("未备注联系人"):name);
			map.put("number", number);
			map.put("date", time);
			// DURATION is in seconds and integer division drops the rest, so 125 seconds shows as
			// 2 and any call under a minute shows as 0.
			map.put("duration", duration/60+ languagePresenter.getTextLanguageMessage("分钟"));
			map.put("type", typestr);
			map.put("time", times);
			map.put("day", day);
			map.put("time_lead", TimeStampUtil.compareTime(time));
			completerList.add(map);
		}
		// Reached after the loop ends normally or through the age break, so the cursor is closed
		// in both cases.
		cursor.close();
		return completerList;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK from request 99 that carries a non-null InputClientBean ends this
		// activity; in every other case the call log stays open.
		if(requestCode==99 && resultCode==RESULT_OK){
			if(data!=null){
				InputClientBean id = (InputClientBean) data.getSerializableExtra("inputClientBean");
				if(id!=null){
					Intent intent=new Intent();
					intent.putExtra("mobile", id.mobile);
					intent.putExtra("nameStr",id.name);
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		}
	}
}
