/*
 * Searches users by the view's keyword and shows them through the follow/fans list code, keeping
 * its follow and unfollow handling unchanged.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListPresenter;

import javax.inject.Inject;

/**
 * @Describe 按昵称找人：一页页从服务器取；关注或取消关注同粉丝列表
 */
public class SearchSomeOnePresenter extends FollowFansListPresenter implements SearchSomeOneContract.Presenter {
    private final SearchSomeOneContract.View mSearchView;

    @Inject
    public SearchSomeOnePresenter(SearchSomeOneContract.View rootView) {
        super(rootView);
        // Kept under the search view type because the inherited root view is typed as the plain
        // follow/fans view, which has no getKeyWord.
        mSearchView = rootView;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The keyword is read afresh on every page request; maxId is passed through for paging.
        requestListPage(getUserInfoRepository().searchUsers(mSearchView.getKeyWord(), maxId), mRootView, isLoadMore);
    }
}
