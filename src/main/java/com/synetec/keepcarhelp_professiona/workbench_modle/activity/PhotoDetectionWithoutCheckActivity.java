/*
 * Runs the exterior pre-check screen for one repair order. It loads the pre-check plan from the
 * server and fills four views: a horizontal strip of check types plus a tyre tab, the items of the
 * selected type, a grid of photos and videos, and a list of source entries. The four Object lists
 * are filled by network callbacks and shown by their adapters after notifyDataSetChanged.
 * PhotoDetectionWithoutCheckParamtBean is written to SharedPreferences through the presenter after
 * each change, and read back before a type's items are replaced. Saving uploads local photos and
 * videos one at a time, each upload starting the next from its success callback, and then submits
 * the plan with the collected URLs.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.basis_modle.activity.AddSelectImageViewActivity;
import com.synetec.keepcarhelp.common.CommonWarehouse;
import com.synetec.keepcarhelp.common.SharedPreferencesHelper;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.common.util.BitmapUtil;
import com.synetec.keepcarhelp.interface_result.DialogClickResult;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.interface_result.ScreenFileSucess;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.util.CompressVideoResouceUtils;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.FileHelper;
import com.synetec.keepcarhelp.util.ImageUtil;
import com.synetec.keepcarhelp_professiona.workbench_modle.utils.PicUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Parametere;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.view.HorizontalListView;
import com.synetec.keepcarhelp.view.ListView4ScrollView;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityPhotoDetectionWithoutCheckUpBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.PhotoDetectionWCheckGvAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.PhotoDetectionWCheckHlvAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.PhotoDetectionWCheckLvAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.PhotoDetectionWCheckLvSourceAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.bean.PhotoDetectionWithoutCheckParamtBean;
import com.synetec.keepcarhelp_professiona.workbench_modle.bean.RepairPrecheckSynchronizationBean;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.mvp.PhotoDetectionCallback;
import com.synetec.keepcarhelp_professiona.workbench_modle.mvp.PhotoDetectionPresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Handles its own header and row clicks, the list adapter's abnormal-toggle callback and the grid
 * adapter's delete callback, so initView registers this one instance as the listener for all of
 * them.
 */
public class PhotoDetectionWithoutCheckActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PhotoDetectionWCheckLvAdapter.OnClickPhoto, PhotoDetectionWCheckGvAdapter.OnClickAndDel {
	/**
	 * tv_lvTitle1 to tv_lvTitle3 are the item list's column headers; they switch between a tyre
	 * layout and a check-item layout depending on whether the selected type has id "-1".
	 */
	TextView tv_left_txt, tv_right_txt, tv_operator, tv_detection,tv_lvTitle1, tv_lvTitle2,tv_lvTitle3;
	PhotoDetectionWCheckHlvAdapter photoDetectionWCheckHlvAdapter;
	PhotoDetectionWCheckLvAdapter photoDetectionWCheckLvAdapter;
	PhotoDetectionWCheckGvAdapter photoDetectionWCheckGvAdapter;
	PhotoDetectionWCheckLvSourceAdapter photoDetectionWCheckLvSourceAdapter;
	/**
	 * Built on the first tap of the photo row and reused afterwards, so its result callback is
	 * created once.
	 */
	SelectPicPopupWindow04 menuWindow;

	RecyclerView rv_source;
	HorizontalListView hLv;
	ListView4ScrollView lv;
	GridView gv;
	WorkbenchUrlManage workbenchUrlManage;
	PhotoDetectionPresenter photoDetectionPresenter;
	/**
	 * Holds firstList (items of the selected type) and pickernameList (check types with their
	 * picker and inspector). The presenter stores it in sp, and
	 * getZxbRepairActionGetRepairPrecheckFor replaces this reference with what the presenter reads
	 * back from sp before editing it.
	 */
	PhotoDetectionWithoutCheckParamtBean photoDetectionWithoutCheckParamtBean;
	/**
	 * Comes from the launching intent. A pag value of 2 changes the right button label and makes a
	 * successful submit close the screen instead of offering the report and quote choices.
	 */
	ClientRecordParamtModle clientRecordParamtModle;
	SharedPreferencesHelper sp;
	Dialog dialogUtils;

	/**
	 * Check types followed by the tyre tab with id "-1"; onItemClick sets isCheckHlv on the tapped
	 * entry and clears it on the others.
	 */
	List<Object> mListHLv = new ArrayList<>();
	/**
	 * Items shown for the selected type; cleared and refilled whenever a type's items are fetched.
	 */
	List<Object> mListLv = new ArrayList<>();
	/**
	 * Grid media: server entries carry picHttp or screenHttp, and new local ones carry picFile or
	 * screenFile until they are uploaded.
	 */
	List<Object> mListGv = new ArrayList<>();
	/**
	 * Source entries from the plan's excursus list, replaced by the sync response and sent with
	 * the submit.
	 */
	List<Object> mListLvSource = new ArrayList<>();

