package com.evratix.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stack of open activities (BaseActivity adds and removes itself).
 */
public class ActivityHandler {
    private static final ActivityHandler INSTANCE = new ActivityHandler();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityHandler getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes and removes every open activity of that class.
     */
    public void removeActivity(Class<? extends Activity> clazz) {
        Iterator<Activity> it = mActivities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass() == clazz) {
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * The activity on top, or null.
     */
    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }
}
