/*
 * Loads rank pages from BaseDynamicRepository for the view's rank kind and hands them to
 * requestListPage. Nothing is cached or stored locally.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 用户排行：按页取（offset = 已显示的条数），排名由服务器按时段算出
 */
public class UserRankListPresenter extends AppBasePresenter<UserRankListContract.View> implements UserRankListContract.Presenter {

    @Inject
    public UserRankListPresenter(UserRankListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A refresh always starts at offset 0. A load-more uses maxId as the offset, so maxId must
        // be non-null then, or unboxing it throws.
        requestListPage(mBaseDynamicRepository.getUserRankList(mRootView.getRankType(), isLoadMore ? maxId.intValue() : 0,
                TSListFragment.DEFAULT_PAGE_SIZE), mRootView, isLoadMore);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Answers the cache request at once with null data instead of reading any cache.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    /**
     * 页面显示与否不影响取数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
