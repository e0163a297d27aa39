/*
 * Loads friend pages from the server for any view that supplies a keyword. It skips local caching:
 * the cache request answers with an empty list and insertOrUpdateData stores nothing. The search
 * presenter inherits all of this unchanged.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 好友列表：按搜索词（可为空）一页页从服务器取
 */
public class MyFriendsListPresenter extends AppBasePresenter<MyFriendsListContract.View> implements MyFriendsListContract.Presenter {
    @Inject
    public BaseFriendsRepository mBaseFriendsRepository;

    @Inject
    public MyFriendsListPresenter(MyFriendsListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is the paging cursor passed in by the list base. The keyword is read from the view
        // on each request, so a new search word takes effect on the next refresh.
        requestListPage(mBaseFriendsRepository.getUserFriendsList(maxId, mRootView.getKeyWord()), mRootView, isLoadMore);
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
