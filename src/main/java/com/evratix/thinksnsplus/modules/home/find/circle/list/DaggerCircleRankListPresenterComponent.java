/*
 * Wires the object graph for the circle rank list screen and injects its presenter into
 * CircleRankListFragment. Builder collects the screen's module and the app-wide AppComponent,
 * build checks both, and the constructor runs initialize, which turns them into a chain of
 * providers. Application and ServiceManager are read from AppComponent through two nested adapter
 * providers; the DAO providers are made from Application, and AuthRepository from all of them,
 * then UserInfoRepository, then BaseRewardRepository. inject hands the fragment a presenter from a
 * memoized provider, so every fragment injected by one component instance shares that presenter.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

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
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCircleRankListPresenterComponent implements CircleRankListPresenterComponent {
  /**
   * Reads from the module on demand, so the presenter gets whatever view the module returns when
   * the presenter is first built.
   */
  private Provider<CircleRankListContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  /**
   * Shared by all four repository providers; each repository receives the ServiceManager that
   * AppComponent returns at that moment.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * The thirteen DAO providers below are each made from applicationProvider alone and are used
   * only as inputs to authRepositoryProvider.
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

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<BaseRewardRepository> baseRewardRepositoryProvider;

  /**
   * Wrapped in DoubleCheck during initialize, so it builds the presenter once and then returns the
   * same object.
   */
  private Provider<CircleRankListPresenter> circleRankListPresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerCircleRankListPresenterComponent(CircleRankListPresenterModule circleRankListPresenterModule,
      AppComponent appComponent) {
    initialize(circleRankListPresenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call stores the provider fields it is given at that moment, so a
   * provider must be assigned before any later line passes it; moving userInfoRepositoryProvider
   * below baseRewardRepositoryProvider would hand a null into the reward repository factory.
   */
  private void initialize(final CircleRankListPresenterModule circleRankListPresenterModule,
      final AppComponent appComponent) {
    this.contractViewProvider = CircleRankListPresenterModule_ProvideContractViewFactory.create(circleRankListPresenterModule);
    // The adapters keep only the AppComponent reference; AppComponent is not asked for anything
    // until a get call.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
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
    // Fifteen providers in the order AuthRepository_Factory.create declares: ServiceManager,
    // Application, then the thirteen DAO providers; swapping two providers of different types
    // would not compile.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // Three-step chain: AuthRepository feeds UserInfoRepository, which feeds BaseRewardRepository,
    // all using the shared ServiceManager.
    this.baseRewardRepositoryProvider = BaseRewardRepository_Factory.create(serviceManagerProvider, userInfoRepositoryProvider);
    // The first get builds the presenter and pulls the whole chain above; later gets return that
    // same presenter, so the repository providers are only read once per component.
    this.circleRankListPresenterProvider = DoubleCheck.provider(CircleRankListPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, baseRewardRepositoryProvider));
  }

  @Override
  public void inject(CircleRankListFragment circleListFragment) {
    injectCircleRankListFragment(circleListFragment);
  }

  @CanIgnoreReturnValue
  private CircleRankListFragment injectCircleRankListFragment(CircleRankListFragment instance) {
    // Only the presenter member is set on the fragment here; the return value exists so the call
    // can be chained and is ignored by inject.
    CircleRankListFragment_MembersInjector.injectPresenter(instance, circleRankListPresenterProvider.get());return instance;
  }

  /**
   * Each build produces a new component, and so a new memoized presenter, even from the same
   * module and AppComponent.
   */
  public static final class Builder {
    private CircleRankListPresenterModule circleRankListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder circleRankListPresenterModule(
        CircleRankListPresenterModule circleRankListPresenterModule) {
      // Null is rejected at set time with NullPointerException, so build never sees a null that
      // was passed in explicitly.
      this.circleRankListPresenterModule = Preconditions.checkNotNull(circleRankListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A setter that was never called makes build throw IllegalStateException naming the missing
     * class, before any provider is created.
     */
    public CircleRankListPresenterComponent build() {
      Preconditions.checkBuilderRequirement(circleRankListPresenterModule, CircleRankListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCircleRankListPresenterComponent(circleRankListPresenterModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider; Dagger's check throws NullPointerException if
   * that method returns null.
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

  /**
   * Same adapter for AppComponent.serviceManager(), called afresh on every get, so it returns
   * whatever the app component provides each time.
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
}
