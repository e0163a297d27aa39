/*
 * Wires the circle list screen's presenter into its two fragments. A caller gives the Builder a
 * CircleListPresenterModule and an AppComponent, and build() checks that both are set before
 * passing them to the private constructor. Each inject call builds a new CircleListPresenter from
 * the module's view, a circle repository and a local list DAO. It then fills the presenter's
 * application, setup and dynamic repository fields before setting it on the fragment. Nothing is
 * cached, so the container fragment and the list fragment never share a presenter or a repository.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCircleListComponent implements CircleListComponent {
  private final CircleListPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerCircleListComponent(CircleListPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  /**
   * Both repositories are built on the service manager the app component supplies;
   * checkNotNullFromComponent throws if serviceManager() returns null.
   */
  private BaseCircleRepository provideCircleRepository() {
    return new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BaseDynamicRepository provideDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  private CircleListBeanGreenDaoImpl provideCircleListBeanDao() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Constructor arguments are resolved first and injectPresenter sets the fields afterwards, so
   * those fields are still unset while the presenter's constructor runs.
   */
  private CircleListPresenter providePresenter() {
    return injectPresenter(CircleListPresenter_Factory.newInstance(CircleListPresenterModule_ProvideTopicListContractViewFactory.provideTopicListContractView(presenterModule), provideCircleRepository(), provideCircleListBeanDao()));
  }

  @CanIgnoreReturnValue
  private CircleListContainerFragment injectContainerFragment(CircleListContainerFragment instance) {
    CircleListContainerFragment_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CircleListFragment injectListFragment(CircleListFragment instance) {
    CircleListFragment_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CircleListPresenter injectPresenter(CircleListPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // The setup hook runs after the application is set and before the dynamic repository is
    // assigned.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideDynamicRepository());
    return instance;
  }

  @Override
  public void inject(CircleListContainerFragment fragment) {
    injectContainerFragment(fragment);
  }

  @Override
  public void inject(CircleListFragment fragment) {
    injectListFragment(fragment);
  }

  public static final class Builder {
    private CircleListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(CircleListPresenterModule presenterModule) {
      // A null module fails here at once with a NullPointerException, rather than later at
      // build().
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; checkBuilderRequirement throws IllegalStateException
     * naming the missing class if either was skipped.
     */
    public CircleListComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, CircleListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleListComponent(presenterModule, appComponent);
    }
  }
}
