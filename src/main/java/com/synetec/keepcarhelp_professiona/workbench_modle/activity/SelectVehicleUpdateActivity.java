/*
 * Lets the user pick a vehicle by typing a keyword or by scanning, and forwards each keyword to
 * the single fragment shown in a one-page view pager. The tag intent extra decides which fragment
 * is created and which type the setSearch calls cast it to. Keyboard search, plate recognition and
 * product code results all end the same way: the keyword is stored and handed to that fragment's
 * setSearch.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseViewPagerAdapter;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.view.MyViewPager;
import com.synetec.keepcarhelp.workbench_modle.fragment.CarNumFragment;
import com.synetec.keepcarhelp.workbench_modle.fragment.OrderFragment;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;

/**
 * 选择车辆
 */

public class SelectVehicleUpdateActivity extends BaseActivity implements View.OnClickListener {

    ImageView img_scan;
    EditText et;
    /**
     * Read from the intent with a default of 0. initView creates an OrderFragment for 1 and a
     * CarNumFragment for any other value, while the search calls treat only 2 as a CarNumFragment.
     */
    int tag;
    /**
     * The last keyword sent to the fragment, which new keyboard searches are compared against.
     */
    String keyword = "";
    public boolean isButtonClick = true;

    ArrayList<Fragment> fragments;
    private MyViewPager vp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_vehicle_update);
        super.onCreate(savedInstanceState);
        tag = getIntent().getIntExtra("tag", 0);
        initView();

        KeyboardMonitorUtil.editSearchKey(this, et, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                // The first search always goes through. After that, a search is sent only when the
                // text differs from the last keyword; repeating the same text shows the loading
                // dialog instead.
                if (isButtonClick || !StringUtil.isSame(keyStr, keyword)) {
                    isButtonClick = false;
                    keyword = keyStr;
                    if (tag == 2) {
                        ((CarNumFragment) fragments.get(0)).setSearch(keyword);
                    } else {
                        ((OrderFragment) fragments.get(0)).setSearch(keyword);
                    }
                } else {
                    showLoadDialog("正在加载,请稍后...");
                }
            }

            @Override
            public void failue() {

            }
        });
    }

    public void initView() {

        setActivityTitle(languagePresenter.getTextLanguageMessage("选择车辆"));
        findViewById(R.id.rl_back).setOnClickListener(this);
        et = (EditText) findViewById(R.id.et);
        img_scan = (ImageView) findViewById(R.id.img_scan);

        vp = (MyViewPager) findViewById(R.id.vp);
        fragments = new ArrayList<>();
        // A page the framework restored is reused, so the list holds the fragment on screen.
        Fragment restored = tag == 1 ? BaseViewPagerAdapter.restored(getSupportFragmentManager(), OrderFragment.class)
                : BaseViewPagerAdapter.restored(getSupportFragmentManager(), CarNumFragment.class);
        if (restored != null) {
            fragments.add(restored);
        } else if (tag == 1) {
            fragments.add(new OrderFragment());
        } else {
            fragments.add(new CarNumFragment());
        }

        vp.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments));
        img_scan.setOnClickListener(this);

        et.setHint(languagePresenter.getTextLanguageMessage("车主、手机、车牌号、移车码"));

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.img_scan:

                Intent intent = new Intent(SelectVehicleUpdateActivity.this, MemoryCameraActivity.class);
                intent.putExtra("isPlatePhone", true);
                intent.putExtra("isPlateSyncretrc", true);
                intent.putExtra("camera", true);//相机识别
                RecogService.recogModel = true;
                // Request code 102 is the one onActivityResult handles as plate recognition.
                startActivityForResult(intent, 102);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handled results need a data intent, so a result that arrives with null data is
        // ignored.
        if (requestCode == 32 && data != null) {//产品二维码
            String productId = data.getStringExtra("productId");
            if (!StringUtil.isEmpty(productId)) {
                et.setText(productId);
                // The keyword is read back from the field, so it matches exactly what the field
                // shows.
                keyword = et.getText().toString();
                if (tag == 2) {
                    ((CarNumFragment) fragments.get(0)).setSearch(keyword);
                } else {
                    ((OrderFragment) fragments.get(0)).setSearch(keyword);
                }
            } else {
                ToastUtil.showToast(this, "未扫到任何的产品信息");
            }
        } else if (requestCode == 102 && data != null) {//车牌识别
            String carNum = data.getStringExtra("myCarCode");
            // Only a null myCarCode triggers the warning, whereas the product branch also rejects
            // an empty productId.
            if (carNum != null) {
                et.setText(carNum);
                keyword = et.getText().toString();
                if (tag == 2) {
                    ((CarNumFragment) fragments.get(0)).setSearch(keyword);
                } else {
                    ((OrderFragment) fragments.get(0)).setSearch(keyword);
                }
            } else {
                ToastUtil.showToast(this, "未识别到车牌信息");
            }
        }
    }
}
