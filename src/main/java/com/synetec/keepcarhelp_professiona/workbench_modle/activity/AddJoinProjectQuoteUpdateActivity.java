/*
 * Drives the quote screen for a repair order: a single pager page holds an
 * AddJoinProjectQuoteUpdateFragment that lists the order's items, and this activity owns the
 * title, bottom bar, popups and dialogs around it. The fragment pushes its item count and
 * receivable total into setBottomSelect, which fills the bottom bar and keeps the total for the
 * confirm-offer dialog. Opening the totals popup rereads the fragment's current list and regroups
 * its amounts into project and part totals and per-account sums. Confirming an offer posts it to
 * the server, then either opens the signature screen for result 222 or goes straight to task
 * allocation. A scanned package code comes back through onActivityResult and leads to a request
 * that adds that package to the repair order.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseViewPagerAdapter;
import com.synetec.keepcarhelp.basis_modle.SelectPicPopupWindow02;
import com.synetec.keepcarhelp.client_modle.activity.RepairHistoryListActivity;
import com.synetec.keepcarhelp.common.activity.MipcaActivityCapture;
import com.synetec.keepcarhelp.common.activity.SelectPicPopupWindow03;
import com.synetec.keepcarhelp.interface_result.DialogDismissResult;
import com.synetec.keepcarhelp.interface_result.TypeResult;
import com.synetec.keepcarhelp.modle.TypeModel;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.DialogUtil;
import com.synetec.keepcarhelp.util.DoubleUtil;
import com.synetec.keepcarhelp.util.LayoutParamentUtils;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.MyTimeUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.UmengparameterUtils;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPopWindow;
import com.synetec.keepcarhelp.util.wheelview.DataPickerPop_hourAndBranchWindow;
import com.synetec.keepcarhelp.view.MyViewPager;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.repair.activity.AllocatingTaskActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityAddJoinProjectQuoteUpdateBinding;
import com.synetec.keepcarhelp_professiona.databinding.DialogOfferNewSendBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.AccountDialogAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.PopupLvAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.fragment.AddJoinProjectQuoteUpdateFragment;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.AccountDialogModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.AddJoinProjectQuoteUpdateModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PopupModle;
import com.synetec.language.mvp.LanguagePresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * Implements the fragment's BottmSelect callbacks (setBottomSelect, setCarCode) and the date
 * picker's SaveData callback. Every server call is built from workbenchUrlManage and sent through
 * okHttpManage and requestManage, and each ResponseCallback dismisses the loading dialog before
 * doing anything else.
 */
public class AddJoinProjectQuoteUpdateActivity extends BaseActivity implements View.OnClickListener, AddJoinProjectQuoteUpdateFragment.BottmSelect, DataPickerPopWindow.PopDataPickerWindow {

    WorkbenchUrlManage workbenchUrlManage;
    MyViewPager vp;
    /**
     * Totals rebuilt from zero by getBottomDialogData each time the totals popup opens. d_project
     * sums type "1" items, d_materials sums the part types, d_allMoney is their sum, and d_C, d_I,
     * d_W and d_P hold the per-account amounts.
     */
    double d_allMoney;
    double d_project;
    double d_materials;
    double d_C;
    double d_I;
    double d_W;
    double d_P;
    /**
     * Rows of the list-type popup; showPop clears it and refills it with two entries each time it
     * opens.
     */
    List<PopupModle> listLv = new ArrayList<>();
    /**
     * Receivable total last reported by the fragment through setBottomSelect. initDialog copies it
     * into the offer dialog, so it stays null until the fragment has reported once.
     */
    String s_money_all;
    /**
     * Pages handed to the pager adapter; initView adds only the quote fragment.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<AccountDialogModle> mListAccountDialogModleTemp = new ArrayList<>();  //每个项目或配件的  收款方式和金额
    /**
     * Holds rows only for accounts whose sum is above zero, so at most four, in C, I, W, P order.
     * The totals popup's adapter reads this same list instance.
     */
    List<AccountDialogModle> mListAccountDialogModle = new ArrayList<>(); //封装之后-----------显示的数据

    List<Object> listProjectsTemp = new ArrayList<>();   //只是暂时装载所有数据
    /**
     * Scratch holder reused while getBottomDialogData builds both lists; its value after that
     * method has no meaning elsewhere.
     */
    AccountDialogModle accountDialogModle;
    /**
     * The only page. Every handler here that needs the repair order's ids, plate or mileage reads
     * them from it.
     */
    AddJoinProjectQuoteUpdateFragment addJoinProjectQuoteUpdateFragment;
    ImageView img_more_bottom;
    LinearLayout lr_bottom;
    TextView tv_select;

