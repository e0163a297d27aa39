/*
 * Loads one circle for the detail view and toggles membership. loadCircle keeps the loaded bean in
 * mCircle, and handleFollow needs it: a tap before a successful load, or while
 * handleTouristControl reports true, does nothing. A successful follow change is applied to the
 * same bean and shown through showCircle, with no reload.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @Describe 圈子详情：取圈子，加入 / 退出
 */
public class CircleDetailPresenter extends AppBasePresenter<CircleDetailContract.View> implements CircleDetailContract.Presenter {

    @Inject
    BaseCircleRepository mBaseCircleRepository;

    /**
     * Set only by a successful load; the follow toggle edits this instance in place.
     */
    private CircleListBean mCircle;

    @Inject
    public CircleDetailPresenter(CircleDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadCircle() {
        // Results are delivered on the main thread because the callbacks update views.
        addSubscrebe(mBaseCircleRepository.getCircleDetailBean(mRootView.getCircleId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<CircleListBean>() {
                    @Override
                    protected void onSuccess(CircleListBean data) {
                        mCircle = data;
                        mRootView.showCircle(data);
                    }

                    // Both failure paths run the base subscriber's handling first and then show
                    // the same load error.
                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.loadCircleError();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.loadCircleError();
                    }
                }));
    }

    @Override
    public void handleFollow() {
        if (mCircle == null || handleTouristControl()) {
            return;
        }
        // The state before the change is captured once; the request sends it, and the success
        // callback sets its opposite.
        boolean followed = mCircle.getHas_followed();
        addSubscrebe(mBaseCircleRepository.handleCircleFollowStateNow(mCircle.getId(), followed)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mCircle.setHas_followed(!followed);
                        // The count moves by one against the old state and never drops below 0.
                        // Leaving with 5 members shows 4, and leaving with 0 still shows 0.
                        mCircle.setFollowers_count(Math.max(0, mCircle.getFollowers_count() + (followed ? -1 : 1)));
                        mRootView.showCircle(mCircle);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
