package com.evratix.thinksnsplus.modules.aaaat;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe @ 用户的候选：本地存过的用户（看过的动态、评论和主页里的用户），不含自己，按昵称筛选
 */
public class AtUserListPresenter extends AppBasePresenter<AtUserListContract.View> implements AtUserListContract.Presenter {

    @Inject
    public AtUserListPresenter(AtUserListContract.View rootView) {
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
            String key = mRootView.getSearchKey();
            long me = AppApplication.getMyUserIdWithdefault();
            for (UserInfoBean user : getUserInfoBeanGreenDaoImpl().getMultiDataFromCache()) {
                if (user.getUser_id() == null || user.getUser_id() == me) {
                    continue;
                }
                if (TextUtils.isEmpty(key) || (user.getName() != null && user.getName().contains(key))) {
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
