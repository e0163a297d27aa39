/*
 * The builder requires both a SearchSomeOnePresenterModule and an AppComponent before build()
 * succeeds. Every inject call then builds a new SearchSomeOnePresenter: the view from the module,
 * the Application, listener setup and a fresh BaseDynamicRepository over the app's service
 * manager. Nothing is cached between calls, so each injection gets its own presenter and
 * repository.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenter;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenterModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Wires a SearchUserListFragment: a new presenter over the module's view, set by
 * SearchUserListFragment_MembersInjector.
 */
@DaggerGenerated
public final class DaggerSearchUserListComponent implements SearchUserListComponent {
  /**
   * Kept from the builder; its view is read again on every inject call.
   */
  private final SearchSomeOnePresenterModule searchSomeOnePresenterModule;

  private final AppComponent appComponent;

  private DaggerSearchUserListComponent(SearchSomeOnePresenterModule searchSomeOnePresenterModule, AppComponent appComponent) {
    this.searchSomeOnePresenterModule = searchSomeOnePresenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SearchUserListFragment fragment) {
    // Fails at once if the module returns a null view, instead of building a presenter with no
    // view.
    SearchSomeOnePresenter presenter = new SearchSomeOnePresenter(
        Preconditions.checkNotNullFromProvides(searchSomeOnePresenterModule.provideSearchSomeOneContractView()));
    // The Application must be set before setupListeners runs, so these two calls keep this order.
    BasePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(presenter);
    // A new repository per injection, so presenters never share one.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    // The last step hands the finished presenter to the fragment's field.
    SearchUserListFragment_MembersInjector.injectMSearchSomeOnePresenter(fragment, presenter);
  }

  public static final class Builder {
    private SearchSomeOnePresenterModule searchSomeOnePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument is rejected here rather than later at build time.
     */
    public Builder searchSomeOnePresenterModule(SearchSomeOnePresenterModule searchSomeOnePresenterModule) {
      this.searchSomeOnePresenterModule = Preconditions.checkNotNull(searchSomeOnePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchUserListComponent build() {
      // build() throws IllegalStateException if either setter was not called, so both are
      // required.
      Preconditions.checkBuilderRequirement(searchSomeOnePresenterModule, SearchSomeOnePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchUserListComponent(searchSomeOnePresenterModule, appComponent);
    }
  }
}
