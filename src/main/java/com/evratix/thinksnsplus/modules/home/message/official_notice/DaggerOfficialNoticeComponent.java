/*
 * Gives an OfficialNoticeActivity its presenter by building the whole object tree by hand on every
 * call, with no providers and no caching. inject creates a presenter from the module's view, sets
 * its Application, runs injectSetup, and gives it a new BaseDynamicRepository and a new
 * UserInfoRepository. That UserInfoRepository gets a new AuthRepository, and the AuthRepository
 * gets the Application and thirteen new DAO objects, each built from the Application. The
 * component only stores the module and the AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice;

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
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOfficialNoticeComponent implements OfficialNoticeComponent {
  // Stored once and read on every presenter build, so the module keeps the view alive for as long
  // as this component lives.
  private final OfficialNoticePresenterModule officialNoticePresenterModule;

  // Every helper below asks this for ServiceManager or Application on each call; nothing it
  // returns is kept in a field.
  private final AppComponent appComponent;

  private DaggerOfficialNoticeComponent(OfficialNoticePresenterModule officialNoticePresenterModuleParam, AppComponent appComponentParam) {
    this.officialNoticePresenterModule = officialNoticePresenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private AuthRepository authRepository() {
    // Two steps: the factory constructs with the ServiceManager, then injectAuthRepository fills
    // the DAO fields. Skipping the second step leaves every DAO field unset.
    return injectAuthRepository(AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private BaseDynamicRepository baseDynamicRepository() {
    // Built with its constructor directly, with no field injection; each call makes a new
    // repository.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private CircleListBeanGreenDaoImpl circleListBeanGreenDaoImpl() {
    // Every DAO helper in this class follows this pattern: a new object from the Application on
    // each call, with null from AppComponent turned into NullPointerException.
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl commentedBeanGreenDaoImpl() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl digedBeanGreenDaoImpl() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDaoImpl() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDaoImpl() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl dynamicToolBeanGreenDaoImpl() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl feedTypeGreenDaoImpl() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl hotExcluedIdGreenDaoImpl() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @CanIgnoreReturnValue
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    // Fourteen setters run on each AuthRepository, so each call makes thirteen new DAOs. Building
    // one presenter builds all of them once through userInfoRepository.
    AuthRepository_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectTopDynamicBeanGreenDao(instance, topDynamicBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectHotExcluedIdGreenDao(instance, hotExcluedIdGreenDaoImpl());
    AuthRepository_MembersInjector.injectFeedTypeGreenDao(instance, feedTypeGreenDaoImpl());
    AuthRepository_MembersInjector.injectDigedBeanGreenDao(instance, digedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectCommentedBeanGreenDao(instance, commentedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectSystemConversationBeanGreenDao(instance, systemConversationBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectCircleListBeanGreenDao(instance, circleListBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectUserTagBeanGreenDao(instance, userTagBeanGreenDaoImpl());
    return instance;
  }

  @CanIgnoreReturnValue
  private OfficialNoticePresenter injectOfficialNoticePresenter(OfficialNoticePresenter instance) {
    // Application comes before injectSetup and the repositories, the same order as
    // OfficialNoticePresenter_Factory.get, so the presenter is set up the same way whichever path
    // builds it.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository());
    OfficialNoticePresenter_MembersInjector.injectUserInfoRepository(instance, userInfoRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    // Calls authRepository(), so each UserInfoRepository gets its own AuthRepository and DAO set
    // rather than a shared one.
    UserInfoRepository_MembersInjector.injectAuthRepository(instance, authRepository());
    return instance;
  }

  // A new presenter is built for every injection
  private OfficialNoticePresenter officialNoticePresenter() {
    // The module's view is read and null-checked, passed to the constructor, and only then are
    // fields injected.
    return injectOfficialNoticePresenter(OfficialNoticePresenter_Factory.newInstance(OfficialNoticePresenterModule_ProvideOfficialNoticeContractViewFactory.provideOfficialNoticeContractView(officialNoticePresenterModule)));
  }

  private RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanGreenDaoImpl() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl systemConversationBeanGreenDaoImpl() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl topDynamicBeanGreenDaoImpl() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoBeanGreenDaoImpl userInfoBeanGreenDaoImpl() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserInfoRepository userInfoRepository() {
    // Constructor injection with the ServiceManager comes first, then injectUserInfoRepository
    // adds the AuthRepository.
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private UserTagBeanGreenDaoImpl userTagBeanGreenDaoImpl() {
    return new UserTagBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @Override
  public void inject(OfficialNoticeActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private OfficialNoticeActivity injectActivity(OfficialNoticeActivity instance) {
    // officialNoticePresenter() builds a whole new tree, so injecting the same activity twice
    // replaces its presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, officialNoticePresenter());
    return instance;
  }

  public static final class Builder {
    private OfficialNoticePresenterModule officialNoticePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder officialNoticePresenterModule(OfficialNoticePresenterModule officialNoticePresenterModule) {
      // Fails at once on null, so build() only ever sees null for a setter that was never called.
      this.officialNoticePresenterModule = Preconditions.checkNotNull(officialNoticePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OfficialNoticeComponent build() {
      // Both checks throw IllegalStateException if a setter was skipped; the constructor never
      // receives a missing dependency.
      Preconditions.checkBuilderRequirement(officialNoticePresenterModule, OfficialNoticePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOfficialNoticeComponent(officialNoticePresenterModule, appComponent);
    }
  }
}
