/*
 * Loads pages of circles, saves them to the local circle table and shows them. It also joins or
 * leaves a circle and updates that row. requestNetData asks the repository for the view's type and
 * search word. It uses the last circle's id as the cursor on load more, then saves and shows the
 * page on the main thread. handleCircleFollowState sends the current joined state, and only after
 * success flips it, changes the member count, saves the circle and refreshes the row.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @Describe 圈子列表：按页取（after = 上一页最后一个圈子的 id），结果存入本地
 */
public class CircleListPresenter extends AppBasePresenter<CircleListContract.View> implements CircleListContract.Presenter {

    /**
     * Both are given through the constructor and used for the whole life of the presenter.
     */
    private final BaseCircleRepository mBaseCircleRepository;
    private final CircleListBeanGreenDaoImpl mCircleListBeanGreenDao;

    @Inject
    public CircleListPresenter(CircleListContract.View rootView, BaseCircleRepository baseCircleRepository,
                               CircleListBeanGreenDaoImpl circleListBeanGreenDao) {
        super(rootView);
        mBaseCircleRepository = baseCircleRepository;
        mCircleListBeanGreenDao = circleListBeanGreenDao;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The two nulls are passed through unchanged. The first page sends a null cursor; load
        // more sends maxId, the last circle's id, with DEFAULT_PAGE_SIZE as the page size.
        addSubscrebe(mBaseCircleRepository.getCircleListBean(mRootView.getCircleListType(), mRootView.getSearchKeyWords(), null, null,
                isLoadMore ? maxId : null, com.evratix.baseproject.base.TSListFragment.DEFAULT_PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<CircleListBean>>() {
                    @Override
                    protected void onSuccess(List<CircleListBean> data) {
                        // The page is saved locally before it is shown.
                        insertOrUpdateData(data, isLoadMore);
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A server failure has no throwable, so null is passed; an exception
                        // passes the throwable itself. Either way the list leaves its loading
                        // state.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache is read: a null cache result lets the list go straight to the network.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleListBean> data, boolean isLoadMore) {
        // Always returns true, whatever the save does.
        mCircleListBeanGreenDao.saveMultiData(data);
        return true;
    }

    @Override
    public void handleCircleFollowState(CircleListBean circle, int position) {
        // Stops when tourist control returns true, and for a circle without an id, since the
        // request needs one.
        if (handleTouristControl() || circle.getId() == null) {
            return;
        }
        // The joined state is captured before the request. The server gets the current state, and
        // success flips that captured value, so a change made to the bean meanwhile does not alter
        // the result.
        boolean followed = circle.getHas_followed();
        addSubscrebe(mBaseCircleRepository.handleCircleFollowStateNow(circle.getId(), followed)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        circle.setHas_followed(!followed);
                        // Leaving lowers the count by one and joining raises it; the floor of 0
                        // keeps a leave at 0 from giving -1. For example, joined with 5 members
                        // becomes not joined with 4.
                        circle.setFollowers_count(Math.max(0, circle.getFollowers_count() + (followed ? -1 : 1)));
                        // The changed circle is written back locally, so the stored copy matches
                        // the row.
                        mCircleListBeanGreenDao.insertOrReplace(circle);
                        // Only the one row is refreshed, using the data index the fragment passed
                        // in.
                        mRootView.refreshData(position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * 页面显示与否不影响取数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
