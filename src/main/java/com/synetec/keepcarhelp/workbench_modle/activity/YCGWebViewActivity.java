/*
 * Hosts one YCGWebViewFragment and forwards work to it. onCreate sets the layout, offers a dialog
 * that leads to location settings when CommonUtil.isOPen returns false, reads the launch extras,
 * then places the fragment in fl_content with the url and identify values. Later activity results,
 * new intents and back presses all go to that same fragment instance, so it must exist before any
 * of them arrive.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.workbench_modle.fragment.YCGWebViewFragment;
import com.synetec.keepcarhelp_professiona.R;

public class YCGWebViewActivity extends BaseActivity{
	private YCGWebViewFragment mWebViewFragment;
	String urlStr;
	int tag;
	String carCode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so it is already in place when
		// BaseActivity.onCreate runs.
		setContentView(R.layout.activity_ycg_webview);
		super.onCreate(savedInstanceState);
		if (!CommonUtil.isOPen(YCGWebViewActivity.this)) {
			ifShowOpenGps();// gps 打开提示框
		}
		// initDate must run before setFragment, since the fragment's url argument comes from
		// urlStr.
		initDate();
		setFragment(0);
	} 
	
	private void initDate() {
		Intent intent=getIntent();
		if (null!=intent) {
			urlStr=intent.getStringExtra("url");
			tag= getIntent().getIntExtra("tag",0);
			carCode= getIntent().getStringExtra("carCode");
		}
	}

	private void ifShowOpenGps() {
		LayoutInflater inflaterDl = LayoutInflater.from(this);
		View layout = inflaterDl.inflate(
				R.layout.exit_dialog, null);
		final Dialog dialog = new Dialog(this, R.style.alertView);
		Button bn_cancle = (Button) layout.findViewById(R.id.bn_cancle);
		Button bn_ok = (Button) layout.findViewById(R.id.bn_ok);

		TextView tv_Title = (TextView) layout.findViewById(R.id.tvTitle);
		tv_Title.setText("提示");
		TextView tvContent = (TextView) layout.findViewById(R.id.tv_message);
		tvContent.setText("是否打开GPS定位");
		dialog.show();
		dialog.setContentView(layout);
		dialog.setCanceledOnTouchOutside(true);
		bn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Any exception from dismissing or from starting the location settings screen is
				// caught and dropped, leaving the user on this screen.
				try {
					dialog.dismiss();
					Intent i = new Intent(
							android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivity(i);
				} catch (Exception e) {
				}
			}
		});
		bn_cancle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
	}
	
	/**
	 * Builds a fresh fragment on each call and replaces whatever sits in fl_content; the identify
	 * flag defaults to false when that extra is absent.
	 */
	private void setFragment(int i) {
		mWebViewFragment = new YCGWebViewFragment();
		Bundle bundle=new Bundle();
		bundle.putString(
				"url", urlStr);
		bundle.putBoolean("identify", getIntent().getBooleanExtra("identify",false));
		mWebViewFragment.setArguments(bundle);
		// commitAllowingStateLoss lets the swap go through even after state has been saved, at the
		// cost that it may not be restored with that state.
		getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,
				mWebViewFragment).commitAllowingStateLoss();
	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mWebViewFragment.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Reuses the existing fragment and loads the ADD_ENQUIRY_ORDER_URL extra in it; a missing
		// extra passes null.
		mWebViewFragment.loadNewUrl(intent.getStringExtra("ADD_ENQUIRY_ORDER_URL"));
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so leaving the screen is left entirely to the
		// fragment's back().
		mWebViewFragment.back();
	}
}
