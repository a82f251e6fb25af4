/*
 * Drives one repair-order check item: it loads the item's phenomena, projects with their parts,
 * photos and reminders from the server, lets the user edit them, and submits the result before
 * leaving or moving to the previous or next item. All four adapters share lists held in
 * photoDetectionWithoutCheckParmtModle, so every load or edit clears and refills those lists in
 * place and then calls notifyDataSetChanged. Project lists are cached per phenomenon id in
 * mListPhenomenonProjectMaps, and mListPhenomenonProjectTemp keeps a snapshot used to restore
 * parts. Saving always runs in the same order: check the photo count, upload local photos one at a
 * time, then call getZxbRepairActionAddRepairPrecheck, whose success step reads the item list that
 * the presenter stored in SharedPreferences. isCheck records unsaved edits and decides whether
 * leaving asks for confirmation.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow04;
import com.synetec.keepcarhelp.basis_modle.activity.AddSelectImageViewActivity;
import com.synetec.keepcarhelp.common.SharedPreferencesHelper;
import com.synetec.keepcarhelp.interface_result.DialogClickResult;
import com.synetec.keepcarhelp.interface_result.MyItemOnClickListener;
import com.synetec.keepcarhelp.interface_result.PopupSelectPositionResult;
import com.synetec.keepcarhelp.login.JsonUtil;
import com.synetec.keepcarhelp.modle.PicUrlHttpOrFileModle;
import com.synetec.keepcarhelp.modle.ReparidAddDispatchingModle;
import com.synetec.keepcarhelp.modle.ReparidAddModle;
import com.synetec.keepcarhelp.modle.WarnListModle;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.FileHelper;
import com.synetec.keepcarhelp.util.ImageUtil;
import com.synetec.keepcarhelp.util.ListUtils;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.MyLayoutManagerUtils;
import com.synetec.keepcarhelp.util.MyTimeUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.Parametere;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.activity.AddProjectActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding;
import com.synetec.keepcarhelp_professiona.databinding.DialogWarnAddBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.PhotoDWCheckPhenomenonAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.PhotoDWCheckPhenomenonProjectAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.WorkbenchTePicAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.WorkbenchTeWarnAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.bean.PhotoDetectionWithoutCheckParamtBean;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckParmtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.mvp.PhotoDetectionCallback;
import com.synetec.keepcarhelp_professiona.workbench_modle.mvp.PhotoDetectionPresenter;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as the callback target for the phenomenon adapter (item clicks), the photo grid (taps and
 * deletes), the reminder adapter (deletes) and the project adapter (part deletes), so every edit
 * path comes back to this activity's shared lists.
 */
