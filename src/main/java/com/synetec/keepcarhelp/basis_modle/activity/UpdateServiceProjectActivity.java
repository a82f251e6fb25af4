/*
 * Lets the user add a new service project or edit an existing one, then posts it to the server.
 * onCreate picks the mode: an intent carrying DATA_KEY means edit, which fills name, price and
 * remark from the passed bean and hides the time, unit-price and total rows; without it, add mode
 * shows those rows. initView wires the views and starts a request whose reply fills the read-only
 * commission field. onTextChanged keeps the time and unit-price entries tidy and shows their
 * product. onClick validates the form before commitData sends either the add or the update
 * request, and isButtonClick blocks repeat submits while a request is pending.
 */
package com.synetec.keepcarhelp.basis_modle.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.BasisUrlManage;
import com.synetec.keepcarhelp.modle.ServiceProjectBean;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityServiceprojectUpdateProjectBinding;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 作用：添加或修改服务项目
 */
public class UpdateServiceProjectActivity  extends BaseActivity implements View.OnClickListener,TextWatcher{
	/**
	 * Intent extra key for the ServiceProjectBean to edit. Its mere presence, checked with
	 * hasExtra, switches the screen to edit mode.
	 */
	public final static String DATA_KEY="DATA_KEY";
	private ServiceProjectBean mData;
	private OkHttpManage okHttpManage;
	private RequestManage requestManage;
	private BasisUrlManage urlManage;
	private EditText et_name;
	private EditText et_price;
	private EditText et_describe;
	private EditText et_projectTime;//时间
    private EditText et_projectOrderMoney;//工单单价
    TextView tv_projectMoney;
	/**
	 * Set once in onCreate before any click or request reads it. True sends the six-field add
	 * request; false sends the update with the bean's id.
	 */
	private Boolean isAdd;//是添加还是修改

    /**
     * initView must run before fillData, because fillData writes into the EditTexts that initView
     * looks up.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityServiceprojectUpdateProjectBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_serviceproject_update_project);
		binding.setPresenter(languagePresenter);
		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(languagePresenter.getTextLanguageMessage("服务项目"));
		okHttpManage=OkHttpManage.getInstance();
		requestManage=RequestManage.getInstance();
		urlManage=new BasisUrlManage(this);
		initView();
        Intent intent=getIntent();
		if(intent.hasExtra(DATA_KEY)){
			isAdd=false;
			mData=(ServiceProjectBean)intent.getSerializableExtra(DATA_KEY);
			fillData(mData);
            findViewById(R.id.lr_projectTime).setVisibility(View.GONE);
            findViewById(R.id.lr_projectOrderMoney).setVisibility(View.GONE);
            findViewById(R.id.lr_projectMoney).setVisibility(View.GONE);
		}else{
			isAdd=true;
            findViewById(R.id.lr_projectTime).setVisibility(View.VISIBLE);
            findViewById(R.id.lr_projectOrderMoney).setVisibility(View.VISIBLE);
            findViewById(R.id.lr_projectMoney).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Besides finding views, this creates workbenchUrlManage and et_commission before calling
	 * getCommission last, since that request reads both. The commission field is disabled, so its
	 * value comes only from the server reply.
	 */
	private void initView() {
        workbenchUrlManage=new WorkbenchUrlManage();
		et_describe = (EditText) findViewById(R.id.et_describe);
		et_name = (EditText) findViewById(R.id.et_name);
		et_price = (EditText) findViewById(R.id.et_price);

		et_projectTime= (EditText) findViewById(R.id.et_projectTime);
        et_projectOrderMoney= (EditText) findViewById(R.id.et_projectOrderMoney);
        tv_projectMoney= (TextView) findViewById(R.id.tv_projectMoney);

        et_commission=(EditText)findViewById(R.id.et_commission);
        et_commission.setEnabled(false);
        et_commission.setBackgroundResource(R.color.color_kuandivider);
		findViewById(R.id.tv_save).setOnClickListener(this);

        // Both fields share this activity as their TextWatcher, so onTextChanged tells them apart
        // by which one has focus.
        et_projectTime.addTextChangedListener(this);
        et_projectOrderMoney.addTextChangedListener(this);

        findViewById(R.id.rl_back).setOnClickListener(this);

        getCommission();
	}

	private void fillData(ServiceProjectBean data) {
		if(data!=null){
		    et_describe.setText(StringUtil.parseEmpty(data.remark));
		    et_name.setText(StringUtil.parseEmpty(data.name));
		    et_price.setText(StringUtil.parseEmpty(data.price));
		}
	}
      
