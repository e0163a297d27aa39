/*
 * Wires the object graph for the message review screen and hands the resulting presenter to a
 * MessageReviewActivity. The Builder collects a MessageReviewPresenterModule and an AppComponent,
 * and build() refuses to continue unless both are set. The constructor runs initialize once,
 * chaining providers so that the view comes from the module and Application and ServiceManager
 * come from the AppComponent. Thirteen local DAO factories, AuthRepository, UserInfoRepository and
 * MessageReviewRepository are layered on top of those. Only the presenter provider is wrapped in
 * DoubleCheck, so one component instance hands out one presenter however many times inject is
 * called. Every other provider builds a new object on each get().
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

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
import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMessageReviewComponent implements MessageReviewComponent {
  private Provider<MessageReviewContract.View> messageReviewViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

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

  private Provider<MessageReviewRepository> messageReviewRepositoryProvider;

  private Provider<MessageReviewPresenter> messageReviewPresenterProvider;

  /**
   * Private so that the Builder, with its null and completeness checks, is the only way to create
   * a component.
   */
  private DaggerMessageReviewComponent(MessageReviewPresenterModule messageReviewPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(messageReviewPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a dependency order: each create call reads fields assigned on earlier
   * lines, so moving a line above the one that sets its input would pass a still-null field into
   * the factory.
   */
  private void initialize(final MessageReviewPresenterModule messageReviewPresenterModuleParam,
      final AppComponent appComponentParam) {
    // The module supplies the MessageReviewContract.View, which becomes the presenter's
    // constructor argument.
    this.messageReviewViewProvider = MessageReviewPresenterModule_ProvideMessageLikeContractViewFactory.create(messageReviewPresenterModuleParam);
    // These two adapters pull Application and ServiceManager out of the parent AppComponent on
    // every get() instead of holding copies.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.serviceManagerProvider = new ServiceManagerProvider(appComponentParam);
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
    // AuthRepository takes the service manager, the application and all thirteen DAO providers,
    // fifteen arguments in all, so it must come after every DAO field is assigned.
    this.authRepositoryProvider = AuthRepository_Factory.create(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoImplProvider, dynamicDetailBeanGreenDaoImplProvider, topDynamicBeanGreenDaoImplProvider, dynamicToolBeanGreenDaoImplProvider, dynamicCommentBeanGreenDaoImplProvider, hotExcluedIdGreenDaoImplProvider, feedTypeGreenDaoImplProvider, digedBeanGreenDaoImplProvider, commentedBeanGreenDaoImplProvider, systemConversationBeanGreenDaoImplProvider, rechargeSuccessBeanGreenDaoImplProvider, circleListBeanGreenDaoImplProvider, userTagBeanGreenDaoImplProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(serviceManagerProvider, authRepositoryProvider);
    // The repository chain runs from ServiceManager to AuthRepository, then UserInfoRepository,
    // then MessageReviewRepository, each taking the provider built just before it.
    this.messageReviewRepositoryProvider = MessageReviewRepository_Factory.create(serviceManagerProvider, userInfoRepositoryProvider);
    // DoubleCheck caches the first presenter built, so the repositories and view it receives are
    // resolved once per component. A second inject call on this component hands the same presenter
    // to the activity.
    this.messageReviewPresenterProvider = DoubleCheck.provider(MessageReviewPresenter_Factory.create(messageReviewViewProvider, applicationProvider, baseDynamicRepositoryProvider, messageReviewRepositoryProvider));
  }

  /**
   * The return value exists for chaining and is allowed to be discarded, which inject does.
   */
  @CanIgnoreReturnValue
  private MessageReviewActivity injectMessageReviewActivity(MessageReviewActivity instance) {
    // The presenter, not the activity's other members, is the only thing this component sets on
    // the activity.
    BaseActivity_MembersInjector.injectPresenter(instance, messageReviewPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MessageReviewActivity activity) {
    injectMessageReviewActivity(activity);
  }

  /**
   * Holds the two required inputs until build(). Each setter rejects null at once, and calling one
   * twice keeps the last value.
   */
  public static final class Builder {
    private MessageReviewPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(MessageReviewPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with an exception naming the missing type if either setter was never called, so the
     * constructor never sees a null input.
     */
    public MessageReviewComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, MessageReviewPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageReviewComponent(presenterModule, appComponent);
    }
  }

  /**
   * Adapts the parent component's Application accessor to a Provider; the value is fetched from
   * the AppComponent on each get().
   */
  public static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    public ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null, so
      // a null Application never reaches the DAO factories.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class ServiceManagerProvider implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // The same null check applies to ServiceManager, which feeds BaseDynamicRepository and every
      // repository in the chain.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
