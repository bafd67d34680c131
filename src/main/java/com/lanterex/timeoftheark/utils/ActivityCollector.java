/*
 * Keeps a static list of live activities, filled and emptied by their owners, so finishAll can
 * close every open screen in one call.
 */
package com.lanterex.timeoftheark.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理所有打开的activity：BaseActivity创建时加入、销毁时移除，退出程序时全部关闭
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //关闭所有activity
    public static void finishAll() {
        // Iterating over a copy keeps the loop valid even if an activity removes itself from the
        // list while it finishes.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
