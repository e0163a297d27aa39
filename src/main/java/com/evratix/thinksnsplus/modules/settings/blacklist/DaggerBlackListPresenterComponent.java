/*
 * Wires up the blacklist screen with Dagger: a Builder collects a BlackListPresenterModule and an
 * AppComponent, the private constructor hands both to initialize, and initialize chains provider
 * objects from those two roots up to a BlackListPresenter. inject then places that presenter in a
 * BlackListFragment. The AppComponent supplies the Application and the ServiceManager, and the
 * module supplies the contract view; every DAO and repository provider is built from these. Only
 * the presenter provider caches its instance, so one component yields one presenter however often
 * inject runs.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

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
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl_Factory;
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
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerBlackListPresenterComponent implements BlackListPresenterComponent {
  /**
   * Points at the adapter class at the bottom of this file, which asks the AppComponent again on
   * each get().
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Fed to every DAO factory, to the AuthRepository factory and to the presenter factory, so all
   * of them read the Application through this one adapter.
   */
  private Provider<Application> applicationProvider;

  private Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoImplProvider;

  /**
   * The only binding that comes from BlackListPresenterModule rather than from the AppComponent.
   */
  private Provider<BlackListContract.View> viewProvider;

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
   * Needed here only as an input to UserInfoRepository; the presenter factory never receives it
   * directly.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and later calls return that
   * same object; no other provider in this class is wrapped this way.
   */
  private Provider<BlackListPresenter> blackListPresenterProvider;

  /**
   * Private so that construction goes through Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerBlackListPresenterComponent(
      BlackListPresenterModule blackListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(blackListPresenterModuleParam, appComponentParam);

  }

  /**
   * Callers chain blackListPresenterModule and appComponent, in either order, and then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the provider fields passed to
   * it, so a field must be assigned before any line that hands it on. Moving the
   * applicationProvider assignment below the DAO factories, for example, would give them null
   * instead of the adapter. No object is built here; only the provider graph is linked.
   */
  private void initialize(final BlackListPresenterModule blackListPresenterModuleParam,
      final AppComponent appComponentParam) {

    // The ServiceManager root; BaseDynamicRepository on the next line needs nothing else.
    serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The Application root, assigned before the fourteen DAO factories that take it.
    applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    followFansBeanGreenDaoImplProvider = FollowFansBeanGreenDaoImpl_Factory.create(applicationProvider);
    // The single use of the module in this component.
    viewProvider = BlackListPresenterModule_ProvideContractViewFactory.create(blackListPresenterModuleParam);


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

    // Takes the ServiceManager, the Application and the thirteen DAO providers from userInfo
    // through userTag; the follow-fans DAO is not among them. Positions must match the parameter
    // order of AuthRepository_Factory.create.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);

    // Depends on authRepositoryProvider, which is why the whole auth chain above is linked before
    // this line.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);

    // The presenter receives the view, the Application, BaseDynamicRepository, the follow-fans DAO
    // and UserInfoRepository; its dependencies are created only when this provider's get() first
    // runs.
    blackListPresenterProvider = DoubleCheck.provider(BlackListPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, followFansBeanGreenDaoImplProvider, userInfoRepositoryProvider));

  }

  /**
   * Entry point declared by BlackListPresenterComponent; it delegates to the helper below.
   */
  @Override
  public void inject(BlackListFragment blackListFragment) {
    injectBlackListFragment(blackListFragment);
  }


  /**
   * Calling get() here means the first inject builds the whole chain, and a later inject on the
   * same component, even into another fragment, receives the same presenter. inject ignores the
   * returned instance.
   */
  @CanIgnoreReturnValue
  private BlackListFragment injectBlackListFragment(BlackListFragment instance) {
    BlackListFragment_MembersInjector
			.injectPresenter(instance, blackListPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter overwrites its field, so if one is called twice the last value is the one used.
   */
  public static final class Builder {
    private BlackListPresenterModule blackListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blackListPresenterModule(
        BlackListPresenterModule blackListPresenterModule) {
      // checkNotNull throws a NullPointerException at once on a null module instead of deferring
      // the failure to build().
      this.blackListPresenterModule = Preconditions.checkNotNull(blackListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlackListPresenterComponent build() {
      // checkBuilderRequirement throws an IllegalStateException when a setter was never called, so
      // a forgotten module or AppComponent surfaces here.
      Preconditions.checkBuilderRequirement(blackListPresenterModule, BlackListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() creates a separate component with its own presenter cache, so two builds give
      // two presenters.
      return new DaggerBlackListPresenterComponent(blackListPresenterModule, appComponent);
    }
  }

  /**
   * Forwards to AppComponent.Application() on every get(); checkNotNullFromComponent turns a null
   * from the parent into a NullPointerException here rather than inside a DAO or repository
   * constructor.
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
   * Forwards to AppComponent.serviceManager() on every get(), with the same null check as the
   * Application adapter.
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
