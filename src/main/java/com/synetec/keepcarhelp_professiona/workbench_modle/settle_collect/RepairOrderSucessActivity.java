/*
 * Shows the payment-success screen and sends the user to MainUpdateActivity when they leave it.
 * onCreate reads the received amount from the Intent before initView uses it. When the Intent has
 * no isToSettle extra, the title shows the plate number and a spoken announcement of the amount
 * starts. onDestroy releases the shared speech helper.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.settle_collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.SpeechBroadcastModle;
import com.synetec.keepcarhelp.util.SpeechBroadcastUtils;
import com.synetec.keepcarhelp_professiona.MainUpdateActivity;
import com.synetec.keepcarhelp_professiona.R;

/**
 * 收款成功
 */

public class RepairOrderSucessActivity extends BaseActivity {

	/**
	 * Amount text from the "receiveamt" extra; if the extra is absent this is null, and the spoken
	 * sentence then contains "null".
	 */
	String receiveamt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repair_order_sucess);
		receiveamt = getIntent().getStringExtra("receiveamt");
		initView();
	}

	@Override
	public void onBackPressed() {
		// Opens the main screen before the default back handling finishes this one.
		startActivity(new Intent(this, MainUpdateActivity.class));
		super.onBackPressed();
	}

	public void initView() {

		findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RepairOrderSucessActivity.this, MainUpdateActivity.class);
				startActivity(intent);
				finish();
			}
		});


		// Only whether the extra is present matters, not its value; with it the title reads as a
		// settlement success and nothing is spoken.
		if(getIntent().hasExtra("isToSettle")){
			TextView tv_title = (TextView) findViewById(R.id.tv_title);
			tv_title.setText(languagePresenter.getTextLanguageMessage("结算成功"));
		}else{
			TextView tv_title = (TextView) findViewById(R.id.tv_title);
			tv_title.setText(languagePresenter.getTextLanguageMessage("收银")+"["+getIntent().getStringExtra("platenumber")+"]");

			// 语音播报
			SpeechBroadcastModle model = new SpeechBroadcastModle();
			model.alert = languagePresenter.getTextLanguageMessage("智修宝到账")+receiveamt+languagePresenter.getTextLanguageMessage("元");
			// The helper is set up with this activity before startSpeaking is called on it.
			SpeechBroadcastUtils.getInstence().instantiation(this);
			SpeechBroadcastUtils.getInstence().startSpeaking(model);
		}
	}



	@Override
	protected void onDestroy() {
		// Releases the shared speech helper even when the isToSettle branch never started it.
		SpeechBroadcastUtils.getInstence().onDestroy();
		super.onDestroy();
	}
}
