/*
 * Assembles the objects behind InitPasswordActivity: a Builder takes an
 * InitPasswordPresenterModule and an AppComponent, initialize links providers from the parent's
 * Application and ServiceManager and from the module's contract view up to an
 * InitPasswordPresenter, and inject hands that presenter to the activity. The presenter receives a
 * PasswordRepository and an AuthRepository, the latter built from the ServiceManager, the
 * Application and thirteen DAO providers. Only the presenter provider caches, so each component
 * instance produces a single presenter.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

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
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerInitPasswordComponent implements InitPasswordComponent {
  /**
   * Adapter onto the AppComponent; each get() asks the parent for the ServiceManager again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Shared by the thirteen DAO factories, the AuthRepository factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Built from the ServiceManager alone.
   */
  private Provider<PasswordRepository> passwordRepositoryProvider;

  /**
   * The only binding taken from InitPasswordPresenterModule.
   */
  private Provider<InitPasswordContract.View> viewProvider;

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
   * Goes straight into the presenter, so the thirteen DAO providers above exist here only to feed
   * it.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * DoubleCheck-wrapped: the first get() creates the presenter and every later get() on this
   * component returns it.
   */
  private Provider<InitPasswordPresenter> initPasswordPresenterProvider;

  /**
   * Private so that construction always passes through Builder.build and its checks.
   */
  private DaggerInitPasswordComponent(
      InitPasswordPresenterModule initPasswordPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(initPasswordPresenterModuleParam, appComponentParam);

  }

  /**
   * Callers set initPasswordPresenterModule and appComponent, in either order, before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider must be assigned before a later create call receives it, because that call
   * keeps the value the field holds at that moment; reordering these lines could pass null into a
   * factory. Nothing is instantiated until the presenter provider's get() runs during injection.
   */
  private void initialize(final InitPasswordPresenterModule initPasswordPresenterModuleParam,
      final AppComponent appComponentParam) {

    // The ServiceManager root, needed by BaseDynamicRepository, PasswordRepository and
    // AuthRepository.
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The Application root, assigned before any DAO factory reads it.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.passwordRepositoryProvider = PasswordRepository_Factory.create(serviceManagerProvider);

    this.viewProvider = InitPasswordPresenterModule_ProvideInitPasswordContractViewFactory.create(initPasswordPresenterModuleParam);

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

    // Arguments follow the parameter order of AuthRepository_Factory.create: ServiceManager,
    // Application, then the DAO providers from userInfo through userTag.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);

    // The presenter takes the view, the Application, BaseDynamicRepository, PasswordRepository and
    // AuthRepository, in this order.
    this.initPasswordPresenterProvider = DoubleCheck.provider(InitPasswordPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, passwordRepositoryProvider, authRepositoryProvider));

  }

  /**
   * Entry point declared by InitPasswordComponent; it delegates to the helper below.
   */
  @Override
  public void inject(InitPasswordActivity initPasswordActivity) {
    injectInitPasswordActivity(initPasswordActivity);
  }


  /**
   * The presenter is set through the injector of the common base activity, not one for
   * InitPasswordActivity. A second inject on the same component hands over the same cached
   * presenter.
   */
  @CanIgnoreReturnValue
  private InitPasswordActivity injectInitPasswordActivity(InitPasswordActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, initPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Holds both inputs until build(); calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private InitPasswordPresenterModule initPasswordPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder initPasswordPresenterModule(
        InitPasswordPresenterModule initPasswordPresenterModule) {
      // checkNotNull rejects a null module with a NullPointerException at the call, not at
      // build().
      this.initPasswordPresenterModule = Preconditions.checkNotNull(initPasswordPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InitPasswordComponent build() {
      // Throws an IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(initPasswordPresenterModule, InitPasswordPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() yields a new component with its own presenter cache.
      return new DaggerInitPasswordComponent(initPasswordPresenterModule, appComponent);
    }
  }

  /**
   * Forwards to AppComponent.serviceManager() on each get(); a null from the parent becomes a
   * NullPointerException here.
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
   * Forwards to AppComponent.Application() on each get(), with the same null check.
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
