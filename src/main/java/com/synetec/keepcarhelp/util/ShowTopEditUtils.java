/*
 * Shows a full-width search dialog pinned to the top of the screen and refills its result list
 * from remote lookups as the user types. showCustomDialog uses the type to pick a title, a
 * data_source key and an adapter code, then attaches a TextWatcher. The watcher calls
 * getData_source, getJoinCarList or loadDataClientName, and each of their callbacks refills the
 * shared mListSearch and notifies hjsearchAdapt. The caller gets results through
 * HandleFullDialogItemClickEvent: itemclick when a row is tapped, and setValue or
 * noValueListenener when the dialog closes. getInstence must run before any lookup, because it
 * creates the static commonWarehouse that getData_source and getJoinCarList use.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synetec.keepcarhelp.basis_modle.adapter.HjSearchAdapt;
import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.common.CommonWarehouse;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShowTopEditUtils {

	/**
	 * Lazily created by getInstence and then reused, so every dialog opened through it shares the
	 * list, adapter and dialog fields below.
	 */
	public static ShowTopEditUtils showTopEditUtils;
	HjSearchAdapt hjsearchAdapt = null;

	/**
	 * Starts at 0 for each dialog and becomes 1 once a list row is tapped; the dismiss listener
	 * reads it so that a tapped row is not also reported as typed text through setValue.
	 */
	int isClickDimiss = 0;
	public Dialog mfuzzyQueryDialog = null;// 模糊查询对话框
	String data_source="";

	/**
	 * Replaced by a new list on each showCustomDialog, and the new adapter is built on that same
	 * list, so clear/addAll followed by notifyDataSetChanged updates the visible rows.
	 */
	public List<Map<String, Object>> mListSearch;// 搜索内容
	/**
	 * Set to true only for type 2 and cleared on every dismiss; while it is true, closing with
	 * empty text skips noValueListenener.
	 */
	boolean isFirst;

    /**
     * commonWarehouse is built only from the context of the first call; later calls return the
     * same instance and ignore their context.
     */
    public static ShowTopEditUtils getInstence(Context context) {
        if (showTopEditUtils == null) {
            showTopEditUtils = new ShowTopEditUtils();
			commonWarehouse=new CommonWarehouse(context);
        }
        return showTopEditUtils;
    }

	/**
	 * 顶部补全框
	 * @param context
	 * @param type 1.客户，2.联系人,3.部门,4.员工,5.车牌,6.项目,7.车身颜色,8.接车人员,9.客户名称
	 */
	public void showCustomDialog(final Context context, final int type, String etText, final String customerId, final HandleFullDialogItemClickEvent handleFullDialogItemClickEvent) {
		// Reset so that a row tap in an earlier dialog does not suppress setValue in this one.
		isClickDimiss = 0;
		mfuzzyQueryDialog = new Dialog(context, R.style.alertViewtouming);
		// The context must be an Activity; any other Context makes this cast throw
		// ClassCastException.
		Activity activity = (Activity) context;
		View view = activity.getLayoutInflater().inflate(R.layout.dlg_search_list, null);
		TextView tvName = (TextView) view.findViewById(R.id.tv_name);
		// Each type sets a title and a data_source key, for example type 5 gives "车牌" and
		// "platenumber". Types 8 and 9 set only the title, because their lookups do not use
		// data_source.
		if (type == 1) {
			tvName.setText("客户");
			data_source="customer";
		}else if (type == 2) {
			isFirst=true;
			tvName.setText("联系人");
			data_source="link_man";
		}else if (type==3){
			tvName.setText("部门");
			data_source="department";
		}else if (type==4){
			tvName.setText("员工");
			data_source="staff";
		}else if (type==5){
			tvName.setText("车牌");
			data_source="platenumber";
		}else if (type==6){
			tvName.setText("项目");
			data_source="expenses_item";
		}else if (type==7) {
			tvName.setText("车身颜色");
			data_source="car_color";
		}else if (type==8) {
			tvName.setText("接车人员");
		}else if (type==9) {
			tvName.setText("客户");
		}
		final EditText etCustom = (EditText) view.findViewById(R.id.et_custom);
		etCustom.setText(etText);
		if (!StringUtil.isEmpty(etText)) {
			etCustom.setSelection(etText.length());
		}
		etCustom.setFocusable(true);
		etCustom.setFocusableInTouchMode(true);
		etCustom.requestFocus();
		KeyboardMonitorUtil.showSoftInputDelay(context, etCustom);
		final ListView lvSearch = (ListView) view.findViewById(R.id.lv_search_list);
		LinearLayout llClick = (LinearLayout) view.findViewById(R.id.lr_click);

		mListSearch = new ArrayList<>();

		// The string passed to HjSearchAdapt depends on the type, and types 4 and 8 share "17".
		// Any type outside 1–9 uses the two-argument constructor.
		if (type == 1) {
			hjsearchAdapt = new HjSearchAdapt(activity, mListSearch,"22");
		}else if (type==2){
			hjsearchAdapt = new HjSearchAdapt(activity, mListSearch,"16");
		}else if (type==3){
			hjsearchAdapt = new HjSearchAdapt(activity, mListSearch,"10");
		}else if (type==4){
			hjsearchAdapt = new HjSearchAdapt(activity, mListSearch,"17");
		}else if (type==5){
			hjsearchAdapt = new HjSearchAdapt(activity, mListSearch,"24");
		}else if (type==6){
			hjsearchAdapt = new HjSearchAdapt(activity, mListSearch,"2");
		}else if (type==7){
			hjsearchAdapt = new HjSearchAdapt(activity, mListSearch,"25");
		}else if (type==8) {
			hjsearchAdapt = new HjSearchAdapt(activity, mListSearch,"17");
		}else if (type==9){
			hjsearchAdapt = new HjSearchAdapt(activity, mListSearch,"21");
		}else {
			hjsearchAdapt = new HjSearchAdapt(activity, mListSearch);
		}
		lvSearch.setAdapter(hjsearchAdapt);

		// Only three cases load rows before any typing: type 2 searches with the prefilled text,
		// type 8 loads the pick-up staff list, and type 7 loads all colours when the box starts
		// empty.
		if (type==2){
			getData_source(etCustom.getText().toString(),data_source,customerId);
		}
		if (type==8){
			getJoinCarList(etCustom.getText().toString());
		}
		if (type==7 && StringUtil.isEmpty(etText)){
			getData_source("",data_source,customerId);
		}

		etCustom.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// When the filter changes the text, setText re-enters this watcher with the
				// cleaned value; on that pass the text already matches, so it does not loop.
				String custom = etCustom.getText().toString();
				String serachKeyWord = StringUtil.stringFilter(custom);

				if (!StringUtil.isSame(serachKeyWord, custom)) {
					etCustom.setText(serachKeyWord);
					etCustom.setSelection(serachKeyWord.length());
				}
				//车身颜色  不输入车身颜色 也能出弹出查询框
				if (type==7 && StringUtil.isEmpty(serachKeyWord)){
					getData_source("",data_source,customerId);
				}else if (type==8){
					getJoinCarList(etCustom.getText().toString());
				}else if (type==9){
					loadDataClientName(context,etCustom.getText().toString());
				}else if (!StringUtil.isEmpty(serachKeyWord)) {
					getData_source(serachKeyWord, data_source,customerId);
				} else {
					mListSearch.clear();
					hjsearchAdapt.notifyDataSetChanged();
				}
			}
		});

		// The keyboard search key only closes the dialog; the dismiss listener then reports the
		// typed text through setValue.
		KeyboardMonitorUtil.editSearchKey(context, etCustom, new KeyboardMonitorResult() {
			@Override
			public void sucess(String responseStr) {
				mfuzzyQueryDialog.dismiss();
			}

			@Override
			public void failue() {

			}
		});
		llClick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mfuzzyQueryDialog.dismiss();
			}
		});

		lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Map<String, Object> map = mListSearch.get(position);
				// Set before dismissing so the dismiss listener sees it and skips setValue;
				// itemclick runs afterwards with the tapped position.
				isClickDimiss = 1;
				if (mfuzzyQueryDialog != null) {
					mfuzzyQueryDialog.dismiss();
				}

				handleFullDialogItemClickEvent.itemclick(position);
			}
		});

		mfuzzyQueryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Example: type 1, user clears the box and taps outside, so noValueListenener
				// runs; user types "abc" and presses search, so setValue("abc") runs. The
				// empty-text check comes first, so it also fires after a row tap if the box is
				// empty.
				KeyboardMonitorUtil.hiddenInput(context, etCustom);

				String result = etCustom.getText().toString();
				if (StringUtil.isEmpty(result) && !isFirst && type!=7) {
					handleFullDialogItemClickEvent.noValueListenener();
				}else if (isClickDimiss == 0) {
					handleFullDialogItemClickEvent.setValue(result);
				}
				// Cleared here so that only the first dismiss of a type-2 dialog is exempt from
				// the empty-text callback.
				isFirst=false;
			}
		});

		Window dialogWindow = mfuzzyQueryDialog.getWindow();
		// The content view is set before the attributes are read and the width is stretched to the
		// screen width; setCanceledOnTouchOutside means a tap outside also goes through the
		// dismiss listener.
		dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
		mfuzzyQueryDialog.setContentView(view);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = CommonUtil.getScreenWidth(context);
		dialogWindow.setAttributes(lp);
		mfuzzyQueryDialog.setCanceledOnTouchOutside(true);
		mfuzzyQueryDialog.show();

	}

	/**
	 * Assigned only in getInstence, so lookups made before that call find it null.
	 */
	public static CommonWarehouse commonWarehouse;
	/**
	 * The source parameter is built by plain concatenation: "link_man" and customer id "42" give
	 * "link_mancustomerId=42". A success with no "data" rows leaves the old rows in place, a
	 * failure clears them, and onError changes nothing.
	 */
	public void getData_source(String serachKeyWord, String source_type, String customerId) {
		commonWarehouse.getXiaoShouYuanNameList(serachKeyWord, source_type + "customerId=" + customerId, new ResponseCallback() {
			@Override
			public void onSuccess(ReturnValue returnValue) {
				List<Map<String, Object>> dataList = returnValue.getDataTableFieldValue("data");
				if (dataList != null && dataList.size() > 0) {
					mListSearch.clear();
					mListSearch.addAll(dataList);
					hjsearchAdapt.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(ReturnValue returnValue) {
				mListSearch.clear();
				hjsearchAdapt.notifyDataSetChanged();
			}

			@Override
			public void onError(Call call, ReturnValue returnValue) {

			}
		});
	}

	//接车人员
	public void getJoinCarList(String operator_name) {
		// Same refill rules as getData_source: non-empty "data" replaces the rows, a failure
		// clears them, and an error leaves them unchanged.
		commonWarehouse.getJoinCarList(operator_name, new ResponseCallback() {
			@Override
			public void onSuccess(ReturnValue returnValue) {
				List<Map<String, Object>> list = returnValue.getDataTableFieldValue("data");
				if (list != null && list.size() > 0) {
					mListSearch.clear();
					mListSearch.addAll(list);
					hjsearchAdapt.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(ReturnValue returnValue) {
				mListSearch.clear();
				hjsearchAdapt.notifyDataSetChanged();
			}

			@Override
			public void onError(Call call, ReturnValue returnValue) {

			}
		});
	}




	private boolean isButtonClick = true;
	/**
	 * Posts a client-list request with the typed name plus the fixed arguments 1 and 50. It reads
	 * rows from the "table" field rather than "data", and applies the same rule as the other
	 * lookups: an empty success keeps the old rows.
	 */
	private void loadDataClientName(final Context context,String name) {
		OkHttpManage.getInstance().execRequest(context, RequestManage.getInstance().postRequest(context, new ClientUrlManage(context).getClientList(name,null,null,1,50,null)), new ResponseCallback() {
			@Override
			public void onError(Call call, ReturnValue returnValue) {
				isButtonClick = true;
			}

			@Override
			public void onSuccess(ReturnValue returnValue) {
				isButtonClick = true;
				List<Map<String, Object>> listcurrent = returnValue.getDataTableFieldValue("table");
				if (listcurrent != null && listcurrent.size()>0) {
					mListSearch.clear();
					mListSearch.addAll(listcurrent);
					hjsearchAdapt.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(ReturnValue returnValue) {
				isButtonClick = true;
				mListSearch.clear();
				hjsearchAdapt.notifyDataSetChanged();
			}
		});
	}







	/**
	 * Implemented by the caller of showCustomDialog; positions given to itemclick index the
	 * mListSearch list that is current at that moment.
	 */
	public interface HandleFullDialogItemClickEvent {
		public void itemclick(int position);// listView
											// item点击

		public void noValueListenener();

		public void setValue(String custom);
	}
}
