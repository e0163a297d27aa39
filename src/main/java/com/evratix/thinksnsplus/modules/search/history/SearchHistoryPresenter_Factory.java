/*
 * Builds SearchHistoryPresenter instances from five providers. The view and the local history
 * store go to the constructor. The application, BaseDynamicRepository and SearchHistoryRepository
 * are set as members afterwards. newInstance covers only the constructor step, which is the part
 * the search history component reuses before doing its own member injection. get does both steps
 * and asks every provider again, so each call returns a new, fully populated presenter.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SearchHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchHistoryPresenter_Factory implements Factory<SearchHistoryPresenter> {
    private final Provider<SearchHistoryContract.View> viewProvider;
    private final Provider<SearchHistoryBeanGreenDaoImpl> greenDaoImplProvider;
    /**
     * These three providers are read only after construction, when get sets the presenter's
     * members.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

    public SearchHistoryPresenter_Factory(
        Provider<SearchHistoryContract.View> viewProvider,
        Provider<SearchHistoryBeanGreenDaoImpl> greenDaoImplProvider,
        Provider<Application> applicationProvider, 
        Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
        Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.greenDaoImplProvider = greenDaoImplProvider;
        this.applicationProvider = applicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;

    }

    public static SearchHistoryPresenter_Factory create(
            Provider<SearchHistoryContract.View> viewProvider,
            Provider<SearchHistoryBeanGreenDaoImpl> greenDaoImplProvider,
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
        return new SearchHistoryPresenter_Factory(viewProvider, greenDaoImplProvider, applicationProvider, baseDynamicRepositoryProvider, searchHistoryRepositoryProvider);
    }

    /**
     * Runs only the constructor; callers must set the members themselves, as get and the component
     * both do.
     */
    public static SearchHistoryPresenter newInstance(SearchHistoryContract.View view, SearchHistoryBeanGreenDaoImpl greenDaoImpl) {
        return new SearchHistoryPresenter(view, greenDaoImpl);
    }

    @Override
    public SearchHistoryPresenter get() {
        SearchHistoryPresenter instance = newInstance(
                viewProvider.get(), greenDaoImplProvider.get());
        // Members are set in base-to-subclass order: application, setup step, base repository,
        // then the search history repository.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        SearchHistoryPresenter_MembersInjector.injectSearchHistoryRepository(instance, searchHistoryRepositoryProvider.get());
        return instance;
    }
}
