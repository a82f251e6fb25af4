/*
 * Hosts two tabs in a pager: a client list searched by owner name or phone, and a car-number
 * search that can also be filled by scanning a plate with the camera. setOnClick switches tabs by
 * recolouring the labels, showing one underline, showing the matching search bar and jumping the
 * pager. Keyboard searches in each box go straight to the matching fragment. A scan launches the
 * camera activity, and onActivityResult writes the recognised text into et_scan, running the
 * search at once only while the car tab is selected.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseViewPagerAdapter;
import com.synetec.keepcarhelp.client_modle.fragment.SelectClientListFragment;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.StatusBarUtils;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.view.MyViewPager;
import com.synetec.keepcarhelp.workbench_modle.fragment.CarNumFragment;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.keepcarhelp_professiona.databinding.ActivityCustomerManageBinding;

import java.util.ArrayList;

public class CustomerManageActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_cusName;
    TextView tv_car;
    View v_cus;
    View v_car;
    LinearLayout lr_search;
    ImageView img_scan_car;
    LinearLayout lr_scan;
    EditText et;
    EditText et_scan;
    MyViewPager vp;
    /**
     * Pager pages in fixed order: index 0 is the client list and index 1 is the car-number search.
     * setOnClick and onActivityResult rely on these indices.
     */
    ArrayList<Fragment> fragments;
    SelectClientListFragment selectClientListFragment;
    CarNumFragment carNumFragment;
    /**
     * Selected tab, 1 for clients or 2 for cars, as last passed to setOnClick.
     */
    int tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomerManageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_manage);
        binding.setPresenter(languagePresenter);
        StatusBarUtils.setImmersiveStatusBar(this, Color.parseColor("#ffffff"), true);
        initView();
    }

    public void initView() {
        tv_cusName = (TextView) findViewById(R.id.tv_cusName);
        tv_car = (TextView) findViewById(R.id.tv_car);
        v_cus = findViewById(R.id.v_cus);
        v_car = findViewById(R.id.v_car);
        lr_search = (LinearLayout) findViewById(R.id.lr_search);
        img_scan_car = (ImageView) findViewById(R.id.img_scan_car);
        lr_scan = (LinearLayout) findViewById(R.id.lr_scan);
        et = (EditText) findViewById(R.id.et);
        et_scan = (EditText) findViewById(R.id.et_scan);
        vp = (MyViewPager) findViewById(R.id.vp);

        fragments = new ArrayList<Fragment>();
        // When restored returns an instance, that instance is kept; otherwise a new fragment is
        // created and stored in the field. Either way the search callbacks reach the same object
        // the pager holds.
        selectClientListFragment = BaseViewPagerAdapter.restored(getSupportFragmentManager(), SelectClientListFragment.class);
        carNumFragment = BaseViewPagerAdapter.restored(getSupportFragmentManager(), CarNumFragment.class);
        fragments.add(selectClientListFragment != null ? selectClientListFragment : (selectClientListFragment = new SelectClientListFragment()));
        fragments.add(carNumFragment != null ? carNumFragment : (carNumFragment = new CarNumFragment()));
        //设置适配器
        vp.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments));
        tv_cusName.setOnClickListener(this);
        tv_car.setOnClickListener(this);
        img_scan_car.setOnClickListener(this);

        et.setHint(languagePresenter.getTextLanguageMessage("车主名、手机"));
        et_scan.setHint(languagePresenter.getTextLanguageMessage("车主、手机、车牌号、移车码"));

        // Starts on the client tab. This has to come after the adapter is set, because setOnClick
        // moves the pager.
        setOnClick(1);
        setSearch();
    }

    public void setSearch() {
        //客户关键字搜索
        KeyboardMonitorUtil.editSearchKey(this, et, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                selectClientListFragment.reLoad(keyStr);
            }

            @Override
            public void failue() {
            }
        });
        //车牌号搜索
        KeyboardMonitorUtil.editSearchKey(this, et_scan, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                carNumFragment.setSearch(keyStr);
            }

            @Override
            public void failue() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cusName:
                setOnClick(1);
                break;
            case R.id.tv_car:
                setOnClick(2);
                break;
            case R.id.img_scan_car:
                //扫描车牌
                Intent intent1 = new Intent(this, MemoryCameraActivity.class);
                intent1.putExtra("isPlatePhone", true);
                intent1.putExtra("isPlateSyncretrc", true);
                intent1.putExtra("camera", true);
                // A static flag on RecogService is set before the camera starts. Request code 102
                // routes the result back to the plate branch of onActivityResult.
                RecogService.recogModel = true;
                startActivityForResult(intent1, 102);
                break;

        }
    }

    /**
     * Resets both labels, underlines and search bars first, then highlights only the chosen tab. A
     * value other than 1 or 2 leaves both tabs unselected and both search bars gone, and the pager
     * stays where it was.
     */
    public void setOnClick(int tag) {
        this.tag = tag;
        tv_cusName.setTextColor(getResources().getColor(R.color.color_black));
        tv_car.setTextColor(getResources().getColor(R.color.color_black));
        v_cus.setVisibility(View.INVISIBLE);
        v_car.setVisibility(View.INVISIBLE);
        lr_search.setVisibility(View.GONE);
        lr_scan.setVisibility(View.GONE);

        switch (tag) {
            case 1:
                tv_cusName.setTextColor(getResources().getColor(R.color.blue_btn));
                v_cus.setVisibility(View.VISIBLE);
                vp.setCurrentItem(0, false);
                lr_search.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_car.setTextColor(getResources().getColor(R.color.blue_btn));
                v_car.setVisibility(View.VISIBLE);
                vp.setCurrentItem(1, false);
                lr_scan.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither branch checks resultCode, so any returned Intent is processed. A found value is
        // written to et_scan, but the search runs at once only when tag is 2; otherwise it waits
        // in the box.
        if (requestCode == 32 && data != null) {
            String carCode = data.getStringExtra("productId");
            if (!StringUtil.isEmpty(carCode)) {
                et_scan.setText(carCode);
                if (tag == 2) {
                    CarNumFragment fragment = (CarNumFragment) fragments.get(1);
                    fragment.setSearch(et_scan.getText().toString());
                }
            } else {
                ToastUtil.showToast(CustomerManageActivity.this, "未扫到任何的产品信息");
            }
        } else if (requestCode == 102 && data != null) {//扫车牌
            // Only null is rejected here, unlike the isEmpty check above, so an empty string is
            // still written to et_scan and searched.
            String carCode = data.getStringExtra("myCarCode");
            if (carCode != null) {
                et_scan.setText(carCode);
                if (tag == 2) {
                    // fragments.get(1) is the same CarNumFragment held in carNumFragment.
                    CarNumFragment fragment = (CarNumFragment) fragments.get(1);
                    fragment.setSearch(et_scan.getText().toString());
                }
            } else {
                ToastUtil.showToast(CustomerManageActivity.this, "未识别到车牌信息");
            }
        }
    }
}
