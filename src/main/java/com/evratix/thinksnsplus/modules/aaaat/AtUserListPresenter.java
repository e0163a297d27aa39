/*
 * Loads candidates for mentioning a user: the view's current search key is sent to the server, and
 * the returned users are passed to the view minus the signed-in user and any entry without an id.
 * Answers that come back after the key has changed are dropped, so a slow earlier search cannot
 * replace the list for a newer one. There is no local cache and nothing is stored.
 */
package com.evratix.thinksnsplus.modules.aaaat;


import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe @ 用户的候选：服务器上昵称里有搜索词的用户，不含自己
 */
public class AtUserListPresenter extends AppBasePresenter<AtUserListContract.View> implements AtUserListContract.Presenter {

    @Inject
    public AtUserListPresenter(AtUserListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        long me = AppApplication.getMyUserIdWithdefault();
        // The key is captured now so each response can be checked against the key the view shows
        // when it arrives.
        final String key = mRootView.getSearchKey();
        addSubscrebe(getUserInfoRepository().searchUserInfo(key)
                .subscribe(new BaseSubscribeForV2<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        if (isStaleKey(key)) {
                            return;
                        }
                        List<UserInfoBean> users = new ArrayList<>();
                        for (UserInfoBean user : data) {
                            // getUser_id is unboxed for the compare with me, which is why null ids
                            // are skipped first.
                            if (user.getUser_id() != null && user.getUser_id() != me) {
                                users.add(user);
                            }
                        }
                        mRootView.onNetResponseSuccess(users, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        if (isStaleKey(key)) {
                            return;
                        }
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * Null-safe comparison: typing "al" then "ali" makes the "al" response stale, and a null key
     * is stale once the view has any key.
     */
    private boolean isStaleKey(String key) {
        String current = mRootView.getSearchKey();
        return key == null ? current != null : !key.equals(current);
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
}
