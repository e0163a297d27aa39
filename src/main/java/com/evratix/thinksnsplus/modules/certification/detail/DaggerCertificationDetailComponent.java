/*
 * Dagger component that wires the certification detail screen. The builder collects a
 * CertificationDetailPresenterModule and the app-wide AppComponent, and the constructor runs
 * initialize once to build the provider graph. inject then hands a CertificationDetailActivity its
 * presenter. Application and ServiceManager come from AppComponent through the two nested adapter
 * classes, and every DAO and repository provider is built from those two. Only the presenter
 * provider is cached with DoubleCheck, so every activity passed to the same component instance
 * receives the same presenter.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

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
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl_Factory;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCertificationDetailComponent implements CertificationDetailComponent {
  // This comes from the presenter module, so the view is whatever that module object provides.
  private Provider<CertificationDetailContract.View> viewProvider;

  // The capitalised name matches AppComponent's Application() accessor, which the adapter reads on
  // each get.
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  // Only the presenter uses this DAO provider. The twelve DAO providers declared after it exist
  // only to build AuthRepository.
  private Provider<UserCertificationInfoGreenDaoImpl> userCertificationInfoGreenDaoProvider;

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

  // The first get builds the presenter, and later calls return that same object for as long as
  // this component lives.
  private Provider<CertificationDetailPresenter> certificationDetailPresenterProvider;

  private DaggerCertificationDetailComponent(
      CertificationDetailPresenterModule certificationDetailPresenterModuleParam,
      AppComponent appComponentParam) {

    // initialize is the only place the provider fields are assigned. They are therefore all set
    // before build returns and before inject can run.
    initialize(certificationDetailPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CertificationDetailPresenterModule certificationDetailPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Order in initialize matters because each factory receives providers that were assigned above
    // it. For example, BaseDynamicRepository_Factory needs serviceManagerProvider from two lines
    // below this one. Moving a line above its inputs would pass a null provider.
    this.viewProvider = CertificationDetailPresenterModule_ProvideCertificationDetailContractViewFactory.create(certificationDetailPresenterModuleParam);
    this.ApplicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    // This is the same ApplicationProvider every DAO below receives. Each one reads the
    // Application from AppComponent when its get runs.
    this.userCertificationInfoGreenDaoProvider = UserCertificationInfoGreenDaoImpl_Factory.create(ApplicationProvider);
    this.userInfoBeanGreenDaoProvider = UserInfoBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.dynamicDetailBeanGreenDaoProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.topDynamicBeanGreenDaoProvider = TopDynamicBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.dynamicToolBeanGreenDaoProvider = DynamicToolBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.dynamicCommentBeanGreenDaoProvider = DynamicCommentBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.hotExcluedIdGreenDaoProvider = HotExcluedIdGreenDaoImpl_Factory.create(ApplicationProvider);
    this.feedTypeGreenDaoProvider = FeedTypeGreenDaoImpl_Factory.create(ApplicationProvider);
    this.digedBeanGreenDaoProvider = DigedBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.commentedBeanGreenDaoProvider = CommentedBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.systemConversationBeanGreenDaoProvider = SystemConversationBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.rechargeSuccessBeanGreenDaoProvider = RechargeSuccessBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.circleListBeanGreenDaoProvider = CircleListBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    this.userTagBeanGreenDaoProvider = UserTagBeanGreenDaoImpl_Factory.create(ApplicationProvider);
    // AuthRepository takes ServiceManager, Application and thirteen DAO providers, so fifteen
    // arguments in all. It is built only because UserInfoRepository on the next line depends on
    // it.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, ApplicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider, commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider, rechargeSuccessBeanGreenDaoProvider, circleListBeanGreenDaoProvider, userTagBeanGreenDaoProvider);
    // UserInfoRepository needs both ServiceManager and the AuthRepository provider, so it must
    // come after the line above.
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // The presenter factory receives its providers in constructor-then-field order: view,
    // application, base dynamic repository, certification DAO, user info repository. DoubleCheck
    // caches the result.
    this.certificationDetailPresenterProvider = DoubleCheck.provider(CertificationDetailPresenter_Factory.create(viewProvider, ApplicationProvider, baseDynamicRepositoryProvider, userCertificationInfoGreenDaoProvider, userInfoRepositoryProvider));
  }

  @Override
  public void inject(CertificationDetailActivity certificationDetailActivity) {
    // inject delegates here so that its own signature can stay void while injectActivity returns
    // the instance.
    injectActivity(certificationDetailActivity);
  }

  @CanIgnoreReturnValue
  private CertificationDetailActivity injectActivity(
      CertificationDetailActivity instance) {
    // The first call builds the presenter through the whole factory chain, and later calls on this
    // component reuse it. BaseActivity's injector stores it on the activity.
    BaseActivity_MembersInjector.injectPresenter(instance, certificationDetailPresenterProvider.get());
    return instance;
  }

  // A builder is obtained only through builder(), and both setters must be called before build.
  public static final class Builder {
    private CertificationDetailPresenterModule certificationDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder certificationDetailPresenterModule(
        CertificationDetailPresenterModule certificationDetailPresenterModuleParam) {
      // A null module fails here, at the setter, and not later inside build.
      this.certificationDetailPresenterModule = Preconditions.checkNotNull(certificationDetailPresenterModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      // A null AppComponent is rejected in the same way, before the component is created.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public CertificationDetailComponent build() {
      // build throws if either setter was never called. Neither the module nor AppComponent has a
      // default, so both are required.
      Preconditions.checkBuilderRequirement(certificationDetailPresenterModule, CertificationDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCertificationDetailComponent(certificationDetailPresenterModule, appComponent);
    }
  }

  // Adapts AppComponent's Application() accessor to a Provider, asking the parent component again
  // on every get.
  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from AppComponent raises an exception here, so null never reaches the DAO factories
      // or the presenter.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  // Same adapter for ServiceManager, which feeds BaseDynamicRepository, AuthRepository and
  // UserInfoRepository.
  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // The null check runs on every get, because the value is not cached by this adapter.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
