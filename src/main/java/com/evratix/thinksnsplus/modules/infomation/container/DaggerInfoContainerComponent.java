/*
 * Wires an InfoContainerFragment to an InfoContainerPresenter. The builder takes an
 * InfoContainerPresenterModule, which supplies the view, and the AppComponent, which supplies the
 * Application and ServiceManager. initialize then links providers for the repositories and the
 * GreenDao-backed local stores behind them. The presenter provider is memoized, so one component
 * instance builds at most one presenter and hands it to every fragment it injects. Construction of
 * the presenter waits until inject first asks for it.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerInfoContainerComponent implements InfoContainerComponent {
  /**
   * Comes from the module given to the builder, so the presenter's view is whatever that module
   * provides.
   */
  private Provider<InfoMainContract.InfoContainerView> infoContainerViewProvider;

  /**
   * Adapter over AppComponent.Application(), which asks the component again on every get().
   */
  private Provider<Application> applicationProvider;

  /**
   * Adapter over AppComponent.serviceManager(), passed to every repository factory in initialize.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  /**
   * This and the twelve DAO providers after it are all built from the Application provider alone,
   * and all thirteen are used only to feed AuthRepository.
   */
  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider;

  private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider;

  private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;

  private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider;

  private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider;

  private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider;

  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider;

  private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, the only memoized provider in this component.
   */
  private Provider<InfoContainerPresenter> infoContainerPresenterProvider;

  /**
   * Neither parameter is stored as a field. initialize captures them inside the providers it
   * creates.
   */
  private DaggerInfoContainerComponent(InfoContainerPresenterModule infoContainerPresenterModuleParam, AppComponent appComponentParam) {

    initialize(infoContainerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each factory receives providers as arguments. A provider must be
   * assigned before the line that passes it on: serviceManagerProvider before the repository
   * factories, and authRepositoryProvider before UserInfoRepository_Factory. Moving a line earlier
   * would pass null.
   */
  private void initialize(final InfoContainerPresenterModule infoContainerPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.infoContainerViewProvider = InfoContainerPresenterModule_ProvideInfoContainerViewFactory.create(infoContainerPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);
    this.userInfoBeanGreenDaoProvider = UserInfoBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.topDynamicBeanGreenDaoProvider = TopDynamicBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicToolBeanGreenDaoProvider = DynamicToolBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicCommentBeanGreenDaoProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.hotExcluedIdGreenDaoProvider = HotExcluedIdGreenDaoImpl_Factory.create(applicationProvider);
    this.feedTypeGreenDaoProvider = FeedTypeGreenDaoImpl_Factory.create(applicationProvider);
    this.digedBeanGreenDaoProvider = DigedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.commentedBeanGreenDaoProvider = CommentedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.systemConversationBeanGreenDaoProvider = SystemConversationBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.rechargeSuccessBeanGreenDaoProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.circleListBeanGreenDaoProvider = CircleListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.userTagBeanGreenDaoProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    // AuthRepository receives the service manager, the Application and all thirteen DAO providers,
    // in the order of its factory's parameters.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider, commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider, rechargeSuccessBeanGreenDaoProvider, circleListBeanGreenDaoProvider, userTagBeanGreenDaoProvider);
    // UserInfoRepository depends on AuthRepository. Since neither provider is wrapped in
    // DoubleCheck here, each one is obtained afresh whenever the presenter is built.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // DoubleCheck makes the first get() build the presenter and every later get() on this
    // component return that same object. Its locking ensures concurrent first calls still build
    // only one.
    this.infoContainerPresenterProvider = DoubleCheck.provider(InfoContainerPresenter_Factory.create(infoContainerViewProvider, applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider, userInfoRepositoryProvider));
  }

  @Override
  public void inject(InfoContainerFragment infoContainerFragment) {
    injectInfoContainerFragment(infoContainerFragment);
  }

  @CanIgnoreReturnValue
  private InfoContainerFragment injectInfoContainerFragment(InfoContainerFragment instance) {
    // The first injection triggers the whole chain: the view, repositories and DAOs are obtained
    // and the presenter is built. Fragments injected later by this component receive that same
    // presenter.
    InfoContainerFragment_MembersInjector.injectPresenter(instance, infoContainerPresenterProvider.get());
    return instance;
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Each get() calls Application() on the AppComponent and throws a NullPointerException if it
      // returns null, rather than passing null along.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Same pattern for the service manager, read afresh on every get().
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  /**
   * Both the module and the AppComponent are required; neither has a default.
   */
  public static final class Builder {
    private InfoContainerPresenterModule infoContainerPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder infoContainerPresenterModule(
        InfoContainerPresenterModule infoContainerPresenterModule) {
      // Null is rejected at once with a NullPointerException, before build is reached.
      this.infoContainerPresenterModule = Preconditions.checkNotNull(infoContainerPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InfoContainerComponent build() {
      // Throws IllegalStateException for whichever requirement is missing, checking the module
      // first.
      Preconditions.checkBuilderRequirement(infoContainerPresenterModule, InfoContainerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoContainerComponent(infoContainerPresenterModule, appComponent);
    }
  }
}
