/*
 * Builds the dependency graph for the friend search screen and injects its presenter into
 * SearchFriendsActivity. The Builder collects a SearchFriendsPresenterModule, which supplies the
 * view, and the parent AppComponent; build() passes both to initialize. initialize wires providers
 * bottom-up: the two nested adapter classes read the application and the service manager from
 * AppComponent, the repositories and DAOs are built on those, and the presenter factory sits on
 * top of them all. inject then takes the presenter from that top provider and hands it to the
 * activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseFriendsRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSearchFriendsComponent implements SearchFriendsComponent {
  private Provider<SearchFriendsContract.View> provideSearchFriendsContractViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanDaoProvider;

  private Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanDaoProvider;

  private Provider<BaseFriendsRepository> friendsRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() on this
   * component returns that same instance; none of the other providers here is wrapped this way.
   */
  private Provider<SearchFriendsPresenter> searchFriendsPresenterProvider;

  private DaggerSearchFriendsComponent(SearchFriendsPresenterModule searchFriendsPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(searchFriendsPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SearchFriendsPresenterModule searchFriendsPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Each provider must be assigned before any factory that takes it as an argument, because
    // create() captures the provider reference it is given. For example, serviceManagerProvider is
    // set before the dynamic and upload repository factories that read it; swapping those lines
    // would hand them null.
    this.provideSearchFriendsContractViewProvider = SearchFriendsPresenterModule_ProvideSearchFriendsContractViewFactory.create(searchFriendsPresenterModuleParam);
    this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);
    this.userInfoBeanDaoProvider = UserInfoBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.chatGroupBeanDaoProvider = ChatGroupBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    // Needs the service manager, the upload repository and both DAOs, so it comes after all four
    // of them.
    this.friendsRepositoryProvider = BaseFriendsRepository_Factory.create(serviceManagerProvider, upLoadRepositoryProvider, userInfoBeanDaoProvider, chatGroupBeanDaoProvider);
    this.searchFriendsPresenterProvider = DoubleCheck.provider(SearchFriendsPresenter_Factory.create(provideSearchFriendsContractViewProvider, ApplicationProvider, dynamicRepositoryProvider, friendsRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private SearchFriendsActivity injectSearchFriendsActivity(SearchFriendsActivity instance) {
    // The first get() here is what actually builds the presenter and its dependencies; a second
    // inject through the same component would hand over that same presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, searchFriendsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SearchFriendsActivity activity) {
    injectSearchFriendsActivity(activity);
  }

  public static final class Builder {
    private SearchFriendsPresenterModule searchFriendsPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchFriendsPresenterModule(SearchFriendsPresenterModule searchFriendsPresenterModule) {
      // Passing null throws NullPointerException right away rather than when build() runs.
      this.searchFriendsPresenterModule = Preconditions.checkNotNull(searchFriendsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchFriendsComponent build() {
      // Throws IllegalStateException if either setter was never called, so both are required
      // before build().
      Preconditions.checkBuilderRequirement(searchFriendsPresenterModule, SearchFriendsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchFriendsComponent(searchFriendsPresenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.serviceManager() to a Provider and calls it anew on each get(); a null
   * result fails with NullPointerException.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Same adapter for AppComponent.Application(), which must not return null.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
