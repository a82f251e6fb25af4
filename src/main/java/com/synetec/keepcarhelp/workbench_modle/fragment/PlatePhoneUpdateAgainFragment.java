/*
 * Shows a vehicle centre screen for one plate number: it fetches the car's record from the server,
 * fills the summary labels, and shows or hides the action blocks depending on whether a record
 * with a positive serverid was found. The host calls getTopParamt first to hand over a model and
 * an optional plate code, and onBindView then either fetches by that code or renders the
 * handed-over model through setData. clientRecordParamtModle is the state everything shares: each
 * fetch replaces it, and the click handlers read it to decide whether an action may run and what
 * to pass on. The tag given to getCarInfomation decides what a result does: 1 refreshes this
 * screen, 2 opens the join-car screen and finishes the host, and 3 opens the record screen while
 * keeping the host.
 */
package com.synetec.keepcarhelp.workbench_modle.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synetec.keepcarhelp.KeepCarHelpApplication;
import com.synetec.keepcarhelp.base.BaseFragment;
import com.synetec.keepcarhelp.client_modle.activity.RepairHistoryListActivity;
import com.synetec.keepcarhelp.modle.CarBean;
import com.synetec.keepcarhelp.util.MyDoubleUtil;
import com.synetec.keepcarhelp.util.StatusBarUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp.workbench_modle.activity.WashBusinessActivity;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.FragmentPlateUpdateAgainBinding;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.ClientRecordSyncretrcActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.ClinetJoinCarActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.activity.DiscernDrivingPlateAllActivity;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.ClientRecordParamtModle;

import java.util.ArrayList;

import okhttp3.Call;

public class PlatePhoneUpdateAgainFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Host activity, captured in onAttach and used for every intent, dialog, toast and finish call
     * below, so those calls assume the fragment is attached.
     */
    Activity activity;
    View view;
    /**
     * 车牌号
     */
    TextView tv_carNums;
    /**
     * 进店
     */
    TextView tv_intoShop;
    /**
     * 未到店天数
     */
    TextView tv_non_arrival;
    /**
     * 消费
     */
    TextView tv_consumption;
    /**
     * 积分
     */
    TextView tv_integral;
    /**
     * 微信
     */
    ImageView img_wxSet;
    /**
     * 客户欠款
     */
    TextView tv_cusDebt;
    /**
     * 微信绑定
     */
    LinearLayout lr_wxBinding;
    /**
     * 维保
     */
    LinearLayout lr_maintain;
    /**
     * 洗车
     */
    LinearLayout lr_wash;
    /**
     * 快捷开单
     */
    LinearLayout lr_fast_all;

    /**
     * 资料查询
     */
    TextView tv_dataSearch;
    /**
     * 维修记录查询全部
     */
    LinearLayout lr_maintainHisAll;
    /**
     * 维修记录查询
     */
    LinearLayout lr_maintainHis;
    /**
     * 消费分析
     */
    LinearLayout lr_consumptionAnalyze;

    /**
     * Current car record, set by getTopParamt or replaced by each getCarInfomation result; a
     * serverid that parses to zero or less counts as no record.
     */
    ClientRecordParamtModle clientRecordParamtModle;
    WorkbenchUrlManage workbenchUrlManage;
    /**
     * Plate code from the host; when it is non-empty, onBindView loads the record from the server
     * instead of trusting the handed-over model.
     */
    String myCarCode;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    protected View onInflaterLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding gets languagePresenter before its root is returned, so the layout's
        // localized texts are resolved from the start.
        FragmentPlateUpdateAgainBinding fragmentPlateUpdateAgainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_plate_update_again, container, false);
        fragmentPlateUpdateAgainBinding.setPresenter(languagePresenter);
        view = fragmentPlateUpdateAgainBinding.getRoot();
        return view;
    }

    @Override
    protected void onBindView(View view) {
        workbenchUrlManage = new WorkbenchUrlManage();
        StatusBarUtils.fullScreen(activity, Color.parseColor("#2267FF"));

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(languagePresenter.getTextLanguageMessage("车辆中心"));
        tv_carNums = (TextView) view.findViewById(R.id.tv_carNums);
        tv_intoShop = (TextView) view.findViewById(R.id.tv_intoShop);
        tv_non_arrival = (TextView) view.findViewById(R.id.tv_non_arrival);
        tv_consumption = (TextView) view.findViewById(R.id.tv_consumption);
        tv_integral = (TextView) view.findViewById(R.id.tv_integral);
        img_wxSet = (ImageView) view.findViewById(R.id.img_wxSet);
        tv_cusDebt = (TextView) view.findViewById(R.id.tv_cusDebt);
        lr_fast_all = (LinearLayout) view.findViewById(R.id.lr_fast_all);

        view.findViewById(R.id.rl_back).setOnClickListener(this);
        view.findViewById(R.id.img_edit).setOnClickListener(this);
        view.findViewById(R.id.lr_perfect).setOnClickListener(this);
        lr_wxBinding = (LinearLayout) view.findViewById(R.id.lr_wxBinding);
        lr_wxBinding.setOnClickListener(this);
        lr_maintain = (LinearLayout) view.findViewById(R.id.lr_maintain);
        lr_maintain.setOnClickListener(this);
        lr_wash = (LinearLayout) view.findViewById(R.id.lr_wash);
        lr_wash.setOnClickListener(this);
        lr_fast_all = (LinearLayout) view.findViewById(R.id.lr_fast_all);
        view.findViewById(R.id.lr_fast).setOnClickListener(this);
        tv_dataSearch = (TextView) view.findViewById(R.id.tv_dataSearch);
        lr_maintainHisAll = (LinearLayout) view.findViewById(R.id.lr_maintainHisAll);
        lr_maintainHis = (LinearLayout) view.findViewById(R.id.lr_maintainHis);
        lr_maintainHis.setOnClickListener(this);
        lr_consumptionAnalyze = (LinearLayout) view.findViewById(R.id.lr_consumptionAnalyze);
        lr_consumptionAnalyze.setOnClickListener(this);

        // This runs only after all the views above are looked up, because setData and the fetch
        // callback write to them; tag 1 means the result only refreshes this screen.
        if (!StringUtil.isEmpty(myCarCode)) {
            getCarInfomation(1, myCarCode);
        } else {
            setData();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cases that build an intent start an activity at the end; the rest either act
        // directly, show a toast or return early.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_back:
                activity.finish();
                break;
            case R.id.img_edit:
                showHandEditCar();
                break;
            case R.id.lr_perfect:
                //去完善
                getCarInfomation(3, tv_carNums.getText().toString().replaceAll(languagePresenter.getTextLanguageMessage("暂无车牌"), ""));
                break;
            case R.id.lr_wxBinding:
                // Example: if the label holds only the placeholder, stripping it leaves an empty
                // string, so the toast is shown and nothing else runs.
                if (StringUtil.isEmpty(tv_carNums.getText().toString().replaceAll(languagePresenter.getTextLanguageMessage("暂无车牌"), ""))) {
                    ToastUtil.showToast(activity, "车牌不能为空！");
                    return;
                }
                // The action also needs a stored record; a null model or one whose serverid parses
                // to zero or less stops here with a toast.
                if (clientRecordParamtModle == null || (clientRecordParamtModle != null && MyDoubleUtil.parseDouble(clientRecordParamtModle.serverid) <= 0)) {
                    ToastUtil.showToast(activity, "没有车辆档案，无法进行此操作！");
                    return;
                }
                //微信绑定
                break;
            case R.id.lr_maintain:
                if (StringUtil.isEmpty(tv_carNums.getText().toString().replaceAll(languagePresenter.getTextLanguageMessage("暂无车牌"), ""))) {
                    ToastUtil.showToast(activity, "车牌不能为空！");
                    return;
                }
                if (clientRecordParamtModle == null || (clientRecordParamtModle != null && MyDoubleUtil.parseDouble(clientRecordParamtModle.serverid) <= 0)) {
                    ToastUtil.showToast(activity, "没有车辆档案，无法进行此操作！");
                    return;
                }
                //维保
                intent = new Intent(activity, ClinetJoinCarActivity.class);
                intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                break;
            case R.id.lr_wash:
                if (StringUtil.isEmpty(tv_carNums.getText().toString().replaceAll(languagePresenter.getTextLanguageMessage("暂无车牌"), ""))) {
                    ToastUtil.showToast(activity, "车牌不能为空！");
                    return;
                }
                if (clientRecordParamtModle == null || (clientRecordParamtModle != null && MyDoubleUtil.parseDouble(clientRecordParamtModle.serverid) <= 0)) {
                    ToastUtil.showToast(activity, "没有车辆档案，无法进行此操作！");
                    return;
                }
                //洗车
                intent = new Intent(activity, WashBusinessActivity.class);
                intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                break;
            case R.id.lr_fast:
                // Quick create checks only the plate and not the record, because its request is
                // what creates the record on the server.
                if (StringUtil.isEmpty(tv_carNums.getText().toString().replaceAll(languagePresenter.getTextLanguageMessage("暂无车牌"), ""))) {
                    ToastUtil.showToast(activity, "车牌不能为空！");
                    return;
                }
                //快捷直接建档开单
                getSerRepairAddServerCarByPlatenumber();
                break;
            case R.id.lr_maintainHis:
                if (StringUtil.isEmpty(tv_carNums.getText().toString().replaceAll(languagePresenter.getTextLanguageMessage("暂无车牌"), ""))) {
                    ToastUtil.showToast(activity, "车牌不能为空！");
                    return;
                }
                if (clientRecordParamtModle == null || (clientRecordParamtModle != null && MyDoubleUtil.parseDouble(clientRecordParamtModle.serverid) <= 0)) {
                    ToastUtil.showToast(activity, "没有车辆档案，无法进行此操作！");
                    return;
                }
                intent = new Intent(activity, RepairHistoryListActivity.class);
                // The history screen receives the record's serverid and plate under these two
                // keys.
                intent.putExtra("DATA_ID_KEY", clientRecordParamtModle.serverid);
                intent.putExtra("TITLE_KEY", clientRecordParamtModle.carNums);
                break;
            case R.id.lr_consumptionAnalyze:
                //消费分析
                ToastUtil.showToast(activity,"敬请期待！");
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Only stores values and touches no views, so it can be called before the view exists;
     * onBindView reads both values when it runs.
     */
    public void getTopParamt(ClientRecordParamtModle returnApiProjectTopBean, String myCarCode) {
        clientRecordParamtModle = returnApiProjectTopBean;
        this.myCarCode = myCarCode;
    }

    /**
     * Called after each fetch and at bind time, so the visibility of the action blocks always
     * follows the latest model.
     */
    public void setData() {
        // A null model leaves the plate label as it is; an empty plate shows the placeholder text
        // that the click handlers strip out again.
        if (clientRecordParamtModle != null) {
            tv_carNums.setText(StringUtil.isEmpty(clientRecordParamtModle.carNums) ? languagePresenter.getTextLanguageMessage("暂无车牌") : clientRecordParamtModle.carNums);
        }
        // Actions are shown only when a model exists and its serverid parses to more than zero;
        // otherwise the first three blocks turn INVISIBLE and keep their space, while the rest
        // turn GONE and collapse.
        if (clientRecordParamtModle != null && (clientRecordParamtModle == null || !(MyDoubleUtil.parseDouble(clientRecordParamtModle.serverid) <= 0))) {
            lr_wxBinding.setVisibility(View.VISIBLE);
            lr_maintain.setVisibility(View.VISIBLE);
            lr_wash.setVisibility(View.VISIBLE);
            // A missing application value becomes an empty string, so the quick-create block stays
            // visible unless the value is exactly "1".
            String ZXB_APP_Quick_Create = KeepCarHelpApplication.getInstance().get("ZXB_APP_Quick_Create") != null ? KeepCarHelpApplication.getInstance().get("ZXB_APP_Quick_Create").toString() : "";
            if (StringUtil.isSame(ZXB_APP_Quick_Create, "1")) {
                lr_fast_all.setVisibility(View.GONE);
            } else {
                lr_fast_all.setVisibility(View.VISIBLE);
            }
            tv_dataSearch.setVisibility(View.VISIBLE);
            lr_maintainHisAll.setVisibility(View.VISIBLE);
            lr_maintainHis.setVisibility(View.VISIBLE);
            lr_consumptionAnalyze.setVisibility(View.VISIBLE);
        } else {
            lr_wxBinding.setVisibility(View.INVISIBLE);
            lr_maintain.setVisibility(View.INVISIBLE);
            lr_wash.setVisibility(View.INVISIBLE);
            lr_fast_all.setVisibility(View.GONE);
            tv_dataSearch.setVisibility(View.GONE);
            lr_maintainHisAll.setVisibility(View.GONE);
            lr_maintainHis.setVisibility(View.GONE);
            lr_consumptionAnalyze.setVisibility(View.GONE);
        }
    }

    //显示手动编辑车牌号
    public void showHandEditCar() {
        // The dialog's style, layout and view ids come from the com.kernal.smartvision resources,
        // not from this app's R.
        final Dialog dialogHandle = new Dialog(activity, com.kernal.smartvision.R.style.Theme_Transparent);
        View serviceView = LayoutInflater.from(activity).inflate(com.kernal.smartvision.R.layout.dialog_edit_car, null);
        dialogHandle.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogHandle.setContentView(serviceView);
        // The dialog is shown only while the host is not finishing, so a late tap during shutdown
        // opens nothing.
        if (!dialogHandle.isShowing() && !activity.isFinishing()) {
            dialogHandle.show();
        }
        // The dialog width is 90 percent of the display width, cast down to an int; for example, a
        // 1080 pixel display gives 972.
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogHandle.getWindow().getAttributes();
        lp.width = (int) (d.getWidth() * 0.9);
        dialogHandle.getWindow().setAttributes(lp);
        dialogHandle.setCancelable(false);
        ImageView imgX = (ImageView) serviceView.findViewById(com.kernal.smartvision.R.id.img_x);
        final EditText et_car = (EditText) serviceView.findViewById(com.kernal.smartvision.R.id.et_car);
        // The field is prefilled with the current plate, with the placeholder removed so the user
        // starts from an empty field.
        et_car.setText(tv_carNums.getText().toString().replaceAll(languagePresenter.getTextLanguageMessage("暂无车牌"), ""));
        TextView tvOk = (TextView) serviceView.findViewById(com.kernal.smartvision.R.id.tv_ok);
        TextView tvCancel = (TextView) serviceView.findViewById(com.kernal.smartvision.R.id.tv_cancle);
        imgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogHandle != null && dialogHandle.isShowing() && !activity.isFinishing()) {
                    dialogHandle.dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogHandle != null && dialogHandle.isShowing() && !activity.isFinishing()) {
                    dialogHandle.dismiss();
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text typed is sent as it is, even if empty, with tag 1, so the result
                // refreshes this screen; the dialog closes at once, before the response arrives.
                getCarInfomation(1, et_car.getText().toString());
                if (dialogHandle != null && dialogHandle.isShowing() && !activity.isFinishing()) {
                    dialogHandle.dismiss();
                }
            }
        });
        // Localizes the dialog's title, hint and button texts through the shared language
        // presenter.
        languagePresenter.setTextLanguageToTv(serviceView.findViewById(com.kernal.smartvision.R.id.tv_title_bar));
        languagePresenter.setTextLanguageToTv(serviceView.findViewById(com.kernal.smartvision.R.id.tv_car_title_bar));
        languagePresenter.setTextLanguageToTv(serviceView.findViewById(com.kernal.smartvision.R.id.et_car));
        languagePresenter.setTextLanguageToTv(serviceView.findViewById(com.kernal.smartvision.R.id.tv_ok));
        languagePresenter.setTextLanguageToTv(serviceView.findViewById(com.kernal.smartvision.R.id.tv_cancle));
    }

    /**
     * 快捷创建客户档案或开单
     */
    private void getSerRepairAddServerCarByPlatenumber() {
        // Sends the label text unchanged; the caller has already checked that it is not empty once
        // the placeholder is removed.
        showLoadDialog("搜索中...");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.getSerRepairAddServerCarByPlatenumber(activity, tv_carNums.getText().toString())), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                // After the server creates the record, the car is fetched again with tag 2, which
                // opens the join-car screen with the new model and finishes the host.
                getCarInfomation(2, tv_carNums.getText().toString());
            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                // Only onFailure shows the server's message; onError just closes the loading
                // dialog.
                ToastUtil.showToast(activity, returnValue.Message);
            }
        });
    }

    /**
     * 获取车辆信息
     */
    private void getCarInfomation(final int tag, final String carNums) {
        // Every tag starts with the same request by plate; what happens with the response is
        // decided by the tag.
        showLoadDialog("搜索中...");
        okHttpManage.execRequest(activity, requestManage.postRequest(activity, workbenchUrlManage.getCarInformation(activity, carNums, "", 1, 15)), new ResponseCallback() {
            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(ReturnValue returnValue) {
                dismissLoadDialog();
                // The car rows come from the "table" part of the response, and three extra values
                // are read from its data fields; these are copied into the model by
                // setParamtModle.
                ArrayList<CarBean> carBeans = (ArrayList<CarBean>) returnValue.getPersons("table", CarBean.class);
                String lastindate = returnValue.getDataFieldValue("lastindate");
                String num = returnValue.getDataFieldValue("num");
                String nMsgCount = returnValue.getDataFieldValue("msgCount");

                Intent intent = null;
                // The target screen is chosen by tag; tag 1 leaves the intent null because it only
                // refreshes the labels.
                if (tag == 2) {
                    intent = new Intent(activity, ClinetJoinCarActivity.class);
                }else if(tag == 3){
                    intent = new Intent(activity, ClientRecordSyncretrcActivity.class);
                }
                // Only the first row is used; with no rows the model holds nothing but the plate,
                // so later checks on its serverid decide whether the actions are shown.
                if (carBeans != null && carBeans.size() > 0) {
                    clientRecordParamtModle = setParamtModle(carBeans.get(0), lastindate, num, nMsgCount);
                } else {
                    clientRecordParamtModle = new ClientRecordParamtModle();
                    clientRecordParamtModle.carNums = carNums;
                }
                // Tag 1 writes the plate and the visit, days, spending and arrears labels; empty
                // values pass through parseEmpty, except arrears, which is set as it is.
                if(tag == 1){
                    tv_carNums.setText(carNums);
                    tv_intoShop.setText(StringUtil.parseEmpty(clientRecordParamtModle.historytime));
                    tv_non_arrival.setText(StringUtil.parseEmpty(clientRecordParamtModle.days));
                    tv_consumption.setText(StringUtil.parseEmpty(clientRecordParamtModle.historyamt));
                    tv_cusDebt.setText(clientRecordParamtModle.arrears);
                }else {
                    intent.putExtra("clientRecordParamtModle", clientRecordParamtModle);
                    if (intent != null) {
                        startActivity(intent);
                        // Tag 2 finishes the host so that going back skips this screen, while tag
                        // 3 keeps it so the user comes back here after completing the record.
                        if(tag != 3){
                            activity.finish();
                        }
                    }
                }
                // Runs for every tag, so the buttons match the model that was just stored even
                // when the host is about to finish.
                setData();

            }

            @Override
            public void onFailure(ReturnValue returnValue) {
                dismissLoadDialog();
                ToastUtil.showToast(activity, returnValue.Message);
                // On failure the model is reset to hold only the plate, so any record from before
                // no longer counts for the action checks.
                clientRecordParamtModle = new ClientRecordParamtModle();
                clientRecordParamtModle.carNums = carNums;
                if(tag == 1){
                    tv_carNums.setText(carNums);
                }else if (tag == 2){
                    ToastUtil.showToast(activity, "开单有误，请联系管理员");
                }else {
                    Intent intent = new Intent(activity, DiscernDrivingPlateAllActivity.class);
                    intent.putExtra("clientRecordParamtModle",clientRecordParamtModle);
                    startActivity(intent);
                    if(tag != 3){
                        activity.finish();
                    }
                }
                setData();
            }
        });
    }

    /**
     * Copies one server row into a new model; some row fields fill two model fields (customerid
     * goes to cusId and oldCusId, linkname to linkName and sendRepairMan, linkmanid to linkId and
     * sendRepairManId, linktel to sendRepairManPhone and linktel), and serverid comes from the
     * row's id, which is what the action checks read.
     */
    public ClientRecordParamtModle setParamtModle(CarBean carBean, String lastindate, String num, String msgCount) {
        ClientRecordParamtModle clientRecordParamtModle = new ClientRecordParamtModle();
        clientRecordParamtModle.picurl = carBean.bulletimg;
        clientRecordParamtModle.carNums = carBean.platenumber;
        clientRecordParamtModle.carType = carBean.bullet;
        clientRecordParamtModle.carTypeId = carBean.bulletid;
        clientRecordParamtModle.cusId = carBean.customerid;
        clientRecordParamtModle.oldCusId = carBean.customerid;
        clientRecordParamtModle.cusName = carBean.name;
        // An appcustype of exactly "1" maps to cusType 1, and any other value, including one that
        // is missing, maps to 2.
        if (StringUtil.isSame(carBean.appcustype, "1")) {
            clientRecordParamtModle.cusType = 1;
        } else {
            clientRecordParamtModle.cusType = 2;
        }
        clientRecordParamtModle.linkName = carBean.linkname;
        clientRecordParamtModle.linkId = carBean.linkmanid;
        // A sex of "0" maps to cusSex 1 and any other value maps to 2; for example, "1" becomes 2.
        if (StringUtil.isSame(carBean.sex, "0")) {
            clientRecordParamtModle.cusSex = 1;
        } else {
            clientRecordParamtModle.cusSex = 2;
        }
        clientRecordParamtModle.cusPhone = carBean.mobie;
        clientRecordParamtModle.VIN = carBean.framecode;
        clientRecordParamtModle.carBrand = carBean.brand;
        clientRecordParamtModle.buydate = carBean.buydate;

        clientRecordParamtModle.transmitterNums = carBean.enginecode;
        clientRecordParamtModle.carColor = carBean.color;
        clientRecordParamtModle.insuranceCompany = carBean.safecompanyname;
        clientRecordParamtModle.insuranceCompanyId = carBean.safecompanyid;
        clientRecordParamtModle.insuranceExpire = carBean.enddate;
        clientRecordParamtModle.yearlyInspectionExpire = carBean.yearaudit;
        clientRecordParamtModle.sendRepairMan = carBean.linkname;
        clientRecordParamtModle.sendRepairManId = carBean.linkmanid;
        clientRecordParamtModle.sendRepairManPhone = carBean.linktel;
        clientRecordParamtModle.linktel = carBean.linktel;
        clientRecordParamtModle.mileage = carBean.mileage;
        clientRecordParamtModle.remark = carBean.remark;

        clientRecordParamtModle.serverid = carBean.id;
        // These three values come from the response's data fields, not from the car row, so they
        // are the same whichever row is passed in.
        clientRecordParamtModle.lastindate = lastindate;
        clientRecordParamtModle.clientNum = num;
        clientRecordParamtModle.msgCount = msgCount;

        clientRecordParamtModle.warrantymile = carBean.warrantymile;
        clientRecordParamtModle.nextrepairdays = carBean.nextrepairdays;
        clientRecordParamtModle.entrymile = carBean.entrymile;
        clientRecordParamtModle.entrydate = carBean.entrydate;
        clientRecordParamtModle.historytime = carBean.historytime;
        clientRecordParamtModle.historyamt = carBean.historyamt;
        clientRecordParamtModle.days = carBean.days;
        clientRecordParamtModle.arrears = carBean.arrears;
        return clientRecordParamtModle;
    }

}
