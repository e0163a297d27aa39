package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 我邀请的用户。数据层还没有取邀请记录的接口，这里如实报告取不到
 */
public class InvitedUsersPresenter extends AppBasePresenter<InvitedUsersContract.View> implements InvitedUsersContract.Presenter {

    @Inject
    public InvitedUsersPresenter(InvitedUsersContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getInvitedUsers() {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.invited_users_unavailable));
        mRootView.onResponseError(null, false);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        getInvitedUsers();
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
