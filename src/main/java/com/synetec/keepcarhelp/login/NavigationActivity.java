/*
 * Shows a swipeable introduction made of three full-screen images, with a page indicator
 * underneath. onCreate finds the views, then getBanner fills the image list and sends message 0 to
 * the handler. The handler installs the fragment adapter, selects page 0 and attaches a listener
 * that moves the indicator each time a page is selected. The adapter marks the last image
 * differently from the others when it creates its BannerFragment.
 */
package com.synetec.keepcarhelp.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.PagerIndicator;
import com.synetec.keepcarhelp.workbench_modle.fragment.BannerFragment;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;

public class NavigationActivity extends BaseActivity {
    private ViewPager mPager;
    private PagerIndicator mPagerIndicator;
    /**
     * Holds the drawable ids shown on the pages, in display order; both the adapter and the
     * indicator read it.
     */
    private ArrayList<Integer> mBanners = new ArrayList<Integer>();
    int pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_u_begin);
        initView();
        getBanner();
    }

    public void initView() {
        mPager = findViewById(R.id.pager);
        mPagerIndicator = findViewById(R.id.pagerIndicator);
    }

    public void getBanner() {
        if (mBanners != null) {
            // Clearing first keeps repeated calls from adding the images twice.
            mBanners.clear();
        }
        mBanners.add(R.mipmap.iv_navigation_two);
        mBanners.add(R.mipmap.iv_navigation_three);
        mBanners.add(R.mipmap.iv_navigation_one);

        if (mBanners != null && mBanners.size() > 0) {
            // The adapter is installed from the handler, after onCreate has returned, rather than
            // directly here.
            handler.sendEmptyMessage(0);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    FragmentManager manager = getSupportFragmentManager();
                    mPager.setAdapter(new NavigationActivity.BannerAdapter(manager));
                    mPager.setCurrentItem(0, false);
                    mPager.setOnPageChangeListener(new NavigationActivity.BannerListener());
                    // Draws the indicator at position 0 of mBanners.size() dots, before any page
                    // change has been reported.
                    mPagerIndicator.move(0, 0, mBanners.size());
                    break;
            }
        }
    };

    class BannerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float percent, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int selector) {
            // Keeps the indicator on the selected page; the same list size is passed on every
            // move.
            mPagerIndicator.move(selector, 0, mBanners.size());
        }
    }

    private class BannerAdapter extends FragmentPagerAdapter {
        public BannerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (mBanners != null && mBanners.size() > 0) {
                // Only the last position gets the flag value 1; every other page gets 0. With the
                // three images, positions 0 and 1 get 0 and position 2 gets 1.
                if (position == mBanners.size() - 1) {
                    fragment = new BannerFragment(NavigationActivity.this, mBanners.get(position), position, 1);
                } else {
                    fragment = new BannerFragment(NavigationActivity.this, mBanners.get(position), position, 0);
                }
                ((BannerFragment) fragment).doneCanClick();
            }
            return fragment;
        }
        @Override
        public int getCount() {
            // The count is fixed at 3, matching the three images getBanner adds.
            return 3;
        }
    }
}
