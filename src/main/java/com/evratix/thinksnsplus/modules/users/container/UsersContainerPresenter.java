/*
 * Presenter for the user-list container. It holds the view and an injected advert cache, while the
 * cards themselves are loaded by the child list's own presenter.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

import javax.inject.Inject;

/**
 * @Describe 找人页的容器；用户卡片由 UsersCardPresenter 取
 */
public class UsersContainerPresenter extends AppBasePresenter<UsersContainerContract.View> implements UsersContainerContract.Presenter {

    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao;

    @Inject
    public UsersContainerPresenter(UsersContainerContract.View rootView) {
        super(rootView);
    }
}
