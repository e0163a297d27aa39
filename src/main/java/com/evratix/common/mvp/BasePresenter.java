package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters. Dagger sets the Application (BasePresenter_MembersInjector) and then calls
 * {@link #setupListeners()}, which hands this presenter to its view.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V mRootView;
    public Application mContext;
    protected CompositeSubscription mCompositeSubscription;

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
    }

    /**
     * Method injection: runs once the presenter has its dependencies.
     */
    @SuppressWarnings("unchecked")
    public void setupListeners() {
        if (mRootView != null) {
            mRootView.setPresenter(this);
        }
    }

    /**
     * Keeps a subscription so that {@link #onDestroy()} ends it.
     */
    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        unSubscribe();
    }
}