    /**
     * Binds the layout through data binding and hands it the activity's languagePresenter for
     * translated text. This happens before initView, so the views it looks up belong to the bound
     * content.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddJoinProjectQuoteUpdateBinding activityAddJoinProjectQuoteUpdateBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_join_project_quote_update);
        activityAddJoinProjectQuoteUpdateBinding.setPresenter(languagePresenter);
        initView();
    }

    /**
     * 初始化view
     */
    public void initView() {
        workbenchUrlManage = new WorkbenchUrlManage();

        // Reads the model passed under "clientRecordParamtModle"; the extra must be present, or
        // this dereference throws. The bracketed plate is added to the title only when carNums is
        // not empty, and setCarCode can replace the title later.
        if (!StringUtil.isEmpty(((ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle")).carNums))
            ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("报价") + "[" + ((ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle")).carNums + "]");
        tv_listType = (TextView) findViewById(R.id.tv_listType);
        lr_bottom = (LinearLayout) findViewById(R.id.lr_bottom);
        tv_select = (TextView) findViewById(R.id.tv_select);
        img_more_bottom = (ImageView) findViewById(R.id.img_more_bottom);
        vp = (MyViewPager) findViewById(R.id.vp);
        // The callback is registered before the adapter attaches the fragment, so totals the
        // fragment reports can reach setBottomSelect. The pager holds this single page.
        // A page the framework restored is reused, so the callback reaches the fragment on screen.
        addJoinProjectQuoteUpdateFragment = BaseViewPagerAdapter.restored(getSupportFragmentManager(), AddJoinProjectQuoteUpdateFragment.class);
        if (addJoinProjectQuoteUpdateFragment == null) addJoinProjectQuoteUpdateFragment = new AddJoinProjectQuoteUpdateFragment();
        fragments.add(addJoinProjectQuoteUpdateFragment);
        addJoinProjectQuoteUpdateFragment.setBottmSelect(this);
        vp.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments));

        // All of these clicks go to onClick, which tells the views apart by id.
        findViewById(R.id.tv_listType).setOnClickListener(this);
        findViewById(R.id.tv_offer).setOnClickListener(this);
        findViewById(R.id.tv_cancleRepaird).setOnClickListener(this);    //取消维修
        findViewById(R.id.tv_memo).setOnClickListener(this);

        findViewById(R.id.lr_repairdHis).setOnClickListener(this);
        findViewById(R.id.lr_previewing).setOnClickListener(this);
        findViewById(R.id.lr_projectWarn).setOnClickListener(this);
        findViewById(R.id.lr_electronicSignature).setOnClickListener(this);
        findViewById(R.id.lr_info).setOnClickListener(this);
        findViewById(R.id.rl_back).setOnClickListener(this);

        tv_select.setOnClickListener(this);
        img_more_bottom.setOnClickListener(this);
        findViewById(R.id.img_scan).setOnClickListener(this);
    }

    /**
     * Shared with the plate-mismatch confirmation in getSaleQuoteActionRepairProductAddBySalQuote,
     * whose callbacks dismiss the dialog held here.
     */
    Dialog dialog;

    @Override
    public void onClick(final View v) {
        // Cases that open another screen only fill intent, and the single startActivity at the end
        // launches it. A case that needs a different kind of launch must leave intent null or be
        // excluded there.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_listType:   //选择类别
                showPop(v);
                break;
            case R.id.tv_offer:   //报价
                initDialog();
                break;
            case R.id.lr_repairdHis:    //查看维修历史
                intent = new Intent(this, RepairHistoryListActivity.class);
                // These cases read clientRecordParamtModle straight from the fragment, so it must
                // already be loaded when the row is tapped.
                intent.putExtra("DATA_ID_KEY", addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.serverid);
                intent.putExtra("TITLE_KEY", addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.carNums);
                break;
            case R.id.lr_electronicSignature:    //电子签名
                intent = new Intent(this, SignatureActivity.class);
                intent.putExtra("repairid", addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.repairid);
                break;
            case R.id.rl_back:    //关闭
                // intent stays null here, so nothing is started after finishing.
                this.finish();
                break;
            case R.id.lr_previewing:    //预检
                showLoadDialog("正在加载,请稍后...");
                // Two chained requests: first the automatic precheck, and only if it succeeds, the
                // list of check plans for the repair order. If the first request fails,
                // PhotoCheckActivity opens instead.
                okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getSerRepairGetAutoPrecheck(this)), new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null)
                            ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, result.Message);
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        //获取环检方案
                        showLoadDialog("正在获取环检方案,请稍后...");
                        okHttpManage.execRequest(AddJoinProjectQuoteUpdateActivity.this, requestManage.postRequest(AddJoinProjectQuoteUpdateActivity.this, workbenchUrlManage.getZxbRepairActionPrecheckPhotograph(AddJoinProjectQuoteUpdateActivity.this, addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.repairid)), new ResponseCallback() {
                            @Override
                            public void onError(Call call, ReturnValue result) {
                                dismissLoadDialog();
                                if (result != null)
                                    ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, result.Message);
                            }

                            @Override
                            public void onSuccess(ReturnValue result) {
                                dismissLoadDialog();
                                final List<ClientRecordParamtModle> listModle;
                                if (result != null) {
                                    // Plans are read with getPersons under "PreCheckPlanList". A
                                    // null or empty list takes the branch that has no plan.
                                    listModle = result.getPersons("PreCheckPlanList", ClientRecordParamtModle.class);
                                    if (listModle == null || listModle.size() == 0) {
                                        //拍照也不选模型
                                        ClientRecordParamtModle planModle = new ClientRecordParamtModle();

                                        Intent intent = new Intent(AddJoinProjectQuoteUpdateActivity.this, PhotoDetectionWithoutCheckActivity.class);
                                        if (addJoinProjectQuoteUpdateFragment.clientRecordParamtModle != null && addJoinProjectQuoteUpdateFragment.clientRecordProjectParamtModle != null) {
                                            planModle.serverid = addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.serverid;
                                            planModle.repairid = addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.repairid;
                                            planModle.carNums = addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.carNums;
                                            planModle.cusId = addJoinProjectQuoteUpdateFragment.clientRecordProjectParamtModle.customerid;
                                            planModle.pag = 2;
                                            intent.putExtra("clientRecordParamtModle", planModle);
                                            startActivity(intent);
                                            dismissLoadDialog();
                                        } else {
                                            ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, "获取模型出错！");
                                            dismissLoadDialog();
                                        }

                                    } else {
                                        //有模型
                                        List<Object> listStrs = new ArrayList<>();
                                        if (listModle != null && listModle.size() != 0) {
                                            for (int i = 0; i < listModle.size(); i++) {
                                                listStrs.add(listModle.get(i).name);
                                            }
                                        }
                                        SelectPicPopupWindow03 sl = new SelectPicPopupWindow03(AddJoinProjectQuoteUpdateActivity.this, 70, listStrs, new SelectPicPopupWindow03.ClickInemListener() {
                                            @Override
                                            public void result(Object index) {
                                                ClientRecordParamtModle planModle = new ClientRecordParamtModle();

                                                Intent intent = new Intent(AddJoinProjectQuoteUpdateActivity.this, PhotoDetectionWithoutCheckActivity.class);
                                                if (addJoinProjectQuoteUpdateFragment.clientRecordParamtModle != null && addJoinProjectQuoteUpdateFragment.clientRecordProjectParamtModle != null) {
                                                    planModle.serverid = addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.serverid;
                                                    planModle.repairid = addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.repairid;
                                                    planModle.carNums = addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.carNums;
                                                    planModle.cusId = addJoinProjectQuoteUpdateFragment.clientRecordProjectParamtModle.customerid;
                                                    planModle.planId = listModle.get((Integer) index).id;
                                                    // pag 1 marks the route where a plan was chosen, as
                                                    // against pag 2 in the no-plan branch above.
                                                    planModle.pag = 1;
                                                    intent.putExtra("clientRecordParamtModle", planModle);
                                                    startActivity(intent);
                                                    dismissLoadDialog();
                                                } else {
                                                    ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, "获取模型出错！");
                                                    dismissLoadDialog();
                                                }
                                            }
                                        });
                                        // v is the tapped precheck row; it is final so that this
                                        // nested callback can anchor the chooser to it.
                                        sl.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(ReturnValue result) {
                                dismissLoadDialog();
                                if (result != null)
                                    ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, result.Message);
                            }
                        });
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        // When the precheck request fails, the photo-check screen opens with the
                        // fragment's model passed as it is.
                        Intent intent = new Intent(AddJoinProjectQuoteUpdateActivity.this, PhotoCheckActivity.class);
                        intent.putExtra("clientRecordParamtModle", addJoinProjectQuoteUpdateFragment.clientRecordParamtModle);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.lr_projectWarn:    //项目预警
                intent = new Intent(this, ProjectWarnActivity.class);
                intent.putExtra("serverid", addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.serverid);
                intent.putExtra("entrymile", addJoinProjectQuoteUpdateFragment.entrymile);//接车里程
                intent.putExtra("repairid", addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.repairid);
                break;
            case R.id.lr_info:
                intent = new Intent(this, SettleInfoUpdateAgainActivity.class);
                intent.putExtra("repairid", addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.repairid);
                break;
            case R.id.tv_cancleRepaird:  //取消维修
                // The cancel request runs only from the confirm button's listener; declining
                // leaves the order unchanged.
                DialogUtil.getConfirmDialog(this, "是否取消维修？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getZXBRepairActionRepairCancelled();//取消维修
                    }
                }, false);
                break;

            // The arrow icon and the summary text both open the same totals popup.
            case R.id.img_more_bottom: //列表框
            case R.id.tv_select:
                getMoreDialog(v);
                break;
            case R.id.img_scan:
                // Started for result 99; the scanned text is parsed in onActivityResult.
                intent = new Intent(this, MipcaActivityCapture.class);
                intent.putExtra("morevalue", 1);
                startActivityForResult(intent, 99);
                break;
        }
        if (intent != null) {
            // The scanner is excluded because it was already started for a result above. The
            // precheck case never fills intent, because its screens are launched from its
            // callbacks.
            if (v.getId() != R.id.img_scan && v.getId() != R.id.lr_previewing) {
                startActivity(intent);
            }
        }
    }

    /**
     * Shows the chosen list mode; its text is set in showPop's item handler.
     */
    TextView tv_listType;


    /**
     * 选择了条目的类型
     *
     * @param view
     */
    public void showPop(View view) {
        // Builds a new focusable dropdown on each tap. It is half the screen wide, sits under the
        // tapped view and offers two list modes.
        LayoutInflater inflater = LayoutInflater.from(this);
        View dropView = inflater.inflate(R.layout.ppw_list_profess, null);
        final PopupWindow popupWindow = new PopupWindow(dropView, CommonUtil.getScreenWidth(getApplicationContext()) / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        ListView popupLv = (ListView) dropView.findViewById(R.id.popupLv);
        listLv.clear();
        for (int i = 0; i < 2; i++) {
            PopupModle popupModle = null;
            switch (i) {
                case 0:
                    popupModle = new PopupModle();
                    popupModle.title = languagePresenter.getTextLanguageMessage("项目和配件分开");//项目和配件分开
                    popupModle.titleDrawable = R.mipmap.weixiulishi;
                    break;
                case 1:
                    popupModle = new PopupModle();
                    popupModle.title = languagePresenter.getTextLanguageMessage("项目和配件关联");//项目和配件关联
                    popupModle.titleDrawable = R.mipmap.weixiulishi;
                    break;
            }
            listLv.add(popupModle);
        }
        popupLv.setAdapter(new PopupLvAdapter(AddJoinProjectQuoteUpdateActivity.this, listLv));

        popupWindow.setTouchable(true);
        // A background drawable is set together with outside-touchable, so that a touch outside
        // the popup closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view);
        popupLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first entry asks the fragment for list mode 1 and the second for mode 2.
                // getBottomDialogData later reads the fragment's tag and uses mListSeparates when
                // it is 1 and mListRelations otherwise.
                switch (position) {
                    case 0:
                        tv_listType.setText(languagePresenter.getTextLanguageMessage("项目配件分开"));
                        if (addJoinProjectQuoteUpdateFragment != null)
                            addJoinProjectQuoteUpdateFragment.setFragmentListDatas(1);
                        break;
                    case 1:
                        tv_listType.setText(languagePresenter.getTextLanguageMessage("项目配件关联"));
                        if (addJoinProjectQuoteUpdateFragment != null)
                            addJoinProjectQuoteUpdateFragment.setFragmentListDatas(2);
                        break;
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 弹出对话框 的数据显示
     */
    TextView tvAllMoneyDialog;

    /**
     * Built on first use and then reused, so the views found in lisnerItemEidt stay bound to this
     * one dialog for the activity's life.
     */
    Dialog dialogHandle;

    public void initDialog() {

        // lisnerItemEidt must run inside this block before tvAllMoneyDialog is used below, since
        // it is what assigns that field.
        if (dialogHandle == null) {
            dialogHandle = new Dialog(this, R.style.Theme_Transparent);
            DialogOfferNewSendBinding dialogOfferNewSendBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_offer_new_send, null, false);
            dialogOfferNewSendBinding.setPresenter(new LanguagePresenter(this));
            View viewClickHandleDialog = dialogOfferNewSendBinding.getRoot();
            dialogHandle.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so it closes only through its cancel button or when the offer
            // request answers.
            dialogHandle.setCancelable(false);
            dialogHandle.setContentView(viewClickHandleDialog);
            lisnerItemEidt(viewClickHandleDialog, dialogHandle);
            Display d = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params2 = dialogHandle.getWindow().getAttributes();
            // Stretches the dialog window to the full display width and height.
            params2.height = (int) (d.getHeight() * 1.0);
            params2.width = (int) (d.getWidth() * 1.0);
            dialogHandle.getWindow().setAttributes(params2);
        }
        // Refreshed on every opening, so the dialog shows the latest total from setBottomSelect.
        // The discount and prepaid fields keep whatever was typed the last time.
        tvAllMoneyDialog.setText(s_money_all);

        // The isFinishing check avoids showing a window for an activity that is closing.
        if (dialogHandle != null && !dialogHandle.isShowing() && !isFinishing()) {
            dialogHandle.show();
        }
    }

    EditText et_discount;
    TextView tv_selectCarTime;
    SelectPicPopupWindow02 menuWindow02_1;

    /**
     * Looks up the dialog's views into fields and wires its four controls: the payment-type
     * picker, the delivery-time picker, confirm and cancel.
     */
    public void lisnerItemEidt(final View view, final Dialog dialogHandle) {
        tvAllMoneyDialog = (TextView) view.findViewById(R.id.tv_allMoney);
        et_discount = (EditText) view.findViewById(R.id.et_discount);
        tv_receivableState = (TextView) view.findViewById(R.id.tv_receivableState);
        et_receivableMoney = (EditText) view.findViewById(R.id.et_receivableMoney);
        tv_selectCarTime = (TextView) view.findViewById(R.id.tv_selectCarTime);
        final TextView tv_okOffer = (TextView) view.findViewById(R.id.tv_okOffer);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);
        // Delivery time starts from the fragment's completedate, or from the current time via
        // MyTimeUtils when there is no fragment.
        tv_selectCarTime.setText(addJoinProjectQuoteUpdateFragment != null ? addJoinProjectQuoteUpdateFragment.completedate : MyTimeUtils.getTime1_ss());
        tv_receivableState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment-type popup is built once. Its choice is kept in receivableBean,
                // whose id becomes paymentid on confirm.
                if (menuWindow02_1 == null) {
                    menuWindow02_1 = new SelectPicPopupWindow02(AddJoinProjectQuoteUpdateActivity.this, 1, new TypeResult() {
                        @Override
                        public void sucess(TypeModel _modle) {
                            tv_receivableState.setText(_modle.name);
                            receivableBean = _modle;
                        }

                        @Override
                        public void failue() {
                        }
                    });
                }
                menuWindow02_1.showAtLocation((View) view.findViewById(R.id.tv_receivableState), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        tv_selectCarTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The current date and time seed the picker only when it is first created. Later
                // openings reuse the same window with whatever it last held.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DATE);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                if (dataPickerPopWindow == null) {
                    dataPickerPopWindow = new DataPickerPop_hourAndBranchWindow(AddJoinProjectQuoteUpdateActivity.this, year, month, day, hour, minute, 1900, "选择日期");
                    dataPickerPopWindow.setOnBirthdayListener(AddJoinProjectQuoteUpdateActivity.this);
                }
                // 弹出时背景变暗
                dataPickerPopWindow.backgroundAlpha(AddJoinProjectQuoteUpdateActivity.this, 0.4f);
                // Each opening replaces the previous dismiss listener with a new one.
                dataPickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        // 设置Popupwindow关闭监听，当Popupwindow关闭，背景恢复1f
                        dataPickerPopWindow.backgroundAlpha(AddJoinProjectQuoteUpdateActivity.this, 1f);
                    }
                });
                // 从底部弹出
                dataPickerPopWindow.showAtLocation(tv_selectCarTime, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        tv_okOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order: the delivery time must be filled in, the discount may
                // not exceed the total, and the prepaid amount may not exceed the total minus the
                // discount. With a total of 500 and a discount of 100, a prepaid amount of 450 is
                // refused because 450 > 400, while 400 passes.
                if (StringUtil.isEmpty(tv_selectCarTime.getText().toString())) {
                    ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, "预计交车时间必填哦!");
                    return;
                }
                String _money_all = tvAllMoneyDialog.getText().toString();
                String _discount = et_discount.getText().toString();
                String _receivableMoney = et_receivableMoney.getText().toString();
                // If no payment type was chosen, an empty id is sent.
                String paymentid = receivableBean == null ? "" : receivableBean.id;
                String _completedate = tv_selectCarTime.getText().toString();

                // Every amount, including the total shown in the dialog, goes through
                // MyDoubleUtil.parseDouble on its raw text.
                if (MyDoubleUtil.parseDouble(_discount) > MyDoubleUtil.parseDouble(_money_all)) {
                    ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, "折扣不能大于总价哦!");
                    return;
                }

                if (MyDoubleUtil.parseDouble(_receivableMoney) > MyDoubleUtil.parseDouble(_money_all) - MyDoubleUtil.parseDouble(_discount)) {
                    ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, "预收金额不能大于总价-折扣哦!");
                    return;
                }
                // Reached only after all checks pass; the dialog stays open until the request
                // answers.
                sendOffer(_money_all, _discount, _receivableMoney, paymentid, _completedate, dialogHandle);
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the dialog; the typed values remain for the next initDialog.
                dialogHandle.dismiss();
            }
        });
    }

    TextView tv_receivableState;
    EditText et_receivableMoney;
    DataPickerPop_hourAndBranchWindow dataPickerPopWindow;
    TypeModel receivableBean;

    /**
     * Date picker callback: the chosen text replaces the delivery time shown in the offer dialog.
     */
    @Override
    public void SaveData(String birthday) {
        tv_selectCarTime.setText(birthday);
    }

    /**
     * 报价
     */
    public void sendOffer(String _money_all, String discount, String prevcollect, String paytypeid, String deliverytime, final Dialog dialog) {
        // Sends the repair id, total, discount, prepaid amount, payment type and delivery time;
        // the repair id is empty when there is no fragment. The dialog is dismissed on every
        // outcome.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this,
                requestManage.postRequest(this, workbenchUrlManage.serRepair_RepairConfirmOfQuot(this,
                        addJoinProjectQuoteUpdateFragment != null ? addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.repairid : "", _money_all, discount,
                        prevcollect, paytypeid, deliverytime)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        dialog.dismiss();

                        // A success is reported to two analytics libraries under the same event
                        // name before moving on.
                        MobclickAgent.onEvent(AddJoinProjectQuoteUpdateActivity.this, "zxb_offerAffirmUpdate", UmengparameterUtils.setParameter());
                        StatService.onEvent(AddJoinProjectQuoteUpdateActivity.this, "zxb_offerAffirmUpdate", "zxb_offerAffirmUpdate", 1, UmengparameterUtils.setParameter());

                        if (result != null) {
                            ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, result.Message);
                        }
                        // If the application setting ZXBElectronicSignature matches "1" under
                        // StringUtil.isContain (a missing setting counts as empty), the signature
                        // screen opens with type 1 for result 222, and onActivityResult then calls
                        // intoPageOffer. Otherwise the task page opens directly.
                        if (StringUtil.isContain(KeepCarHelpApplication.getInstance().get("ZXBElectronicSignature") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBElectronicSignature").toString(), "1")) {
                            Intent intent_sign = new Intent(AddJoinProjectQuoteUpdateActivity.this, SignatureActivity.class);
                            intent_sign.putExtra("repairid", addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.repairid);
                            intent_sign.putExtra("type", 1);
                            startActivityForResult(intent_sign, 222);
                        } else {
                            intoPageOffer();
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        dialog.dismiss();
                        if (result != null) {
                            ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, result.Message);
                        }
                    }
                });
    }

    /**
     * 加载上部分  更多 界面的    数据展示
     */
    public void getMoreDialog(View view) {
        // Totals are rebuilt first, so the popup reflects the fragment's list at the moment of the
        // tap.
        getBottomDialogData();

        //创建PopuWindow布局
        View popupWindview = LayoutInflater.from(this).inflate(R.layout.pop_more_pirce, null);
        //创建PopuWindow
        final PopupWindow popupWindow = new PopupWindow(popupWindview, LayoutParamentUtils.getWindowParamentWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measured with unspecified specs before it is shown; the width comes from
        // LayoutParamentUtils and the height wraps the content.
        popupWindview.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);


        ImageView img_x = (ImageView) popupWindview.findViewById(R.id.img_x);

        TextView tv_allMoneyDialog = (TextView) popupWindview.findViewById(R.id.tv_money_all);
        TextView tv_projectMoney = (TextView) popupWindview.findViewById(R.id.tv_projectMoney);
        TextView tv_materialMoney = (TextView) popupWindview.findViewById(R.id.tv_materialMoney);
        ListView lv = (ListView) popupWindview.findViewById(R.id.lv);
        // The adapter gets mListAccountDialogModle, which getBottomDialogData filled just above.
        lv.setAdapter(new AccountDialogAdapter(this, mListAccountDialogModle));

        // 设置背景，使点击外部或返回键可关闭弹框
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);  //设置动画
        popupWindow.update();
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // With Gravity.BOTTOM, the y offset lifts the popup by the bottom bar's height so that it
        // sits above lr_bottom. x is the tapped view's left edge on screen.
        popupWindow.showAtLocation(view, Gravity.BOTTOM,//弹出框展示的位置
                location[0], lr_bottom.getHeight());

        // Each double becomes text by string concatenation and then passes through
        // StringUtil.exactValue for display.
        tv_allMoneyDialog.setText(StringUtil.exactValue(d_allMoney + ""));
        tv_projectMoney.setText(StringUtil.exactValue(d_project + ""));
        tv_materialMoney.setText(StringUtil.exactValue(d_materials + ""));
        img_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Rebuilds every total from the fragment's current list. It copies the list the fragment's tag
     * selects, resets each accumulator to zero, then counts each item once as a project or a part
     * and also books its amount to an account.
     */
    public void getBottomDialogData() {
        listProjectsTemp.clear();

        // Without a fragment the copied list stays empty, and every total comes out as zero.
        if (addJoinProjectQuoteUpdateFragment != null)
            if (addJoinProjectQuoteUpdateFragment.tag == 1)
                listProjectsTemp.addAll(addJoinProjectQuoteUpdateFragment.mListSeparates);
            else
                listProjectsTemp.addAll(addJoinProjectQuoteUpdateFragment.mListRelations);
        d_project = 0;
        d_materials = 0;
        d_allMoney = 0;
        d_C = 0;
        d_I = 0;
        d_W = 0;
        d_P = 0;


        mListAccountDialogModleTemp.clear();
        mListAccountDialogModle.clear();

        for (int i = 0; i < listProjectsTemp.size(); i++) {
            // Every element of both fragment lists must be an AddJoinProjectQuoteUpdateModle, or
            // this cast throws.
            AddJoinProjectQuoteUpdateModle item = (AddJoinProjectQuoteUpdateModle) listProjectsTemp.get(i);
            // Type "1" counts toward d_project, and types "30", "31", "6" and "7" toward
            // d_materials. Any other type is left out of both totals and out of the account rows.
            if (StringUtil.isSame(item.type_, "1")) {//项目
                d_project += MyDoubleUtil.parseDouble(item.amt);
                accountDialogModle = new AccountDialogModle();

                // When the setting ZXBRepairProductQty is "1", the account is "1" and the type is
                // "6", the amount is computed from oqty, qty and price through DoubleUtil instead
                // of taken from the item's amt.
                if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString(), "1") && StringUtil.isSame(item.balancetypeid, "1") && StringUtil.isSame(item.type_, "6"))
                    accountDialogModle.money = DoubleUtil.mul(DoubleUtil.add(item.oqty, item.qty), item.price);
                else
                    accountDialogModle.money = item.amt;
                // balancetypeid values "1" to "4" pick the C, I, W or P account label, and any
                // other value falls back to C. A null balancetypeid would throw in this string
                // switch.
                switch (item.balancetypeid) {
                    case "1":
                        accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("C客户账");//C客户账
                        break;
                    case "2":
                        accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("I内部账");
                        break;
                    case "3":
                        accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("W原厂账");
                        break;
                    case "4":
                        accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("P保险账");
                        break;
                    default:
                        accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("C客户账");
                        break;
                }
                mListAccountDialogModleTemp.add(accountDialogModle);
            } else if (StringUtil.isSame(item.type_, "30") || StringUtil.isSame(item.type_, "31") || StringUtil.isSame(item.type_, "6") || StringUtil.isSame(item.type_, "7")) {//配件|项目
                // The same quantity rule decides both the part total and the row amount, so the
                // two stay equal for each part.
                if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString(), "1") && StringUtil.isSame(item.balancetypeid, "1") && StringUtil.isSame(item.type_, "6"))
                    d_materials += MyDoubleUtil.parseDouble(DoubleUtil.mul(DoubleUtil.add(item.oqty, item.qty), item.price));
                else
                    d_materials += MyDoubleUtil.parseDouble(item.amt);
                //计算收费方式---------------配件和项目的类型相同----集合
                accountDialogModle = new AccountDialogModle();
                if (StringUtil.isSame(KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty") == null ? "" : KeepCarHelpApplication.getInstance().get("ZXBRepairProductQty").toString(), "1") && StringUtil.isSame(item.balancetypeid, "1") && StringUtil.isSame(item.type_, "6"))
                    accountDialogModle.money = DoubleUtil.mul(DoubleUtil.add(item.oqty, item.qty), item.price);
                else
                    accountDialogModle.money = item.amt;
                switch (item.balancetypeid) {
                    case "1":
                        accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("C客户账");
                        break;
                    case "2":
                        accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("I内部账");
                        break;
                    case "3":
                        accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("W原厂账");
                        break;
                    case "4":
                        accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("P保险账");
                        break;
                    default:
                        accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("C客户账");
                        break;
                }
                mListAccountDialogModleTemp.add(accountDialogModle);
            }
        }
        // Example: a type "1" item of 100 on account "1", a type "6" part of 50 on account "4" and
        // a type "9" item of 20 give d_project 100, d_materials 50 and d_allMoney 150. The type
        // "9" item counts nowhere.
        d_allMoney += d_project;
        d_allMoney += d_materials;
        // Rows are grouped by comparing their translated labels, so the labels must come from the
        // same languagePresenter lookups used above. A label that matches none of them is added to
        // C.
        for (int i = 0; i < mListAccountDialogModleTemp.size(); i++) {//收费方式
            if (StringUtil.isSame(mListAccountDialogModleTemp.get(i).moneyType, languagePresenter.getTextLanguageMessage("C客户账")))
                d_C += MyDoubleUtil.parseDouble(mListAccountDialogModleTemp.get(i).money);
            else if (StringUtil.isSame(mListAccountDialogModleTemp.get(i).moneyType, languagePresenter.getTextLanguageMessage("I内部账")))
                d_I += MyDoubleUtil.parseDouble(mListAccountDialogModleTemp.get(i).money);
            else if (StringUtil.isSame(mListAccountDialogModleTemp.get(i).moneyType, languagePresenter.getTextLanguageMessage("W原厂账")))
                d_W += MyDoubleUtil.parseDouble(mListAccountDialogModleTemp.get(i).money);
            else if (StringUtil.isSame(mListAccountDialogModleTemp.get(i).moneyType, languagePresenter.getTextLanguageMessage("P保险账")))
                d_P += MyDoubleUtil.parseDouble(mListAccountDialogModleTemp.get(i).money);
            else
                d_C += MyDoubleUtil.parseDouble(mListAccountDialogModleTemp.get(i).money);
        }

        if (d_C > 0) {
            accountDialogModle = new AccountDialogModle();
            accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("C客户账");
            accountDialogModle.money = StringUtil.exactValue(d_C + "");
            mListAccountDialogModle.add(accountDialogModle);
        }
        if (d_I > 0) {
            accountDialogModle = new AccountDialogModle();
            accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("I内部账");
            accountDialogModle.money = StringUtil.exactValue(d_I + "");
            mListAccountDialogModle.add(accountDialogModle);
        }
        if (d_W > 0) {
            accountDialogModle = new AccountDialogModle();
            accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("W原厂账");
            accountDialogModle.money = StringUtil.exactValue(d_W + "");
            mListAccountDialogModle.add(accountDialogModle);
        }
        if (d_P > 0) {
            accountDialogModle = new AccountDialogModle();
            accountDialogModle.moneyType = languagePresenter.getTextLanguageMessage("P保险账");
            accountDialogModle.money = StringUtil.exactValue(d_P + "");
            mListAccountDialogModle.add(accountDialogModle);
        }
    }


    /**
     * 取消维修
     */
    public void getZXBRepairActionRepairCancelled() {
        // Takes the repair id from the launching intent, not from the fragment. Only a successful
        // reply with a result closes this screen; a failure shows the server message and the
        // screen stays open.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this,
                requestManage.postRequest(this, workbenchUrlManage.getZXBRepairActionRepairCancelled(this,
                        ((ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle")).repairid, "")),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, result.Message);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, result.Message);
                        }
                    }
                });
    }

    /**
     * 套餐去添加
     */
    public void getSaleQuoteActionRepairProductAddBySalQuote(final String vendorXid, final String vendorRentId, final String vendorChainId, final String sqId, String isPlate) {
        // Adds the scanned package to the repair order named in the launching intent.
        // onActivityResult makes the first call with an empty isPlate.
        showLoadDialog("正在加载,请稍后...");
        okHttpManage.execRequest(this,
                requestManage.postRequest(this, workbenchUrlManage.getSaleQuoteActionRepairProductAddBySalQuote(this,
                        ((ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle")).repairid, vendorXid, vendorRentId, vendorChainId, sqId, isPlate)),
                new ResponseCallback() {
                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        if (result != null) {
                            ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, result.Message);
                            // After the package is added, the fragment reloads its data, but only
                            // when the intent's repair id is not empty.
                            if (!StringUtil.isEmpty(((ClientRecordParamtModle) getIntent().getSerializableExtra("clientRecordParamtModle")).repairid)) {
                                addJoinProjectQuoteUpdateFragment.getInfoData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ReturnValue result) {
                        dismissLoadDialog();
                        // State 2 is the reply that asks the user to confirm; any other failure
                        // only shows the message.
                        if (result != null && result.State == 2) {
                            // 套餐车牌与本车不一致，确认后强制添加
                            dialog = DialogUtil.getConfirmDialog_finish(AddJoinProjectQuoteUpdateActivity.this, "该套餐不是此车辆套餐，套餐包车牌与此车辆车牌不一致，是否继续添加？",
                                    "取消", "继续添加", false, new DialogDismissResult() {
                                        // sucess only closes the dialog. onFailure closes it and
                                        // repeats the request with the same ids and isPlate set to
                                        // "1", so each repeat follows one confirmation.
                                        @Override
                                        public void sucess() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onFailure() {
                                            dialog.dismiss();
                                            getSaleQuoteActionRepairProductAddBySalQuote(vendorXid, vendorRentId, vendorChainId, sqId, "1");
                                        }
                                    });
                        } else if (result != null) {
                            ToastUtil.showToast(AddJoinProjectQuoteUpdateActivity.this, result.Message);
                        }
                    }
                });
    }

    /**
     * Called by the fragment with the item count and receivable total. The total is kept for the
     * offer dialog, the more icon becomes visible, and fragement_offer_sum_1 is filled with five
     * values in order (label, count, label, total, unit) and rendered as HTML.
     */
    @Override
    public void setBottomSelect(String qty, String _s_money_all) {
        s_money_all = _s_money_all;
        img_more_bottom.setVisibility(View.VISIBLE);
        tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.fragement_offer_sum_1), languagePresenter.getTextLanguageMessage("共"), qty, languagePresenter.getTextLanguageMessage("项，应收") + "：", _s_money_all, languagePresenter.getTextLanguageMessage("元"))));
    }

    /**
     * Lets the fragment replace the title's bracketed plate; for example, code "A123" gives the
     * translated title followed by [A123].
     */
    @Override
    public void setCarCode(String code) {
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("报价") + "[" + code + "]");
    }

    /**
     * 跳转到 分配任务页面
     */
    public void intoPageOffer() {
        // Passes the repair id under the key "epairId" and the plate under "title", both empty
        // when there is no fragment, together with isProfessionaJoinCar set to true.
        Intent intent = new Intent(this, AllocatingTaskActivity.class);
        intent.putExtra("epairId", addJoinProjectQuoteUpdateFragment != null ? addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.repairid : "");
        intent.putExtra("title", addJoinProjectQuoteUpdateFragment != null ? addJoinProjectQuoteUpdateFragment.clientRecordParamtModle.carNums : "");
        intent.putExtra("isProfessionaJoinCar", true);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the two results this screen asks for: 99 from the scanner and 222 from the
        // signature screen.
        switch (requestCode) {
            case 99:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // All four reads of "productId" return the same text; each copy is
                        // lowercased and searched for one parameter.
                        String scanText = data.getStringExtra("productId");
                        String scanText2 = data.getStringExtra("productId");
                        String scanText3 = data.getStringExtra("productId");
                        String scanText4 = data.getStringExtra("productId");
                        // 套餐二维码：从链接参数 x、c、r、id 中取出参数值
                        if (scanText.toLowerCase().contains("http") &&
                                ((scanText.toLowerCase()).contains("a=hxm"))) {
                            String lowerX = scanText.toLowerCase();
                            String vendorXid = lowerX.substring(lowerX.indexOf("x=") + 2);
                            if (vendorXid.indexOf("&") >= 0) {
                                vendorXid = vendorXid.substring(0, vendorXid.indexOf("&"));
                            }

                            String lowerC = scanText2.toLowerCase();
                            String vendorChainId = lowerC.substring(lowerC.indexOf("c=") + 2);
                            if (vendorChainId.indexOf("&") >= 0) {
                                vendorChainId = vendorChainId.substring(0, vendorChainId.indexOf("&"));
                            }

                            String lowerR = scanText3.toLowerCase();
                            String vendorRentId = lowerR.substring(lowerR.indexOf("r=") + 2);
                            if (vendorRentId.indexOf("&") >= 0) {
                                vendorRentId = vendorRentId.substring(0, vendorRentId.indexOf("&"));
                            }

                            String lowerId = scanText4.toLowerCase();
                            String sqId = lowerId.substring(lowerId.indexOf("id=") + 3);
                            if (sqId.indexOf("&") >= 0) {
                                sqId = sqId.substring(0, sqId.indexOf("&"));
                            }
                            // Arguments go in x, r, c, id order to match the method's parameters,
                            // with an empty isPlate for the first attempt.
                            getSaleQuoteActionRepairProductAddBySalQuote(vendorXid, vendorRentId, vendorChainId, sqId, "");
                        }
                    }
                }
                break;
            case 222:
                // Runs whatever result code the signature screen returns, so leaving that screen
                // still moves on to task allocation.
                intoPageOffer();
                break;
        }
    }
}
