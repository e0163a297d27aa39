/*
 * Assembles the complete-account screen's object graph with Dagger. A Builder collects the
 * presenter module and the app-wide AppComponent, and the constructor wires a chain of providers
 * once. Application and ServiceManager come from AppComponent through two small bridge providers,
 * and the DAO, repository and presenter providers are built on top of them. Nothing is created
 * until inject() asks the presenter provider for a value, which then pulls in its whole dependency
 * tree. The presenter provider is cached, so one component hands the same presenter to every
 * activity it injects.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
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
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerCompleteAccountComponent implements CompleteAccountComponent {
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so the first get() creates the presenter and later calls
   * return that same object.
   */
  private Provider<CompleteAccountPresenter> completeAccountPresenterProvider;

  /**
   * Comes from the module passed to the Builder and is the view the presenter is constructed with.
   */
  private Provider<CompleteAccountContract.View> provideCompleteAccountContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Used in two places: AuthRepository receives it among its thirteen DAO providers, and the
   * presenter receives it directly.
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

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Private so callers must go through builder(), whose build() has already checked that both
   * arguments were set.
   */
  private DaggerCompleteAccountComponent(
      CompleteAccountPresenterModule completeAccountPresenterModuleParam,
      AppComponent appComponentParam) {
    initialize(completeAccountPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each Factory.create call captures the provider objects it is given, so
   * every provider must be assigned before a later line passes it on. For example, moving the
   * authRepositoryProvider line below userInfoRepositoryProvider would hand a null provider to
   * UserInfoRepository_Factory. Only providers are made here; no repository or DAO exists yet.
   */
  private void initialize(
      final CompleteAccountPresenterModule completeAccountPresenterModuleParam,
      final AppComponent appComponentParam) {
    this.provideCompleteAccountContractViewProvider = CompleteAccountPresenterModule_ProvideCompleteAccountContractViewFactory.create(completeAccountPresenterModuleParam);
    // Bridges AppComponent.Application() into the provider chain, and every DAO factory below
    // takes this one provider.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // Not wrapped in DoubleCheck, so this component keeps no cached repository of its own and each
    // get() goes through the factory.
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
    // AuthRepository takes fifteen inputs: the service manager, the application and all thirteen
    // DAO providers set up above. That is why all of them must be created before this line.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // DoubleCheck keeps the first presenter built, so the view, repositories and DAOs are resolved
    // once for this component and reused by later injections.
    this.completeAccountPresenterProvider = DoubleCheck.provider(CompleteAccountPresenter_Factory.create(provideCompleteAccountContractViewProvider, applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, authRepositoryProvider, userInfoBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(CompleteAccountActivity completeAccountActivity) {
    injectCompleteAccountActivity(completeAccountActivity);
  }

  @CanIgnoreReturnValue
  private CompleteAccountActivity injectCompleteAccountActivity(
      CompleteAccountActivity instance) {
    // On the first call this get() is where the presenter and everything it depends on are
    // actually constructed.
    BaseActivity_MembersInjector.injectPresenter(instance, completeAccountPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(). Each setter rejects null at once, and build()
   * fails if either value was never set.
   */
  public static final class Builder {
    private CompleteAccountPresenterModule completeAccountPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder completeAccountPresenterModule(
        CompleteAccountPresenterModule completeAccountPresenterModule) {
      this.completeAccountPresenterModule = Preconditions.checkNotNull(completeAccountPresenterModule);
      return this;
    }

    public CompleteAccountComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when the
      // value was never set, before any provider is wired.
      Preconditions.checkBuilderRequirement(completeAccountPresenterModule, CompleteAccountPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompleteAccountComponent(completeAccountPresenterModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider, asking AppComponent again on every get()
   * instead of storing the result.
   */
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null, so a
      // missing application fails here and not later inside a DAO.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  /**
   * Same pattern for ServiceManager, which feeds the BaseDynamicRepository, AuthRepository and
   * UserInfoRepository factories.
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
