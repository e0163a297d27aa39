/*
 * Loads the blacklist page by page from UserInfoRepository and removes users from it. Nothing is
 * cached locally: the cache request answers at once with an empty list, and insertOrUpdateData
 * stores nothing. A removal resolves the position against the view's current list and sends that
 * user to handleUserBlack. The view is told to drop the row only on success.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 黑名单：一页页从服务器取，移出后从列表去掉
 */
public class BlackListPresenter extends AppBasePresenter<BlackListContract.View> implements BlackListContract.Presenter {
    private final FollowFansBeanGreenDaoImpl mFollowFansBeanGreenDao;
    private final UserInfoRepository mUserInfoRepository;

    @Inject
    public BlackListPresenter(BlackListContract.View rootView, FollowFansBeanGreenDaoImpl followFansBeanGreenDao,
                              UserInfoRepository userInfoRepository) {
        super(rootView);
        mFollowFansBeanGreenDao = followFansBeanGreenDao;
        mUserInfoRepository = userInfoRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId goes into the repository call, and isLoadMore goes to requestListPage together
        // with the view the page is meant for.
        requestListPage(mUserInfoRepository.getUserBlackList(maxId), mRootView, isLoadMore);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void removeFromBlackList(int position) {
        // The user is read at call time, so position must be a valid index into getListDatas().
        // Otherwise get throws IndexOutOfBoundsException before any request is made.
        addSubscrebe(mUserInfoRepository.handleUserBlack(mRootView.getListDatas().get(position))
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.removeSuccess(position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On failure the row stays in place and only the returned message is
                        // shown.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
