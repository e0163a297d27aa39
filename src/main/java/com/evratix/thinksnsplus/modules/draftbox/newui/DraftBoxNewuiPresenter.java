/*
 * Runs draft queries and deletions against BaseDynamicRepository and routes each outcome to the
 * view. Each call subscribes once, passes its result to the view, and registers its subscription
 * through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.draftbox.newui;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class DraftBoxNewuiPresenter extends AppBasePresenter<DraftBoxNewuiContract.View> implements DraftBoxNewuiContract.Presenter{
    /**
     * The view argument comes from DraftBoxNewuiPresenterModule.
     */
    @Inject
    public DraftBoxNewuiPresenter(DraftBoxNewuiContract.View rootView) {
        super(rootView);
    }

    /**
     * Errors split two ways: onException passes the throwable to showErrorTip, and onFailure shows
     * the server message in a snackbar. On success the view reloads through deleteSuccess.
     */
    @Override
    public void deleteDraftById( long id) {
        Subscription subscription = mBaseDynamicRepository.immediatelyDeleteDynamic(id)
                .subscribe(new BaseSubscribeForV2<Object>(){
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        DraftBoxNewuiPresenter.this.showErrorTip(throwable);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);

                    }

                    @Override
                    public void onSuccess(Object data) {
                        mRootView.deleteSuccess();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread, because draftListBack touches
     * views. Only onSuccess is overridden, so errors get BaseSubscribeForV2's default handling.
     */
    @Override
    public void queryDraftList() {
        //这里获取到的list已经处于主线程
       Subscription subscription = mBaseDynamicRepository.getDynamicDraftListV2()
               .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
                   @Override
                   public void onSuccess(List<DynamicDetailBean> data) {
                       mRootView.draftListBack(data);
                   }
               });
       addSubscrebe(subscription);
    }
}
