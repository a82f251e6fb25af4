/*
 * Runs a camera scan on this screen and turns the scanned code into a plate number.
 * Barcode_RuleUtil classifies the code. Tag 1 means the code already is a plate, and any other tag
 * sends it to the server to resolve the plate. Either way, a 7-character plate is returned to the
 * caller when the host intent has isNewCarSubscribe, or else passed to JieCarOrOfferNewActivity;
 * other lengths show a format error. The shared scanner follows this fragment's onResume, onPause
 * and onDestroy.
 */
package com.synetec.keepcarhelp.workbench_modle.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.interface_result.BarcodeStringResult;
import com.synetec.keepcarhelp.interface_result.ScanRuleResult;
import com.synetec.keepcarhelp.util.Barcode_RuleUtil;
import com.synetec.keepcarhelp.util.SurfaceViewScanUtils;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.activity.JieCarOrOfferNewActivity;
import com.synetec.keepcarhelp_professiona.R;

import okhttp3.Call;

@SuppressWarnings("deprecation")
public class PlateScanFragment extends BaseFragment{
	View view;
	private WorkbenchUrlManage workbenchUrlManage;
	private OkHttpManage okHttpManage;
	private RequestManage requestManage;
	@Override
	protected View onInflaterLayout(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_platescan, null);
		return view;
	}
	
	@Override
	protected void onBindView(View contentView) {
		
		// Opens the shared scanner over this fragment's view. Each decoded code goes through the
		// plate rule check before anything else happens.
		SurfaceViewScanUtils.getInstance().showScanDialog(getActivity(), view, new BarcodeStringResult() {

			@Override
			public void sucess(String carCode) {
				Barcode_RuleUtil.getInstence().getPlateScanNum(getActivity(), carCode, new ScanRuleResult() {
					
					@Override
					public void sucess_plate(int tag, String barCode) {
						if(tag == 1){
							// Only exactly 7 characters pass. For example, an 8-character result
							// gets the format-error toast.
							if (barCode.length()==7) {
								// Only the presence of the extra matters, not its value. With it,
								// the plate goes back to the caller as the "myCarCode" result and
								// this activity closes. Without it, the next screen opens and the
								// scanner stays underneath.
								if(getActivity().getIntent().hasExtra("isNewCarSubscribe")){
									Intent intent = new Intent();
									intent.putExtra("myCarCode", barCode);// 车牌
									getActivity().setResult(getActivity().RESULT_OK, intent);
									getActivity().finish();
								}else{
									Intent intent= new Intent(getActivity(),JieCarOrOfferNewActivity.class);
						            intent.putExtra("myCarCode", barCode);// 车牌
						            startActivity(intent);
								}	
			                } else {
			                	ToastUtil.showToast(getActivity(), "车牌格式错误");
			                }
						}else{
							// The code is not a plate by itself, so the server resolves it.
							carOwnerAction_GetSerPlateNumber(barCode);
						}
					}
					
					@Override
					public void failue_plate() {
						// Called when the rule check rejects the scanned code.
						ToastUtil.showToast(getActivity(), "移车码有误");
					}
				});
			}

			@Override
			public void failue() {
				
			}
		});
		
		view.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				getActivity().finish();
			}
		});
		
		// These helpers are only needed when a scan has to be resolved through the server.
		workbenchUrlManage = new WorkbenchUrlManage();
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Each lifecycle step is forwarded to the scanner singleton so the camera follows the
		// fragment.
		SurfaceViewScanUtils.getInstance().onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		SurfaceViewScanUtils.getInstance().onPause();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		SurfaceViewScanUtils.getInstance().onDestroy();
	}
	
	/**
	 * 根据移车扫码返回车牌
	 * @param code
	 */
	public void carOwnerAction_GetSerPlateNumber(String code){
        showLoadDialog("正在加载,请稍后...");
		okHttpManage.execRequest(getActivity(), requestManage.postEPCRequest(workbenchUrlManage.carOwnerAction_GetSerPlateNumber(getActivity(), code)), new ResponseCallback() {

			@Override
			public void onError(Call arg0, ReturnValue arg1) {
				dismissLoadDialog();
			}

			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				// The response can arrive after the fragment is detached, when getActivity returns
				// null. In that case the result is dropped.
				if (getActivity() == null) {
					return;
				}
				if(result != null){
		            String platenumber = result.getDataFieldValue("platenumber");
		            if (platenumber.length()==7) {
		            	if(getActivity().getIntent().hasExtra("isNewCarSubscribe")){
							Intent intent = new Intent();
							intent.putExtra("myCarCode", platenumber);// 车牌
							getActivity().setResult(getActivity().RESULT_OK, intent);
							getActivity().finish();
						}else{
							Intent intent= new Intent(getActivity(),JieCarOrOfferNewActivity.class);
				            intent.putExtra("myCarCode", platenumber);// 车牌
				            startActivity(intent);
						}	
	                } else {
	                	ToastUtil.showToast(getActivity(), "车牌格式错误");
	                }
				}	
			}

			@Override
			public void onFailure(ReturnValue result) {
				dismissLoadDialog();
				if (getActivity() == null) {
					return;
				}
				if(result != null){
					ToastUtil.showToast(getActivity(), result.Message);
				}
			}
			
		});
    }
}
