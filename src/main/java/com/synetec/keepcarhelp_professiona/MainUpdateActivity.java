/*
 * Main screen with two pager tabs, a plate-scan button, an optional service entry and two
 * recurring checks. onCreate builds the pages, reusing fragments the fragment manager restored,
 * selects tab 0, requests permissions and starts a ten-minute timer. Each timer run posts message
 * 1 to timeHandler on the main thread, which calls getLong unless the stored notice date for this
 * user matches today. getLong reads the user's weekly maintenance window from the application's
 * userBean and shows showSysUPDialog when the window is running or starts within 15 minutes. Each
 * onResume re-checks notification permission and shows or hides the notification prompt.
 */
package com.synetec.keepcarhelp_professiona;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseViewPagerAdapter;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.FinishSelectActivity;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.MyTimeUtils;
import com.synetec.keepcarhelp.util.PermissionManger;
import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp.util.StatusBarUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp_professiona.databinding.ActivityMainUpdateBinding;
import com.synetec.keepcarhelp_professiona.databinding.DialogIsnotificationBinding;
import com.synetec.keepcarhelp_professiona.databinding.DialogSysUpBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.YcServiceRecyViewActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.fragment.WorkbenchMyUpdateFragment;
import com.synetec.keepcarhelp_professiona.workbench_modle.fragment.WorkbenchUpdateAgainFragment;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainUpdateActivity extends BaseActivity  implements View.OnClickListener {
	ImageView img_first,img_my;
	TextView tv_first,tv_my;
	TextView tv_ycService;
	private ViewPager vp;
	/**
	 * Page list in tab order; onClickTag uses its value directly as the index here.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<>();
	WorkbenchUpdateAgainFragment workbenchUpdateFragment;
	WorkbenchMyUpdateFragment workbenchMyFragment;
	/**
	 * Set to the latest created instance in onCreate; onClick, onClickTag and the permission check
	 * pass it as their Activity.
	 */
	public static Activity activity;
	/**
	 * Preferences store for the notification opt-out flag and the per-user sysUpTime date.
	 */
	SharepreferenceUtil sf;
	/**
	 * Notification prompt, built on first need and afterwards only shown or dismissed.
	 */
	Dialog dialogHandle;
	/**
	 * Time of the last back press that showed the exit toast; starting at 0 means the first press
	 * always only shows the toast.
	 */
	private long beforTime = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityMainUpdateBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_update);
		dataBinding.setPresenter(languagePresenter);

		activity = this;
		sf= new SharepreferenceUtil(this);
		img_first = (ImageView) findViewById(R.id.img_first);
		img_my = (ImageView) findViewById(R.id.img_my);
		tv_first = (TextView) findViewById(R.id.tv_first);
		tv_my = (TextView) findViewById(R.id.tv_my);


		findViewById(R.id.lr_first).setOnClickListener(this);
		findViewById(R.id.img_scan).setOnClickListener(this);
		findViewById(R.id.lr_my).setOnClickListener(this);
		tv_ycService = (TextView) findViewById(R.id.tv_ycService);
		tv_ycService.setOnClickListener(this);
		vp = (ViewPager) findViewById(R.id.vp);
		// Pages the framework restored are reused, so the fields hold the fragments on screen.
		workbenchUpdateFragment = BaseViewPagerAdapter.restored(getSupportFragmentManager(), WorkbenchUpdateAgainFragment.class);
		workbenchMyFragment = BaseViewPagerAdapter.restored(getSupportFragmentManager(), WorkbenchMyUpdateFragment.class);
		if (workbenchUpdateFragment == null) workbenchUpdateFragment = new WorkbenchUpdateAgainFragment();
		if (workbenchMyFragment == null) workbenchMyFragment = new WorkbenchMyUpdateFragment();
		// Added in this order so page 0 is the workbench fragment and page 1 the "my" fragment,
		// matching onClickTag's indexes.
		fragments.add(workbenchUpdateFragment);
		fragments.add(workbenchMyFragment);
		vp.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments));
		// Selects the first tab so icons, text colors and pager start in step.
		onClickTag(0);

		// Requests all seven permissions in one call; the granted callback is empty, so nothing
		// here waits on the result.
		PermissionManger.checkPermission(activity,"",new String[]{Manifest.permission.CALL_PHONE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_CONTACTS,Manifest.permission.READ_PHONE_STATE}, new PermissionManger.HasPermissionListener() {
			@Override
			public void onHasPermission(String permissionType) {

			}

		});
		// The first check runs at once because the timer delay is 0.
		autoFlush();
		// The service entry is visible only when the user's series_type equals "1"; otherwise it
		// is hidden.
		if(StringUtil.isSame(KeepCarHelpApplication.getInstance().userBean.series_type,"1")){
			tv_ycService.setVisibility(View.VISIBLE);
		}else{
			tv_ycService.setVisibility(View.GONE);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		updateApp(0, false);
		// Checked on every resume, so coming back from settings with notifications turned on
		// dismisses an open prompt.
		isNotificationEnabled();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Timer and task are cancelled and nulled so the timer thread stops posting check messages
		// after the screen is destroyed.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		if(mTimeTask != null){
			mTimeTask.cancel();
			mTimeTask = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Two presses within 2000 ms close the app: presses at t=0 and t=1500 close it, while at
		// t=0 and t=2500 the second press only shows the toast again and restarts the window.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if((System.currentTimeMillis() - beforTime) > 2000){// 当前系统时间 - 点击时间 > 2000ms，即两次点击时间差>2s
				ToastUtil.showToast(this, "再按一次退出程序");
				beforTime = System.currentTimeMillis();
			}else{
				FinishSelectActivity.getInstance().finishAllActivity();

			}
			// Consumed in both branches, so the default back handling never finishes this
			// activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Only gaining focus notifies the workbench fragment, and any exception it throws is
		// swallowed.
		if (hasFocus) {
			try{
				if(workbenchUpdateFragment!=null){
					workbenchUpdateFragment.onWindowFocusChanged();
				}
			}catch (Exception e){}
		}
	}

	/**
	 * 判断是否有通知栏权限
	 */
	public void isNotificationEnabled() {

		// Empty means the user has not opted out; the cancel button stores "true" only when the
		// box is ticked.
		String  isNotificationEnabled="";
		if (sf!=null) {
			isNotificationEnabled= sf.getString("isNotificationEnabled");
		}

		// The prompt applies only when notifications are off and no opt-out is stored.
		if(!CommonUtil.isNotificationEnabled(this)&&StringUtil.isEmpty(isNotificationEnabled)){
			// Built once, so later resumes reuse the same dialog and listeners.
			if(dialogHandle==null){
				dialogHandle = new Dialog(this, R.style.Theme_Transparent);
				DialogIsnotificationBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_isnotification, null, false);
				dataBinding.setPresenter(new LanguagePresenter(this));
				View view=dataBinding.getRoot();
				dialogHandle.requestWindowFeature(Window.FEATURE_NO_TITLE); // 方法一：隐藏dialog标题，必须在setContentView前调用
				// Not cancelable, so only the two buttons or a later resume close it.
				dialogHandle.setCancelable(false);
				dialogHandle.setContentView(view);
				Display mDisplay = getWindowManager().getDefaultDisplay();
				android.view.WindowManager.LayoutParams params = dialogHandle.getWindow().getAttributes();
				// Width is 90% of the screen width, e.g. 1080 px gives 972.
				params.width = (int) ((mDisplay.getWidth()) * 0.9);
				dialogHandle.getWindow().setAttributes(params);
				CheckBox ck=view.findViewById(R.id.ck);
				TextView tv_ok=view.findViewById(R.id.tv_ok);
				TextView tv_cancle=view.findViewById(R.id.tv_cancle);
				tv_ok.setText(languagePresenter.getTextLanguageMessage("是"));
				tv_cancle.setText(languagePresenter.getTextLanguageMessage("否"));
				tv_ok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View view) {
						// Yes leaves the dialog open; the next resume dismisses it if
						// notifications are then enabled.
						CommonUtil.requestPermission(MainUpdateActivity.this,0);
					}
				});
				tv_cancle.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View view) {
						// Without the tick nothing is stored and the prompt returns on the next
						// resume.
						if(ck.isChecked()){
							sf.putString("isNotificationEnabled","true");
						}
						if (dialogHandle != null && dialogHandle.isShowing()&& !isFinishing()) {
							dialogHandle.dismiss();
						}
					}
				});
			}
			// isFinishing keeps the dialog from being shown on a closing activity.
			if (dialogHandle != null && !dialogHandle.isShowing() && !isFinishing()) {
				dialogHandle.show();
			}
		}else{
			if (dialogHandle != null && dialogHandle.isShowing() && !isFinishing()) {
				dialogHandle.dismiss();
			}
		}

	}

	@Override
	public void onClick(View v) {
		// Tab clicks only switch pages; only scan and service clicks set an Intent to start.
		Intent i = null;
		switch (v.getId()){
			case R.id.lr_first:
				onClickTag(0);
				break;
			case R.id.lr_my:
				onClickTag(1);
				break;
			case R.id.img_scan:
				// Sets the static RecogService.recogModel to true before the camera screen opens.
				i = new Intent(activity, MemoryCameraActivity.class);
				i.putExtra("camera", true);
				RecogService.recogModel = true;
				break;
			case R.id.tv_ycService:
				i=new Intent(this,YcServiceRecyViewActivity.class);
				break;
		}
		if(i!=null){
			startActivity(i);
		}
	}
	/**
	 * Greys both tabs first, then highlights the chosen one and moves the pager there; a value
	 * other than 0 or 1 highlights nothing but is still passed to setCurrentItem.
	 */
	public void onClickTag(int value) {
		img_first.setBackgroundResource(R.mipmap.souye_hui);
		img_my.setBackgroundResource(R.mipmap.wode_hui);
		tv_first.setTextColor(getResources().getColor(R.color.color_huise));
		tv_my.setTextColor(getResources().getColor(R.color.color_huise));
		switch (value) {
			case 0:
				img_first.setBackgroundResource(R.mipmap.souye_lan);
				tv_first.setTextColor(getResources().getColor(R.color.color_head));
				break;
			case 1:
				img_my.setBackgroundResource(R.mipmap.wode_lan);
				tv_my.setTextColor(getResources().getColor(R.color.color_head));
				break;
			default:
				break;
		}
		vp.setCurrentItem(value);
		if(value==0){
			StatusBarUtils.fullScreen(activity, Color.parseColor("#2266ff"));
		}else{
			StatusBarUtils.fullScreen(activity, Color.parseColor("#2266ff"));
		}
	}
	/**
	 * Kept as fields so onDestroy can cancel them.
	 */
	Timer mTimer;
	TimerTask mTimeTask;
	/**
	 * 开个定时器每隔10分钟检查一次系统升级时间
	 */
	private void autoFlush() {
		if (mTimer == null) {
			mTimer = new Timer();
		}
		if (mTimeTask == null) {
			mTimeTask = new TimerTask() {
				@Override
				public void run() {
					Message message = new Message();
					message.what= 1;
					timeHandler.sendMessage(message);
				}
			};
		}
		if(mTimer!=null&&mTimeTask!=null){
			// Period 1000*60*10 = 600000 ms, ten minutes. The task runs on the Timer's own thread,
			// so it hands work to timeHandler instead of touching views.
			mTimer.schedule(mTimeTask, 0, 1000*60*10);
		}

	}
	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs there
	 * and can show dialogs.
	 */
	Handler timeHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					// The key is "sysUpTime" plus the user id, so each user keeps a separate date;
					// with no date stored the window is always checked.
					if (!StringUtil.isEmpty(sf.getString("sysUpTime"+ KeepCarHelpApplication.getInstance().userBean.userid))) {
						String sysUpTime = sf.getString("sysUpTime"+ KeepCarHelpApplication.getInstance().userBean.userid);
						String nowDate = MyTimeUtils.getTime1();
						if (!MyTimeUtils.isSameDate(nowDate, sysUpTime)) {
							getLong();
						}
					}else{
						getLong();
					}

					break;
			}
			super.handleMessage(msg);
		}

	};
	/**
	 * Epoch millis of the window start, end and current check; a run that cannot compute a window
	 * keeps the previous values.
	 */
	Long startLong,endLong,nowLong;
	/**
	 * Maintenance dialog, created once and given fresh content on each call.
	 */
	Dialog dialogHandleUp=null;
	/**
	 * weekFirstData is the window's date and is stored as the user's sysUpTime once the notice is
	 * dismissed, which stops checks while it matches today; startTime and endTime are HH:mm for
	 * display.
	 */
	public void showSysUPDialog(final String weekFirstData,String startTime,String endTime) {
		if(dialogHandleUp==null){
			dialogHandleUp = new Dialog(this, R.style.Theme_Transparent);
			dialogHandleUp.requestWindowFeature(Window.FEATURE_NO_TITLE); // 方法一：隐藏dialog标题，必须在setContentView前调用
		}
		DialogSysUpBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_sys_up, null, false);
		dataBinding.setPresenter(new LanguagePresenter(this));
		View contentView=dataBinding.getRoot();
		// A fresh content view each call replaces the old one, so message and OK listener match
		// the latest window.
		dialogHandleUp.setContentView(contentView);
		if (dialogHandleUp != null && !dialogHandleUp.isShowing() && !isFinishing()) {
			dialogHandleUp.show();
		}
		Display mDisplay = getWindowManager().getDefaultDisplay();
		android.view.WindowManager.LayoutParams params = dialogHandleUp.getWindow().getAttributes();
		params.width = (int) ((mDisplay.getWidth()) * 0.9);
		dialogHandleUp.getWindow().setAttributes(params);
		dialogHandleUp.setCancelable(false);
		TextView tv_message=contentView.findViewById(R.id.tv_message);
		TextView tv_ok=contentView.findViewById(R.id.tv_ok);

		// Fills R.string.sys_up with the localized lead-in, a range such as 02:00-04:00 and the
		// localized closing text, then renders it as HTML.
		tv_message.setText(Html.fromHtml(String.format(getResources().getString(R.string.sys_up), languagePresenter.getTextLanguageMessage("智修宝将于今日"),startTime+"-"+endTime,
				languagePresenter.getTextLanguageMessage("进行系统升级，请提前保存好手中正在处理的数据。给您带来的不便，敬请谅解！"))));

		tv_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				if (dialogHandleUp != null && dialogHandleUp.isShowing() && !isFinishing()) {
					dialogHandleUp.dismiss();
				}
				// The OK button and the dismiss listener both store the date; OK's dismiss also
				// fires the listener, so the same value is written twice.
				sf.putString("sysUpTime"+KeepCarHelpApplication.getInstance().userBean.userid,weekFirstData);
			}
		});
		dialogHandleUp.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				sf.putString("sysUpTime"+ KeepCarHelpApplication.getInstance().userBean.userid, weekFirstData);
			}
		});
	}
	/**
	 * Works out this week's maintenance window for the user and shows the notice when it applies.
	 */
	public void getLong(){
		try{
			// wDays plus one goes to MyTimeUtils.getWeekFirstData for the window's date, which the
			// parse below reads as yyyy-MM-dd.
			String weekFirstData = MyTimeUtils.getWeekFirstData(MyDoubleUtil.parseInt(KeepCarHelpApplication.getInstance().userBean.wDays) + 1);
			String startTime=null,endTime=null;
			// Each time must be exactly four characters read as HHmm, e.g. "0130" becomes "01:30";
			// any other length leaves both null and no new window is parsed.
			if(!StringUtil.isEmpty(KeepCarHelpApplication.getInstance().userBean.beginTime)&&KeepCarHelpApplication.getInstance().userBean.beginTime.length()==4
					&&!StringUtil.isEmpty(KeepCarHelpApplication.getInstance().userBean.endTime)&&KeepCarHelpApplication.getInstance().userBean.endTime.length()==4){
				startTime=KeepCarHelpApplication.getInstance().userBean.beginTime.substring(0,2)+":"+KeepCarHelpApplication.getInstance().userBean.beginTime.substring(2,4);
				endTime=KeepCarHelpApplication.getInstance().userBean.endTime.substring(0,2)+":"+KeepCarHelpApplication.getInstance().userBean.endTime.substring(2,4);
			}
			if(!StringUtil.isEmpty(weekFirstData)&&!StringUtil.isEmpty(startTime)&&!StringUtil.isEmpty(endTime)){
				startLong=MyTimeUtils.stringToLong(weekFirstData+" "+startTime, "yyyy-MM-dd HH:mm");
				endLong=MyTimeUtils.stringToLong(weekFirstData+" "+endTime, "yyyy-MM-dd HH:mm");
			}

			nowLong=System.currentTimeMillis();
			// Example for a 02:00-04:00 window: at 01:50 the start is 600 s away, within 900 s, so
			// the notice shows; at 01:40 it is 1200 s away and nothing shows; at 03:00 the window
			// is running and it shows.
			if(startLong>0&&endLong>0&&nowLong>0){
				// 升级进行中，或距升级开始不足15分钟
				if(((startLong<nowLong)&&nowLong<endLong)||(startLong>nowLong&&((startLong-nowLong)/1000<=(60*15)))){
					showSysUPDialog(weekFirstData,startTime,endTime);
				}
			}
		}catch (Exception e){}

	}

}
