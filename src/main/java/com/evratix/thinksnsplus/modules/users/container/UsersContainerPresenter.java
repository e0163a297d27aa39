package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 用户列表：本地存过的用户（看过的动态、评论和主页里的用户）
 */
public class UsersContainerPresenter extends AppBasePresenter<UsersContainerContract.View> implements UsersContainerContract.Presenter {

    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao;

    @Inject
    public UsersContainerPresenter(UsersContainerContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        requestCacheData(maxId, isLoadMore);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        List<UserInfoBean> users = new ArrayList<>();
        if (!isLoadMore) {
            for (UserInfoBean user : getUserInfoBeanGreenDaoImpl().getMultiDataFromCache()) {
                if (user.getUser_id() != null) {
                    users.add(user);
                }
            }
        }
        mRootView.onNetResponseSuccess(users, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
