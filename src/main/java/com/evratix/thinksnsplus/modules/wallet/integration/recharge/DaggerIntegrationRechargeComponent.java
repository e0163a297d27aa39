/*
 * Builds the dependency graph for an IntegrationRechargeActivity from an AppComponent and an
 * IntegrationRechargePresenterModule, then puts a presenter into the activity. A call to inject
 * runs injectActivity, which calls presenter(). That method takes the view from the module,
 * creates the presenter and fills in its context, listener setup and three repositories.
 * UserInfoRepository in turn gets an AuthRepository wired with thirteen local DAOs. Nothing is
 * cached, because every provision method builds a new object on each call, so each injection
 * creates a fresh presenter, repositories and DAOs. The only shared state is the two fields set
 * once from the Builder, which must supply both before build().
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerIntegrationRechargeComponent implements IntegrationRechargeComponent {
  /**
   * Source of the contract view. It is read again each time presenter() runs.
   */
  private final IntegrationRechargePresenterModule presenterModule;

  /**
   * Parent component that supplies serviceManager() and Application(). Each value read from it is
   * checked, and a null throws NullPointerException at the point of use.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already confirmed that both
   * arguments are non-null.
   */
  private DaggerIntegrationRechargeComponent(
      IntegrationRechargePresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs AuthRepository with the service manager and then field-injects it. It is reached
   * only through userInfoRepository(), so each UserInfoRepository gets its own AuthRepository.
   */
  private AuthRepository authRepository() {
    return injectAuthRepository(
        AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * This and billRepository() need only the service manager, and both are built anew each time the
   * presenter is injected.
   */
  private BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BillRepository billRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * Each DAO method from here on creates a new instance from the Application on every call. None
   * are shared, so one AuthRepository holds thirteen DAOs that no other object uses.
   */
  private CircleListBeanGreenDaoImpl circleListBeanGreenDao() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl commentedBeanGreenDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl digedBeanGreenDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl dynamicToolBeanGreenDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl feedTypeGreenDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl hotExcluedIdGreenDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Sets the Application and thirteen DAOs on an AuthRepository and returns the same object. The
   * argument is changed in place, so the return value may be ignored.
   */
  @CanIgnoreReturnValue
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectApplication(instance,
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepository_MembersInjector.injectUserInfoBeanGreenDao(instance,
        userInfoBeanGreenDao());
    AuthRepository_MembersInjector.injectDynamicDetailBeanGreenDao(instance,
        dynamicDetailBeanGreenDao());
    AuthRepository_MembersInjector.injectTopDynamicBeanGreenDao(instance,
        topDynamicBeanGreenDao());
    AuthRepository_MembersInjector.injectDynamicToolBeanGreenDao(instance,
        dynamicToolBeanGreenDao());
    AuthRepository_MembersInjector.injectDynamicCommentBeanGreenDao(instance,
        dynamicCommentBeanGreenDao());
    AuthRepository_MembersInjector.injectHotExcluedIdGreenDao(instance,
        hotExcluedIdGreenDao());
    AuthRepository_MembersInjector.injectFeedTypeGreenDao(instance,
        feedTypeGreenDao());
    AuthRepository_MembersInjector.injectDigedBeanGreenDao(instance,
        digedBeanGreenDao());
    AuthRepository_MembersInjector.injectCommentedBeanGreenDao(instance,
        commentedBeanGreenDao());
    AuthRepository_MembersInjector.injectSystemConversationBeanGreenDao(instance,
        systemConversationBeanGreenDao());
    AuthRepository_MembersInjector.injectRechargeSuccessBeanGreenDao(instance,
        rechargeSuccessBeanGreenDao());
    AuthRepository_MembersInjector.injectCircleListBeanGreenDao(instance,
        circleListBeanGreenDao());
    AuthRepository_MembersInjector.injectUserTagBeanGreenDao(instance,
        userTagBeanGreenDao());
    return instance;
  }

  /**
   * Replaces the activity's presenter field with a newly built presenter. Any presenter set
   * earlier is overwritten, not reused.
   */
  @CanIgnoreReturnValue
  private IntegrationRechargeActivity injectActivity(IntegrationRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance,
        presenter());
    return instance;
  }

  /**
   * Fills a constructed presenter in a fixed order: context first, then the listener setup step,
   * then the base dynamic, bill and user info repositories.
   */
  @CanIgnoreReturnValue
  private IntegrationRechargePresenter injectPresenter(IntegrationRechargePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance,
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Runs after the context is set but before any repository is assigned on this instance. Moving
    // it later would change which members the setup step can see.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
        baseDynamicRepository());
    IntegrationRechargePresenter_MembersInjector.injectBillRepository(instance,
        billRepository());
    IntegrationRechargePresenter_MembersInjector.injectUserInfoRepository(instance,
        userInfoRepository());
    return instance;
  }

  /**
   * Completes a UserInfoRepository by handing it a new AuthRepository. Each call builds a separate
   * AuthRepository with its own DAOs.
   */
  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.injectAuthRepository(instance,
        authRepository());
    return instance;
  }

  /**
   * The view comes from the module's provides method, which throws NullPointerException if it
   * returns null. The presenter is then field-injected by injectPresenter. For example, two
   * inject() calls yield two presenters, each with its own repositories.
   */
  private IntegrationRechargePresenter presenter() {
    return injectPresenter(IntegrationRechargePresenter_Factory.newInstance(IntegrationRechargePresenterModule_ProvideContractView$app_releaseFactory.provideContractView(presenterModule)));
  }

  private RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanGreenDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl systemConversationBeanGreenDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl topDynamicBeanGreenDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDaoImpl userInfoBeanGreenDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Constructed with the service manager, then given an AuthRepository by
   * injectUserInfoRepository. It is only reached from injectPresenter.
   */
  private UserInfoRepository userInfoRepository() {
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private UserTagBeanGreenDaoImpl userTagBeanGreenDao() {
    return new UserTagBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Entry point for the activity. Each call builds a whole new presenter graph and replaces the
   * activity's presenter with it.
   */
  @Override
  public void inject(IntegrationRechargeActivity activity) {
    injectActivity(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null at once, the order of calls does not
   * matter, and calling a setter again overwrites the earlier value.
   */
  public static final class Builder {
    private IntegrationRechargePresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both requirements are checked before construction. For example,
     * builder().appComponent(c).build() without presenterModule throws IllegalStateException
     * naming IntegrationRechargePresenterModule.
     */
    public IntegrationRechargeComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, IntegrationRechargePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntegrationRechargeComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(IntegrationRechargePresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
