/*
 * Opens the follow/fans pager with the starting page type and the user id stored as intent extras
 * under the list fragment's keys; the pager fragment reads them from those extras.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 粉丝和关注两个标签页；extras "page_type" 先显示的页（0 粉丝，1 关注），"page_data" 用户 id
 */
public class FollowFansActivity extends TSActivity {

    public static void start(Context context, int pageType, long userId) {
        Intent intent = new Intent(context, FollowFansActivity.class);
        intent.putExtra(FollowFansListFragment.BUNDLE_PAGE_TYPE, pageType);
        intent.putExtra(FollowFansListFragment.BUNDLE_PAGE_DATA, userId);
        context.startActivity(intent);
    }

    @Override
    protected FollowFansViewPagerFragment getFragment() {
        // An intent without extras gets an empty Bundle, so the pager fragment always receives a
        // non-null one.
        return FollowFansViewPagerFragment.newInstance(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
    }

    /**
     * 各页自己注入
     */
    @Override
    public void componentInject() {
    }
}
