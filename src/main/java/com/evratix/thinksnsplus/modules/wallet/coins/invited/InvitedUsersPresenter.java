/*
 * Loads the invitation summary in one request and gives it whole to the view. List refreshes are
 * routed to that same request. Nothing is cached or stored locally.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 我邀请的用户：人数、邀请得到的积分和用户
 */
public class InvitedUsersPresenter extends AppBasePresenter<InvitedUsersContract.View> implements InvitedUsersContract.Presenter {

    @Inject
    public InvitedUsersPresenter(InvitedUsersContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getInvitedUsers() {
        addSubscrebe(getUserInfoRepository().getInvitedUsers(null)
                .subscribe(new BaseSubscribeForV2<InvitedBean>() {
                    @Override
                    protected void onSuccess(InvitedBean data) {
                        mRootView.showInvitedUsers(data);
                    }

                    // A server-side failure first shows its message, then reports a response error
                    // with no throwable and load-more set to false.
                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onResponseError(null, false);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // A thrown error is passed on as a response error, again with load-more
                        // set to false.
                        mRootView.onResponseError(throwable, false);
                    }
                }));
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId and isLoadMore are ignored, so every refresh or load-more fetches the same summary
        // again.
        getInvitedUsers();
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Cache loads answer at once with null data.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Returns false on every call and stores nothing.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
