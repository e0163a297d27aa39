/*
 * Builds a fully injected KownledgeBuyedPresenter. get() constructs it from the contract view,
 * then sets the Application, runs injectMethods, and fills the dynamic and knowledge repositories.
 * create is how the component obtains the factory. Each get() returns a new presenter; only the
 * component's memoizing wrapper makes it shared.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeBuyedPresenter_Factory implements Factory<KownledgeBuyedPresenter> {
    private final Provider<KownledgeBuyedContract.View> viewProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<KownledgeRepository> kownledgeRepositoryProvider;

    public KownledgeBuyedPresenter_Factory(Provider<KownledgeBuyedContract.View> viewProvider,
                                           Provider<Application> mApplicationProvider,
                                           Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                           Provider<KownledgeRepository> kownledgeRepositoryProvider) {

        this.viewProvider = viewProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;

    }

    @Override
    public KownledgeBuyedPresenter get() {
        // The view is the sole constructor argument, so it is read first. The remaining providers
        // are each asked once, in the order below.
        KownledgeBuyedPresenter instance = newPresenter(viewProvider.get());
        // BasePresenter-level members come before the AppBasePresenter repository and this class's
        // own field, going from base class to subclass.
        BasePresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // Same static setter that KownledgeBuyedPresenter_MembersInjector uses, so both injection
        // paths write the same field.
        KownledgeBuyedPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
        return instance;
    }

    public static KownledgeBuyedPresenter_Factory create(
            Provider<KownledgeBuyedContract.View> viewProvider,
            Provider<Application> mApplicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<KownledgeRepository> kownledgeRepositoryProvider) {
        return new KownledgeBuyedPresenter_Factory(viewProvider, mApplicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider);
    }

    public static KownledgeBuyedPresenter newPresenter(KownledgeBuyedContract.View rootView) {
        return new KownledgeBuyedPresenter(rootView);
    }

}
