package com.evratix.thinksnsplus.modules.register;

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
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires RegisterActivity's presenter from two inputs: the view, from RegisterPresenterModule, and
 * the Application and ServiceManager, from AppComponent.
 */
@DaggerGenerated
public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<RegisterContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UserInfoBeanGreenDaoImpl> userInfoBeanDaoProvider;

  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanDaoProvider;

  private Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanDaoProvider;

  private Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanDaoProvider;

  private Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanDaoProvider;

  private Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdDaoProvider;

  private Provider<FeedTypeGreenDaoImpl> feedTypeDaoProvider;

  private Provider<DigedBeanGreenDaoImpl> digedBeanDaoProvider;

  private Provider<CommentedBeanGreenDaoImpl> commentedBeanDaoProvider;

  private Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanDaoProvider;

  private Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanDaoProvider;

  private Provider<CircleListBeanGreenDaoImpl> circleListBeanDaoProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanDaoProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Private constructor, so instances come only from Builder.build, which checks that both inputs
   * were set.
   */
  private DaggerRegisterComponent(RegisterPresenterModule registerPresenterModuleParam, AppComponent appComponentParam) {

    initialize(registerPresenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from fields assigned above it. Moving a line below
   * a line that uses it would hand a null field to that factory.
   */
  private void initialize(final RegisterPresenterModule registerPresenterModuleParam, final AppComponent appComponentParam) {
    this.viewProvider = RegisterPresenterModule_ProvideRegisterContractViewFactory.create(registerPresenterModuleParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    // BaseDynamicRepository depends only on the ServiceManager.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // Every DAO provider here depends only on the Application.
    this.userInfoBeanDaoProvider = UserInfoBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicDetailBeanDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.topDynamicBeanDaoProvider = TopDynamicBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicToolBeanDaoProvider = DynamicToolBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.dynamicCommentBeanDaoProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.hotExcluedIdDaoProvider = HotExcluedIdGreenDaoImpl_Factory.create(applicationProvider);
    this.feedTypeDaoProvider = FeedTypeGreenDaoImpl_Factory.create(applicationProvider);
    this.digedBeanDaoProvider = DigedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.commentedBeanDaoProvider = CommentedBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.systemConversationBeanDaoProvider = SystemConversationBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.rechargeSuccessBeanDaoProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.circleListBeanDaoProvider = CircleListBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.userTagBeanDaoProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);
    // AuthRepository takes the ServiceManager, the Application and all thirteen DAO providers, in
    // the parameter order of AuthRepository_Factory.create.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanDaoProvider, dynamicDetailBeanDaoProvider, topDynamicBeanDaoProvider, dynamicToolBeanDaoProvider, dynamicCommentBeanDaoProvider, hotExcluedIdDaoProvider, feedTypeDaoProvider, digedBeanDaoProvider, commentedBeanDaoProvider, systemConversationBeanDaoProvider, rechargeSuccessBeanDaoProvider, circleListBeanDaoProvider, userTagBeanDaoProvider);
    // Uses authRepositoryProvider, so it must come after the line above.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    this.vertifyCodeRepositoryProvider = VertifyCodeRepository_Factory.create(serviceManagerProvider);
    // feedTypeDaoProvider feeds both AuthRepository and the presenter. This is the only provider
    // passed through DoubleCheck.b. The rest are used exactly as their create methods return them.
    this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider, vertifyCodeRepositoryProvider, feedTypeDaoProvider));
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  /**
   * Returns the instance for chaining, and inject ignores it.
   */
  @CanIgnoreReturnValue
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // No presenter exists until this get() call, because initialize only creates providers.
    BaseActivity_MembersInjector.injectPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build, in either order. Calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private RegisterPresenterModule registerPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either the module or the
     * AppComponent was never set.
     */
    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(registerPresenterModule, RegisterPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(registerPresenterModule, appComponent);
    }

    public Builder setModule(RegisterPresenterModule registerPresenterModule) {
      this.registerPresenterModule = Preconditions.checkNotNull(registerPresenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.Application() to a Provider so factories can take it. Every get() calls
   * into the AppComponent again.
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
   * Adapts AppComponent.serviceManager() the same way, calling it on every get().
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
