/*
 * Builds the object graph for the search history screen. The Builder takes the screen's presenter
 * module and the app-wide AppComponent, and inject then fills the fragment's presenter field. Each
 * injection constructs a new SearchHistoryPresenter from the module's view and a new
 * SearchHistoryBeanGreenDaoImpl. It then sets the presenter's application, setup,
 * BaseDynamicRepository and SearchHistoryRepository members. Nothing is cached, so every inject
 * call creates fresh repositories and a fresh presenter, and reads AppComponent's values again.
 */
package com.evratix.thinksnsplus.modules.search.history;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SearchHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSearchHistoryComponent implements SearchHistoryComponent {
  /**
   * Supplies the View the presenter is built around; kept for the component's whole lifetime.
   */
  private final SearchHistoryPresenterModule presenterModule;

  /**
   * Source of the service manager and the Application; each value read from it is null-checked
   * before use.
   */
  private final AppComponent appComponent;

  private DaggerSearchHistoryComponent(
      SearchHistoryPresenterModule searchHistoryPresenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = searchHistoryPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    // Throws NullPointerException at this point if AppComponent hands back a null service manager.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private SearchHistoryBeanGreenDaoImpl createGreenDaoImpl() {
    return new SearchHistoryBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Constructor arguments (view and local history store) come first and member injection follows,
   * so the presenter's constructor cannot yet use the application or either repository.
   */
  private SearchHistoryPresenter createPresenter() {
    return injectPresenter(SearchHistoryPresenter_Factory.newInstance(
        SearchHistoryPresenterModule_ProvideSearchHistoryContractViewFactory.provideView(presenterModule),
        createGreenDaoImpl()));
  }

  private SearchHistoryRepository createSearchHistoryRepository() {
    return new SearchHistoryRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @CanIgnoreReturnValue
  private SearchHistoryFragment injectFragment(SearchHistoryFragment instance) {
    SearchHistoryFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchHistoryPresenter injectPresenter(SearchHistoryPresenter instance) {
    // Order follows the class hierarchy: the base presenter's members first, then
    // AppBasePresenter's repository, then SearchHistoryPresenter's own repository.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    SearchHistoryPresenter_MembersInjector.injectSearchHistoryRepository(instance, createSearchHistoryRepository());
    return instance;
  }

  @Override
  public void inject(SearchHistoryFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private SearchHistoryPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at the setter, so a bad argument is reported here rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(
        SearchHistoryPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Both values are required; build throws IllegalStateException naming the missing class if
     * either setter was never called.
     */
    public SearchHistoryComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, SearchHistoryPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchHistoryComponent(presenterModule, appComponent);
    }
  }
}
