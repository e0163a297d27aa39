/*
 * Builds an EditUserTagPresenter together with its repositories and local DAOs, and hands it to an
 * EditUserTagActivity. Once the Builder has an EditUserTagPresenterModule and an AppComponent,
 * inject constructs the presenter from the module's contract view. It then fills in the base
 * members and four dependencies: a SystemRepository, a UserInfoRepository, a
 * TagCategoryBeanGreenDaoImpl and a UserTagBeanGreenDaoImpl. Every provide method constructs new
 * objects and caches nothing, so one inject call creates three separate UserTagBeanGreenDaoImpl
 * objects: one inside the AuthRepository, one inside the TagCategoryBeanGreenDaoImpl and one set
 * directly on the presenter.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_MembersInjector;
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
public final class DaggerEditUserTagComponent implements EditUserTagComponent {
  // Supplies the activity's contract view; the builder checks make it non-null after build.
  private final EditUserTagPresenterModule presenterModule;

  // Supplies the Application and the service manager to every provide method; nothing taken from
  // it is stored, and each method asks again and null-checks the result.
  private final AppComponent appComponent;

  private DaggerEditUserTagComponent(EditUserTagPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // The two advert DAOs are built only for member injection into SystemRepository below.
  private AllAdvertListBeanGreenDaoImpl provideAllAdvertListDao() {
    return new AllAdvertListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private RealAdvertListBeanGreenDaoImpl provideRealAdvertListDao() {
    return new RealAdvertListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @CanIgnoreReturnValue
  private SystemRepository injectSystemRepository(SystemRepository instance) {
    // SystemRepository gets the service manager and Application through its constructor and the
    // two advert DAOs only afterwards, so the DAOs are not yet set while its constructor runs.
    SystemRepository_MembersInjector.injectAllAdvertListBeanGreenDao(instance, provideAllAdvertListDao());
    SystemRepository_MembersInjector.injectRealAdvertListBeanGreenDao(instance, provideRealAdvertListDao());
    return instance;
  }

  private SystemRepository provideSystemRepository() {
    return injectSystemRepository(SystemRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application())));
  }

  // Each DAO provider from here on creates a new instance from the Application on every call. All
  // of them reach the presenter only inside AuthRepository, except the user-tag DAO, which is also
  // used directly.
  private UserInfoBeanGreenDaoImpl provideUserInfoDao() {
    return new UserInfoBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicCommentBeanGreenDaoImpl provideDynamicCommentDao() {
    return new DynamicCommentBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicDetailBeanGreenDaoImpl provideDynamicDetailDao() {
    return new DynamicDetailBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private TopDynamicBeanGreenDaoImpl provideTopDynamicDao() {
    return new TopDynamicBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DynamicToolBeanGreenDaoImpl provideDynamicToolDao() {
    return new DynamicToolBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private HotExcluedIdGreenDaoImpl provideHotExcluedIdDao() {
    return new HotExcluedIdGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private FeedTypeGreenDaoImpl provideFeedTypeDao() {
    return new FeedTypeGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private DigedBeanGreenDaoImpl provideDigedDao() {
    return new DigedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CommentedBeanGreenDaoImpl provideCommentedDao() {
    return new CommentedBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private SystemConversationBeanGreenDaoImpl provideSystemConversationDao() {
    return new SystemConversationBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private RechargeSuccessBeanGreenDaoImpl provideRechargeSuccessDao() {
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CircleListBeanGreenDaoImpl provideCircleListDao() {
    return new CircleListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private UserTagBeanGreenDaoImpl provideUserTagDao() {
    return new UserTagBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @CanIgnoreReturnValue
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    // Fills in the Application and thirteen DAOs after construction; every call builds all
    // thirteen afresh.
    AuthRepository_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    AuthRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, provideUserInfoDao());
    AuthRepository_MembersInjector.injectDynamicDetailBeanGreenDao(instance, provideDynamicDetailDao());
    AuthRepository_MembersInjector.injectTopDynamicBeanGreenDao(instance, provideTopDynamicDao());
    AuthRepository_MembersInjector.injectDynamicToolBeanGreenDao(instance, provideDynamicToolDao());
    AuthRepository_MembersInjector.injectDynamicCommentBeanGreenDao(instance, provideDynamicCommentDao());
    AuthRepository_MembersInjector.injectHotExcluedIdGreenDao(instance, provideHotExcluedIdDao());
    AuthRepository_MembersInjector.injectFeedTypeGreenDao(instance, provideFeedTypeDao());
    AuthRepository_MembersInjector.injectDigedBeanGreenDao(instance, provideDigedDao());
    AuthRepository_MembersInjector.injectCommentedBeanGreenDao(instance, provideCommentedDao());
    AuthRepository_MembersInjector.injectSystemConversationBeanGreenDao(instance, provideSystemConversationDao());
    AuthRepository_MembersInjector.injectRechargeSuccessBeanGreenDao(instance, provideRechargeSuccessDao());
    AuthRepository_MembersInjector.injectCircleListBeanGreenDao(instance, provideCircleListDao());
    AuthRepository_MembersInjector.injectUserTagBeanGreenDao(instance, provideUserTagDao());
    return instance;
  }

  private AuthRepository provideAuthRepository() {
    // Called only while building UserInfoRepository, so one inject call creates exactly one
    // AuthRepository with its thirteen DAOs.
    return injectAuthRepository(AuthRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    // UserInfoRepository receives its AuthRepository only after construction, so its constructor
    // runs without one.
    UserInfoRepository_MembersInjector.injectAuthRepository(instance, provideAuthRepository());
    return instance;
  }

  private UserInfoRepository provideUserInfoRepository() {
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
  }

  private BaseDynamicRepository provideBaseDynamicRepository() {
    // A new instance on each call, used only for the presenter's base repository member.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @CanIgnoreReturnValue
  private TagCategoryBeanGreenDaoImpl injectTagCategoryBeanGreenDaoImpl(
      TagCategoryBeanGreenDaoImpl instance) {
    // This user-tag DAO is a separate object from the ones built for AuthRepository and for the
    // presenter itself.
    TagCategoryBeanGreenDaoImpl_MembersInjector.injectUserTagBeanGreenDao(instance, provideUserTagDao());
    return instance;
  }

  private TagCategoryBeanGreenDaoImpl provideTagCategoryBeanGreenDaoImpl() {
    return injectTagCategoryBeanGreenDaoImpl(TagCategoryBeanGreenDaoImpl_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.Application())));
  }

  @CanIgnoreReturnValue
  private EditUserTagPresenter injectPresenter(EditUserTagPresenter instance) {
    // The base members come first (application, then injectSetup, then the dynamic repository), in
    // the same order used for the users-card presenter; the four members specific to this module
    // follow.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, provideBaseDynamicRepository());
    EditUserTagPresenter_MembersInjector.injectSystemRepository(instance, provideSystemRepository());
    // Building the UserInfoRepository here also constructs its AuthRepository and the thirteen
    // DAOs behind it.
    EditUserTagPresenter_MembersInjector.injectUserInfoRepository(instance, provideUserInfoRepository());
    EditUserTagPresenter_MembersInjector.injectTagCategoryBeanGreenDao(instance, provideTagCategoryBeanGreenDaoImpl());
    EditUserTagPresenter_MembersInjector.injectUserTagBeanGreenDao(instance, provideUserTagDao());
    return instance;
  }

  private EditUserTagPresenter createEditUserTagPresenter() {
    // The presenter is constructed before any member injection, so its constructor sees only the
    // contract view taken from the module.
    return injectPresenter(EditUserTagPresenter_Factory.newInstance(EditUserTagPresenterModule_ProvideEditUserTagContractContractViewFactory.provideEditUserTagContractContractView(presenterModule)));
  }

  @CanIgnoreReturnValue
  private EditUserTagActivity injectActivity(EditUserTagActivity instance) {
    // The activity receives its presenter through the BaseActivity member injector; nothing else
    // is injected into it.
    BaseActivity_MembersInjector.injectPresenter(instance, createEditUserTagPresenter());
    return instance;
  }

  @Override
  public void inject(EditUserTagActivity editUserTagActivity) {
    // Each call builds a complete new object graph, down to every DAO.
    injectActivity(editUserTagActivity);
  }

  public static final class Builder {
    private EditUserTagPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(EditUserTagPresenterModule presenterModule) {
      // Rejects null with NullPointerException, so the check in build only catches setters that
      // were never called.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditUserTagComponent build() {
      // Both requirements are checked before construction; a missing one raises
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(presenterModule, EditUserTagPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditUserTagComponent(presenterModule, appComponent);
    }
  }
}
