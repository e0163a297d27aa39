/*
 * Builds the object graph that gives a RecommendNewFragment its InfoContainerPresenter. The
 * Builder collects an InfoContainerPresenterModule and an AppComponent, and the private
 * constructor links every provider once in initialize. The Application and ServiceManager come
 * from the AppComponent through two small Provider adapters, and the view comes from the module.
 * The repositories and the GreenDao stores are all built on those roots. inject then hands the
 * fragment a presenter that is memoized, so every fragment injected by one component gets the same
 * presenter.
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
import com.evratix.thinksnsplus.modules.home.qz.RecommendNewFragment;
import com.evratix.thinksnsplus.modules.home.qz.RecommendNewFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements RecommendNewFragmentComponent; instances come only from Builder.build(), since the
 * constructor is private.
 */
@DaggerGenerated
public final class DaggerRecommendNewFragmentComponent implements RecommendNewFragmentComponent {
  /**
   * Supplies the view the presenter is constructed with; it asks the module each time it is read.
   */
  private Provider<InfoMainContract.InfoContainerView> infoContainerViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * BaseDynamicRepository and InfoRepository are built on the ServiceManager alone.
   */
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<InfoRepository> infoRepositoryProvider;

  /**
   * The thirteen store providers from here down to userTagBeanGreenDaoImplProvider each take only
   * the Application, and all thirteen feed AuthRepository.
   */
  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoImplProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoImplProvider;

  private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoImplProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoImplProvider;

  private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoImplProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoImplProvider;

  private Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoImplProvider;

  private Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoImplProvider;

  private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoImplProvider;

  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoImplProvider;

  private Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoImplProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  /**
   * Needs the ServiceManager, the Application and all thirteen stores; within this component it is
   * reached only through UserInfoRepository.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * The only provider read outside initialize; its first get() builds the presenter and the whole
   * chain of dependencies below it.
   */
  private Provider<InfoContainerPresenter> infoContainerPresenterProvider;

  /**
   * Reached only from build(), after both inputs have passed the null checks there.
   */
  private DaggerRecommendNewFragmentComponent(InfoContainerPresenterModule infoContainerPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(infoContainerPresenterModuleParam, appComponentParam);

  }

  /**
   * Set both inputs on the returned Builder, then call build().
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each create call keeps the value the provider fields hold at that moment, so a field must be
   * assigned before any line that passes it on. For example, moving the serviceManagerProvider
   * assignment below the repository lines would hand those factories null.
   */
  private void initialize(final InfoContainerPresenterModule infoContainerPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.infoContainerViewProvider = InfoContainerPresenterModule_ProvideInfoContainerViewFactory.create(infoContainerPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.infoRepositoryProvider = InfoRepository_Factory.create(serviceManagerProvider);
    this.userInfoBeanGreenDaoImplProvider = UserInfoBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.topDynamicBeanGreenDaoImplProvider = TopDynamicBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicToolBeanGreenDaoImplProvider = DynamicToolBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicCommentBeanGreenDaoImplProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.hotExcluedIdGreenDaoImplProvider = HotExcluedIdGreenDaoImpl_Factory.create(applicationProvider);
    this.feedTypeGreenDaoImplProvider = FeedTypeGreenDaoImpl_Factory.create(applicationProvider);
    this.digedBeanGreenDaoImplProvider = DigedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.commentedBeanGreenDaoImplProvider = CommentedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.systemConversationBeanGreenDaoImplProvider = SystemConversationBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.rechargeSuccessBeanGreenDaoImplProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.circleListBeanGreenDaoImplProvider = CircleListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    // Takes the ServiceManager and Application providers plus all thirteen store providers
    // assigned just above, which is why this line has to come after them.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);
    // UserInfoRepository depends on AuthRepository, so the auth provider must already be set. This
    // is the deepest chain in the graph: presenter, UserInfoRepository, AuthRepository, stores,
    // Application.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // Wrapped in DoubleCheck.provider, unlike the other providers here, so the presenter provider is
    // handled differently from the plain factories above.
    this.infoContainerPresenterProvider = DoubleCheck.provider(InfoContainerPresenter_Factory.create(infoContainerViewProvider, applicationProvider, baseDynamicRepositoryProvider, infoRepositoryProvider, userInfoRepositoryProvider));
  }

  @CanIgnoreReturnValue
  private RecommendNewFragment injectRecommendNewFragment(RecommendNewFragment instance) {
    // The first call on this component builds the presenter with its view, application and three
    // repositories. Later calls, for this fragment or any other, get that same cached presenter.
    RecommendNewFragment_MembersInjector.injectMInfoContainerPresenter(instance, infoContainerPresenterProvider.get());
    return instance;
  }

  /**
   * Can be called again on the same fragment, which just assigns the same presenter once more.
   */
  @Override
  public void inject(RecommendNewFragment fragment) {
    injectRecommendNewFragment(fragment);
  }

  /**
   * Setters may be called in any order, and a second call replaces the earlier value, but build()
   * rejects a missing input.
   */
  public static final class Builder {
    private InfoContainerPresenterModule infoContainerPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder infoContainerPresenterModule(
        InfoContainerPresenterModule infoContainerPresenterModule) {
      // A null module fails here with a NullPointerException rather than at build time.
      this.infoContainerPresenterModule = Preconditions.checkNotNull(infoContainerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RecommendNewFragmentComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called; both
      // checks run before any wiring.
      Preconditions.checkBuilderRequirement(infoContainerPresenterModule, InfoContainerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a fresh component with its own presenter cache, so separate components
      // never share a presenter.
      return new DaggerRecommendNewFragmentComponent(infoContainerPresenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider so the factories can take it. It stores no
   * result, so every get() asks the AppComponent again.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The result of Application() goes through Preconditions.checkNotNullFromComponent before it is handed on.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Same adapter shape for the ServiceManager, which both repositories, AuthRepository and
   * UserInfoRepository read.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // A null from serviceManager() fails here with a NullPointerException instead of reaching
      // the repository factories.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