	/**
	 * Cleared when a save request starts and set back in each of the three callbacks. A second tap
	 * while a request is pending only re-shows the loading dialog instead of posting again.
	 */
	private boolean isButtonClick = true;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			break;
		case R.id.tv_save:
			if (isButtonClick) {
				if (StringUtil.isEmpty(et_name.getText().toString())) {
					ToastUtil.showToast(this,"项目名称不能为空");
					return;
				}
				// Unit price is required only in add mode, where its row is visible; in edit mode
				// that field stays hidden and is not sent.
				if(isAdd && StringUtil.isEmpty(et_projectOrderMoney.getText().toString())){
					ToastUtil.showToast(this,"项目单价不能为空");
					return;
				}
                // Blocks saving when the commission ratio is above 100; for example, a loaded
                // value of "120" stops here with a toast.
                if(MyDoubleUtil.parseDouble(et_commission.getText().toString())>100){
                    ToastUtil.showToast(this,"提成比例不能大于100！");
                    return;
                }
				isButtonClick = false;
				commitData();
			}else{
				showLoadDialog("保存中");
			}
			break;
		}
	}

	/**
	 * The update call sends only id, name, price and remark, so time, unit price and commission
	 * are never changed on an existing project.
	 */
	private void commitData() {
		showLoadDialog("保存中");
        Param param;
        if(isAdd){
            param=urlManage.AddServiceProject(et_name.getText().toString(), et_price.getText().toString(), et_describe.getText().toString(),et_projectTime.getText().toString(),et_projectOrderMoney.getText().toString(),et_commission.getText().toString());
        }else{
            param=urlManage.updateServiceProject(mData.id, et_name.getText().toString(), et_price.getText().toString(), et_describe.getText().toString());
        }

		okHttpManage.execRequest(this,  requestManage.postRequest(this,param), new ResponseCallback() {
					@Override
					public void onError(Call call, ReturnValue result) {
						isButtonClick = true;
						dismissLoadDialog();
						ToastUtil.showToast(UpdateServiceProjectActivity.this, result.Message);
					}

					@Override
					public void onSuccess(ReturnValue result) {
						isButtonClick = true;
						dismissLoadDialog();
                        if(isAdd){
                            ToastUtil.showToast(UpdateServiceProjectActivity.this,"添加成功");
                        }else {
                            ToastUtil.showToast(UpdateServiceProjectActivity.this,"修改成功");
                        }
						// Hands back RESULT_OK with the launching intent, then closes the screen.
						setResult(RESULT_OK, getIntent());
						finish();
					}

					@Override
					public void onFailure(ReturnValue result) {
						isButtonClick = true;
						dismissLoadDialog();
						ToastUtil.showToast(UpdateServiceProjectActivity.this, result.Message);
					}
				});
	}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Shared by the time and unit-price fields. Each correction calls setText on the focused
     * field, which fires this watcher again with the corrected text, and that nested pass
     * recomputes the total.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Keeps at most two decimals. For "12.345" the dot is at index 2 and 6-1-2=3 digits
            // follow, so the text becomes subSequence(0, 5) = "12.34" with the cursor at the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                if(et_projectTime.hasFocus()){
                    et_projectTime.setText(s);
                    et_projectTime.setSelection(s.length());
                }else if(et_projectOrderMoney.hasFocus()){
                    et_projectOrderMoney.setText(s);
                    et_projectOrderMoney.setSelection(s.length());
                }
            }
        }
        // A lone "." becomes "0." with the cursor placed after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            if(et_projectTime.hasFocus()){
                et_projectTime.setText(s);
                et_projectTime.setSelection(2);
            }else if(et_projectOrderMoney.hasFocus()){
                et_projectOrderMoney.setText(s);
                et_projectOrderMoney.setSelection(2);
            }
        }
        // Drops a leading zero that is not followed by a dot, so "05" becomes "5", while "0.5" and
        // a single "0" are kept. The return skips the total here and leaves it to the nested pass
        // triggered by setText.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
            if(et_projectTime.hasFocus()){
                et_projectTime.setText(s.subSequence(1, s.toString().length()));
                et_projectTime.setSelection(1);
            }else if(et_projectOrderMoney.hasFocus()){
                et_projectOrderMoney.setText(s.subSequence(1, s.toString().length()));
                et_projectOrderMoney.setSelection(1);
            }
            return;
        }
        // The total is the result of passing both texts to DoubleUtil.mul. It is shown only while
        // one of the two fields has focus, so text set while neither is focused leaves the total
        // unchanged.
        String projectMoney=DoubleUtil.mul(et_projectTime.getText().toString(),et_projectOrderMoney.getText().toString());
        if(et_projectTime.hasFocus()||et_projectOrderMoney.hasFocus()){
            tv_projectMoney.setText(projectMoney);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
    WorkbenchUrlManage workbenchUrlManage;
    EditText et_commission;
    /**
     * Asks the server for the SerProjectProportion user parameter. Errors and failures only close
     * the loading dialog, which leaves the commission field empty.
     */
    public void getCommission(){
        showLoadDialog("正在加载,请稍后...");

        Param param = workbenchUrlManage.getZxbRepairActionGetUserParameters(this, "SerProjectProportion");

        okHttpManage.execRequest(this,  requestManage.postRequest(this,param), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                if(result!=null){
                    // Scans every row of the "table" result. Any row whose id is
                    // SerProjectProportion writes its value into the commission field, or an empty
                    // string when the value is null, so with several matches the last one wins.
                    List list=result.getDataTableFieldValue("table");
                    if(list!=null){
                        if(list.size()!=0){
                            for(int i=0;i<list.size();i++){
                                String id=((Map)list.get(i)).get("id")!=null?((Map)list.get(i)).get("id").toString():"";
                                if(StringUtil.isSame(id,"SerProjectProportion")) {
                                    et_commission.setText(((Map) list.get(i)).get("value") != null ? ((Map) list.get(i)).get("value").toString() : "");
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

}
