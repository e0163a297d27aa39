package com.evratix.thinksnsplus.modules.wallet.reward;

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
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component for the reward screen. Nothing here is cached, so every create method builds a new
 * object on each call, and each injection gets its own repositories and DAOs.
 */
@DaggerGenerated
public final class DaggerRewardComponent implements RewardComponent {
  /**
   * Supplies the view handed to the presenter's constructor. It is set once in the constructor and
   * never reassigned.
   */
  private final RewardPresenterModule presenterModule;

  /**
   * Source of the application, the service manager and everything shared beyond this screen.
   */
  private final AppComponent appComponent;

  /**
   * Only build() calls this, after both arguments have passed its builder-requirement checks.
   */
  private DaggerRewardComponent(RewardPresenterModule presenterModule,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModule;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new DAO built on the application from the app component. The create
   * methods below follow the same pattern.
   */
  private UserInfoBeanGreenDaoImpl createUserInfoBeanGreenDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl createDynamicDetailBeanGreenDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl createTopDynamicBeanGreenDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl createDynamicToolBeanGreenDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl createDynamicCommentBeanGreenDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl createHotExcluedIdGreenDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl createFeedTypeGreenDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl createDigedBeanGreenDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl createCommentedBeanGreenDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl createSystemConversationBeanGreenDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private RechargeSuccessBeanGreenDaoImpl createRechargeSuccessBeanGreenDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CircleListBeanGreenDaoImpl createCircleListBeanGreenDao() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserTagBeanGreenDaoImpl createUserTagBeanGreenDao() {
    return new UserTagBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * Fills the repository's fields after construction: the application first, then thirteen DAOs.
   * Each DAO is a fresh instance, so no two AuthRepository objects share one.
   */
  @CanIgnoreReturnValue
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, createUserInfoBeanGreenDao());
    AuthRepository_MembersInjector.injectDynamicDetailBeanGreenDao(instance, createDynamicDetailBeanGreenDao());
    AuthRepository_MembersInjector.injectTopDynamicBeanGreenDao(instance, createTopDynamicBeanGreenDao());
    AuthRepository_MembersInjector.injectDynamicToolBeanGreenDao(instance, createDynamicToolBeanGreenDao());
    AuthRepository_MembersInjector.injectDynamicCommentBeanGreenDao(instance, createDynamicCommentBeanGreenDao());
    AuthRepository_MembersInjector.injectHotExcluedIdGreenDao(instance, createHotExcluedIdGreenDao());
    AuthRepository_MembersInjector.injectFeedTypeGreenDao(instance, createFeedTypeGreenDao());
    AuthRepository_MembersInjector.injectDigedBeanGreenDao(instance, createDigedBeanGreenDao());
    AuthRepository_MembersInjector.injectCommentedBeanGreenDao(instance, createCommentedBeanGreenDao());
    AuthRepository_MembersInjector.injectSystemConversationBeanGreenDao(instance, createSystemConversationBeanGreenDao());
    AuthRepository_MembersInjector.injectRechargeSuccessBeanGreenDao(instance, createRechargeSuccessBeanGreenDao());
    AuthRepository_MembersInjector.injectCircleListBeanGreenDao(instance, createCircleListBeanGreenDao());
    AuthRepository_MembersInjector.injectUserTagBeanGreenDao(instance, createUserTagBeanGreenDao());
    return instance;
  }

  /**
   * Construction takes only the service manager. All other dependencies arrive through field
   * injection, so the object is not complete until injectAuthRepository returns.
   */
  private AuthRepository createAuthRepository() {
    return injectAuthRepository(AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Each UserInfoRepository gets its own new AuthRepository, which in turn builds its own full set
   * of DAOs.
   */
  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.injectAuthRepository(instance, createAuthRepository());
    return instance;
  }

  private UserInfoRepository createUserInfoRepository() {
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  /**
   * Building one BaseRewardRepository therefore also builds a UserInfoRepository, an
   * AuthRepository and thirteen DAOs.
   */
  private BaseRewardRepository createBaseRewardRepository() {
    return new BaseRewardRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), createUserInfoRepository());
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * The base presenter fields are filled first, then the app-level dynamic repository, then the
   * reward repository. injectMethod runs after the application is set, so any setup it does can
   * rely on that field.
   */
  @CanIgnoreReturnValue
  private RewardPresenter injectRewardPresenter(RewardPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectMethod(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    RewardPresenter_MembersInjector.injectBaseRewardRepository(instance, createBaseRewardRepository());
    return instance;
  }

  /**
   * The contract view is taken from the module at this point, so the module must already hold it
   * when inject is called.
   */
  private RewardPresenter createRewardPresenter() {
    return injectRewardPresenter(RewardPresenter_Factory.newInstance(RewardPresenterModule_ProvideRewardContractViewFactory.provideRewardContractView(presenterModule)));
  }

  /**
   * Builds a new presenter and places it on the activity. Calling inject again replaces that
   * presenter with a separate one.
   */
  @CanIgnoreReturnValue
  private RewardActivity injectRewardActivity(RewardActivity instance) {
    BaseActivity_MembersInjector.injectPresenter(instance, createRewardPresenter());
    return instance;
  }

  /**
   * The only entry point of this component. Each call rebuilds the whole graph for the given
   * activity.
   */
  @Override
  public void inject(RewardActivity rewardActivity) {
    injectRewardActivity(rewardActivity);
  }

  /**
   * Both setters must be called before build(); the order between them does not matter.
   */
  public static final class Builder {
    private RewardPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder rewardPresenterModule(RewardPresenterModule presenterModule) {
      // The argument is passed through Preconditions.b before it is stored.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build() stops here if either part was never set, before any object is created.
     */
    public RewardComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, RewardPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRewardComponent(presenterModule, appComponent);
    }
  }
}
