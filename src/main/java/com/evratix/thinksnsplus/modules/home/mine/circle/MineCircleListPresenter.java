/*
 * Loads one user's circles page by page from the circle repository, with no local cache. The cache
 * step always reports an empty list, and nothing fetched is stored. The user id is read from the
 * view on each request.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @Describe 某人加入的圈子，一页页从服务器取
 */
public class MineCircleListPresenter extends AppBasePresenter<MineCircleListContract.View> implements MineCircleListContract.Presenter {
    @Inject
    BaseCircleRepository mBaseCircleRepository;

    @Inject
    public MineCircleListPresenter(MineCircleListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A maxId of 0 is sent as null, so no cursor goes with that request. Results are moved to
        // the main thread before requestListPage hands them to the view.
        requestListPage(mBaseCircleRepository.getCircleListBeanByUserId(mRootView.getUserId(), null, null,
                maxId == 0 ? null : maxId, null).observeOn(AndroidSchedulers.mainThread()), mRootView, isLoadMore);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleListBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
