/*
 * Loads pages of users for the list view and handles follow clicks. The view's source id decides
 * which repository supplies a page; the page type and maxId are passed through either way. Nothing
 * is kept locally: the cache step answers with an empty list, and received pages are not stored.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 粉丝 / 关注列表：一页页从服务器取，关注或取消关注后刷新那一行
 */
public class FollowFansListPresenter extends AppBasePresenter<FollowFansListContract.View> implements FollowFansListContract.Presenter {
    FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao;
    FlushMessageBeanGreenDaoImpl mFlushMessageBeanGreenDao;
    ActivitiesRepository mActivitiesRepository;

    @Inject
    public FollowFansListPresenter(FollowFansListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // an event's users (joined, interested) come from the events; fans and follows from the user
        requestListPage(mRootView.getSourceId() > 0
                ? mActivitiesRepository.getActivityUsers(mRootView.getSourceId(), mRootView.getPageType(), maxId)
                : getUserInfoRepository().getFollowFansList(mRootView.getPageType(), mRootView.getUserId(), maxId), mRootView, isLoadMore);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // The view still gets a cache answer, just an empty one.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Returns false: received pages are not written anywhere.
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void handleFollowUser(int index, UserInfoBean userInfoBean) {
        // When handleTouristControl reports true, no follow request is sent.
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // Only the row index goes back; the UserInfoBean returned by the request
                        // is not used here.
                        mRootView.upDateFollowFansState(index);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Server failures show their message; exceptions are not overridden here,
                        // so BaseSubscribeForV2's own handling applies to them.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
