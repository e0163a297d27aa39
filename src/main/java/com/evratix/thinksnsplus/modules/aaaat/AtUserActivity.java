/*
 * Hosts the screen for picking a user to @-mention and wires its presenter through Dagger. The two
 * start methods differ in one extra. startAtUser puts at_type, which AtUserListFragment checks in
 * order to return a one-item list. startAtUserActivity sends no extra, so the pick comes back as a
 * single user.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 选要 @ 的用户，选中后以 "at_user"（用户列表）带回，请求码 3000
 */
public class AtUserActivity extends TSActivity<AtUserListPresenter, AtUserListFragment> {
    public static final int REQUEST_CODE_AT_USER = 3000;
    public static final String BUNDLE_AT_USER = "at_user";
    public static final String BUNDLE_TYPE = "at_type";

    public static void startAtUser(Activity activity, int type) {
        Intent intent = new Intent(activity, AtUserActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE_AT_USER);
    }

    public static void startAtUserActivity(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), AtUserActivity.class), REQUEST_CODE_AT_USER);
    }

    @Override
    protected AtUserListFragment getFragment() {
        return new AtUserListFragment();
    }

    @Override
    public void componentInject() {
        // mContanierFragment is passed to the module as the presenter's view, so it must be
        // non-null when this runs.
        DaggerAtUserListComponent.builder()
                .setComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new AtUserListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
