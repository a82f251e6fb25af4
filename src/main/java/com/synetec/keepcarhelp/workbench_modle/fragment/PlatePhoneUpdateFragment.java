/*
 * Lets the user enter a licence plate through the shared plate keyboard (regular plates) or a
 * free-text field (other plates), or by photographing it, and then looks the car up on the server.
 * The keyboard callback stores each plate in myCarCode, and both confirm buttons read it after a
 * length check. The quick-create button first calls the add-car endpoint and then the lookup with
 * tag 1. The complete-data button calls the lookup directly with tag 2. The lookup result is
 * packed into a ClientRecordParamtModle and passed to the next activity. A pre-filled plate only
 * appears if getTopParamt runs before onBindView.
 */
package com.synetec.keepcarhelp.workbench_modle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.interface_result.CarKeyboardResult;
import com.synetec.keepcarhelp.interface_result.DialogDismissResult;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.modle.CarBean;
import com.synetec.keepcarhelp.util.CarkeyboardUtil;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.StatusBarUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.ClinetJoinCarActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.DiscernDrivingPlateAllActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@SuppressWarnings("deprecation")
public class PlatePhoneUpdateFragment extends BaseFragment implements View.OnClickListener{
    TextView tv_cutCarNums,tv_myOrder,tv_perfectData,tv_2;
    /**
     * Whichever of v_plate (keyboard plate view) and et_plate (free-text field) is visible decides
     * where the plate is read from, both in the buttons and in the camera result.
     */
    View v_plate;
    EditText et_plate;
    /**
     * Built on the first plate-type click and reused afterwards, so its selection callback keeps
     * the list from that first click.
     */
    SelectPicPopupWindow04 menuWindowCar;
    View view;

