/*
 * Hosts AllowMemberListFragment, builds it from the Intent extras, and injects its presenter
 * through a Dagger component whose module gets the fragment as its view. Back presses and activity
 * results are passed on to the fragment.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class AllowMembersListActivity extends TSActivity<AllowMembersPresenter, AllowMemberListFragment> {

    @Override
    public void componentInject() {
        // mContanierFragment is passed to the presenter module, so it must already exist when
        // injection runs.
        DaggerAllowMembersComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .allowMembersPresenterModule(new AllowMembersPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public AllowMemberListFragment getFragment() {
        return AllowMemberListFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void onBackPressed() {
        // The fragment's onBackPressed sets the result Intent and finishes this activity, so the
        // default behaviour is not called.
        mContanierFragment.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}
