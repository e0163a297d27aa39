/*
 * Hosts the shared activities list fragment for the current user's own activities. It passes
 * ALL_CATEGORY and the id from getMyUserIdWithdefault to the fragment.
 */
package com.evratix.thinksnsplus.modules.activities.mine;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.activities.list.ActivitiesListFragment;

/**
 * @Describe 我的活动：当前用户发起的活动
 */
public class MineActivitiesContainerActivity extends TSActivity {
    /**
     * Below 0; the list presenter sends a category filter only for ids above 0.
     */
    private static final long ALL_CATEGORY = -8L;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MineActivitiesContainerActivity.class));
    }

    @Override
    protected ActivitiesListFragment getFragment() {
        return ActivitiesListFragment.Companion.newInstance(ALL_CATEGORY, AppApplication.getMyUserIdWithdefault());
    }

    /**
     * 列表自己注入
     */
    @Override
    public void componentInject() {
    }
}
