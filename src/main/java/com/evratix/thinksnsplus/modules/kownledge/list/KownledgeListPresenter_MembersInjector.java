/*
 * Injects the fields of an already constructed KownledgeListPresenter from four providers. It
 * follows the same order that KownledgeListPresenter_Factory uses after construction. Its two
 * static setters write the presenter's repository and searchHistoryDao fields, and that factory
 * also calls them directly. It takes no view provider, because the view reaches the presenter only
 * through its constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KownledgeListPresenter_MembersInjector implements MembersInjector<KownledgeListPresenter> {

    private final Provider<Application> mApplicationProvider;
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<KownledgeRepository> kownledgeRepositoryProvider;
    private final Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider;

    /**
     * Only stores the providers. None of them is asked for a value until injectMembers runs.
     */
    public KownledgeListPresenter_MembersInjector(Provider<Application> mApplicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<KownledgeRepository> kownledgeRepositoryProvider, Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider) {
        this.mApplicationProvider = mApplicationProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.kownledgeRepositoryProvider = kownledgeRepositoryProvider;
        this.searchHistoryBeanGreenDaoProvider = searchHistoryBeanGreenDaoProvider;
    }

    @Override
    public void injectMembers(KownledgeListPresenter instance) {
        // Each call asks every provider once. A presenter injected twice therefore gets fresh
        // values unless the providers themselves cache.
        BasePresenter_MembersInjector.injectApplication(instance, mApplicationProvider.get());
        // Runs after the Application is set, keeping the base-class step ahead of the subclass
        // fields below.
        BasePresenter_MembersInjector.injectMethods(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        injectKownledgeRepository(instance, kownledgeRepositoryProvider.get());
        injectSearchHistoryBeanGreenDao(instance, searchHistoryBeanGreenDaoProvider.get());
    }

    public static MembersInjector<KownledgeListPresenter> create(Provider<Application> mApplicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<KownledgeRepository> kownledgeRepositoryProvider, Provider<SearchHistoryBeanGreenDaoImpl> searchHistoryBeanGreenDaoProvider) {

        // Same argument order as the constructor, so callers must pass Application, dynamic
        // repository, knowledge repository, then DAO.
        return new KownledgeListPresenter_MembersInjector(mApplicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider, searchHistoryBeanGreenDaoProvider);
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter.kownledgeRepository")
    public static void injectKownledgeRepository(KownledgeListPresenter instance, KownledgeRepository kownledgeRepository) {
        // Plain field write with no null check. A null repository is stored as given and
        // overwrites any earlier value.
        instance.repository = kownledgeRepository;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter.mSearchHistoryBeanGreenDao")
    public static void injectSearchHistoryBeanGreenDao(KownledgeListPresenter instance, SearchHistoryBeanGreenDaoImpl searchHistoryBeanGreenDao) {
        // Same plain write for the search-history DAO, stored in searchHistoryDao.
        instance.searchHistoryDao = searchHistoryBeanGreenDao;
    }
}