	Activity activity;
	WorkbenchUrlManage workbenchUrlManage;
	ClientRecordParamtModle clientRecordParamtModle;
	/**
	 * Starts empty, so the keyboard-path length checks fail until the keyboard has reported a
	 * plate.
	 */
	String myCarCode = "";
    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}
	
	@Override
	protected View onInflaterLayout(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_plate_update, null);
		return view;
	}

	@Override
	protected void onBindView(View contentView) {
		workbenchUrlManage = new WorkbenchUrlManage();
		StatusBarUtils.fullScreen(activity, Color.parseColor("#4583FE"));
		
		((TextView)contentView.findViewById(R.id.tv_title)).setText("车牌号码");
		
		tv_cutCarNums = (TextView)contentView.findViewById(R.id.tv_cutCarNums);
		v_plate = contentView.findViewById(R.id.v_plate);
		et_plate = (EditText)contentView.findViewById(R.id.et_plate);
		// The text of tv_2 is compared with "WJ" further down to choose the required plate length:
		// 8 for "WJ", otherwise 7.
		tv_2 = (TextView)view.findViewById(R.id.tv_2);
		
		contentView.findViewById(R.id.rl_back).setOnClickListener(this);
		tv_cutCarNums.setOnClickListener(this);
		tv_myOrder = (TextView)contentView.findViewById(R.id.tv_myOrder);
		tv_perfectData = (TextView)contentView.findViewById(R.id.tv_perfectData);
		tv_myOrder.setOnClickListener(this);tv_perfectData.setOnClickListener(this);
		contentView.findViewById(R.id.img_camera).setOnClickListener(this);
		
		// The keyboard is bound to this view before the pre-fill below writes a plate into it.
		setCarkeyboardUtil();
		
		// A supplied model's plate is pushed into the keyboard first. If tv_2 is still empty
		// afterwards while the model has a plate, the plate is treated as non-regular and shown in
		// the free-text field instead.
		if(clientRecordParamtModle != null){
			CarkeyboardUtil.getInstance().setCarPlatenumber(clientRecordParamtModle.carNums,true, false,null);
			if(StringUtil.isEmpty(tv_2.getText().toString())&&!StringUtil.isEmpty(clientRecordParamtModle.carNums)){
				v_plate.setVisibility(View.GONE);
				et_plate.setVisibility(View.VISIBLE);
				et_plate.setText(clientRecordParamtModle.carNums);
			}
		}
		
		// A missing app-wide value counts as an empty string. Only the value "1" hides the
		// quick-create button.
		String ZXB_APP_Quick_Create = KeepCarHelpApplication.getInstance().get("ZXB_APP_Quick_Create")!=null?KeepCarHelpApplication.getInstance().get("ZXB_APP_Quick_Create").toString():"";
		if(StringUtil.isSame(ZXB_APP_Quick_Create, "1")){
			tv_myOrder.setVisibility(View.GONE);
		}else{
			tv_myOrder.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 车牌键盘
	 */
	public void setCarkeyboardUtil(){
		// Binds the shared keyboard instance to this fragment's view. The callback overwrites
		// myCarCode with each plate it reports, and a failure leaves the last value in place.
		CarkeyboardUtil.getInstance().setTextPosition(activity, view, new CarKeyboardResult() {

			@Override
			public void sucess(String barCode) {
				//设置当前车牌
				myCarCode = barCode;
			}

			@Override
			public void failue() {
			}
		});
	}
	
	/**
	 * Stores the model that onBindView reads. Setting it after the view is bound has no effect on
	 * the inputs.
	 */
	public void getTopParamt(ClientRecordParamtModle clientRecordParamtModle){
		this.clientRecordParamtModle = clientRecordParamtModle;
	}
	@Override
	public void onResume() {
		super.onResume();
		// Rebinds the shared keyboard to this fragment's view each time the fragment returns to
		// the foreground.
		setCarkeyboardUtil();
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = null;
    	switch (v.getId()) {
		case R.id.rl_back:
			activity.finish();
			break;
		case R.id.tv_cutCarNums:
			List<Object> list = new ArrayList<Object>();
			list.add("常规车牌");
			list.add("其他车牌");
			if(menuWindowCar == null){
				// Position 0 shows the keyboard plate view and position 1 the free-text field. The
				// chosen label is also copied into tv_cutCarNums.
				menuWindowCar = new SelectPicPopupWindow04(activity, 7, list, new PopupSelectPositionResult() {
					
					@Override
					public void sucess(int position) {
						tv_cutCarNums.setText(list.get(position).toString()); 
						switch (position) {
						case 0://常规车牌
							v_plate.setVisibility(View.VISIBLE);
							et_plate.setVisibility(View.GONE);
							break;
						case 1://其他车牌
							v_plate.setVisibility(View.GONE);
							et_plate.setVisibility(View.VISIBLE);
							break;
						}
					}
					
					@Override
					public void failue() {}
				});
			}
			menuWindowCar.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			break;
		case R.id.tv_myOrder:
			// Validation runs only after the user confirms. Example: a 7-character keyboard plate
			// while tv_2 reads "WJ" gets the incomplete-plate toast. The same plate with any other
			// tv_2 text starts quick creation.
			DialogUtil.getConfirmDialog_finish(activity, "系统按车牌号自动创建客户，是否继续？", "是", "否", false,new DialogDismissResult() {
				
				@Override
				public void sucess() {
					if(v_plate.getVisibility()==View.VISIBLE){
						if(StringUtil.isSame(tv_2.getText().toString(), "WJ")){
					    	if(myCarCode.length()==8){
					    		getSerRepairAddServerCarByPlatenumber();
					    	}else{
					            ToastUtil.showToast(activity, "请输入完成车牌！");
					        }
					    }else{
					    	if(myCarCode.length()==7){
					    		getSerRepairAddServerCarByPlatenumber();
					    	}else{
					            ToastUtil.showToast(activity, "请输入完成车牌！");
					        }
					    }
					}else{
						// Free-text plates have no length rule. Any non-empty text is copied into
						// myCarCode so that the request sends it.
						if(StringUtil.isEmpty(et_plate.getText().toString())){
							ToastUtil.showToast(activity, "还未输入车牌！");
							return;
						}
						myCarCode = et_plate.getText().toString();
						getSerRepairAddServerCarByPlatenumber();
					}
				}
				
				@Override
				public void onFailure() {}
			});
			break;
		case R.id.tv_perfectData:
			// Uses the same plate validation as quick creation, without the confirm dialog, and
			// then runs the lookup with tag 2.
			if(v_plate.getVisibility()==View.VISIBLE){
				if(StringUtil.isSame(tv_2.getText().toString(), "WJ")){
			    	if(myCarCode.length()==8){
			    		getCarInfomation(2);
			    	}else{
			            ToastUtil.showToast(activity, "请输入完成车牌！");
			        }
			    }else{
			    	if(myCarCode.length()==7){
			    		getCarInfomation(2);
			    	}else{
			            ToastUtil.showToast(activity, "请输入完成车牌！");
			        }
			    }
			}else{
				if(StringUtil.isEmpty(et_plate.getText().toString())){
					ToastUtil.showToast(activity, "还未输入车牌！");
					return;
				}
				myCarCode = et_plate.getText().toString();
				getCarInfomation(2);
			}
			break;
		case R.id.img_camera://拍照
			intent = new Intent(activity, MemoryCameraActivity.class);
			intent.putExtra("camera", true);
			intent.putExtra("isPlatePhone", true);
			// The recognition mode flag is set before launching the camera. Request code 199 is
			// matched in onActivityResult.
			RecogService.recogModel = true;
			startActivityForResult(intent, 199);
			break;
		}
    	// The camera case already started its activity for a result, so it is excluded here.
    	if(intent!=null&&v.getId()!=R.id.img_camera){
			startActivity(intent);
		}
	}
	
	/**
	 * Posts a lookup for myCarCode. The tag chooses the destination: 1 opens
	 * ClinetJoinCarActivity, and any other value opens DiscernDrivingPlateAllActivity. On failure
	 * the server message is shown. Tag 1 then only adds a second toast, while other tags still
	 * open DiscernDrivingPlateAllActivity with a plate-only model. On error the loading dialog is
	 * dismissed and nothing else happens.
	 */
	private void getCarInfomation(final int tag){
	       showLoadDialog("搜索中...");
	       okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.getCarInformation(activity, myCarCode, "", 1, 15)), new ResponseCallback() {

				@Override
				public void onError(Call arg0, ReturnValue arg1) {
					dismissLoadDialog();
				}

				@Override
				public void onSuccess(ReturnValue returnValue) {
					dismissLoadDialog();
					ArrayList<CarBean> carList = (ArrayList<CarBean>) returnValue.getPersons("table", CarBean.class);
					String lastindate = returnValue.getDataFieldValue("lastindate");//最后到店时间
					String clientNum = returnValue.getDataFieldValue("num");
					String msgCount = returnValue.getDataFieldValue("msgCount");//发送短信次数
					Intent intent = null;
					if(tag == 1 ){
						intent = new Intent(activity,ClinetJoinCarActivity.class);
					}else{
						intent = new Intent(activity,DiscernDrivingPlateAllActivity.class);
					}
					ClientRecordParamtModle model = null;
					// Only the first car in the returned table is used, together with the summary
					// fields read above. With no cars, the model carries just the plate taken from
					// whichever input is visible.
					if(carList != null && carList.size()> 0){
						model = setParamtModle(carList.get(0),lastindate,clientNum,msgCount);
					}else{
						model = new ClientRecordParamtModle();
						model.carNums = v_plate.getVisibility()==View.VISIBLE?myCarCode:et_plate.getText().toString();
					}
					intent.putExtra("clientRecordParamtModle", model);
					if(intent != null){
						startActivity(intent);
						// On success this activity is finished after the next screen starts. The
						// tag-2 failure path starts its activity without finishing.
						activity.finish();
					}
				}

				@Override
				public void onFailure(ReturnValue returnValue) {
					dismissLoadDialog();
					ToastUtil.showToast(activity, returnValue.Message);
					if(tag == 1){
						ToastUtil.showToast(activity, "开单有误，请联系管理员");
					}else{
						Intent intent = new Intent(activity,DiscernDrivingPlateAllActivity.class);
						ClientRecordParamtModle model = new ClientRecordParamtModle();
						model.carNums = v_plate.getVisibility()==View.VISIBLE?myCarCode:et_plate.getText().toString();
						intent.putExtra("clientRecordParamtModle", model);
						dismissLoadDialog();
						startActivity(intent);
					}
				}
				
			});
	    }
	
	/**
	 * Maps a server car record onto the screen model. appcustype "1" gives cusType 1 and anything
	 * else gives 2. sex "0" gives cusSex 1 and anything else gives 2. The customer id fills both
	 * cusId and oldCusId. The contact name and id fill both the link contact and the send-repair
	 * fields.
	 */
	public ClientRecordParamtModle setParamtModle(CarBean mCarBean,String lastindate,String num,String msgCount){
        ClientRecordParamtModle cusMessage = new ClientRecordParamtModle();
        cusMessage.picurl = mCarBean.bulletimg;
        cusMessage.carNums = mCarBean.platenumber;
        cusMessage.carType = mCarBean.bullet;
        cusMessage.carTypeId = mCarBean.bulletid;
        cusMessage.cusId = mCarBean.customerid;
        cusMessage.oldCusId = mCarBean.customerid;
        cusMessage.cusName = mCarBean.name;
        if(StringUtil.isSame(mCarBean.appcustype, "1")){
            cusMessage.cusType = 1;
        }else{
            cusMessage.cusType = 2;
        }
        cusMessage.linkName = mCarBean.linkname;
        cusMessage.linkId = mCarBean.linkmanid;
        if(StringUtil.isSame(mCarBean.sex, "0")){
            cusMessage.cusSex = 1;
        }else{
            cusMessage.cusSex = 2;
        }
        cusMessage.cusPhone = mCarBean.mobie;
        cusMessage.VIN = mCarBean.framecode;
        cusMessage.carBrand =mCarBean.brand;
        cusMessage.buydate = mCarBean.buydate;
        cusMessage.transmitterNums = mCarBean.enginecode;
        cusMessage.carColor =mCarBean.color;
        cusMessage.insuranceCompany = mCarBean.safecompanyname;
        cusMessage.insuranceCompanyId = mCarBean.safecompanyid;
        cusMessage.insuranceExpire =mCarBean.enddate;
        cusMessage.yearlyInspectionExpire = mCarBean.yearaudit;
        cusMessage.sendRepairMan = mCarBean.linkname;
        cusMessage.sendRepairManId = mCarBean.linkmanid;
        cusMessage.sendRepairManPhone = mCarBean.mobileno;
        cusMessage.linktel = mCarBean.linktel;
        cusMessage.mileage = mCarBean.mileage;
        cusMessage.remark = mCarBean.remark;
        cusMessage.serverid = mCarBean.id;
        cusMessage.lastindate = lastindate ;
        cusMessage.clientNum = num;
        cusMessage.msgCount = msgCount;
        cusMessage.warrantymile = mCarBean.warrantymile;
        cusMessage.nextrepairdays = mCarBean.nextrepairdays;
        cusMessage.entrymile = mCarBean.entrymile;
        cusMessage.entrydate = mCarBean.entrydate;
        cusMessage.historytime = mCarBean.historytime;
        cusMessage.historyamt = mCarBean.historyamt;
        cusMessage.days = mCarBean.days;
        cusMessage.arrears = mCarBean.arrears;
        return cusMessage;
    }
	
	/**
     * 快速建单
     */
    private void getSerRepairAddServerCarByPlatenumber(){
        showLoadDialog("搜索中...");
    	okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.getSerRepairAddServerCarByPlatenumber(activity, myCarCode)), new ResponseCallback() {
			
			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				getCarInfomation(1);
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
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles only the camera request that ended with RESULT_OK. The recognised plate goes to
		// the keyboard if it is visible, otherwise into the free-text field.
		if (requestCode == 199&&resultCode == Activity.RESULT_OK) {
			if(data != null){
				String cammeplate = data.getStringExtra("myCarCode");
				if(v_plate.getVisibility()==View.VISIBLE){
					CarkeyboardUtil.getInstance().setCarPlatenumber(cammeplate,true,false, null);
				}else{
					et_plate.setText(cammeplate);
				}
			}
        }
	}
}
