/*
 * Pager adapter backed by a fixed list of fragments, shown in list order, with a helper that finds
 * fragments the FragmentManager brought back after recreation. getCount reports 0 when the list is
 * null.
 */
package com.synetec.keepcarhelp.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页：一页一个 Fragment，按给定的顺序。
 */
public class BaseViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public BaseViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * 屏幕被系统重建后 fm 里恢复的该类 Fragment，没有为 null。页已恢复时不会再向 getItem 要，
     * 所以页面持有的字段要指向恢复的那个。
     */
    public static <T extends Fragment> T restored(FragmentManager fm, Class<T> type) {
        // Returns the first matching fragment in getFragments order, so when two pages share a
        // class only the first one is found.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
