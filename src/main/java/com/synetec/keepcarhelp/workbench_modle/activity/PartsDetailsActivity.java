/*
 * Shows one spare part's details, loaded from the server by the "prodid" and "whid" extras of the
 * launching Intent. onCreate reads both ids and calls initView, which binds the views, registers
 * clicks, gets the helpers and starts getProdInfo. A successful load keeps the first returned row
 * in bean and fills the text views from it. The edit and photo actions need bean to be loaded;
 * they open other screens with request code 18, and onActivityResult reloads the part when such a
 * screen returns data.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.activity.AddShopProduceActivity;
import com.synetec.keepcarhelp.common.PhotographActivity;
import com.synetec.keepcarhelp.modle.PartsBean;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;

import java.util.List;

import okhttp3.Call;

public class PartsDetailsActivity extends BaseActivity implements View.OnClickListener {

	ImageView img_title;
	TextView tv_name,tv_info,tv_stockNums,tv_zaiTuNums,tv_occupyNums,tv_usableNums
			,tv_retailNums,tv_cableShopNums,tv_classify,tv_describe,tv_carType,tv_supply
			,tv_classify2,tv_barCode,tv_spec,tv_feature,tv_brand,tv_adress,tv_grade
			,tv_measureUnit,tv_stockWarn,tv_more;
	LinearLayout lr_more,lr_cableShop,lr_shop,lr_compile,lr_barCodePrint;

	/**
	 * prodid starts as "" but onCreate overwrites it with getStringExtra, which gives null when
	 * the extra is absent; whid stays null in that case.
	 */
	String prodid="",whid;
	/**
	 * Stays null until a load returns at least one row; the edit and photo clicks check it first.
	 */
	PartsBean bean;

	/**
	 * 绑定ok_http_manage工具类
	 */
	private OkHttpManage okHttpManage;
	/**
	 * 绑定resquset_manage工具类
	 */
	private RequestManage requestManage;
	/**
	 * 绑定 WorkbenchUrlManage
	 */
	private WorkbenchUrlManage workbenchUrlManage;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_parts_details);
		super.onCreate(savedInstanceState);
		prodid=getIntent().getStringExtra("prodid");
		whid=getIntent().getStringExtra("whid");
		initView();
	}

	public void initView() {
		setActivityTitle("配件详情");
		img_title=(ImageView) findViewById(R.id.img_title);
		tv_name=(TextView) findViewById(R.id.tv_name);
		tv_info=(TextView) findViewById(R.id.tv_info);
		tv_stockNums=(TextView) findViewById(R.id.tv_stockNums);
		tv_zaiTuNums=(TextView) findViewById(R.id.tv_zaiTuNums);
		tv_occupyNums=(TextView) findViewById(R.id.tv_occupyNums);
		tv_usableNums=(TextView) findViewById(R.id.tv_usableNums);
		tv_retailNums=(TextView) findViewById(R.id.tv_retailNums);
		tv_cableShopNums=(TextView) findViewById(R.id.tv_cableShopNums);
		tv_classify=(TextView) findViewById(R.id.tv_classify);
		tv_describe=(TextView) findViewById(R.id.tv_describe);
		tv_carType=(TextView) findViewById(R.id.tv_carType);
		tv_supply=(TextView) findViewById(R.id.tv_supply);
		tv_classify2=(TextView) findViewById(R.id.tv_classify2);
		tv_barCode=(TextView) findViewById(R.id.tv_barCode);
		tv_spec=(TextView) findViewById(R.id.tv_spec);
		tv_feature=(TextView) findViewById(R.id.tv_feature);
		tv_brand=(TextView) findViewById(R.id.tv_brand);
		tv_adress=(TextView) findViewById(R.id.tv_adress);
		tv_grade=(TextView) findViewById(R.id.tv_grade);
		tv_measureUnit=(TextView) findViewById(R.id.tv_measureUnit);
		tv_stockWarn=(TextView) findViewById(R.id.tv_stockWarn);
		tv_more=(TextView) findViewById(R.id.tv_more);
		lr_more=(LinearLayout)findViewById(R.id.lr_more);
		lr_cableShop=(LinearLayout)findViewById(R.id.lr_cableShop);
		lr_shop=(LinearLayout)findViewById(R.id.lr_shop);
		lr_compile=(LinearLayout)findViewById(R.id.lr_compile);
		lr_barCodePrint=(LinearLayout)findViewById(R.id.lr_barCodePrint);

		img_title.setOnClickListener(this);
		tv_more.setOnClickListener(this);
		lr_cableShop.setOnClickListener(this);
		lr_shop.setOnClickListener(this);
		lr_compile.setOnClickListener(this);
		lr_barCodePrint.setOnClickListener(this);

        // These three helpers must be set before getProdInfo runs below, since it uses all of
        // them.
        workbenchUrlManage = new WorkbenchUrlManage();
        okHttpManage = OkHttpManage.getInstance();
        requestManage = RequestManage.getInstance();

		// Only the presence of the extra is checked, so any value, even false, hides lr_bottom.
		if (getIntent().hasExtra("isRepairdOfferAdd")) {
			findViewById(R.id.lr_bottom).setVisibility(View.GONE);
		}

		getProdInfo();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.lr_compile://编辑
			// Before the first load succeeds, bean is null and the tap is ignored.
			if (null!=bean) {
				Intent in=new Intent(this,AddShopProduceActivity.class);
				in.putExtra("id", prodid);
				in.putExtra("name", bean.prodname);
				// The stock quantity and drawing number come from the last loaded bean, so a later
				// reload changes what is passed next time.
				in.putExtra("stocknum", bean.fqty);//库存数量
				in.putExtra("tuHao", bean.drawingno);
				// Code 18 is also used by the photo screen below; onActivityResult does not tell
				// the two apart and reloads for either.
				startActivityForResult(in,18);
			}
			break;
		case R.id.lr_shop://上传图片
			if (null!=bean) {
				Intent in_options=new Intent(this,PhotographActivity.class);
				in_options.putExtra("peiId", prodid);
				in_options.putExtra("biaoTi", bean.prodname);
				startActivityForResult(in_options, 18);
			}
			break;
			case R.id.tv_more:
				// The expanded state is held only in the label text. Tap 1: label is the expand
				// text, so it becomes "收缩>>" and lr_more shows; tap 2 restores both. Changing
				// either label string without the other breaks the toggle.
				if ("展开更多选项>>".equals(tv_more.getText().toString())) {
					tv_more.setText("收缩>>");
					lr_more.setVisibility(View.VISIBLE);
				}else{
					tv_more.setText("展开更多选项>>");
					lr_more.setVisibility(View.GONE);
				}
				break;
		}
	}

	public void getProdInfo() {
		showLoadDialog("正在加载,请稍后...");
		// The loading dialog opened above is dismissed in each of the three callbacks, so a new
		// branch must dismiss it too.
		okHttpManage.execRequest(this, requestManage.postRequest(this,workbenchUrlManage.serRepair_GetSerProductInfo(this,prodid,whid)), new ResponseCallback() {
			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				// Rows come from the "table" key and only the first is used; a null or empty list
				// leaves bean and every view as they were, with no message.
				List<PartsBean> listBean=result.getPersons("table", PartsBean.class);
				if (null!=listBean&&listBean.size()!=0) {
					bean=listBean.get(0);
					ImageLoaderUtil.loadDefaultPartsImage(bean.defaultimage, img_title);
					// Java string concatenation writes a null field as the text "null", e.g. a
					// missing code gives "null  name".
					tv_name.setText(bean.prodcode+"  "+bean.prodname);
					tv_info.setText(bean.drawingno+"  "+bean.fitcarname+"  "
							+bean.addressname+"  "+bean.spec+"  "+bean.featurecodes);
					tv_stockNums.setText("库存数:"+bean.fqty);
					tv_zaiTuNums.setText("成本价:"+bean.fprice);
					tv_retailNums.setText("零售价："+bean.retailprice);
					tv_cableShopNums.setText("电商价："+bean.xpartsprice);
					tv_classify.setText(bean.typename);
					tv_carType.setText(bean.fitcarname);
					tv_supply.setText(bean.supplyname);
					tv_barCode.setText(bean.barcode);
					tv_spec.setText(bean.spec);
					tv_feature.setText(bean.featurecodes);
					tv_brand.setText(bean.brandname);
					tv_adress.setText(bean.addressname);
					tv_grade.setText(bean.categoryname);
					tv_measureUnit.setText(StringUtil.parseEmpty(bean.unitname));
					// Three limits on one line, e.g. 10, 2 and 5 give "上限：10 下限：2 标准库存：5".
					tv_stockWarn.setText("上限："+bean.upperlimit+" 下限："+bean.lowerlimit+" 标准库存："+bean.standardnumber);
				}
			}
			@Override
			public void onError(Call call, ReturnValue result) {
				dismissLoadDialog();
				// A null result closes the dialog without any message.
				if (result != null) {
					ToastUtil.showToast(PartsDetailsActivity.this, result.Message);
				}
			}

			@Override
			public void onFailure(ReturnValue result) {
				dismissLoadDialog();
				// As in onError, a message is shown only when a result is present.
				if (result != null) {
					ToastUtil.showToast(PartsDetailsActivity.this, result.Message);
				}
			}
		});
	}

	/**
	 * resultCode is not checked, so a screen that returns with data on cancel still triggers a
	 * reload.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 18 && null != data) {
			getProdInfo();
		}
	}

}
