/*
 * Opens the circle list for one user. start packs the is_mine flag and the user id into the
 * intent, getFragment passes those extras unchanged as the fragment's arguments, and
 * componentInject wires the presenter with that fragment as its view.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 某人加入的圈子；extras "is_mine"（是自己的圈子，标题为“我的圈子”）、"user_id"
 */
public class MineCircleListActivity extends TSActivity<MineCircleListPresenter, MineCircleListFragment> {
    public static final String BUNDLE_IS_MINE = "is_mine";
    public static final String BUNDLE_USER_ID = "user_id";

    public static void start(Activity activity, boolean isMine, long userId) {
        activity.startActivity(new Intent(activity, MineCircleListActivity.class)
                .putExtra(BUNDLE_IS_MINE, isMine)
                .putExtra(BUNDLE_USER_ID, userId));
    }

    /**
     * Behaves exactly like start.
     */
    public static void startToMinePersonalCircleListActivity(Activity activity, boolean isMine, long userId) {
        start(activity, isMine, userId);
    }

    @Override
    protected MineCircleListFragment getFragment() {
        return MineCircleListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // The container fragment becomes the view, so it must already exist here; if it is null,
        // injection throws.
        DaggerMineCircleListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .mineCircleListPresenterModule(new MineCircleListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
