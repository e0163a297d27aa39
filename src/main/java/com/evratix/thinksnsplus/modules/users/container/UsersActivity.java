/*
 * Hosts the user-list screen by supplying a new container fragment and building the Dagger
 * component. That component injects this activity, with the container fragment passed in as the
 * contract view.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 用户列表页
 */
public class UsersActivity extends TSActivity<UsersContainerPresenter, UsersContainerFragment> {

    @Override
    protected UsersContainerFragment getFragment() {
        return new UsersContainerFragment();
    }

    @Override
    public void componentInject() {
        DaggerUsersContainerComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .usersContainerPresenterModule(new UsersContainerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
