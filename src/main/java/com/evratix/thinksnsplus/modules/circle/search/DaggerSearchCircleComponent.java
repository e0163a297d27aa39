/*
 * Dagger component that gives SearchFeedCircleListFragment a circle-search presenter. The builder
 * requires both the presenter module and AppComponent. On each inject, a new SearchCirclePresenter
 * is constructed with the module's view, a new circle repository and a new circle DAO. It is then
 * member-injected with the application, the setup method and a dynamic repository, and finally
 * written into the fragment.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment;
import com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the circle search page: each inject builds its own presenter.
 */
@DaggerGenerated
public final class DaggerSearchCircleComponent implements SearchCircleComponent {
  /**
   * Both fields are set once by the builder and read on every inject.
   */
  private final SearchCirclePresenterModule searchCirclePresenterModule;

  private final AppComponent appComponent;

  private DaggerSearchCircleComponent(SearchCirclePresenterModule searchCirclePresenterModuleParam,
      AppComponent appComponentParam) {
    this.searchCirclePresenterModule = searchCirclePresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructor arguments come first and the base-class members are injected after. Every call
   * makes new repository and DAO objects, so two injected fragments share none of them.
   */
  private SearchCirclePresenter searchCirclePresenter() {
    SearchCirclePresenter instance = new SearchCirclePresenter(
        searchCirclePresenterModule.provideSearchCircleContractView(),
        new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())),
        new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application())));
    // checkNotNullFromComponent throws if AppComponent returns null for the application.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  @Override
  public void inject(SearchFeedCircleListFragment fragment) {
    // The presenter goes into the fragment's mSearchCirclePresenter through its members injector.
    SearchFeedCircleListFragment_MembersInjector.injectMSearchCirclePresenter(fragment, searchCirclePresenter());
  }

  public static final class Builder {
    private SearchCirclePresenterModule searchCirclePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchCirclePresenterModule(SearchCirclePresenterModule searchCirclePresenterModule) {
      // A null module throws at once here, instead of failing later at build.
      this.searchCirclePresenterModule = Preconditions.checkNotNull(searchCirclePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws IllegalStateException if either the module or AppComponent was never set.
     */
    public SearchCircleComponent build() {
      Preconditions.checkBuilderRequirement(searchCirclePresenterModule, SearchCirclePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchCircleComponent(searchCirclePresenterModule, appComponent);
    }
  }
}
