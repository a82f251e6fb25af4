/*
 * Shows the customer signature image and its time for one repair order, split across three tabs:
 * repair (1), completion handover (2) and settlement (3). onCreate reads the order id from the
 * "repairid" extra, and initView selects tab 1. Every tab change goes through setOnClick. It
 * highlights the tab, clears the old image and time, and fetches the order's whole signature list
 * again. The response callback then keeps only the record whose typeid matches the selected tab
 * number.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.workbench_modle.bean.SignatureBean;

import java.util.ArrayList;

import okhttp3.Call;

public class SignatureLookPicActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_maintenance, tv_completion, tv_settlement; //维修  竣工交车 结算
    /**
     * Holds the selected tab number. It is compared as text to each record's typeid, so tab 2
     * matches the typeid "2".
     */
    int signatureTag=1;//1为维修 2为竣工交车 3位结算
    public String repairid;//维修单id
    ImageView image_signaturePad;
    TextView tv_time;

    WorkbenchUrlManage workbenchUrlManage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_look_pic);
        // Passed unchanged into the request URL, and null if the caller did not put the extra.
        repairid=getIntent().getStringExtra("repairid");
        initView();
    }

    public void initView() {
        workbenchUrlManage=new WorkbenchUrlManage();
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
       tv_title.setText(languagePresenter.getTextLanguageMessage("查看签名图片"));
        findViewById(R.id.rl_back).setOnClickListener(this);

        tv_maintenance = (TextView) findViewById(R.id.tv_maintenance);
        tv_completion = (TextView) findViewById(R.id.tv_completion);
        tv_settlement = (TextView) findViewById(R.id.tv_settlement);
        image_signaturePad= (ImageView) findViewById(R.id.image_signaturePad);
        tv_time= (TextView) findViewById(R.id.tv_time);

        tv_maintenance.setOnClickListener(this);
        tv_completion.setOnClickListener(this);
        tv_settlement.setOnClickListener(this);


        // Runs after every view is looked up, because setOnClick colors the tabs, clears the image
        // and sends the first request.
        setOnClick(1);
       languagePresenter.setTextLanguageToTv(findViewById(R.id.tv_time_titlebar));
        languagePresenter.setTextLanguageToTv(tv_maintenance);
        languagePresenter.setTextLanguageToTv(tv_completion);
        languagePresenter.setTextLanguageToTv(tv_settlement);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.tv_maintenance://维修
                setOnClick(1);
                break;
            case R.id.tv_completion://竣工交车
                setOnClick(2);
                break;
            case R.id.tv_settlement://结算
                setOnClick(3);
                break;
        }
    }

    /**
     * All three tabs are reset to black before one is highlighted. A tag outside 1 to 3 leaves all
     * of them black but still sends a request. The image and time are cleared first, so a tab with
     * no matching record shows nothing rather than the previous tab's signature.
     */
    public void setOnClick(int tag) {
        this.signatureTag = tag;
        tv_maintenance.setTextColor(getResources().getColor(R.color.color_black));
        tv_completion.setTextColor(getResources().getColor(R.color.color_black));
        tv_settlement.setTextColor(getResources().getColor(R.color.color_black));
        switch (tag) {
            case 1:
                tv_maintenance.setTextColor(getResources().getColor(R.color.color_head));
                break;
            case 2:
                tv_completion.setTextColor(getResources().getColor(R.color.color_head));
                break;
            case 3:
                tv_settlement.setTextColor(getResources().getColor(R.color.color_head));
                break;
        }

        image_signaturePad.setImageDrawable(null);
        tv_time.setText("");
        serRepair_GetSerRepairInfoById();
    }


    /**
     * The server returns the signatures of every stage in one list. signatureTag is read when the
     * response arrives, not when the request is sent.
     */
    public void serRepair_GetSerRepairInfoById() {
        showLoadDialog("正在加载,请稍后...");

        okHttpManage.execRequest(this,
                requestManage.postRequest(this,workbenchUrlManage.serZXBRepairActionGetRepairSignature(this, repairid)),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(ReturnValue result) {
                        dismissLoadDialog();
                        // Records are read from the "table" entry of the result and cast to
                        // ArrayList. A null or empty list leaves the cleared view as it is.
                        ArrayList<SignatureBean> persons = (ArrayList<SignatureBean>) result.getPersons("table", SignatureBean.class);
                        if (persons != null && persons.size() != 0) {
                            for (int i = 0; i < persons.size(); i++) {
                                // Records without an image URL are skipped, even when their typeid
                                // matches the tab.
                                if(StringUtil.isEmpty(persons.get(i).imgurl)){
                                    continue;
                                }
                                String url=persons.get(i).imgurl;
                                String typeid=persons.get(i).typeid;
                                String cdate=persons.get(i).cdate;

                                if(StringUtil.isEmpty(url)){
                                    continue;
                                }else {
                                   // Only a record whose typeid text equals the selected tab
                                   // number is shown. If several match, the last one in the list
                                   // wins. If none match, the image and time stay empty for the
                                   // selected tab.
                                   if(StringUtil.isSame(typeid,""+signatureTag)){
                                       ImageLoaderUtil.loadDefaultLocalImage(url,image_signaturePad);
                                       tv_time.setText(cdate);
                                   }
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(ReturnValue reason) {
                        // A failure only closes the loading dialog, so the image and time stay
                        // cleared.
                        dismissLoadDialog();
                    }

                    @Override
                    public void onError(Call call, ReturnValue result) {
                        dismissLoadDialog();
                    }
                });
    }
}
