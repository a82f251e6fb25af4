/*
 * Keeps a shared list of open activities in a singleton so they can be finished one at a time or
 * all together; each add also drops entries that are already finishing.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记下打开的界面，用来关掉指定的一个或全部（退出登录、被挤下线时）。
 */
public class FinishSelectActivity {
    private static FinishSelectActivity instance;
    private final List<Activity> activities = new ArrayList<Activity>();

    public static synchronized FinishSelectActivity getInstance() {
        if (instance == null) {
            instance = new FinishSelectActivity();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // 已经关掉的界面不再留着
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).isFinishing()) activities.remove(i);
        }
        // There is no duplicate check: adding the same activity twice keeps two entries, and
        // finishActivity removes only the first.
        activities.add(activity);
    }

    /** 关掉一个界面；为 null（界面没打开过）时什么也不做 */
    public void finishActivity(Activity activity) {
        if (activity == null) return;
        activities.remove(activity);
        if (!activity.isFinishing()) activity.finish();
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) activity.finish();
        }
        // Cleared after the loop rather than during it, so the iteration is not disturbed.
        activities.clear();
    }
}
