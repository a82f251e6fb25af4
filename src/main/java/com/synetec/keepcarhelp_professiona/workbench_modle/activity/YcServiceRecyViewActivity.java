/*
 * Runs a question-and-answer chat against a Yuchai after-sales answer service. mList is the
 * transcript the adapter draws: a greeting is seeded at start, and each send appends the user's
 * text and posts it. On a non-empty answer, it appends a header row plus one row grouping every
 * returned question. Tapping a question calls back clickLINK, which opens a dialog with the
 * question, the answer and the attached files; tapping a file asks the server for its path and, if
 * one comes back, opens a web view previewing it. The input box is read by the request and cleared
 * only in its callbacks.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.Constant;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.EditextUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.LinkFileAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.adapter.YcServiceRecyViewAdapter;
import com.synetec.keepcarhelp_professiona.workbench_modle.modle.YcServiceModle;
import com.synetec.keepcarhelp_professiona.workbench_modle.poisearch.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 玉柴售后问答
 */

public class YcServiceRecyViewActivity extends BaseActivity implements View.OnClickListener, YcServiceRecyViewAdapter.IYcServiceClick {


    WorkbenchUrlManage workbenchUrlManage;
    TextView tv_send;//发送
    EditText et_chat;//聊天输入框
    RecyclerView rv;
    ImageView img_x;

    /**
     * Chat transcript shared with the adapter. In this class, entries are only appended, and each
     * append is followed by notifyDataSetChanged.
     */
    List<YcServiceModle> mList = new ArrayList<>();
    YcServiceRecyViewAdapter ycServiceRecyViewAdapter;

    /**
     * Scratch references reused while building entries: ycServiceModleMessage is one transcript
     * row, and ycServiceModleList is a single item placed inside a row's listLiftMessages.
     */
    YcServiceModle ycServiceModleMessage;//单条
    YcServiceModle ycServiceModleList;//多条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yc_service_recy_view);