public class PhotoDetectionWithoutCheckPhenomenonActivity extends BaseActivity implements View.OnClickListener, MyItemOnClickListener,
        WorkbenchTePicAdapter.OnClickDelAll, AdapterView.OnItemClickListener, WorkbenchTeWarnAdapter.OnClickDelAnd, PhotoDetectionCallback.IDelProdCallback {
    /**
     * Holds the lists that the adapters in initView were built with. The adapters keep these exact
     * list objects, so code must clear and addAll rather than assign new lists, or the views stop
     * reflecting the data.
     */
    PhotoDetectionWithoutCheckParmtModle photoDetectionWithoutCheckParmtModle = new PhotoDetectionWithoutCheckParmtModle();

    RecyclerView rgv_phenomenon, rgv_project;//现象
    GridView gv_photo;//照片
    ListView lv_remind;//提醒

    PhotoDWCheckPhenomenonAdapter photoDWCheckPhenomenonAdapter;//现象
    PhotoDWCheckPhenomenonProjectAdapter photoDWCheckPhenomenonProjectAdapter;//项目明细
    WorkbenchTePicAdapter workbenchTePicAdapter;//照片
    WorkbenchTeWarnAdapter workbenchTeWarnAdapter;//提醒

    TextView tv_remind;
    TextView tv_left_txt, tv_right_txt;
    LinearLayout lr_photo, lr_bottom;
    TextView tv_selectproject;

    PhotoDetectionWithoutCheckModle photoDetectionWithoutCheckModle;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Caches the project list for each phenomenon id. Each value is its own ArrayList copy of the
     * live project list, holding the same element objects. The key is whatever phenomenonId holds
     * at the time, which can be null in tyre mode because HashMap accepts a null key.
     */
    public Map<String, List<Object>> mListPhenomenonProjectMaps = new HashMap<>();
    /**
     * Snapshot of the live project list that holds the same element objects. onActivityResult uses
     * it to give projects re-picked through request 101 back their earlier parts.
     */
    public List<Object> mListPhenomenonProjectTemp = new ArrayList<>();

    /**
     * Id of the currently selected phenomenon. It is sent as a submit parameter and used as the
     * cache key in mListPhenomenonProjectMaps.
     */
    String phenomenonId;

    EditText et_infactory;
    EditText et_outfactory;

    /**
     * Path returned by ImageUtil.takePhoto. It is read when the camera result comes back as
     * request code 0.
     */
    String fileTemp = "";
    SharedPreferencesHelper sp;
    /**
     * Reads and writes the PhotoDetectionWithoutCheckParamtBean in SharedPreferences. The bean's
     * firstList drives previous/next navigation, and its sidList collects the ids returned by each
     * submit.
     */
    PhotoDetectionPresenter photoDetectionPresenter;
    PhotoDetectionWithoutCheckParamtBean photoDetectionWithoutCheckParamtBean;
    LinearLayout lr_infactory, lr_detectionS, lr_part, lr_planTyre;//换胎
    EditText et_planTyre_manufactor, et_planTyre_tppe, et_planTyre_figure, et_planTyre_carcass;;
    TextView tv_detectionSt;
    TextView tv_wx;
    /**
     * Set by every edit path, including text watchers, phenomenon clicks, photo and reminder
     * changes and any activity result. While it is false, leaving finishes without a prompt.
     */
    boolean isCheck;
    /**
     * Created on the first photo-button tap and reused afterwards, so its selection callback stays
     * bound to this activity instance.
     */
    SelectPicPopupWindow04 menuWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhotoDetectionWithoutCheckPhenomenonUpBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_detection_without_check_phenomenon_up);
        binding.setPresenter(languagePresenter);
        photoDetectionPresenter = new PhotoDetectionPresenter();
        sp = new SharedPreferencesHelper(this);
        // The extra may be absent. The fallback to an empty model below keeps initView and
        // initHeadView from dereferencing null, because both read checkname, pag, modes, standards
        // and repairid.
        photoDetectionWithoutCheckModle = (PhotoDetectionWithoutCheckModle) getIntent().getSerializableExtra("photoDetectionWithoutCheckModle");
        // Loaded before any submit can run, because the submit success handler appends to this
        // bean and walks its firstList.
        photoDetectionWithoutCheckParamtBean = photoDetectionPresenter.getSPPhotoDetectionWithoutCheckParamtBean(sp);
        if (photoDetectionWithoutCheckModle == null) {
            photoDetectionWithoutCheckModle = new PhotoDetectionWithoutCheckModle();
        }

        // Order matters: initHeadView fills the in/out factory fields before initEditChange
        // attaches watchers, so that initial text does not set isCheck.
        initView();
        initHeadView();
        initEditChange();
    }

    /**
     * 初始化控件
     */
    public void initView() {
        // Must exist before getZxbRepairActionGetRepairPrecheckDetail is called at the end of this
        // method, because that call builds its URL from it.
        workbenchUrlManage = new WorkbenchUrlManage();
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("检测现象"));
        ((TextView) findViewById(R.id.tv_part)).setText(photoDetectionWithoutCheckModle.checkname+"-"+languagePresenter.getTextLanguageMessage("现象"));
        tv_detectionSt = (TextView) findViewById(R.id.tv_detectionSt);

        rgv_phenomenon = (RecyclerView) findViewById(R.id.rgv_phenomenon);
        rgv_project = (RecyclerView) findViewById(R.id.rgv_project);
        gv_photo = (GridView) findViewById(R.id.gv_photo);
        lv_remind = (ListView) findViewById(R.id.lv_remind);
        lr_bottom = (LinearLayout) findViewById(R.id.lr_bottom);
        lr_photo = (LinearLayout) findViewById(R.id.lr_photo);//照片
        tv_left_txt = (TextView) findViewById(R.id.tv_left_txt);//上一项
        tv_right_txt = (TextView) findViewById(R.id.tv_right_txt);//下一项
        tv_selectproject = (TextView) findViewById(R.id.tv_selectproject);
        tv_remind = (TextView) findViewById(R.id.tv_remind);
        lr_infactory = (LinearLayout) findViewById(R.id.lr_infactory);
        et_infactory = (EditText) findViewById(R.id.et_infactory);
        et_outfactory = (EditText) findViewById(R.id.et_outfactory);
        lr_detectionS = (LinearLayout) findViewById(R.id.lr_detectionS);
        lr_part = (LinearLayout) findViewById(R.id.lr_part);
        tv_wx = (TextView) findViewById(R.id.tv_wx);
        lr_planTyre = (LinearLayout) findViewById(R.id.lr_planTyre);
        et_planTyre_manufactor = (EditText) findViewById(R.id.et_planTyre_manufactor);
        et_planTyre_tppe = (EditText) findViewById(R.id.et_planTyre_tppe);
        et_planTyre_figure = (EditText) findViewById(R.id.et_planTyre_figure);
        et_planTyre_carcass = (EditText) findViewById(R.id.et_planTyre_carcass);

        tv_left_txt.setText(languagePresenter.getTextLanguageMessage("上一项"));
        tv_right_txt.setText(languagePresenter.getTextLanguageMessage("下一项"));
        lr_photo.setOnClickListener(this);
        tv_left_txt.setOnClickListener(this);
        tv_right_txt.setOnClickListener(this);
        // The phenomenon list uses the custom layout manager with auto-measure turned on, while
        // the project list uses a plain vertical LinearLayoutManager.
        MyLayoutManagerUtils myLayoutManagerUtils = new MyLayoutManagerUtils();
        myLayoutManagerUtils.setAutoMeasureEnabled(true);
        rgv_phenomenon.setLayoutManager(myLayoutManagerUtils);
        rgv_project.setLayoutManager(new LinearLayoutManager(PhotoDetectionWithoutCheckPhenomenonActivity.this, OrientationHelper.VERTICAL, false));
        // Each adapter gets the shared list object itself, not a copy, which is why later code
        // refills these lists in place.
        photoDWCheckPhenomenonAdapter = new PhotoDWCheckPhenomenonAdapter(PhotoDetectionWithoutCheckPhenomenonActivity.this, photoDetectionWithoutCheckParmtModle.mListPhenomenon);
        photoDWCheckPhenomenonAdapter.setItemOnClickListener(this);
        rgv_phenomenon.setAdapter(photoDWCheckPhenomenonAdapter);

        // The project adapter also receives the item model and this activity as its
        // IDelProdCallback, so part deletions call delProdSucess. getTopParamt is passed the pag
        // value.
        photoDWCheckPhenomenonProjectAdapter = new PhotoDWCheckPhenomenonProjectAdapter(PhotoDetectionWithoutCheckPhenomenonActivity.this, photoDetectionWithoutCheckModle, photoDetectionWithoutCheckParmtModle.mListPhenomenonProject,this);
        photoDWCheckPhenomenonProjectAdapter.getTopParamt(photoDetectionWithoutCheckModle.pag);
        rgv_project.setAdapter(photoDWCheckPhenomenonProjectAdapter);
        workbenchTePicAdapter = new WorkbenchTePicAdapter(PhotoDetectionWithoutCheckPhenomenonActivity.this, photoDetectionWithoutCheckParmtModle.mListPic, 2);//照片
        workbenchTePicAdapter.setOnClickDelAll(this);//del
        gv_photo.setAdapter(workbenchTePicAdapter);
        gv_photo.setOnItemClickListener(this);
        workbenchTeWarnAdapter = new WorkbenchTeWarnAdapter(PhotoDetectionWithoutCheckPhenomenonActivity.this, photoDetectionWithoutCheckParmtModle.mListWarn);
        // The reminder adapter is also given pag, the same value that initHeadView uses to switch
        // between view and edit layouts.
        workbenchTeWarnAdapter.getTopParamt(photoDetectionWithoutCheckModle.pag);
        workbenchTeWarnAdapter.setOnClickDelAnd(this);//del
        lv_remind.setAdapter(workbenchTeWarnAdapter);
        tv_selectproject.setOnClickListener(this);
        tv_remind.setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);
        // Copied into the shared model so that submit sends it back unchanged. It is shown
        // read-only in tv_detectionSt.
        photoDetectionWithoutCheckParmtModle.standards = photoDetectionWithoutCheckModle.standards;
        tv_detectionSt.setText(photoDetectionWithoutCheckParmtModle.standards);
        // Starts the detail load. Its success handler replaces every shared list, so any edits
        // made before the response arrives are overwritten.
        getZxbRepairActionGetRepairPrecheckDetail();

        languagePresenter.setTextLanguageToTv(tv_selectproject);
        languagePresenter.setTextLanguageToTv(tv_remind);
    }
    /**初始化头布局*/
    public void initHeadView() {
        // Every optional section is hidden first, and only the ones that fit the current modes,
        // pag and tagIsPlanTyre are shown again below.
        lr_infactory.setVisibility(View.GONE);
        rgv_phenomenon.setVisibility(View.GONE);
        lr_planTyre.setVisibility(View.GONE);
        lr_part.setVisibility(View.GONE);
        lr_detectionS.setVisibility(View.GONE);
        // modes "0" shows the phenomenon picker. Any other value shows the in/out factory fields,
        // filled from the model. These setText calls run before the watchers exist, so isCheck
        // stays false.
        if (StringUtil.isSame(photoDetectionWithoutCheckModle.modes, "0")) {//检测模式0为现象,1为出厂,入库检测
            rgv_phenomenon.setVisibility(View.VISIBLE);
        } else {
            lr_infactory.setVisibility(View.VISIBLE);
            et_infactory.setText(photoDetectionWithoutCheckModle.infactoryStr);
            et_outfactory.setText(photoDetectionWithoutCheckModle.outfactoryStr);
        }
        // pag 1 hides the bottom navigation, the photo picker, project selection and adding
        // reminders. onItemOnClick and onBackPressed also check pag 1 and skip editing or
        // confirmation.
        if(photoDetectionWithoutCheckModle.pag==1){//查看
            lr_bottom.setVisibility(View.GONE);
            lr_photo.setVisibility(View.GONE);
            tv_selectproject.setVisibility(View.GONE);
            tv_remind.setVisibility(View.GONE);
        }else {//编辑
            lr_bottom.setVisibility(View.VISIBLE);
            lr_photo.setVisibility(View.VISIBLE);
            tv_selectproject.setVisibility(View.VISIBLE);
            tv_remind.setVisibility(View.VISIBLE);
        }
        // tagIsPlanTyre -1 shows the tyre fields. Any other value shows the detection-standard and
        // part sections. The header label changes to match.
        if(photoDetectionWithoutCheckModle.tagIsPlanTyre==-1){//换
            lr_planTyre.setVisibility(View.VISIBLE);
            tv_wx.setText(languagePresenter.getTextLanguageMessage("换胎纪录"));
        }else {//维修
            lr_detectionS.setVisibility(View.VISIBLE);
            lr_part.setVisibility(View.VISIBLE);
            tv_wx.setText(languagePresenter.getTextLanguageMessage("本次维修"));
        }
    }

    /**输入监听*/
    public void initEditChange() {
        // The in/out factory watchers copy the text into the item model, because submit reads
        // infactoryStr and outfactoryStr from there rather than from the views.
        et_infactory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheck = true;
                photoDetectionWithoutCheckModle.infactoryStr = s.toString();
            }
        });
        et_outfactory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheck = true;
                photoDetectionWithoutCheckModle.outfactoryStr = s.toString();
            }
        });
        // The four tyre watchers only set isCheck, because submit reads these EditTexts directly.
        // If the detail response arrives after these watchers are attached, its setText calls on
        // the tyre fields also set isCheck.
        et_planTyre_manufactor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheck = true;
            }
        });
        et_planTyre_tppe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheck = true;
            }
        });
        et_planTyre_figure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheck = true;
            }
        });
        et_planTyre_carcass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheck = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_back://返回
                // With no edits the screen just finishes. With edits in view mode (pag 1) it also
                // finishes. Otherwise it asks for confirmation before saving.
                if (isCheck) {
                    if (photoDetectionWithoutCheckModle.pag == 1) {//查看模式
                        finish();
                        return;
                    }
                    // "否" throws the edits away and finishes. "是" runs the save path with tag 1,
                    // which finishes after a successful submit.
                    dialogUtils = DialogUtil.getCustomDialog(PhotoDetectionWithoutCheckPhenomenonActivity.this, "确认检测", "是否确认该检测信息?", "", "否", "是", new DialogClickResult() {

                        @Override
                        public void leftClick() {
                            dialogUtils.dismiss();
                            finish();
                        }

                        @Override
                        public void rightClick() {
                            dialogUtils.dismiss();
                            // The limit is checked only here, at save time. For example, 9 photos
                            // show the toast and nothing is saved, while 8 pass.
                            if (photoDetectionWithoutCheckParmtModle.mListPic.size() > 8) {
                                ToastUtil.showToast(PhotoDetectionWithoutCheckPhenomenonActivity.this, "最多只允许8张哦!");
                                return;
                            }
                            // Looks for the first photo that still has a local path, records its
                            // index in tempIPic and starts the upload chain. That chain ends by
                            // calling submit itself, so the return prevents a second submit. If no
                            // photo is local, submit runs at once.
                            for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPic.size(); i++) {
                                if (!StringUtil.isEmpty(photoDetectionWithoutCheckParmtModle.mListPic.get(i).picFile)) {
                                    tempIPic = i;
                                    pushProjectImage(1, photoDetectionWithoutCheckParmtModle.mListPic.get(i));
                                    return;
                                }
                            }
                            getZxbRepairActionAddRepairPrecheck(1);
                        }

                        @Override
                        public void messageClick() {

                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.lr_photo://选择图片
                if (menuWindow == null) {
                    menuWindow = new SelectPicPopupWindow04(PhotoDetectionWithoutCheckPhenomenonActivity.this, 2, new PopupSelectPositionResult() {
                        public void sucess(int position) {

                            // Position 0 takes a camera photo and stores its path in fileTemp for
                            // request code 0. Position 1 opens the image picker with request code
                            // 2, and its chosen paths come back under "result".
                            if (position == 0) {
                                String fileName = "img_" + System.currentTimeMillis() + ".jpg";
                                fileTemp = ImageUtil.takePhoto(PhotoDetectionWithoutCheckPhenomenonActivity.this, fileName);

                            } else if (position == 1) {
                                Intent i = new Intent(PhotoDetectionWithoutCheckPhenomenonActivity.this, AddSelectImageViewActivity.class);
                                i.putExtra("isshowphoto", true);
                                startActivityForResult(i, 2);
                            }
                        }

                        @Override
                        public void failue() {

                        }
                    });
                }
                menuWindow.showAtLocation(gv_photo, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_left_txt://上一项
                // Confirming here saves with tag 2, which moves to the previous item in firstList
                // once submit succeeds. "否" only closes the dialog and stays on this item.
                dialogUtils = DialogUtil.getCustomDialog(PhotoDetectionWithoutCheckPhenomenonActivity.this, "确认检测", "是否确认该检测信息?", "", "否", "是", new DialogClickResult() {

                    @Override
                    public void leftClick() {
                        dialogUtils.dismiss();
                    }

                    @Override
                    public void rightClick() {
                        dialogUtils.dismiss();
                        if (photoDetectionWithoutCheckParmtModle.mListPic.size() > 8) {
                            ToastUtil.showToast(PhotoDetectionWithoutCheckPhenomenonActivity.this, "最多只允许8张哦!");
                            return;
                        }
                        for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPic.size(); i++) {
                            if (!StringUtil.isEmpty(photoDetectionWithoutCheckParmtModle.mListPic.get(i).picFile)) {
                                tempIPic = i;
                                pushProjectImage(2, photoDetectionWithoutCheckParmtModle.mListPic.get(i));
                                return;
                            }
                        }
                        getZxbRepairActionAddRepairPrecheck(2);


                    }

                    @Override
                    public void messageClick() {

                    }
                });
                break;
            case R.id.tv_right_txt://下一项
                // Confirming here saves with tag 3, which moves to the next item in firstList once
                // submit succeeds. "否" only closes the dialog and stays on this item.
                dialogUtils = DialogUtil.getCustomDialog(PhotoDetectionWithoutCheckPhenomenonActivity.this, "确认检测", "是否确认该检测信息?", "", "否", "是", new DialogClickResult() {

                    @Override
                    public void leftClick() {
                        dialogUtils.dismiss();
                    }

                    @Override
                    public void rightClick() {
                        dialogUtils.dismiss();
                        if (photoDetectionWithoutCheckParmtModle.mListPic.size() > 8) {
                            ToastUtil.showToast(PhotoDetectionWithoutCheckPhenomenonActivity.this, "最多只允许8张哦!");
                            return;
                        }
                        for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPic.size(); i++) {
                            if (!StringUtil.isEmpty(photoDetectionWithoutCheckParmtModle.mListPic.get(i).picFile)) {
                                tempIPic = i;
                                pushProjectImage(3, photoDetectionWithoutCheckParmtModle.mListPic.get(i));
                                return;
                            }
                        }
                        getZxbRepairActionAddRepairPrecheck(3);
                    }

                    @Override
                    public void messageClick() {

                    }
                });
                break;
            case R.id.tv_remind://提醒
                showWarnDialog();
                break;
            case R.id.tv_selectproject://选择项目
                // Turns the currently chosen projects into Worbench_ProjectModle entries (pid,
                // name, unselected) for AddProjectActivity. The cast assumes every entry in
                // mListPhenomenonProject is a PhotoDetectionWithoutCheckParmtModle.
                List<Worbench_ProjectModle> mListAll = new ArrayList<>();

                for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.size(); i++) {
                    PhotoDetectionWithoutCheckParmtModle photoDetectionWithoutCheckParmtModleTemp = (PhotoDetectionWithoutCheckParmtModle) photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.get(i);
                    Worbench_ProjectModle worbench_ProjectModle = new Worbench_ProjectModle();
                    worbench_ProjectModle.isSelectProject = false;
                    worbench_ProjectModle.pid = photoDetectionWithoutCheckParmtModleTemp.projectid;
                    worbench_ProjectModle.name = photoDetectionWithoutCheckParmtModleTemp.projectname;
                    mListAll.add(worbench_ProjectModle);
                }

                intent = new Intent(PhotoDetectionWithoutCheckPhenomenonActivity.this, AddProjectActivity.class);
                intent.putExtra("repairid", photoDetectionWithoutCheckModle.repairid);//维修单ID,
                intent.putExtra("mListAll", (Serializable) mListAll);
                intent.putExtra("myCarCode", photoDetectionWithoutCheckModle.myCarCode);//车牌号
                intent.putExtra("isAddProject", true);//是否是添加项目
                intent.putExtra("isPhotoDWCP", true);
                // Request code 101 is handled in onActivityResult, which replaces the project list
                // with the returned listProject.
                startActivityForResult(intent, 101);
                break;
        }
        if (intent != null && v.getId() != R.id.tv_selectproject)
            startActivity(intent);
    }
    /**
     * Unlike the rl_back button, this checks view mode first, so pag 1 always finishes without a
     * prompt. Edits trigger the same confirm dialog as rl_back, with tag 1. With no edits the
     * default back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (photoDetectionWithoutCheckModle.pag == 1) {//查看模式
            finish();
            return;
        }
        if (isCheck) {
            dialogUtils = DialogUtil.getCustomDialog(PhotoDetectionWithoutCheckPhenomenonActivity.this, "确认检测", "是否确认该检测信息?", "", "否", "是", new DialogClickResult() {

                @Override
                public void leftClick() {
                    dialogUtils.dismiss();
                    finish();
                }

                @Override
                public void rightClick() {
                    dialogUtils.dismiss();
                    if (photoDetectionWithoutCheckParmtModle.mListPic.size() > 8) {
                        ToastUtil.showToast(PhotoDetectionWithoutCheckPhenomenonActivity.this, "最多只允许8张哦!");
                        return;
                    }
                    for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPic.size(); i++) {
                        if (!StringUtil.isEmpty(photoDetectionWithoutCheckParmtModle.mListPic.get(i).picFile)) {
                            tempIPic = i;
                            pushProjectImage(1, photoDetectionWithoutCheckParmtModle.mListPic.get(i));
                            return;
                        }
                    }
                    getZxbRepairActionAddRepairPrecheck(1);
                }

                @Override
                public void messageClick() {

                }
            });
            return;
        }
        super.onBackPressed();
    }
    /**
     * Loads the item detail. The third parameter is "0" only when tagIsPlanTyre is 0, so both -1
     * and any other value send "1".
     */
    public void getZxbRepairActionGetRepairPrecheckDetail() {//现象detail列表
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionGetRepairPrecheckDetail(this, photoDetectionWithoutCheckModle.repairid, photoDetectionWithoutCheckModle.id,photoDetectionWithoutCheckModle.tagIsPlanTyre == 0 ? "0" : "1")), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                // All five lists and the snapshot are cleared before the response is checked. A
                // null returnValue therefore leaves every section empty, and the adapters are
                // still notified at the end.
                photoDetectionWithoutCheckParmtModle.mListPhenomenon.clear();
                photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.clear();
                mListPhenomenonProjectTemp.clear();
                photoDetectionWithoutCheckParmtModle.mListPic.clear();
                photoDetectionWithoutCheckParmtModle.mListWarn.clear();
                if (returnValue != null) {
                    // Reads the response arrays: "table" holds phenomena (or tyre data in tyre
                    // mode), "details" the saved selection, "messages" reminders, "projects"
                    // projects, "res" resources and "prod" parts.
                    List<PhotoDetectionWithoutCheckParmtModle> mListPhenomenonTemp = returnValue.getPersons("table", PhotoDetectionWithoutCheckParmtModle.class);
                    List<PhotoDetectionWithoutCheckParmtModle> mListDetails = returnValue.getPersons("details", PhotoDetectionWithoutCheckParmtModle.class);
                    List<PhotoDetectionWithoutCheckParmtModle> mListWarn = returnValue.getPersons("messages", PhotoDetectionWithoutCheckParmtModle.class);
                    List<PhotoDetectionWithoutCheckParmtModle> mListPhenomenonProjectTemp = returnValue.getPersons("projects", PhotoDetectionWithoutCheckParmtModle.class);
                    List<PhotoDetectionWithoutCheckParmtModle> photoDetectionWithoutCheckProjectTemp = returnValue.getPersons("res", PhotoDetectionWithoutCheckParmtModle.class);
                    List<PhotoDetectionWithoutCheckParmtModle> mListProdstemp = returnValue.getPersons("prod", PhotoDetectionWithoutCheckParmtModle.class);
                    // In tyre mode only the first "table" row is used to fill the four tyre
                    // fields. A null or empty table gives empty strings.
                    if (photoDetectionWithoutCheckModle.tagIsPlanTyre == -1) {//换胎
                        et_planTyre_manufactor.setText(mListPhenomenonTemp == null || mListPhenomenonTemp.size() == 0 ? "" : mListPhenomenonTemp.get(0).manufacturer);
                        et_planTyre_tppe.setText(mListPhenomenonTemp == null || mListPhenomenonTemp.size() == 0 ? "" : mListPhenomenonTemp.get(0).spec);
                        et_planTyre_figure.setText(mListPhenomenonTemp == null || mListPhenomenonTemp.size() == 0 ? "" : mListPhenomenonTemp.get(0).pattern);
                        et_planTyre_carcass.setText(mListPhenomenonTemp == null || mListPhenomenonTemp.size() == 0 ? "" : mListPhenomenonTemp.get(0).condition);
                        // Projects come back with name and id, which are copied into projectname
                        // and projectid. Each "prod" row whose mid equals a project's id is
                        // renamed (prodid to id, prodname to name) and attached. For example,
                        // project "P1" gets the prods with mid "P1" but not one with mid "P2".
                        if (mListPhenomenonProjectTemp != null && mListPhenomenonProjectTemp.size() != 0) {
                            for (int i = 0; i < mListPhenomenonProjectTemp.size(); i++) {
                                mListPhenomenonProjectTemp.get(i).projectname = mListPhenomenonProjectTemp.get(i).name;
                                mListPhenomenonProjectTemp.get(i).projectid = mListPhenomenonProjectTemp.get(i).id;
                                for (int t = 0; mListProdstemp != null && t < mListProdstemp.size(); t++) {
                                    if (StringUtil.isSame(mListPhenomenonProjectTemp.get(i).projectid, mListProdstemp.get(t).mid)) {
                                        mListProdstemp.get(t).id = mListProdstemp.get(t).prodid;
                                        mListProdstemp.get(t).name = mListProdstemp.get(t).prodname;
                                        mListPhenomenonProjectTemp.get(i).mListProds.add(mListProdstemp.get(t));
                                    }
                                }
                            }
                            // The same data goes to three places: the live list, the snapshot and
                            // the cache entry for phenomenonId. phenomenonId is not assigned in
                            // tyre mode, so the key is whatever it already holds.
                            photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.addAll(mListPhenomenonProjectTemp);
                            PhotoDetectionWithoutCheckPhenomenonActivity.this.mListPhenomenonProjectTemp.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);
                            if (mListPhenomenonProjectMaps.get(phenomenonId) == null) {
                                List<Object> mListPhenomenonProjectMapsTemp = new ArrayList<>();
                                mListPhenomenonProjectMapsTemp.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);
                                mListPhenomenonProjectMaps.put(phenomenonId, mListPhenomenonProjectMapsTemp);
                            } else {
                                List<Object> mListPhenomenonProjectTemp1 = mListPhenomenonProjectMaps.get(phenomenonId);
                                mListPhenomenonProjectTemp1.clear();
                                mListPhenomenonProjectTemp1.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);
                                mListPhenomenonProjectMaps.put(phenomenonId, mListPhenomenonProjectTemp1);
                            }
                        }
                    } else {
                        // The phenomenon rows are added before their check flags are set. This
                        // still works because the live list holds the same objects that the loop
                        // below marks.
                        if (mListPhenomenonTemp != null && mListPhenomenonTemp.size() != 0)
                            photoDetectionWithoutCheckParmtModle.mListPhenomenon.addAll(mListPhenomenonTemp);
                        // A saved "details" row picks the selected phenomenon by detailid, and
                        // every other phenomenon is unmarked. Without details, the first
                        // phenomenon becomes selected. If detailid matches no row, nothing is
                        // marked.
                        if (mListDetails != null && mListDetails.size() != 0) {
                            phenomenonId = mListDetails.get(0).detailid;

                            for (int i = 0; mListPhenomenonTemp != null && i < mListPhenomenonTemp.size(); i++) {//筛选select
                                if (StringUtil.isSame(mListPhenomenonTemp.get(i).id, phenomenonId)) {
                                    mListPhenomenonTemp.get(i).isCheckPhenomenon = true;
                                } else {
                                    mListPhenomenonTemp.get(i).isCheckPhenomenon = false;
                                }
                            }
                        } else if (mListPhenomenonTemp != null && mListPhenomenonTemp.size() != 0) {
                            mListPhenomenonTemp.get(0).isCheckPhenomenon = true;
                            phenomenonId = mListPhenomenonTemp.get(0).id;
                        }
                        // When the server already sends "projects", they are joined with their
                        // parts and cached here. Otherwise the project list is fetched separately
                        // for each phenomenon marked as checked.
                        if (mListPhenomenonProjectTemp != null && mListPhenomenonProjectTemp.size() != 0) {//新版直接带出来
                            for (int i = 0; i < mListPhenomenonProjectTemp.size(); i++) {
                                mListPhenomenonProjectTemp.get(i).projectname = mListPhenomenonProjectTemp.get(i).name;
                                mListPhenomenonProjectTemp.get(i).projectid = mListPhenomenonProjectTemp.get(i).id;
                                for (int t = 0; mListProdstemp != null && t < mListProdstemp.size(); t++) {
                                    if (StringUtil.isSame(mListPhenomenonProjectTemp.get(i).projectid, mListProdstemp.get(t).mid)) {
                                        mListProdstemp.get(t).id = mListProdstemp.get(t).prodid;
                                        mListProdstemp.get(t).name = mListProdstemp.get(t).prodname;
                                        mListPhenomenonProjectTemp.get(i).mListProds.add(mListProdstemp.get(t));
                                    }
                                }
                            }
                            photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.addAll(mListPhenomenonProjectTemp);
                            PhotoDetectionWithoutCheckPhenomenonActivity.this.mListPhenomenonProjectTemp.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);
                            if (mListPhenomenonProjectMaps.get(phenomenonId) == null) {
                                List<Object> mListPhenomenonProjectMapsTemp = new ArrayList<>();
                                mListPhenomenonProjectMapsTemp.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);
                                mListPhenomenonProjectMaps.put(phenomenonId, mListPhenomenonProjectMapsTemp);
                            } else {
                                List<Object> mListPhenomenonProjectTemp1 = mListPhenomenonProjectMaps.get(phenomenonId);
                                mListPhenomenonProjectTemp1.clear();
                                mListPhenomenonProjectTemp1.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);
                                mListPhenomenonProjectMaps.put(phenomenonId, mListPhenomenonProjectTemp1);
                            }
                        } else {//旧版
                            for (int i = 0; mListPhenomenonTemp != null && i < mListPhenomenonTemp.size(); i++) {//筛选select
                                if (mListPhenomenonTemp.get(i).isCheckPhenomenon)
                                    getZxbRepairActionGetRepairPrecheckProject(mListPhenomenonTemp.get(i));
                            }
                        }
                    }
                    // Only "res" rows whose types equal "0" become photos, as remote entries
                    // holding resurl in picHttp. Rows of any other type are ignored.
                    for (int i = 0; photoDetectionWithoutCheckProjectTemp != null && i < photoDetectionWithoutCheckProjectTemp.size(); i++) {
                        if (StringUtil.isSame(photoDetectionWithoutCheckProjectTemp.get(i).types, "0")) {
                            PicUrlHttpOrFileModle modle = new PicUrlHttpOrFileModle();
                            modle.picHttp = photoDetectionWithoutCheckProjectTemp.get(i).resurl;
                            photoDetectionWithoutCheckParmtModle.mListPic.add(modle);
                        }
                    }

                    if (mListWarn != null && mListWarn.size() != 0) {

                        // Builds the display text from dates and mile. For example, dates "D" with
                        // mile "5000" gives "D或5000KM后提醒", and dates "D" without mile gives "D提醒".
                        for (int i = 0; i < mListWarn.size(); i++) {
                            WarnListModle warnListModle = new WarnListModle();
                            warnListModle.dates = mListWarn.get(i).dates;
                            warnListModle.mile = mListWarn.get(i).mile;

                            if (!StringUtil.isEmpty(warnListModle.dates)) {
                                warnListModle.warnStr = warnListModle.dates;
                            }
                            if (!StringUtil.isEmpty(warnListModle.mile)) {
                                warnListModle.warnStr = (!StringUtil.isEmpty(warnListModle.warnStr) ? warnListModle.warnStr + "或" : "") + warnListModle.mile + "KM后提醒";
                            } else {
                                warnListModle.warnStr = warnListModle.warnStr + "提醒";
                            }

                            photoDetectionWithoutCheckParmtModle.mListWarn.add(warnListModle);
                        }
                    }
                }
                // All four adapters are refreshed, because every shared list was cleared above
                // whether or not data arrived.
                workbenchTeWarnAdapter.notifyDataSetChanged();
                workbenchTePicAdapter.notifyDataSetChanged();
                photoDWCheckPhenomenonProjectAdapter.notifyDataSetChanged();
                photoDWCheckPhenomenonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                if (returnValue != null && !StringUtil.isEmpty(returnValue.Message))
                    ToastUtil.showToast(PhotoDetectionWithoutCheckPhenomenonActivity.this, returnValue.Message);
                photoDetectionWithoutCheckParmtModle.mListPhenomenon.clear();
                photoDWCheckPhenomenonAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemOnClick(View view, int postion) {//检测现象点击监听
        if (photoDetectionWithoutCheckModle.pag == 1) {//查看模式
            return;
        }
        isCheck = true;
        for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPhenomenon.size(); i++) {
            PhotoDetectionWithoutCheckParmtModle info = (PhotoDetectionWithoutCheckParmtModle) photoDetectionWithoutCheckParmtModle.mListPhenomenon.get(i);
            if (postion == i) {
                info.isCheckPhenomenon = true;
                phenomenonId = info.id;
                // An empty cached list is treated like a missing one, so a phenomenon whose last
                // load returned no projects is fetched again.
                if (mListPhenomenonProjectMaps.get(phenomenonId) == null || mListPhenomenonProjectMaps.get(phenomenonId).size() == 0) {//有缓存走缓存,否则网络请求
                    getZxbRepairActionGetRepairPrecheckProject(info);
                } else {
                    photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.clear();
                    photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.addAll(mListPhenomenonProjectMaps.get(phenomenonId));
                    photoDWCheckPhenomenonProjectAdapter.notifyDataSetChanged();
                }
            } else {
                info.isCheckPhenomenon = false;
            }
        }
        photoDWCheckPhenomenonAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the projects for one phenomenon. The request is built from that phenomenon's id, but
     * the result is cached under the current phenomenonId when the response arrives.
     */
    public void getZxbRepairActionGetRepairPrecheckProject(final PhotoDetectionWithoutCheckParmtModle photoDetectionWithoutCheckParmtModleTemp) {
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionGetRepairPrecheckProject(this, photoDetectionWithoutCheckModle.repairid, photoDetectionWithoutCheckModle.id, photoDetectionWithoutCheckParmtModleTemp.id)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                // The live list is cleared before the response is parsed. A null or empty "table"
                // therefore leaves the project list empty.
                photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.clear();
                if (returnValue != null) {
                    List<PhotoDetectionWithoutCheckParmtModle> mListPhenomenonProjectTemp = returnValue.getPersons("table", PhotoDetectionWithoutCheckParmtModle.class);
                    List<PhotoDetectionWithoutCheckParmtModle> mListProdstemp = returnValue.getPersons("prod", PhotoDetectionWithoutCheckParmtModle.class);
                    if (mListPhenomenonProjectTemp != null && mListPhenomenonProjectTemp.size() > 0) {
                        for (int i = 0; i < mListPhenomenonProjectTemp.size(); i++) {
                            // Here projects already carry projectid, so parts are matched directly
                            // on projectid equal to mid, with the same prodid/prodname renaming as
                            // in the detail load.
                            for (int t = 0; mListProdstemp != null && t < mListProdstemp.size(); t++) {

                                if (StringUtil.isSame(mListPhenomenonProjectTemp.get(i).projectid, mListProdstemp.get(t).mid)) {
                                    mListProdstemp.get(t).id = mListProdstemp.get(t).prodid;
                                    mListProdstemp.get(t).name = mListProdstemp.get(t).prodname;
                                    mListPhenomenonProjectTemp.get(i).mListProds.add(mListProdstemp.get(t));
                                }
                            }

                        }
                        photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.addAll(mListPhenomenonProjectTemp);
                    }
                    // The snapshot is replaced with the new projects, so parts that
                    // onActivityResult restores come from this phenomenon's data.
                    PhotoDetectionWithoutCheckPhenomenonActivity.this.mListPhenomenonProjectTemp.clear();
                    PhotoDetectionWithoutCheckPhenomenonActivity.this.mListPhenomenonProjectTemp.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);

                    photoDWCheckPhenomenonProjectAdapter.notifyDataSetChanged();
                    if (mListPhenomenonProjectMaps.get(phenomenonId) == null) {
                        List<Object> mListPhenomenonProjectMapsTemp = new ArrayList<>();
                        mListPhenomenonProjectMapsTemp.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);
                        mListPhenomenonProjectMaps.put(phenomenonId, mListPhenomenonProjectMapsTemp);
                    } else {
                        List<Object> mListPhenomenonProjectTemp1 = mListPhenomenonProjectMaps.get(phenomenonId);
                        mListPhenomenonProjectTemp1.clear();
                        mListPhenomenonProjectTemp1.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);
                        mListPhenomenonProjectMaps.put(phenomenonId, mListPhenomenonProjectTemp1);
                    }

                }
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                // On failure the live list and the snapshot are both cleared, so picking projects
                // later cannot restore parts from a previous phenomenon.
                photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.clear();
                mListPhenomenonProjectTemp.clear();
                photoDWCheckPhenomenonProjectAdapter.notifyDataSetChanged();
                if (returnValue != null && !StringUtil.isEmpty(returnValue.Message))
                    return;
            }
        });
    }

    /**
     * Submits the item and then navigates according to tag: 1 finishes, 2 goes to the previous
     * item, 3 goes to the next. It must run after the upload chain, because photo URLs are taken
     * from picHttp.
     */
    public void getZxbRepairActionAddRepairPrecheck(final int tag) {
        showLoadDialog("正在加载,请稍后...");
        List<Object> mListmPhotoes = new ArrayList<>();
        List<Object> mListmWarns = new ArrayList<>();
        List<Object> mListmPrds = new ArrayList<>();

        Map<String, String> mPhotoes;
        // Every photo becomes {"url": picHttp}. A photo that was never uploaded contributes
        // whatever picHttp holds.
        for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPic.size(); i++) {
            mPhotoes = new HashMap<String, String>();
            mPhotoes.put("url", photoDetectionWithoutCheckParmtModle.mListPic.get(i).picHttp);
            mListmPhotoes.add(mPhotoes);
        }
        Map<String, String> mWarnes;
        // Every reminder becomes {"dates", "mile"}, with an empty mile sent as "0".
        for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListWarn.size(); i++) {
            mWarnes = new HashMap<String, String>();
            mWarnes.put("dates", photoDetectionWithoutCheckParmtModle.mListWarn.get(i).dates);
            mWarnes.put("mile", StringUtil.isEmpty(photoDetectionWithoutCheckParmtModle.mListWarn.get(i).mile)?"0":photoDetectionWithoutCheckParmtModle.mListWarn.get(i).mile);
            mListmWarns.add(mWarnes);
        }
        Map<String, String> mPrds;
        // All parts of all projects are flattened into one list of {id, name, qty, mid}. mid links
        // each part back to its project.
        for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.size(); i++) {
            PhotoDetectionWithoutCheckParmtModle project = (PhotoDetectionWithoutCheckParmtModle) photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.get(i);
            for (int j = 0; j < project.mListProds.size(); j++) {
                mPrds = new HashMap<String, String>();
                mPrds.put("id", project.mListProds.get(j).id);
                mPrds.put("name", project.mListProds.get(j).name);
                mPrds.put("qty", project.mListProds.get(j).qty);
                mPrds.put("mid", project.mListProds.get(j).mid);
                mListmPrds.add(mPrds);
            }

        }
        // Project ids are joined with a trailing comma. For example, projects P1 and P2 give
        // "P1,P2,", and no projects give an empty string.
        StringBuffer mListPhenomenonProjectTemp = new StringBuffer();
        for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.size(); i++) {
            mListPhenomenonProjectTemp.append(((PhotoDetectionWithoutCheckParmtModle) photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.get(i)).projectid).append(",");
        }
        // Tyre mode is sent as "1" only when tagIsPlanTyre is -1, which differs from the detail
        // request's "0"-only rule. The tyre values are read straight from the EditTexts.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getZxbRepairActionAddRepairPrecheck(this, photoDetectionWithoutCheckModle.repairid, photoDetectionWithoutCheckModle.id, phenomenonId, JSON.toJSONString(mListmPhotoes),
                photoDetectionWithoutCheckParmtModle.standards, mListPhenomenonProjectTemp.toString(), JSON.toJSONString(mListmWarns), JSON.toJSONString(mListmPrds), photoDetectionWithoutCheckModle.infactoryStr, photoDetectionWithoutCheckModle.outfactoryStr,
                photoDetectionWithoutCheckModle.tagIsPlanTyre == -1 ? "1" : "0", et_planTyre_manufactor.getText().toString(), et_planTyre_tppe.getText().toString(), et_planTyre_figure.getText().toString(), et_planTyre_carcass.getText().toString())), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                if (returnValue != null) {
                    // The returned sid is appended to the stored bean and written back to
                    // SharedPreferences before any navigation happens.
                    String sid = returnValue.getDataFieldValue("sid");
                    photoDetectionWithoutCheckParamtBean.sidList.add(sid);
                    photoDetectionPresenter.setSPPhotoDetectionWithoutCheckParamtBean(sp,photoDetectionWithoutCheckParamtBean);

                }
                try {
                    // Finding the next screen needs the current item's id in firstList. For tag 2
                    // with list [A, B, C] and current B, A is opened; with current A the activity
                    // only finishes. If the id is not in the list, nothing happens and the screen
                    // stays open.
                    if (tag == 1) {
                        finish();
                    } else if (tag == 2) {
                        for (int i = 0; i < photoDetectionWithoutCheckParamtBean.firstList.size(); i++) {
                            if (StringUtil.isSame(photoDetectionWithoutCheckParamtBean.firstList.get(i).id,
                                    photoDetectionWithoutCheckModle.id)) {
                                if (i == 0) {
                                    finish();
                                } else {
                                    Intent intent = new Intent(PhotoDetectionWithoutCheckPhenomenonActivity.this,PhotoDetectionWithoutCheckPhenomenonActivity.class);
                                    intent.putExtra("photoDetectionWithoutCheckModle",photoDetectionWithoutCheckParamtBean.firstList.get(i-1));
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    } else if (tag == 3) {
                        // For tag 3 with list [A, B, C] and current B, C is opened; with current C
                        // the activity only finishes.
                        for (int i = 0; i < photoDetectionWithoutCheckParamtBean.firstList.size(); i++) {
                            if (StringUtil.isSame(photoDetectionWithoutCheckParamtBean.firstList.get(i).id,
                                    photoDetectionWithoutCheckModle.id)) {
                                if (i == photoDetectionWithoutCheckParamtBean.firstList.size()-1) {
                                    finish();
                                } else {
                                    Intent intent = new Intent(PhotoDetectionWithoutCheckPhenomenonActivity.this,PhotoDetectionWithoutCheckPhenomenonActivity.class);
                                    intent.putExtra("photoDetectionWithoutCheckModle",photoDetectionWithoutCheckParamtBean.firstList.get(i+1));
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    // Any exception thrown during navigation is shown as a toast instead of
                    // crashing the callback.
                    ToastUtil.showToast(PhotoDetectionWithoutCheckPhenomenonActivity.this,e.toString());
                }

            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                // On a submit failure the screen stays open with its data. Only the project
                // adapter is refreshed and the server message is shown.
                photoDWCheckPhenomenonProjectAdapter.notifyDataSetChanged();
                if (returnValue != null && !StringUtil.isEmpty(returnValue.Message))//failure
                    ToastUtil.showToast(PhotoDetectionWithoutCheckPhenomenonActivity.this, returnValue.Message);

            }
        });
    }
    /**
     * Uploads one local photo and then continues the chain. On success it stores the URL in
     * picHttp and then either uploads the next local photo after tempIPic or calls submit with the
     * same tag.
     */
    private void pushProjectImage(final int tag, final PicUrlHttpOrFileModle picUrlHttpOrFileModle) {
        showLoadDialog("上传图片中...");
        try {
            // The photo is compressed and re-saved before upload. A null file stops the chain, and
            // no submit follows.
            File file = FileHelper.saveBitmap(ImageUtil.revitionImageSize(picUrlHttpOrFileModle.picFile));
            if (file == null) {
                dismissLoadDialog();
                ToastUtil.showToast(this, "压缩文件不存在!");
                return;
            }
            Parametere parametere = new Parametere("fileName", file.getAbsolutePath());
            Param it = new Param("");
            // The upload request carries the user information that BaseUrlManage adds to the empty
            // Param.
            new BaseUrlManage().addUserInformation(it,this);
            okHttpManage.execLoginRequest(PhotoDetectionWithoutCheckPhenomenonActivity.this, requestManage.pushImageRequest(this, parametere, it), new ResponseCallback() {
                @Override
                public void onError(Call call, ReturnValue returnValue) {
                    dismissLoadDialog();
                }

                @Override
                public void onSuccess(ReturnValue returnValue) {
                    // The URL is read from the "table" key of the response Message, and only the
                    // part before the first comma is kept.
                    String url = JsonUtil.getJsonValueByKey(returnValue.Message, "table");
                    String[] mString = url.split(",");
                    if (mString != null && mString.length != 0)
                        picUrlHttpOrFileModle.picHttp = mString[0];

                    // 依次上传后面尚未上传的本地图片,全部完成后提交检测
                    for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPic.size(); i++) {
                        if (!StringUtil.isEmpty(photoDetectionWithoutCheckParmtModle.mListPic.get(i).picFile) && photoDetectionWithoutCheckParmtModle.mListPic.get(i) != picUrlHttpOrFileModle
                                && tempIPic < i) {
                            tempIPic = i;
                            pushProjectImage(tag, photoDetectionWithoutCheckParmtModle.mListPic.get(i));
                            return;
                        }
                    }
                    getZxbRepairActionAddRepairPrecheck(tag);

                }

                @Override
                public void onFailure(ReturnValue returnValue) {
                    dismissLoadDialog();
                    ToastUtil.showToast(PhotoDetectionWithoutCheckPhenomenonActivity.this, "上传图片失败，请稍候再试！");
                }
            });

        } catch (IOException e) {
            dismissLoadDialog();
            ToastUtil.showToast(PhotoDetectionWithoutCheckPhenomenonActivity.this, "上传图片失败，请稍候再试！");
            e.printStackTrace();
        }
    }

    /**
     * Index of the photo currently being uploaded. The starting loop sets it, and each upload
     * success advances it.
     */
    int tempIPic;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Set for every result, including cancelled ones, so returning from any picker makes
        // leaving ask for confirmation.
        isCheck = true;
        // The returned selection replaces the whole project list with new entries that carry only
        // projectid and projectname.
        if (requestCode == 101 && resultCode == RESULT_OK && intent != null) {//选择项目
            List<ReparidAddModle> listProject = (List<ReparidAddModle>) intent.getSerializableExtra("listProject");
            photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.clear();
            for (int i = 0; listProject != null && i < listProject.size(); i++) {
                PhotoDetectionWithoutCheckParmtModle reparidAddModleTemp = new PhotoDetectionWithoutCheckParmtModle();
                reparidAddModleTemp.projectid = listProject.get(i).Pid;
                reparidAddModleTemp.projectname = listProject.get(i).Pname;
                photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.add(reparidAddModleTemp);
            }
            // 保留已选项目原有的配件明细
            for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.size(); i++) {
                PhotoDetectionWithoutCheckParmtModle project = (PhotoDetectionWithoutCheckParmtModle) photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.get(i);
                for (int j = 0; j < mListPhenomenonProjectTemp.size(); j++) {
                    PhotoDetectionWithoutCheckParmtModle projectTemp = (PhotoDetectionWithoutCheckParmtModle) mListPhenomenonProjectTemp.get(j);
                    if (StringUtil.isSame(project.projectid,projectTemp.projectid)) {
                        project.mListProds.clear();
                       project.mListProds.addAll(projectTemp.mListProds);
                   }
                }
            }

            photoDWCheckPhenomenonProjectAdapter.notifyDataSetChanged();
            // The rebuilt list is cached under the current phenomenonId. The snapshot is not
            // updated here.
            if (mListPhenomenonProjectMaps.get(phenomenonId) == null) {
                List<Object> mListPhenomenonProjectMapsTemp = new ArrayList<>();
                mListPhenomenonProjectMapsTemp.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);
                mListPhenomenonProjectMaps.put(phenomenonId, mListPhenomenonProjectMapsTemp);
            } else {
                List<Object> mListPhenomenonProjectTemp1 = mListPhenomenonProjectMaps.get(phenomenonId);
                mListPhenomenonProjectTemp1.clear();
                mListPhenomenonProjectTemp1.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);
                mListPhenomenonProjectMaps.put(phenomenonId, mListPhenomenonProjectTemp1);
            }

        } else if (resultCode == RESULT_OK && requestCode == 0) {//拍照
            // The photo is added as a local entry, and a media-scanner broadcast makes the new
            // file visible to other apps.
            if (!StringUtil.isEmpty(fileTemp)) {
                PicUrlHttpOrFileModle picUrlHttpOrFileModle = new PicUrlHttpOrFileModle();
                picUrlHttpOrFileModle.picFile = fileTemp;
                photoDetectionWithoutCheckParmtModle.mListPic.add(picUrlHttpOrFileModle);
                workbenchTePicAdapter.notifyDataSetChanged();
                Uri localUri = Uri.fromFile(new File(fileTemp));
                Intent localIntent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                sendBroadcast(localIntent);
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (intent != null) {
                // The picker returns its chosen local paths under "result", and each path becomes
                // one local photo entry.
                ArrayList<String> mListPic = intent.getStringArrayListExtra("result");
                for (int i = 0; i < mListPic.size(); i++) {
                    PicUrlHttpOrFileModle picUrlHttpOrFileModle = new PicUrlHttpOrFileModle();
                    picUrlHttpOrFileModle.picFile = mListPic.get(i);
                    photoDetectionWithoutCheckParmtModle.mListPic.add(picUrlHttpOrFileModle);
                }
                workbenchTePicAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK && intent != null && intent != null) {//选择配件

            // Parts are added only to projects whose isProdSelect is true. If any returned Pid
            // already exists among that project's parts, the whole result is rejected with a toast
            // and nothing after that point runs.
            List<ReparidAddDispatchingModle> listProds = (List<ReparidAddDispatchingModle>) intent.getSerializableExtra("listProds");
            //配件明细不能重复
            for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.size(); i++) {
                PhotoDetectionWithoutCheckParmtModle project = (PhotoDetectionWithoutCheckParmtModle) photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.get(i);
                if (project.isProdSelect) {
                    for (int j = 0; j < project.mListProds.size(); j++) {
                        for (int f = 0; listProds != null && f < listProds.size(); f++) {
                            if (StringUtil.isSame(project.mListProds.get(j).id, listProds.get(f).Pid)) {
                                ToastUtil.showToast(this, "配件" + listProds.get(f).Pname + "已存在明细中，请重新选择！");
                                return;
                            }
                        }
                    }
                    // New parts take Pid, Pname and Qty, and mid is set to the owning project's id
                    // so that submit can link them.
                    for (int j = 0; listProds != null && j < listProds.size(); j++) {
                        PhotoDetectionWithoutCheckParmtModle ProdsTemp = new PhotoDetectionWithoutCheckParmtModle();
                        ProdsTemp.id = listProds.get(j).Pid;
                        ProdsTemp.name = listProds.get(j).Pname;
                        ProdsTemp.qty = listProds.get(j).Qty;
                        ProdsTemp.mid = project.projectid;
                        project.mListProds.add(ProdsTemp);
                    }
                }

            }
            photoDWCheckPhenomenonProjectAdapter.notifyDataSetChanged();
            // The snapshot is refreshed so that the parts just added survive a later project
            // re-selection.
            mListPhenomenonProjectTemp.clear();
            mListPhenomenonProjectTemp.addAll(photoDetectionWithoutCheckParmtModle.mListPhenomenonProject);
        }
    }

    /**
     * 删除相同的项目
     */
    public List<PhotoDetectionWithoutCheckParmtModle> removeSameProject() {
        List<PhotoDetectionWithoutCheckParmtModle> temp = new ArrayList<>();
        for (int i = 0; i < photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.size(); i++) {
            temp.add((PhotoDetectionWithoutCheckParmtModle) photoDetectionWithoutCheckParmtModle.mListPhenomenonProject.get(i));
        }
        return ListUtils.removeSameProject(temp);
    }

    @Override
    public void delImage(int position) {
        isCheck = true;
        // Removes by object rather than by index, after looking the object up at position.
        PicUrlHttpOrFileModle temp = photoDetectionWithoutCheckParmtModle.mListPic.get(position);
        photoDetectionWithoutCheckParmtModle.mListPic.remove(temp);
        workbenchTePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping an entry with neither a file nor a URL does nothing. Otherwise the remote URL is
        // preferred, so an uploaded photo is shown from the server.
        PicUrlHttpOrFileModle info = photoDetectionWithoutCheckParmtModle.mListPic.get(position);
        if (StringUtil.isEmpty(info.picFile) && StringUtil.isEmpty(info.picHttp)) {//点击添加

        } else {
            if (!StringUtil.isEmpty(info.picHttp)) { //http
                ImageUtil.loogBigPic(PhotoDetectionWithoutCheckPhenomenonActivity.this, info.picHttp);
            } else {//file
                ImageUtil.loogBigPic(PhotoDetectionWithoutCheckPhenomenonActivity.this, info.picFile);
            }
        }
    }

    /**
     * dialogUtils holds the save-confirmation dialog and dialogUtil the reminder-delete dialog.
     * The callbacks dismiss them through these fields.
     */
    Dialog dialogUtil,dialogUtils;

    @Override
    public void delWarn(int position) {
        // isCheck is set as soon as deletion is requested, even if the user then declines.
        isCheck = true;
        // The reminder object is captured here and removed by identity, so an index shift before
        // the confirmation cannot remove a different entry.
        final WarnListModle warnListModle = photoDetectionWithoutCheckParmtModle.mListWarn.get(position);
        dialogUtil = DialogUtil.getConfirmDialog(PhotoDetectionWithoutCheckPhenomenonActivity.this, "确定删除这条提醒吗?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoDetectionWithoutCheckParmtModle.mListWarn.remove(warnListModle);
                workbenchTeWarnAdapter.notifyDataSetChanged();
                if (dialogUtil != null && dialogUtil.isShowing() && !PhotoDetectionWithoutCheckPhenomenonActivity.this.isFinishing()) {
                    dialogUtil.dismiss();
                }
            }
        }, true);
    }

    /**
     * Builds the add-reminder dialog. It is not cancelable, so only its own buttons close it, and
     * its width is 90% of the display, for example 972 px on a 1080 px screen.
     */
    public void showWarnDialog() {
        final Dialog dialog = new Dialog(PhotoDetectionWithoutCheckPhenomenonActivity.this, R.style.Theme_Transparent);
        DialogWarnAddBinding dialogWarnAddBinding = DataBindingUtil.inflate(LayoutInflater.from(PhotoDetectionWithoutCheckPhenomenonActivity.this), R.layout.dialog_warn_add, null, false);
        View view = dialogWarnAddBinding.getRoot();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        lisnerItemEidt(view, dialog, dialogWarnAddBinding);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow()
                .getAttributes();
        lp.width = (int) (display.getWidth() * 0.9);
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing() && !PhotoDetectionWithoutCheckPhenomenonActivity.this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Wires the dialog's cancel and confirm buttons and applies language text to its labels and
     * inputs.
     */
    public void lisnerItemEidt(View view, final Dialog dialog, DialogWarnAddBinding dialogWarnAddBinding) {
        final EditText et_time = (EditText) view.findViewById(R.id.et_time);
        final EditText et_mileage = (EditText) view.findViewById(R.id.et_mileage);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // At least one of time and mileage must be filled in. A non-empty time is parsed
                // with MyDoubleUtil.parseInt and passed to MyTimeUtils.getTimeChange, which
                // supplies both dates and the start of warnStr.
                if (StringUtil.isEmpty(et_time.getText().toString()) && StringUtil.isEmpty(et_mileage.getText().toString())) {
                    ToastUtil.showToast(PhotoDetectionWithoutCheckPhenomenonActivity.this, "提醒的时间和里程不能都为空哦!");
                    return;
                }
                WarnListModle warnListModle = new WarnListModle();
                if (!StringUtil.isEmpty(et_time.getText().toString())) {
                    warnListModle.warnStr = MyTimeUtils.getTimeChange(MyDoubleUtil.parseInt(et_time.getText().toString()));
                    warnListModle.dates = MyTimeUtils.getTimeChange(MyDoubleUtil.parseInt(et_time.getText().toString()));
                }
                // The text is built the same way as for loaded reminders. For example, mileage
                // "5000" alone gives "5000KM后提醒", and a time with no mileage gives the converted
                // time followed by "提醒".
                if (!StringUtil.isEmpty(et_mileage.getText().toString())) {
                    warnListModle.warnStr = (!StringUtil.isEmpty(warnListModle.warnStr) ? warnListModle.warnStr + "或" : "") + et_mileage.getText().toString() + "KM后提醒";
                    warnListModle.mile = et_mileage.getText().toString();
                } else {
                    warnListModle.warnStr = warnListModle.warnStr + "提醒";
                }
                photoDetectionWithoutCheckParmtModle.mListWarn.add(warnListModle);
                workbenchTeWarnAdapter.notifyDataSetChanged();
                dialog.dismiss();
                isCheck = true;
            }
        });
        languagePresenter.setTextLanguageToTv(dialogWarnAddBinding.tvTitle);
        languagePresenter.setTextLanguageToTv(dialogWarnAddBinding.tvTimeTitlebar);
        languagePresenter.setTextLanguageToTv(dialogWarnAddBinding.tvCancle);
        languagePresenter.setTextLanguageToTv(dialogWarnAddBinding.tvOk);
        languagePresenter.setTextLanguageToTv(dialogWarnAddBinding.tvMileageTitlebar);
        languagePresenter.setTextLanguageToTv(dialogWarnAddBinding.tvDayTitlebar);
        languagePresenter.setTextLanguageToTv(dialogWarnAddBinding.etMileage);
        languagePresenter.setTextLanguageToTv(dialogWarnAddBinding.etTime);
    }

    @Override
    public void delProdSucess() {
        isCheck = true;
    }
}
