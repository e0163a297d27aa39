/*
 * Builds a fully injected KownledgeListPresenter. get() constructs it from the contract view, then
 * fills its inherited fields and its own fields from four more providers. The static create is how
 * the component obtains this factory. newPresenter is the bare constructor call that get() relies
 * on. Each get() returns a new presenter; reuse comes only from the memoizing wrapper the
 * component puts around this factory.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeListPresenter_Factory implements Factory<KownledgeListPresenter> {
    private final Provider<KownledgeListContract.View> viewProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<KownledgeRepository> kownledgeRepositoryProvider;
    private final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider;

    public KownledgeListPresenter_Factory(Provider<KownledgeListContract.View> viewProvider,
                                          Provider<Application> mApplicationProvider,
                                          Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
                                          Provider<KownledgeRepository> kownledgeRepositoryProvider,
                                          Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider) {

        this.viewProvider = viewProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
        this.searchHistoryBeanGreenDaoProvider = searchHistoryBeanGreenDaoProvider;

    }

    @Override
    public KownledgeListPresenter get() {
        // The view is the only constructor argument, so it is resolved first. The other providers
        // are read only afterwards, one get() each, in the order below.
        KownledgeListPresenter instance = newPresenter(viewProvider.get());
        // Base-class members go in before subclass ones. First come the Application and the
        // injectMethods call at the BasePresenter level, then the dynamic repository at the
        // AppBasePresenter level, then the presenter's own two fields.
        BasePresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // These are the same static setters that KownledgeListPresenter_MembersInjector uses.
        // Building through this factory and injecting an existing presenter therefore set the same
        // fields.
        KownledgeListPresenter_MembersInjector.injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
        KownledgeListPresenter_MembersInjector.injectSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoProvider.get());
        return instance;
    }

    public static KownledgeListPresenter_Factory create(
            Provider<KownledgeListContract.View> viewProvider,
            Provider<Application> mApplicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<KownledgeRepository> kownledgeRepositoryProvider,
            Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider) {
        return new KownledgeListPresenter_Factory(viewProvider, mApplicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, searchHistoryBeanGreenDaoProvider);
    }

    /**
     * Plain constructor call with no injection. A presenter taken from here lacks every field that
     * get() fills afterwards.
     */
    public static KownledgeListPresenter newPresenter(KownledgeListContract.View rootView) {
        return new KownledgeListPresenter(rootView);
    }

}