        initView();
    }

    public void initView() {
        workbenchUrlManage = new WorkbenchUrlManage();

        tv_send = (TextView) findViewById(R.id.tv_send);
        et_chat = (EditText) findViewById(R.id.et_chat);
        img_x = (ImageView) findViewById(R.id.img_x);
        rv = (RecyclerView) findViewById(R.id.rv);

        ycServiceRecyViewAdapter = new YcServiceRecyViewAdapter(this, mList);
        ycServiceRecyViewAdapter.setIYcServiceClick(this);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(ycServiceRecyViewAdapter);

        img_x.setOnClickListener(this);
        tv_send.setOnClickListener(this);


        // initView runs only from onCreate, so the list is empty here and the greeting is seeded
        // once. It is a row with messageTag 0 holding one item with an empty link, the same shape
        // the server reply rows use.
        if (mList.size() == 0) {
            ycServiceModleMessage = new YcServiceModle();
            ycServiceModleMessage.messageTag = 0;
            ycServiceModleList = new YcServiceModle();
            ycServiceModleList.message = "您好，很高兴为您服务";
            ycServiceModleList.link = "";
            ycServiceModleMessage.listLiftMessages.add(ycServiceModleList);
            mList.add(ycServiceModleMessage);

            ycServiceRecyViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_x:
                finish();
                break;
            case R.id.tv_send: {
                // Blank input is rejected before anything is added or sent.
                if (StringUtil.isEmpty(et_chat.getText().toString())) {
                    ToastUtil.show(YcServiceRecyViewActivity.this, "还未填写任何内容！");
                    return;
                }

                //隐藏键盘，无论显示还是隐藏
                EditextUtils.hintInput(YcServiceRecyViewActivity.this, view);

                //隐藏键盘，输入法在屏幕上不显示
                EditextUtils.hintInputHand(YcServiceRecyViewActivity.this, view);

                // The user's text becomes its own row with messageTag 1 and is shown before the
                // request starts.
                ycServiceModleMessage = new YcServiceModle();
                ycServiceModleMessage.messageTag = 1;
                ycServiceModleMessage.message = et_chat.getText().toString();
                mList.add(ycServiceModleMessage);

                ycServiceRecyViewAdapter.notifyDataSetChanged();

                // The request reads et_chat itself, so the box must still hold the text here; the
                // callbacks clear it afterward.
                getZxbRepairActionGetAccReceivForCustomer();
            }
            break;
        }
    }

    /**
     * 获取文件保存路径
     */
    public void getProductActionGetYuChaiAnswerFilePath(final String fileName) {

        showLoadDialog("正在加载,请稍后...");

        okHttpManage.execRequest(YcServiceRecyViewActivity.this, requestManage.postRequest(YcServiceRecyViewActivity.this, workbenchUrlManage.getProductActionGetYuChaiAnswerFilePath(YcServiceRecyViewActivity.this, fileName)), new ResponseCallback() {

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                // The returned filePath only gates the preview; the address is built from the base
                // ERP address and fileName, not from filePath.
                if (result != null && !StringUtil.isEmpty(result.getDataFieldValue("filePath"))) {

                    Intent intent = new Intent(YcServiceRecyViewActivity.this, WebViewActivity.class);
                    String erpUrl = Constant.getErpUrl(YcServiceRecyViewActivity.this);
                    // Strips the service suffix to get the site root, then appends /ycfiles/ and
                    // the name encoded with its slashes kept. For example, the name docs/a b.pdf
                    // becomes docs/a%20b.pdf. replaceAll treats the pattern as a regular
                    // expression.
                    erpUrl = erpUrl.replaceAll("/hosting/appserver.asmx/", "");
                    String fileUrl = erpUrl + "/ycfiles/" + Uri.encode(fileName, "/");
                    // The whole file address is encoded again so that it fits as one query
                    // parameter of the preview service. It is passed to WebViewActivity in the
                    // http extra, together with the title.
                    intent.putExtra("http", "http://view.xdocin.com/xdoc?_xdoc=" + Uri.encode(fileUrl));
                    intent.putExtra("title", "预览");
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.show(YcServiceRecyViewActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                // Errors only close the loading dialog, with no message.
                dismissLoadDialog();
            }
        });

    }

    /**
     * 获取玉柴问答
     */
    public void getZxbRepairActionGetAccReceivForCustomer() {
        showLoadDialog("正在加载,请稍后...");

        // The current question text goes through workbenchUrlManage into the request parameters.
        okHttpManage.execRequest(YcServiceRecyViewActivity.this, requestManage.postRequest(YcServiceRecyViewActivity.this, workbenchUrlManage.getProductActionGetYuChaiAnswerLexer(YcServiceRecyViewActivity.this, et_chat.getText().toString())), new ResponseCallback() {

            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();

                if (result != null) {
                    try {

                        // The reply is nested: the YuChaiAnswers object carries Status,
                        // Information and Data. Data is JSON text whose Answer field is JSON array
                        // text of answer items.
                        YcServiceModle ycServiceModle = result.getPerson("YuChaiAnswers", YcServiceModle.class);

                        // Status is compared after lowercasing, so OK or Ok also pass; any other
                        // status shows Information as a toast.
                        if (StringUtil.isSame(ycServiceModle.Status.toLowerCase(), "ok")) {
                            ycServiceModle = JSON.parseObject(ycServiceModle.Data, YcServiceModle.class);

                            List<YcServiceModle> ycServiceModleList = JSON.parseArray(ycServiceModle.Answer, YcServiceModle.class);

                            // An empty or missing answer list adds no rows, only a toast.
                            if (ycServiceModleList == null || ycServiceModleList.size() == 0) {
                                ToastUtil.show(YcServiceRecyViewActivity.this, "未找到任何数据！");
                            } else {
                                // A hit adds exactly two rows: a header row, then one row grouping
                                // all items. For three answers, mList grows by two.
                                ycServiceModleMessage = new YcServiceModle();
                                ycServiceModleMessage.messageTag = 0;
                                // Qualified with the class because the local list named
                                // ycServiceModleList hides the field.
                                YcServiceRecyViewActivity.this.ycServiceModleList = new YcServiceModle();
                                YcServiceRecyViewActivity.this.ycServiceModleList.message = "为您找到以下内容：";
                                YcServiceRecyViewActivity.this.ycServiceModleList.link = "";
                                ycServiceModleMessage.listLiftMessages.add(YcServiceRecyViewActivity.this.ycServiceModleList);
                                mList.add(ycServiceModleMessage);

                                //多条相同类似
                                ycServiceModleMessage = new YcServiceModle();
                                for (int i = 0; i < ycServiceModleList.size(); i++) {
                                    // Each item shows its Question text and is marked with the
                                    // link value LINK. Its Files JSON array text becomes child
                                    // entries in listLiftFiles, one string per entry.
                                    ycServiceModleList.get(i).message = ycServiceModleList.get(i).Question;
                                    ycServiceModleList.get(i).link = "LINK";

                                    JSONArray jsonArray = JSON.parseArray(ycServiceModleList.get(i).Files);
                                    // The null check lets an item whose Files text parses to null
                                    // add no file entries.
                                    for (int j = 0; jsonArray != null && j < jsonArray.size(); j++) {
                                        YcServiceModle serviceModleLink = new YcServiceModle();
                                        serviceModleLink.Files = jsonArray.get(j).toString();
                                        ycServiceModleList.get(i).listLiftFiles.add(serviceModleLink);
                                    }


                                    ycServiceModleMessage.listLiftMessages.add(ycServiceModleList.get(i));
                                }
                                mList.add(ycServiceModleMessage);
                            }

                        } else {
                            ToastUtil.show(YcServiceRecyViewActivity.this, ycServiceModle.Information);
                        }

                    } catch (Exception e) {
                        // A parse error, such as a missing field, becomes a toast; rows added
                        // before it, such as the header row, stay and are still shown.
                        ToastUtil.show(YcServiceRecyViewActivity.this, e.toString());
                    }

                    ycServiceRecyViewAdapter.notifyDataSetChanged();
                    // Scrolls to the last index, for example index 3 with four rows, but only once
                    // the list holds more than one row.
                    if (mList.size() > 1) {
                        rv.smoothScrollToPosition(mList.size() - 1);
                    }
                }

                // The box is cleared in every callback, even when result is null.
                et_chat.setText("");
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.show(YcServiceRecyViewActivity.this, result.Message);
                }

                et_chat.setText("");
                // Failure still refreshes and scrolls, so the user's row added on send stays
                // visible.
                ycServiceRecyViewAdapter.notifyDataSetChanged();
                if (mList.size() > 1) {
                    rv.smoothScrollToPosition(mList.size() - 1);
                }
            }

            @Override
            public void onError(Call call, ReturnValue returnValue) {
                dismissLoadDialog();
                if (returnValue != null) {
                    ToastUtil.show(YcServiceRecyViewActivity.this, returnValue.Message);
                }

                et_chat.setText("");
                ycServiceRecyViewAdapter.notifyDataSetChanged();
                if (mList.size() > 1) {
                    rv.smoothScrollToPosition(mList.size() - 1);
                }
            }
        });
    }

    @Override
    public void clickLINK(YcServiceModle ycServiceModle) {
        // Adapter callback for a tapped question item. The item carries Question, Answer and
        // listLiftFiles, all filled during answer parsing.
        showLinkDialog(ycServiceModle);
    }

    /**
     * 相关点击
     */
    public void showLinkDialog(final YcServiceModle ycServiceModle) {
        Dialog dialogHandle = new Dialog(this, R.style.Theme_Transparent);
        View viewHandle = LayoutInflater.from(this).inflate(R.layout.dialog_u_link, null);
        dialogHandle.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogHandle.setContentView(viewHandle);

        if (!dialogHandle.isShowing() && !this.isFinishing()) {
            dialogHandle.show();
        }

        // Width is set after show to 90 percent of the display width, so 1080 px gives 972.
        // Back-key cancel is turned off, which leaves the close icon as the way out.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogHandle.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.9); // 设置宽度
        dialogHandle.getWindow().setAttributes(lp);
        dialogHandle.setCancelable(false);//禁止返回键取消

        TextView tv_issue = (TextView) viewHandle.findViewById(R.id.tv_issue);
        TextView tv_answer = (TextView) viewHandle.findViewById(R.id.tv_answer);
        ImageView img_close = (ImageView) viewHandle.findViewById(R.id.img_x);
        ListView lv = (ListView) viewHandle.findViewById(R.id.lv);

        tv_issue.setText(ycServiceModle.Question);
        tv_answer.setText(ycServiceModle.Answer);

        // The file list reads listLiftFiles, and a tap at position i uses the same index into that
        // list.
        LinkFileAdapter linkFileAdapter = new LinkFileAdapter(this, ycServiceModle.listLiftFiles);
        lv.setAdapter(linkFileAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // An empty file string only shows a toast; otherwise the file path request runs
                // and may open the preview.
                if (StringUtil.isEmpty(ycServiceModle.listLiftFiles.get(i).Files)) {
                    ToastUtil.show(YcServiceRecyViewActivity.this, "文件地址为空！");
                } else {
                    getProductActionGetYuChaiAnswerFilePath(ycServiceModle.listLiftFiles.get(i).Files);
                }
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogHandle != null && dialogHandle.isShowing()) {
                    if (!YcServiceRecyViewActivity.this.isFinishing()) {
                        dialogHandle.dismiss();
                    }
                }
            }
        });
    }

}
