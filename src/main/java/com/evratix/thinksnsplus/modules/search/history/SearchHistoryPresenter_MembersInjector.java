/*
 * Dagger members injector that fills a SearchHistoryPresenter's dependencies after construction.
 * It holds three providers that are given to the constructor or to create(). On each injectMembers
 * call, it first injects the members inherited from the base presenter classes, then the
 * presenter's own repository field. Each provider's get() runs once per call, so each injection
 * takes whatever value that provider hands out at that moment. The static inject method lets other
 * generated code set the repository field alone.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SearchHistoryRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchHistoryPresenter_MembersInjector implements MembersInjector<SearchHistoryPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public SearchHistoryPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  public static MembersInjector<SearchHistoryPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new SearchHistoryPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, searchHistoryRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchHistoryPresenter instance) {
    // Base-class members are injected first: the Application, then the listener setup, then the
    // dynamic repository. After that the subclass field is set, so the presenter's own field is
    // filled last.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // This step needs only the instance and pulls no value from any provider.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectSearchHistoryRepository(instance, searchHistoryRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The method assigns the
   * field directly, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.search.history.SearchHistoryPresenter.mSearchHistoryRepository")
  public static void injectSearchHistoryRepository(SearchHistoryPresenter instance,
      SearchHistoryRepository mSearchHistoryRepository) {
    instance.mSearchHistoryRepository = mSearchHistoryRepository;
  }
}
