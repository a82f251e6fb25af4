/*
 * Hosts a two-page pager, vehicles and appointments, whose tab labels carry the record counts the
 * pages report back through getCarNums and getNums. A search action on the input box sends the
 * keyword only to the page now on screen, through that page's setSearch. The isButtonClick flag is
 * shared with both pages. It is cleared when a search is sent and, per its own comment, set back
 * when the list request returns, so a repeated identical search in that time only shows the
 * loading dialog. Tab taps and swipes both end in selectTab, which moves the underline.
 */
package com.synetec.keepcarhelp.workbench_modle.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseViewPagerAdapter;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.view.MyViewPager;
import com.synetec.keepcarhelp.workbench_modle.fragment.CarNumFragment;
import com.synetec.keepcarhelp.workbench_modle.fragment.OrderFragment;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;

/**
 * 选择车辆（旧版）：车辆、预约两页，页签上显示各自的条数；搜索框按车主、手机、车牌查。
 * 带 isProfessionaJoinCar 时两页的点击进入专业版接车（由两页自己判断）。
 */
public class SelectVehicleActivity extends BaseActivity implements View.OnClickListener {

    EditText et;
    TextView tv_carNum, tv_order;
    View v_carNum, v_order;
    MyViewPager vp;
    ArrayList<Fragment> fragments;
    /**
     * Last keyword sent to a page; each new search is compared with it to drop repeats.
     */
    String keyword = "";
    /**
     * 列表请求回来（无论成败）后由两页置回 true；为 false 时同一关键字不重复查询
     */
    public boolean isButtonClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_vehicle);
        super.onCreate(savedInstanceState);
        initView();
        KeyboardMonitorUtil.editSearchKey(this, et, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                // A search goes through when the previous request has come back or the keyword has
                // changed. For example, pressing search twice on "abc" before the first list
                // returns sends only one query.
                if (isButtonClick || !StringUtil.isSame(keyStr, keyword)) {
                    isButtonClick = false;
                    keyword = keyStr;
                    // Only the visible page is searched; the other page keeps its earlier results
                    // until it is searched itself.
                    if (vp.getCurrentItem() == 0) {
                        ((CarNumFragment) fragments.get(0)).setSearch(keyword);
                    } else {
                        ((OrderFragment) fragments.get(1)).setSearch(keyword);
                    }
                } else {
                    // Same keyword while a request is still out: no new query is sent, and the
                    // loading dialog is shown again.
                    showLoadDialog("正在加载,请稍后...");
                }
            }

            @Override
            public void failue() {

            }
        });
    }

    public void initView() {
        setActivityTitle("选择车辆");
        et = (EditText) findViewById(R.id.et);
        tv_carNum = (TextView) findViewById(R.id.tv_carNum);
        tv_order = (TextView) findViewById(R.id.tv_order);
        v_carNum = findViewById(R.id.v_carNum);
        v_order = findViewById(R.id.v_order);
        vp = (MyViewPager) findViewById(R.id.vp);
        tv_carNum.setOnClickListener(this);
        tv_order.setOnClickListener(this);
        fragments = new ArrayList<>();
        // Pages the framework restored are reused, so the list holds the fragments on screen.
        CarNumFragment carNumFragment = BaseViewPagerAdapter.restored(getSupportFragmentManager(), CarNumFragment.class);
        OrderFragment orderFragment = BaseViewPagerAdapter.restored(getSupportFragmentManager(), OrderFragment.class);
        fragments.add(carNumFragment != null ? carNumFragment : new CarNumFragment());
        fragments.add(orderFragment != null ? orderFragment : new OrderFragment());
        // The adapter keeps the list order, so index 0 is vehicles and index 1 appointments; the
        // casts in the search handler and the tab ids in onClick rely on this.
        vp.setAdapter(new BaseViewPagerAdapter(getSupportFragmentManager(), fragments));
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Tab labels start without counts; the pages fill them in later through these two methods.
        getCarNums("");
        getNums("");
        selectTab(0);
        et.setHint(languagePresenter.getTextLanguageMessage("车主、手机、车牌号"));
    }

    @Override
    public void onClick(View v) {
        // Tab taps set the page and call selectTab directly, so the underline follows the page
        // whether it is tapped or swiped.
        switch (v.getId()) {
            case R.id.tv_carNum:
                vp.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.tv_order:
                vp.setCurrentItem(1);
                selectTab(1);
                break;
        }
    }

    public void selectTab(int position) {
        // INVISIBLE rather than GONE keeps the hidden underline's space, so the tab row does not
        // shift.
        v_carNum.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        v_order.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 车辆页的总条数
     */
    public void getCarNums(String count) {
        // An empty count shows the bare translated label. A count of "12" shows the label followed
        // by "(12)".
        tv_carNum.setText(languagePresenter.getTextLanguageMessage("车辆") + (StringUtil.isEmpty(count) ? "" : "(" + count + ")"));
    }

    /**
     * 预约页的总条数
     */
    public void getNums(String count) {
        // Same format as getCarNums, for the appointment tab.
        tv_order.setText(languagePresenter.getTextLanguageMessage("预约") + (StringUtil.isEmpty(count) ? "" : "(" + count + ")"));
    }
}