	/**
	 * Plan id from the plan response, overridden by the intent's planId when that is non-empty;
	 * used by the per-type fetch, sync and submit requests.
	 */
	String planId;
	/**
	 * Start as the logged-in user in setData. They are overwritten by the presenter callback when
	 * a type is selected or synced, or by a choice in the people list.
	 */
	String inspectorid,inspectorname,pickerid,pickername;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the layout and hands it the language presenter from BaseActivity, which also
		// translates the labels set below.
		ActivityPhotoDetectionWithoutCheckUpBinding activityOnexItemBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_detection_without_check_up);
		activityOnexItemBinding.setPresenter(languagePresenter);

		clientRecordParamtModle = (ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle");
		// Without the extra, an empty model is created so later reads such as pag, repairid and
		// carNums do not hit a null reference.
		if (clientRecordParamtModle == null) {
			clientRecordParamtModle = new ClientRecordParamtModle();
		}

		// initView must run first, because initHeadView writes to tv_right_txt, which initView
		// looks up.
		initView();
		initHeadView();
	}

	public void initHeadView() {
		// A pag of 2 picks the save label and any other value picks the finish-check label; the
		// same flag decides what a successful submit does.
		if (clientRecordParamtModle.pag == 2) {
			tv_right_txt.setText(languagePresenter.getTextLanguageMessage("保存"));
		} else {
			tv_right_txt.setText(languagePresenter.getTextLanguageMessage("检测完成"));
		}
	}

	public void initView() {
		// These helpers and the bean must exist before setData and the plan request at the end of
		// this method, which read them.
		workbenchUrlManage = new WorkbenchUrlManage();
		photoDetectionPresenter = new PhotoDetectionPresenter();
		photoDetectionWithoutCheckParamtBean = new PhotoDetectionWithoutCheckParamtBean();
		sp = new SharedPreferencesHelper(this);

		((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("外部检查") + "[" + clientRecordParamtModle.carNums + "]");
		tv_lvTitle1 = (TextView) findViewById(R.id.tv_lvTitle1);
		tv_lvTitle2 = (TextView) findViewById(R.id.tv_lvTitle2);
		tv_lvTitle3 = (TextView) findViewById(R.id.tv_lvTitle3);
		tv_operator = (TextView) findViewById(R.id.tv_operator);
		tv_detection = (TextView) findViewById(R.id.tv_detection);
		tv_left_txt = (TextView) findViewById(R.id.tv_left_txt);
		tv_right_txt = (TextView) findViewById(R.id.tv_right_txt);

		hLv = (HorizontalListView) findViewById(R.id.hLv);
		lv = (ListView4ScrollView) findViewById(R.id.lv);

		rv_source = (RecyclerView) findViewById(R.id.rv_source);
		// Disabled so the list scrolls with its enclosing scroll container instead of on its own.
		rv_source.setNestedScrollingEnabled(false);
		rv_source.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
		dividerItemDecoration.setDrawable(getDrawable(R.drawable.rv_list_white_h8));
		// Draws the given drawable as the divider between rows.
		rv_source.addItemDecoration(dividerItemDecoration);

		gv = (GridView) findViewById(R.id.gv);

		tv_left_txt.setOnClickListener(this);
		tv_right_txt.setOnClickListener(this);
		findViewById(R.id.rl_back).setOnClickListener(this);
		findViewById(R.id.lr_operator).setOnClickListener(this);
		findViewById(R.id.lr_detection).setOnClickListener(this);
		findViewById(R.id.lr_photo).setOnClickListener(this);

		// Each adapter gets one of the activity's list objects; the code below mutates these lists
		// and then calls notifyDataSetChanged on the matching adapter.
		photoDetectionWCheckHlvAdapter = new PhotoDetectionWCheckHlvAdapter(this, mListHLv);
		hLv.setAdapter(photoDetectionWCheckHlvAdapter);

		photoDetectionWCheckLvAdapter = new PhotoDetectionWCheckLvAdapter(this, mListLv, languagePresenter);
		// Abnormal taps on a row come back through onCLicknAbnormal with the row position.
		photoDetectionWCheckLvAdapter.setOnClickPhoto(this);
		lv.setAdapter(photoDetectionWCheckLvAdapter);

		photoDetectionWCheckGvAdapter = new PhotoDetectionWCheckGvAdapter(this, mListGv);
		// Delete taps in the grid come back through delImage with the item position.
		photoDetectionWCheckGvAdapter.setOnClickAndDel(this);
		gv.setAdapter(photoDetectionWCheckGvAdapter);

		photoDetectionWCheckLvSourceAdapter = new PhotoDetectionWCheckLvSourceAdapter(this, mListLvSource);
		rv_source.setAdapter(photoDetectionWCheckLvSourceAdapter);


		// All three AdapterViews share onItemClick, which tells them apart by comparing parent.
		hLv.setOnItemClickListener(this);
		lv.setOnItemClickListener(this);
		gv.setOnItemClickListener(this);

		// setData shows the current user as picker and inspector before the plan request is sent;
		// its reply and later selections may replace them.
		setData();
		getZxbRepairActionGetRepairPrecheckPlan();

		languagePresenter.setTextLanguageToTv(tv_left_txt);
		languagePresenter.setTextLanguageToTv(tv_right_txt);
	}

	public void setData() {
		// Both roles start as the logged-in user taken from the application's userBean.
		pickerid = KeepCarHelpApplication.getInstance().userBean.userid;
		pickername = KeepCarHelpApplication.getInstance().userBean.name;
		inspectorid = KeepCarHelpApplication.getInstance().userBean.userid;
		inspectorname = KeepCarHelpApplication.getInstance().userBean.name;
		tv_operator.setText(pickername);
		tv_detection.setText(inspectorname);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetches the selected type's items each time the screen comes back to the foreground,
		// for example after the item screen opened from the list.
		for (int i = 0; mListHLv != null && i < mListHLv.size(); i++) {
			PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mListHLv.get(i);
			if (photoDetectionWithoutCheckModle.isCheckHlv) {
				getZxbRepairActionGetRepairPrecheckFor(photoDetectionWithoutCheckModle);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_back:
				finish();
				break;
			case R.id.lr_operator:  //操作人
				// Tag 1 edits the picker and tag 2 the inspector; the tag is also passed on to the
				// presenter.
				getJoinCarList(1,v);
				break;
			case R.id.lr_detection:  //施检人
				getJoinCarList(2,v);
				break;
			case R.id.lr_photo:  //照片和视频
				// Created lazily so the popup and its callback are built once per activity.
				if (menuWindow == null) {
					menuWindow = new SelectPicPopupWindow04(PhotoDetectionWithoutCheckActivity.this, 6, new PopupSelectPositionResult() {
						@Override
						public void sucess(int position) {
							switch (position) {
								case 0:   //视频
									// Request code 100 is matched in onActivityResult, which reads
									// the recorded file's path from the returned content URI.
									Intent intent = new Intent();
									intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);

									// EXTRA_DURATION_LIMIT is in seconds, so recordings stop at 10
									// seconds.
									intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);//定义录制视频的最大时长
									startActivityForResult(intent, 100);
									break;
								case 1:  //拍照
									// fileTemp keeps the photo path that takePhoto returns;
									// onActivityResult reads it when request code 0 comes back
									// with RESULT_OK.
									String filePath = "img_" + System.currentTimeMillis() + ".jpg";
									fileTemp = ImageUtil.takePhoto(PhotoDetectionWithoutCheckActivity.this, filePath);
									break;
								case 2:   //相册
									// Request code 2; the picker screen returns its chosen paths
									// in the "result" string list.
									Intent intent1 = new Intent(PhotoDetectionWithoutCheckActivity.this, AddSelectImageViewActivity.class);
									intent1.putExtra("isshowphoto", true);
									startActivityForResult(intent1, 2);
									break;
							}
						}

						@Override
						public void failue() {
						}
					});
				}
				//显示窗口
				menuWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				break;
			case R.id.tv_left_txt:  //同步
				// Pulls source entries and per-type picker and inspector data from the server.
				getZxbRepairActionRepairPrecheckSynchronization();
				break;
			case R.id.tv_right_txt:  //保存
				// A grid with 9 or more items is rejected before any upload starts; exactly 8
				// passes.
				if (mListGv.size() > 8) {
					ToastUtil.showToast(this, "最多只允许8张哦!");
					return;
				}
				// Finds the first item still holding a local file, records its index in tempIPic
				// and starts the upload chain. The chain submits after its last upload, so
				// returning here keeps the submit below from running early.
				for (int i = 0; i < mListGv.size(); i++) {
					PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mListGv.get(i);
					if (!StringUtil.isEmpty(photoDetectionWithoutCheckModle.picFile) || !StringUtil.isEmpty(photoDetectionWithoutCheckModle.screenFile)) {
						tempIPic = i;
						pushProjectImage(photoDetectionWithoutCheckModle);
						return;
					}
				}
				// Reached only when no grid item holds a local file, for example an empty grid or
				// one with only server media.
				getDataCoreActionAddSerPreviewRes();
				break;
		}
	}

	/**
	 * Path of the photo being taken; set before the camera opens and read in onActivityResult.
	 */
	String fileTemp = "";
	/**
	 * Grid index of the item being uploaded; the upload callbacks only move on to items with a
	 * larger index.
	 */
	int tempIPic;

	@Override
	public void onBackPressed() {
		// When the video player consumes the back press, the activity stays open.
		if (JCVideoPlayer.backPress()) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops any playing video when the screen leaves the foreground.
		JCVideoPlayer.releaseAllVideos();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (parent == hLv) {
			// Marks only the tapped type as selected in both the strip and pickernameList. The
			// size check guards against pickernameList being shorter, as it is after a failed plan
			// load clears it.
			for (int i = 0; i < mListHLv.size(); i++) {
				PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mListHLv.get(i);
				if (position == i) {
					photoDetectionWithoutCheckModle.isCheckHlv = true;
					if(photoDetectionWithoutCheckParamtBean.pickernameList.size() > i){
						photoDetectionWithoutCheckParamtBean.pickernameList.get(i).isCheckHlv = true;
					}
					// Loads the tapped type's items; the reply replaces mListLv and the stored
					// firstList.
					getZxbRepairActionGetRepairPrecheckFor(photoDetectionWithoutCheckModle);

					// The tyre tab (id "-1") gets the tyre column headers, and other types get the
					// check-item headers.
					if(StringUtil.isSame(photoDetectionWithoutCheckModle.id,"-1")){
						tv_lvTitle1.setText(languagePresenter.getTextLanguageMessage("前后轴"));
						tv_lvTitle2.setText(languagePresenter.getTextLanguageMessage("项目名称"));
						tv_lvTitle3.setText(languagePresenter.getTextLanguageMessage("是否检查"));
					}else{
						tv_lvTitle1.setText(languagePresenter.getTextLanguageMessage("检测项目"));
						tv_lvTitle2.setText(languagePresenter.getTextLanguageMessage("检测现象"));
						tv_lvTitle3.setText(languagePresenter.getTextLanguageMessage("有无图片"));
					}
				} else {
					photoDetectionWithoutCheckModle.isCheckHlv = false;
					if(photoDetectionWithoutCheckParamtBean.pickernameList.size() > i){
						photoDetectionWithoutCheckParamtBean.pickernameList.get(i).isCheckHlv = false;
					}
				}
			}
			// Persists the updated selection flags, then asks the presenter for the tapped type's
			// picker and inspector and shows them.
			photoDetectionPresenter.setSPPhotoDetectionWithoutCheckParamtBean(sp, photoDetectionWithoutCheckParamtBean);
			photoDetectionWCheckHlvAdapter.notifyDataSetChanged();

			photoDetectionPresenter.getCheckTypePickername((PhotoDetectionWithoutCheckModle) mListHLv.get(position), photoDetectionWithoutCheckParamtBean, new PhotoDetectionCallback.IGetPickernameCallback() {
				@Override
				public void getPickername(String pickerid, String pickername, String inspectorid, String inspectorname) {
					PhotoDetectionWithoutCheckActivity.this.pickerid = pickerid;
					PhotoDetectionWithoutCheckActivity.this.pickername = pickername;
					PhotoDetectionWithoutCheckActivity.this.inspectorid = inspectorid;
					PhotoDetectionWithoutCheckActivity.this.inspectorname = inspectorname;
					tv_operator.setText(pickername);
					tv_detection.setText(inspectorname);
				}
			});
		} else if (parent == lv) {
			// Opens the item screen with this item, tagged with the customer id and pag 2;
			// onResume reloads the items when the user returns.
			PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mListLv.get(position);
			Intent intent1 = new Intent(this, PhotoDetectionWithoutCheckPhenomenonActivity.class);
			photoDetectionWithoutCheckModle.customerid = clientRecordParamtModle.cusId;
			photoDetectionWithoutCheckModle.pag = 2;
			intent1.putExtra("photoDetectionWithoutCheckModle", photoDetectionWithoutCheckModle);
			startActivity(intent1);
		} else if (parent == gv) {
			// Previews the server URL when present, otherwise the local photo. An entry with only
			// a video (screenFile or screenHttp) opens nothing here.
			PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mListGv.get(position);
			if (!StringUtil.isEmpty(photoDetectionWithoutCheckModle.picFile) || !StringUtil.isEmpty(photoDetectionWithoutCheckModle.picHttp)) {
			if(!StringUtil.isEmpty(photoDetectionWithoutCheckModle.picHttp)){
				ImageUtil.loogBigPic(this,photoDetectionWithoutCheckModle.picHttp);
				}else {
				ImageUtil.loogBigPic(this,photoDetectionWithoutCheckModle.picFile);
				}
			}
		}
	}

	@Override
	public void onCLicknAbnormal(int position) {
		// Sends the row's current isexc to the server; the value only flips once the request
		// succeeds.
		PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mListLv.get(position);
		getZxbRepairActionUpdateRepairPrecheck(photoDetectionWithoutCheckModle);
		photoDetectionWCheckLvAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Recorded video: the content URI is queried, and its "_data" column gives the file path.
		// A mini thumbnail is saved from that path as a JPEG, and screenPicStr points to it so the
		// grid can show it and onDestroy can delete it.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK) { //视频
			Uri uri = data.getData();
			ContentResolver cr = this.getContentResolver();
			/** 数据库查询操作 * 第一个参数 uri：为要查询的数据库+表的名称。
			 * 第二个参数 projection ： 要查询的列。 * 第三个参数 selection ： 查询的条件，相当于SQL where。
			 * 第四个参数 selectionArgs ： * 查询条件的参数，相当于SQL where。 * 第五个参数 sortOrder ： 结果排序。 */
			Cursor cursor = cr.query(uri, null, null, null, null);
			if (cursor.moveToFirst()) {
				String videoPath = cursor.getString(cursor.getColumnIndex("_data"));
				PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = new PhotoDetectionWithoutCheckModle();
				Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
				photoDetectionWithoutCheckModle.screenFile = videoPath;
				photoDetectionWithoutCheckModle.screenPicStr = BitmapUtil.saveJpeg(this, bitmap);   //保存图片,生成图片的地址
				mListGv.add(photoDetectionWithoutCheckModle);
				photoDetectionWCheckGvAdapter.notifyDataSetChanged();
			}
			cursor.close();
		} else if (resultCode == Activity.RESULT_OK && requestCode == 0) {    //点击照相完毕后返回
			if (!StringUtil.isEmpty(fileTemp)) {
				PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = new PhotoDetectionWithoutCheckModle();
				photoDetectionWithoutCheckModle.picFile = fileTemp;
				mListGv.add(photoDetectionWithoutCheckModle);
				photoDetectionWCheckGvAdapter.notifyDataSetChanged();
				Uri uri = Uri.fromFile(new File(fileTemp));
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
			}
		} else if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) { // 从相册取图片
			ArrayList<String> dataList = data.getStringArrayListExtra("result");
			for (int i = 0; i < dataList.size(); i++) {
				PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = new PhotoDetectionWithoutCheckModle();
				photoDetectionWithoutCheckModle.picFile = dataList.get(i);
				mListGv.add(photoDetectionWithoutCheckModle);
			}
			photoDetectionWCheckGvAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Deletes the JPEG thumbnails created for videos still in the grid, both recorded ones and
		// those built from server URLs during the plan load.
		for (int i = 0; i < mListGv.size(); i++) {
			PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mListGv.get(i);
			if(!StringUtil.isEmpty(photoDetectionWithoutCheckModle.screenPicStr)){
				PicUtils.deleteImage(this,photoDetectionWithoutCheckModle.screenPicStr);
			}
		}
	}

	//获取预检方案
	public void getZxbRepairActionGetRepairPrecheckPlan() {
		showLoadDialog("正在加载,请稍后...");
		// Request parameters are repairid, the intent's planId and pag.
		okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionGetRepairPrecheckPlan(this, clientRecordParamtModle.repairid, clientRecordParamtModle.planId, clientRecordParamtModle.pag)), new ResponseCallback() {
			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				// Resets every list and the bean before refilling, so a reload also drops grid
				// photos that were not yet saved.
				mListHLv.clear();
				mListLv.clear();
				mListGv.clear();
				mListLvSource.clear();
				photoDetectionWithoutCheckParamtBean.firstList.clear();
				photoDetectionWithoutCheckParamtBean.pickernameList.clear();
				// Each key of the reply is read as a list of models; the checks below allow any of
				// these lists to be null or empty.
				List<PhotoDetectionWithoutCheckModle> mListCheckType = result.getPersons("checkType", PhotoDetectionWithoutCheckModle.class);
				List<PhotoDetectionWithoutCheckModle> mListFirst = result.getPersons("firstList", PhotoDetectionWithoutCheckModle.class);
				List<PhotoDetectionWithoutCheckModle> mListDetail = result.getPersons("plandetail", PhotoDetectionWithoutCheckModle.class);
				List<PhotoDetectionWithoutCheckModle> mListPlanTyre = result.getPersons("planTyre", PhotoDetectionWithoutCheckModle.class);   //轮胎检测项目
				List<PhotoDetectionWithoutCheckModle> mListRes = result.getPersons("res", PhotoDetectionWithoutCheckModle.class);
				List<PhotoDetectionWithoutCheckModle> mListExcursus = result.getPersons("excursus", PhotoDetectionWithoutCheckModle.class);
				planId = result.getDataFieldValue("planid");
				if (!StringUtil.isEmpty(clientRecordParamtModle.planId)) {
					planId = clientRecordParamtModle.planId;
				}
				// The first check type becomes the selected tab, and the same objects go into
				// pickernameList. With pag 2 the presenter sets picker names from the types
				// themselves; otherwise it sets both role pairs for tags 1 and 2 to the logged-in
				// user.
				if (mListCheckType != null && mListCheckType.size() != 0) {
					mListCheckType.get(0).isCheckHlv = true;
					mListHLv.addAll(mListCheckType);

					photoDetectionWithoutCheckParamtBean.pickernameList.addAll(mListCheckType);
					if(clientRecordParamtModle.pag == 2){
						photoDetectionPresenter.setCheckTypePickernameAll(sp, photoDetectionWithoutCheckParamtBean, mListCheckType);
					}else{
						photoDetectionPresenter.setCheckTypePickername(sp, photoDetectionWithoutCheckParamtBean, 1, KeepCarHelpApplication.getInstance().userBean.userid, KeepCarHelpApplication.getInstance().userBean.name, KeepCarHelpApplication.getInstance().userBean.userid, KeepCarHelpApplication.getInstance().userBean.name);
						photoDetectionPresenter.setCheckTypePickername(sp, photoDetectionWithoutCheckParamtBean, 2, KeepCarHelpApplication.getInstance().userBean.userid, KeepCarHelpApplication.getInstance().userBean.name, KeepCarHelpApplication.getInstance().userBean.userid, KeepCarHelpApplication.getInstance().userBean.name);
					}
				}

				// The tyre tab is always appended last with id "-1"; it starts selected only when
				// no check types came back.
				PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = new PhotoDetectionWithoutCheckModle();
				photoDetectionWithoutCheckModle.name =languagePresenter.getTextLanguageMessage("轮胎检测");
				photoDetectionWithoutCheckModle.id = "-1";
				if(mListHLv.size() == 0){
					photoDetectionWithoutCheckModle.isCheckHlv = true;
				}
				mListHLv.add(photoDetectionWithoutCheckModle);

				// A separate tyre object goes into pickernameList, so both lists keep parallel
				// indices: check types at 0 to n-1 and the tyre tab at n, which onItemClick relies
				// on.
				PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle1 = new PhotoDetectionWithoutCheckModle();
				photoDetectionWithoutCheckModle1.name = languagePresenter.getTextLanguageMessage("轮胎检测");
				photoDetectionWithoutCheckModle1.id = "-1";
				if(photoDetectionWithoutCheckParamtBean.pickernameList.size() == 0){
					photoDetectionWithoutCheckModle1.isCheckHlv = true;
				}
				photoDetectionWithoutCheckParamtBean.pickernameList.add(photoDetectionWithoutCheckModle1);

				// A strip of size 1 holds only the tyre tab, so tyre items are shown. Otherwise
				// the first type is selected and its firstList items are shown.
				if(mListHLv.size() == 1){
					tv_lvTitle1.setText(languagePresenter.getTextLanguageMessage("前后轴"));
					tv_lvTitle2.setText(languagePresenter.getTextLanguageMessage("项目名称"));
					tv_lvTitle3.setText(languagePresenter.getTextLanguageMessage("是否检查"));

					//添加轮胎检测
					if (mListPlanTyre != null && mListPlanTyre.size() != 0) {
						for (int i = 0; i < mListPlanTyre.size(); i++) {
							mListPlanTyre.get(i).tagIsPlanTyre = -1;  //-1是轮胎检测
							// Each tyre item also carries the repair id and car number.
							mListPlanTyre.get(i).repairid = clientRecordParamtModle.repairid;
							mListPlanTyre.get(i).myCarCode = clientRecordParamtModle.carNums;
						}
						mListLv.addAll(mListPlanTyre);
						photoDetectionWithoutCheckParamtBean.firstList.addAll(mListPlanTyre);
					}
				}else{
					tv_lvTitle1.setText(languagePresenter.getTextLanguageMessage("检测项目"));
					tv_lvTitle2.setText(languagePresenter.getTextLanguageMessage("检测现象"));
					tv_lvTitle3.setText(languagePresenter.getTextLanguageMessage("有无图片"));

					if (mListFirst != null && mListFirst.size() != 0) {
						for (int i = 0; i < mListFirst.size(); i++) {
							mListFirst.get(i).tagIsPlanTyre = 0;
							// An item whose modes is not "0" gets isexc "2" and collects phenomena
							// from plandetail rows whose childid equals its id and whose
							// detailtype is "2" or "3". Example: rows "scratch" (type 2) and
							// "dent" (type 3) give phenomenon "scratch\ndent", infactoryStr
							// "scratch" and outfactoryStr "dent", each replaced by the row's
							// infactory or outfactory text when that is non-empty.
							if (!StringUtil.isSame(mListFirst.get(i).modes, "0")) {//不正常的话在底下显示原因
								mListFirst.get(i).isexc = "2";
								for (int j = 0; mListDetail != null && j < mListDetail.size(); j++) {
									if (StringUtil.isSame(mListFirst.get(i).id, mListDetail.get(j).childid)) {
										if (StringUtil.isSame(mListDetail.get(j).detailtype, "2") || StringUtil.isSame(mListDetail.get(j).detailtype, "3")) {  //2，入厂 3，交车
											mListFirst.get(i).phenomenon = StringUtil.isEmpty(mListFirst.get(i).phenomenon) ? mListDetail.get(j).phenomenon : mListFirst.get(i).phenomenon + "\n" + mListDetail.get(j).phenomenon;

											if (StringUtil.isSame(mListDetail.get(j).detailtype, "2")) {
												mListFirst.get(i).infactoryStr = mListDetail.get(j).phenomenon;
												if (!StringUtil.isEmpty(mListDetail.get(j).infactory)) {
													mListFirst.get(i).infactoryStr = mListDetail.get(j).infactory;
												}
											} else if (StringUtil.isSame(mListDetail.get(j).detailtype, "3")) {
												mListFirst.get(i).outfactoryStr = mListDetail.get(j).phenomenon;
												if (!StringUtil.isEmpty(mListDetail.get(j).outfactory)) {
													mListFirst.get(i).outfactoryStr = mListDetail.get(j).outfactory;
												}
											}
										}
									}
								}
							}
							// A missing isimage becomes "0".
							if (StringUtil.isEmpty(mListFirst.get(i).isimage)) {
								mListFirst.get(i).isimage = "0";
							}
							mListFirst.get(i).repairid = clientRecordParamtModle.repairid;
							mListFirst.get(i).myCarCode = clientRecordParamtModle.carNums;
						}
						mListLv.addAll(mListFirst);
						photoDetectionWithoutCheckParamtBean.firstList.addAll(mListFirst);
					}
				}
				// Stores the rebuilt bean so later per-type fetches start from it.
				photoDetectionPresenter.setSPPhotoDetectionWithoutCheckParamtBean(sp, photoDetectionWithoutCheckParamtBean);

				// Only res rows with types "1" reach the grid. A URL containing .mp4 or .MP4
				// becomes a video entry with a thumbnail built from the URL, and anything else
				// becomes a picture entry.
				for (int i = 0; mListRes != null && i < mListRes.size(); i++) {
					if (StringUtil.isSame(mListRes.get(i).types, "1")) {
						PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle2 = null;
						if (StringUtil.isContain(mListRes.get(i).resurl, ".mp4") || StringUtil.isContain(mListRes.get(i).resurl, ".MP4")) {
							photoDetectionWithoutCheckModle2 = new PhotoDetectionWithoutCheckModle();
							photoDetectionWithoutCheckModle2.screenHttp = mListRes.get(i).resurl;
							// A thumbnail failure is swallowed, leaving screenPicStr unset while
							// the video entry is still added.
							try {
								//创建缩略图
								Bitmap bitmap = BitmapUtil.createVideoThumbnail(photoDetectionWithoutCheckModle2.screenHttp, 2);
								photoDetectionWithoutCheckModle2.screenPicStr = BitmapUtil.saveJpeg(PhotoDetectionWithoutCheckActivity.this, bitmap);   //保存图片,生成图片的地址
							} catch (Exception e) {
							}
						} else {
							photoDetectionWithoutCheckModle2 = new PhotoDetectionWithoutCheckModle();
							photoDetectionWithoutCheckModle2.picHttp = mListRes.get(i).resurl;
						}
						mListGv.add(photoDetectionWithoutCheckModle2);
					}
				}

				if(mListExcursus != null){
					mListLvSource.addAll(mListExcursus);
				}

				// All four views are refreshed once, after every list has been rebuilt.
				photoDetectionWCheckGvAdapter.notifyDataSetChanged();
				photoDetectionWCheckHlvAdapter.notifyDataSetChanged();
				photoDetectionWCheckLvAdapter.notifyDataSetChanged();
				photoDetectionWCheckLvSourceAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure(ReturnValue message) {
				// Clears the items, sources and stored bean, but leaves the strip and grid as they
				// were.
				dismissLoadDialog();
				if (message != null && !StringUtil.isEmpty(message.Message)) {
					ToastUtil.showToast(PhotoDetectionWithoutCheckActivity.this, message.Message);
				}
				mListLv.clear();
				mListLvSource.clear();
				photoDetectionWithoutCheckParamtBean.firstList.clear();
				photoDetectionWithoutCheckParamtBean.pickernameList.clear();
				photoDetectionPresenter.setSPPhotoDetectionWithoutCheckParamtBean(sp, photoDetectionWithoutCheckParamtBean);
				photoDetectionWCheckLvAdapter.notifyDataSetChanged();
				photoDetectionWCheckLvSourceAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(Call call, ReturnValue Error) {
				// Only the dialog is closed; the lists stay unchanged.
				dismissLoadDialog();
			}
		});
	}


	//根据id获项目列表
	public void getZxbRepairActionGetRepairPrecheckFor(final PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle) {
		showLoadDialog("正在加载,请稍后...");
		// Sends the repair id, the type's id and planId; for the tyre tab the id is "-1".
		okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionGetRepairPrecheckFor(this, clientRecordParamtModle.repairid, photoDetectionWithoutCheckModle.id, planId)), new ResponseCallback() {
			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				mListLv.clear();

				// The field is replaced by what the presenter reads from sp, which carries the
				// latest selection and picker data; its firstList is then rebuilt from this reply.
				photoDetectionWithoutCheckParamtBean = photoDetectionPresenter.getSPPhotoDetectionWithoutCheckParamtBean(sp);
				photoDetectionWithoutCheckParamtBean.firstList.clear();  //清空预检方案

				List<PhotoDetectionWithoutCheckModle> mListFirst = result.getPersons("firstList", PhotoDetectionWithoutCheckModle.class);
				List<PhotoDetectionWithoutCheckModle> mListDetail = result.getPersons("plandetail", PhotoDetectionWithoutCheckModle.class);
				List<PhotoDetectionWithoutCheckModle> mListPlanTyre = result.getPersons("planTyre", PhotoDetectionWithoutCheckModle.class);   //轮胎检测项目

				// The tyre tab reads planTyre, and other types read firstList and plandetail with
				// the same merge as the plan load.
				if (StringUtil.isSame(photoDetectionWithoutCheckModle.id, "-1")) {//获取到轮胎检测项目
					if (mListPlanTyre != null && mListPlanTyre.size() != 0) {
						for (int i = 0; i < mListPlanTyre.size(); i++) {
							mListPlanTyre.get(i).tagIsPlanTyre = -1;  //-1是轮胎检测
							mListPlanTyre.get(i).repairid = clientRecordParamtModle.repairid;
							mListPlanTyre.get(i).myCarCode = clientRecordParamtModle.carNums;
						}
						mListLv.addAll(mListPlanTyre);
						photoDetectionWithoutCheckParamtBean.firstList.addAll(mListPlanTyre);
					}
				} else {

					if (mListFirst != null && mListFirst.size() != 0) {
						for (int i = 0; i < mListFirst.size(); i++) {
							mListFirst.get(i).tagIsPlanTyre = 0;
							// Same rule as in the plan load: a modes other than "0" sets isexc "2"
							// and merges phenomena from the matching detail rows of types "2" and
							// "3".
							if (!StringUtil.isSame(mListFirst.get(i).modes, "0")) {//不正常的话在底下显示原因
								mListFirst.get(i).isexc = "2";
								for (int j = 0; mListDetail != null && j < mListDetail.size(); j++) {
									if (StringUtil.isSame(mListFirst.get(i).id, mListDetail.get(j).childid)) {
										if (StringUtil.isSame(mListDetail.get(j).detailtype, "2") || StringUtil.isSame(mListDetail.get(j).detailtype, "3")) {  //2，入厂 3，交车
											mListFirst.get(i).phenomenon = StringUtil.isEmpty(mListFirst.get(i).phenomenon) ? mListDetail.get(j).phenomenon : mListFirst.get(i).phenomenon + "\n" + mListDetail.get(j).phenomenon;

											if (StringUtil.isSame(mListDetail.get(j).detailtype, "2")) {
												mListFirst.get(i).infactoryStr = mListDetail.get(j).phenomenon;
												if (!StringUtil.isEmpty(mListDetail.get(j).infactory)) {
													mListFirst.get(i).infactoryStr = mListDetail.get(j).infactory;
												}
											} else if (StringUtil.isSame(mListDetail.get(j).detailtype, "3")) {
												mListFirst.get(i).outfactoryStr = mListDetail.get(j).phenomenon;
												if (!StringUtil.isEmpty(mListDetail.get(j).outfactory)) {
													mListFirst.get(i).outfactoryStr = mListDetail.get(j).outfactory;
												}
											}
										}
									}
								}
							}
							if (StringUtil.isEmpty(mListFirst.get(i).isimage)) {
								mListFirst.get(i).isimage = "0";
							}
							mListFirst.get(i).repairid = clientRecordParamtModle.repairid;
							mListFirst.get(i).myCarCode = clientRecordParamtModle.carNums;
						}
						mListLv.addAll(mListFirst);
						photoDetectionWithoutCheckParamtBean.firstList.addAll(mListFirst);
					}
				}
				// Stores the bean with the new firstList, then refreshes only the item list.
				photoDetectionPresenter.setSPPhotoDetectionWithoutCheckParamtBean(sp, photoDetectionWithoutCheckParamtBean);
				photoDetectionWCheckLvAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure(ReturnValue message) {
				dismissLoadDialog();
				if (message != null && !StringUtil.isEmpty(message.Message)) {
					ToastUtil.showToast(PhotoDetectionWithoutCheckActivity.this, message.Message);
				}
				// On failure the items and the stored firstList are emptied, so the list shows
				// nothing for this type.
				photoDetectionWithoutCheckParamtBean = photoDetectionPresenter.getSPPhotoDetectionWithoutCheckParamtBean(sp);
				mListLv.clear();
				photoDetectionWithoutCheckParamtBean.firstList.clear();  //清空预检方案
				photoDetectionPresenter.setSPPhotoDetectionWithoutCheckParamtBean(sp, photoDetectionWithoutCheckParamtBean);
				photoDetectionWCheckLvAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(Call call, ReturnValue Error) {
				dismissLoadDialog();
			}
		});
	}

	//预检设置外观异常
	public void getZxbRepairActionUpdateRepairPrecheck(final PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle) {
		showLoadDialog("正在加载,请稍后...");
		// Sends repairid, the item id and the item's current isexc value.
		okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionUpdateRepairPrecheck(this, clientRecordParamtModle.repairid, photoDetectionWithoutCheckModle.id, photoDetectionWithoutCheckModle.isexc)), new ResponseCallback() {
			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				// Flips the flag only after success: "0" becomes "1", and any other value,
				// including "2" from the plan load, becomes "0".
				if (StringUtil.isSame(photoDetectionWithoutCheckModle.isexc, "0")) {
					photoDetectionWithoutCheckModle.isexc = "1";
				} else {
					photoDetectionWithoutCheckModle.isexc = "0";
				}
				photoDetectionWCheckLvAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure(ReturnValue message) {
				dismissLoadDialog();
				if (message != null && !StringUtil.isEmpty(message.Message)) {
					ToastUtil.showToast(PhotoDetectionWithoutCheckActivity.this, message.Message);
				}
			}

			@Override
			public void onError(Call call, ReturnValue Error) {
				dismissLoadDialog();
			}
		});
	}

	//同步预检数据
	public void getZxbRepairActionRepairPrecheckSynchronization() {
		showLoadDialog("正在加载,请稍后...");
		// Sends repairid, serverid and planId.
		okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionRepairPrecheckSynchronization(this, clientRecordParamtModle.repairid, clientRecordParamtModle.serverid, planId)), new ResponseCallback() {
			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				if (result != null) {
					List<RepairPrecheckSynchronizationBean> mListExcursusDate = result.getPersons("excursusDate", RepairPrecheckSynchronizationBean.class);
					List<RepairPrecheckSynchronizationBean> mListDt = result.getPersons("dt", RepairPrecheckSynchronizationBean.class);
					// excursusDate rows replace the source list with new models carrying id, mid
					// and excursus; if the reply has no such list, the old one stays.
					if (mListExcursusDate != null) {
						mListLvSource.clear();
						for (int i = 0; i < mListExcursusDate.size(); i++) {
							PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = new PhotoDetectionWithoutCheckModle();
							photoDetectionWithoutCheckModle.id = mListExcursusDate.get(i).id;
							photoDetectionWithoutCheckModle.mid = mListExcursusDate.get(i).mid;
							photoDetectionWithoutCheckModle.excursus = mListExcursusDate.get(i).excursus;
							mListLvSource.add(photoDetectionWithoutCheckModle);
						}
					}
					// Each dt row whose typeid equals a check type's id copies picker and
					// inspector into that type in pickernameList; a row with typeid "5", for
					// example, updates the entry whose id is "5".
					if (mListDt != null) {
						for (int i = 0; i < mListDt.size(); i++) {
							for (int j = 0; j < photoDetectionWithoutCheckParamtBean.pickernameList.size(); j++) {
								if (StringUtil.isSame(mListDt.get(i).typeid, photoDetectionWithoutCheckParamtBean.pickernameList.get(j).id)) {
									photoDetectionWithoutCheckParamtBean.pickernameList.get(j).pickerid = mListDt.get(i).pickerid;
									photoDetectionWithoutCheckParamtBean.pickernameList.get(j).pickername = mListDt.get(i).pickername;
									photoDetectionWithoutCheckParamtBean.pickernameList.get(j).inspectorid = mListDt.get(i).inspectorid;
									photoDetectionWithoutCheckParamtBean.pickernameList.get(j).inspectorname = mListDt.get(i).inspectorname;
								}
							}
						}
						// Stores the merged bean, then reads back the selected tab's names and
						// shows them.
						photoDetectionPresenter.setSPPhotoDetectionWithoutCheckParamtBean(sp, photoDetectionWithoutCheckParamtBean);

						for (int i = 0; i < mListHLv.size(); i++) {
							if (((PhotoDetectionWithoutCheckModle) mListHLv.get(i)).isCheckHlv) {
								photoDetectionPresenter.getCheckTypePickername((PhotoDetectionWithoutCheckModle) mListHLv.get(i), photoDetectionWithoutCheckParamtBean, new PhotoDetectionCallback.IGetPickernameCallback() {
									@Override
									public void getPickername(String pickerid, String pickername, String inspectorid, String inspectorname) {
										PhotoDetectionWithoutCheckActivity.this.pickerid = pickerid;
										PhotoDetectionWithoutCheckActivity.this.pickername = pickername;
										PhotoDetectionWithoutCheckActivity.this.inspectorid = inspectorid;
										PhotoDetectionWithoutCheckActivity.this.inspectorname = inspectorname;
										tv_operator.setText(pickername);
										tv_detection.setText(inspectorname);
									}
								});
							}
						}
					}
				}
				photoDetectionWCheckLvSourceAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure(ReturnValue message) {
				dismissLoadDialog();
				if (message != null && !StringUtil.isEmpty(message.Message)) {
					ToastUtil.showToast(PhotoDetectionWithoutCheckActivity.this, message.Message);
				}
			}

			@Override
			public void onError(Call call, ReturnValue Error) {
				dismissLoadDialog();
			}
		});
	}

	//压缩并上传文件
	private void pushProjectImage(final PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle) {
		if (!StringUtil.isEmpty(photoDetectionWithoutCheckModle.screenFile)) {
			// The first dialog message depends on whether the item holds a video or a picture.
			showLoadDialog("上传视频中...");
		} else {
			showLoadDialog("上传图片中...");
		}
		// One-element array so the anonymous callbacks can assign the upload parameter.
		final Parametere[] files = {null};
		// Video branch: compress, then upload the compressed file; the item's screenFile is
		// replaced by the compressed path.
		if (!StringUtil.isEmpty(photoDetectionWithoutCheckModle.screenFile)) { //视频
			showLoadDialog("压缩视频中，请耐心等待...");
			CompressVideoResouceUtils.getInstence().compressVideoUp(this, photoDetectionWithoutCheckModle.screenFile, new ScreenFileSucess() {
				@Override
				public void sucess(String filePath) {
					dismissLoadDialog();
					photoDetectionWithoutCheckModle.screenFile = filePath;
					files[0] = new Parametere("fileName", photoDetectionWithoutCheckModle.screenFile);
					showLoadDialog("上传视频中...");
					okHttpManage.execLoginRequest(PhotoDetectionWithoutCheckActivity.this, requestManage.pushImageRequest(PhotoDetectionWithoutCheckActivity.this, files[0]), new ResponseCallback() {
						@Override
						public void onSuccess(ReturnValue result) {
							dismissLoadDialog();
							// The server returns the stored file's URL under "table" in Message.
							// An .mp4 or .MP4 URL goes to screenHttp, and anything else goes to
							// picHttp.
							String table = JsonUtil.getJsonValueByKey(result.Message, "table");
							if (table != null && table.length() != 0) {
								if (StringUtil.isContain(table, ".mp4") || StringUtil.isContain(table, ".MP4")) {
									photoDetectionWithoutCheckModle.screenHttp = table;
								} else {
									photoDetectionWithoutCheckModle.picHttp = table;
								}
							}
							// Looks for the next item with a local file at an index above
							// tempIPic. If one is found it is uploaded the same way and this
							// callback stops; otherwise the plan is submitted. Example: for a grid
							// [server pic, local A, local B], save starts A with tempIPic 1, A's
							// success moves to B with tempIPic 2, and B's success finds nothing
							// and submits.
							for (int i = 0; i < mListGv.size(); i++) {
								PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle2 = (PhotoDetectionWithoutCheckModle) mListGv.get(i);
								if (!StringUtil.isEmpty(photoDetectionWithoutCheckModle2.screenFile) || !StringUtil.isEmpty(photoDetectionWithoutCheckModle2.picFile)) {
									if (photoDetectionWithoutCheckModle2 != photoDetectionWithoutCheckModle && tempIPic < i) {
										tempIPic = i;//记录
										pushProjectImage(photoDetectionWithoutCheckModle2);
										return;
									}
								}
							}
							getDataCoreActionAddSerPreviewRes();
						}

						@Override
						public void onFailure(ReturnValue result) {
							dismissLoadDialog();
							// A failed upload stops the chain, and nothing is submitted.
							ToastUtil.showToast(PhotoDetectionWithoutCheckActivity.this, "上传图片失败，请稍候再试！");
						}

						@Override
						public void onError(Call call, ReturnValue Error) {
							dismissLoadDialog();
						}
					});
				}

				@Override
				public void failue() {
					// Compression failure just closes the dialog; the item keeps its local path.
					dismissLoadDialog();
				}
			});
		} else if (!StringUtil.isEmpty(photoDetectionWithoutCheckModle.picFile)) {  //图片
			try {
				File file = FileHelper.saveBitmap(ImageUtil.revitionImageSize(photoDetectionWithoutCheckModle.picFile));//图片压缩
				// When no compressed file comes back, the chain stops before any request.
				if (file == null) {
					dismissLoadDialog();
					ToastUtil.showToast(this, "压缩文件不存在!");
					return;
				}
				files[0] = new Parametere("fileName", file.getAbsolutePath());
				okHttpManage.execLoginRequest(this, requestManage.pushImageRequest(this, files[0]), new ResponseCallback() {
					@Override
					public void onSuccess(ReturnValue result) {
						String table = JsonUtil.getJsonValueByKey(result.Message, "table");
						if (table != null && table.length() != 0) {
							if (StringUtil.isContain(table, ".mp4") || StringUtil.isContain(table, ".MP4")) {
								photoDetectionWithoutCheckModle.screenHttp = table;
							} else {
								photoDetectionWithoutCheckModle.picHttp = table;
							}
						}
						// Same next-item scan as in the video branch, keyed on tempIPic.
						for (int i = 0; i < mListGv.size(); i++) {
							PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle2 = (PhotoDetectionWithoutCheckModle) mListGv.get(i);
							if (!StringUtil.isEmpty(photoDetectionWithoutCheckModle2.screenFile) || !StringUtil.isEmpty(photoDetectionWithoutCheckModle2.picFile)) {
								if (photoDetectionWithoutCheckModle2 != photoDetectionWithoutCheckModle && tempIPic < i) {
									tempIPic = i; //更新
									pushProjectImage(photoDetectionWithoutCheckModle2);
									return;
								}
							}
						}
						getDataCoreActionAddSerPreviewRes();
					}

					@Override
					public void onFailure(ReturnValue result) {
						dismissLoadDialog();
						ToastUtil.showToast(PhotoDetectionWithoutCheckActivity.this, "上传图片失败，请稍候再试！");
					}

					@Override
					public void onError(Call call, ReturnValue Error) {
						dismissLoadDialog();
					}
				});
			} catch (IOException e) {
				e.printStackTrace();
				dismissLoadDialog();
				ToastUtil.showToast(this, "上传图片失败，请稍候再试！");
			}
		}
	}

	//获取在场的人
	public void getJoinCarList(final int tag,final View view) {
		// Fetches the people list with an empty filter; failures and errors show nothing.
		new CommonWarehouse(this).getJoinCarList("", new ResponseCallback() {
			@Override
			public void onSuccess(ReturnValue result) {
				final List<Map<String, Object>> dataList = result.getDataTableFieldValue("data");
				List<Object> mlist = new ArrayList<Object>();
				if (dataList != null && dataList.size() > 0) {
					for (int i = 0; i < dataList.size(); i++) {
						// Names are collected in the same order as dataList, so the position the
						// popup returns indexes straight into dataList.
						mlist.add(dataList.get(i).get("username") != null ? dataList.get(i).get("username").toString() : "");
					}
					if (mlist.size() == 0) {
						ToastUtil.showToast(PhotoDetectionWithoutCheckActivity.this, "未找到数据！");
						return;
					}
					SelectPicPopupWindow03 window = new SelectPicPopupWindow03(PhotoDetectionWithoutCheckActivity.this, 69, mlist, new SelectPicPopupWindow03.ClickInemListener() {
						@Override
						public void result(Object object) {
							// Passes the chosen user's id and name for both role pairs together
							// with the tag; the activity then updates only the role the tag names.
							photoDetectionPresenter.setCheckTypePickername(sp, photoDetectionWithoutCheckParamtBean, tag, dataList.get((Integer) object).get("userid") != null ? dataList.get((Integer) object).get("userid").toString() : "", dataList.get((Integer) object).get("username") != null ? dataList.get((Integer) object).get("username").toString() : "",
									dataList.get((Integer) object).get("userid") != null ? dataList.get((Integer) object).get("userid").toString() : "", dataList.get((Integer) object).get("username") != null ? dataList.get((Integer) object).get("username").toString() : "");
							if (tag == 1) {  //操作人
								pickerid = dataList.get((Integer) object).get("userid") != null ? dataList.get((Integer) object).get("userid").toString() : "";
								pickername = dataList.get((Integer) object).get("username") != null ? dataList.get((Integer) object).get("username").toString() : "";
								tv_operator.setText(pickername);
							} else {  //施检人
								inspectorid = dataList.get((Integer) object).get("userid") != null ? dataList.get((Integer) object).get("userid").toString() : "";
								inspectorname = dataList.get((Integer) object).get("username") != null ? dataList.get((Integer) object).get("username").toString() : "";
								tv_detection.setText(inspectorname);
							}
						}
					});
					window.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				}
			}

			@Override
			public void onFailure(ReturnValue result) {

			}

			@Override
			public void onError(Call call, ReturnValue Error) {

			}
		});
	}

	//提交预检
	public void getDataCoreActionAddSerPreviewRes() {
		showLoadDialog("正在加载,请稍后...");

		// Builds one {"url": ...} map per grid item, using screenHttp for videos and picHttp
		// otherwise; two items give, for example, [{"url":"a.jpg"},{"url":"b.mp4"}]. With an empty
		// grid imgUrl stays "" rather than "[]".
		List<Map> declarequoteurl = new ArrayList<>();
		for (int i = 0; i < mListGv.size(); i++) {
			PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mListGv.get(i);
			Map map = new HashMap();
			if (!StringUtil.isEmpty(photoDetectionWithoutCheckModle.screenHttp)) {
				map.put("url", photoDetectionWithoutCheckModle.screenHttp);
			} else {
				map.put("url", photoDetectionWithoutCheckModle.picHttp);
			}
			declarequoteurl.add(map);
		}
		String imgUrl = "";
		if (declarequoteurl.size() != 0) {
			imgUrl = JSON.toJSONString(declarequoteurl);
		}
		// Sends planId, repairid, the check-type strip, the source list, the image JSON and the
		// fixed value "1".
		okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getDataCoreActionAddSerPreviewRes(this, planId, clientRecordParamtModle.repairid, mListHLv, mListLvSource, imgUrl, "1")), new ResponseCallback() {
			@Override
			public void onSuccess(ReturnValue result) {
				dismissLoadDialog();
				// Local paths are cleared, so a later save finds no local files and submits
				// straight away instead of uploading again.
				for (int i = 0; i < mListGv.size(); i++) {
					PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mListGv.get(i);
					photoDetectionWithoutCheckModle.screenFile = "";  //清空数据
					photoDetectionWithoutCheckModle.picFile = "";
				}
				// With pag 2 the server message is shown and the screen closes without the dialog.
				if (clientRecordParamtModle.pag == 2) {
					if(result != null){
						ToastUtil.showToast(PhotoDetectionWithoutCheckActivity.this, result.Message);
					}
					finish();
					return;
				}
				// Otherwise a two-button dialog offers the report screen or the quote screen.
				dialogUtils = DialogUtil.getCustomDialog(PhotoDetectionWithoutCheckActivity.this, "提示", "检测完成", "", "查看报告", "进入报价", new DialogClickResult() {
					@Override
					public void leftClick() {
						dialogUtils.dismiss();
						// Clears the stored bean through the presenter before leaving.
						photoDetectionPresenter.setSPPhotoDetectionWithoutCheckParamtBean(sp, null);
						Intent intent = new Intent(PhotoDetectionWithoutCheckActivity.this, LookReportActivity.class);
						intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
						startActivity(intent);
						finish();
					}

					@Override
					public void rightClick() {
						dialogUtils.dismiss();
						photoDetectionPresenter.setSPPhotoDetectionWithoutCheckParamtBean(sp, null);
						Intent intent = new Intent(PhotoDetectionWithoutCheckActivity.this, AddJoinProjectQuoteUpdateActivity.class);
						// The quote screen gets a new model carrying only repairid, carNums and
						// serverid.
						ClientRecordParamtModle clientRecordParamtModle2 = new ClientRecordParamtModle();
						clientRecordParamtModle2.repairid = clientRecordParamtModle.repairid;
						clientRecordParamtModle2.carNums = clientRecordParamtModle.carNums;
						clientRecordParamtModle2.serverid = clientRecordParamtModle.serverid;
						intent.putExtra("clientRecordParamtModle", clientRecordParamtModle2);
						startActivity(intent);
						finish();
					}

					@Override
					public void messageClick() {
					}
				});
			}

			@Override
			public void onFailure(ReturnValue message) {
				dismissLoadDialog();
				// Shows the server message; the grid keeps its uploaded URLs, so a retry submits
				// without uploading again.
				if (message != null) {
					ToastUtil.showToast(PhotoDetectionWithoutCheckActivity.this, message.Message);
				}
			}

			@Override
			public void onError(Call call, ReturnValue Error) {
				dismissLoadDialog();
			}
		});
	}

	@Override
	public void delImage(int pos) {
		// Removes the item object at that position and refreshes the grid; an uploaded item
		// removed here is left out of the next submit.
		PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) mListGv.get(pos);
		mListGv.remove(photoDetectionWithoutCheckModle);
		photoDetectionWCheckGvAdapter.notifyDataSetChanged();
	}
}
