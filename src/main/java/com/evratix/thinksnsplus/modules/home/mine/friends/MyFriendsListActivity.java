/*
 * Hosts the friends list. getFragment creates the fragment with no arguments, and componentInject
 * builds the presenter with that container fragment as its view.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 我的好友
 */
public class MyFriendsListActivity extends TSActivity<MyFriendsListPresenter, MyFriendsListFragment> {

    @Override
    protected MyFriendsListFragment getFragment() {
        return new MyFriendsListFragment();
    }

    @Override
    public void componentInject() {
        // mContanierFragment must already exist here; a null view makes injection throw.
        DaggerMyFriendsListComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .myFriendsListPresenterModule(new MyFriendsListPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
