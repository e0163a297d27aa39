/*
 * Creates an AuthRepository in two steps: the constructor gets the ServiceManager, then
 * AuthRepository_MembersInjector fills the Application and the thirteen DAO fields, each from its
 * own provider. The constructor and create only store providers, so nothing is resolved until
 * get() is called. Each get() builds a new repository and calls every provider's get once for it.
 * newInstance runs only the constructor and leaves the injected fields null, so code that calls it
 * directly must inject the fields itself before using preferences or cache clearing.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AuthRepository and injects the Application and the thirteen DAOs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  // The only provider whose value reaches the constructor; the others feed field injection.
  private final Provider<ServiceManager> serviceManagerProvider;

  // Supplies mContext, which the repository uses both for SharedPreferences and as the owner in
  // the shared AuthBean cache check.
  private final Provider<Application> applicationProvider;

  // One provider per DAO field of the repository; get() calls them in the same order they are
  // declared here.
  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private final Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider;

  private final Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider;

  private final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider;

  private final Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider;

  private final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;

  private final Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider;

  private final Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider;

  private final Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider;

  private final Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider;

  // The repository has exactly one field of this type, mTopicListBeanGreenDao, so this value feeds
  // that field even though the names differ.
  private final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;

  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  // Parameters are positional and share types only with their own slots, so the order must match
  // create and the calls in get().
  public AuthRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider,
      Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider,
      Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider,
      Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider,
      Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    // Only stores providers; no get() runs here, so building the factory never builds any
    // dependency.
    this.serviceManagerProvider = serviceManagerProvider;
    this.applicationProvider = applicationProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.dynamicDetailBeanGreenDaoProvider = dynamicDetailBeanGreenDaoProvider;
    this.topDynamicBeanGreenDaoProvider = topDynamicBeanGreenDaoProvider;
    this.dynamicToolBeanGreenDaoProvider = dynamicToolBeanGreenDaoProvider;
    this.dynamicCommentBeanGreenDaoProvider = dynamicCommentBeanGreenDaoProvider;
    this.hotExcluedIdGreenDaoProvider = hotExcluedIdGreenDaoProvider;
    this.feedTypeGreenDaoProvider = feedTypeGreenDaoProvider;
    this.digedBeanGreenDaoProvider = digedBeanGreenDaoProvider;
    this.commentedBeanGreenDaoProvider = commentedBeanGreenDaoProvider;
    this.systemConversationBeanGreenDaoProvider = systemConversationBeanGreenDaoProvider;
    this.rechargeSuccessBeanGreenDaoProvider = rechargeSuccessBeanGreenDaoProvider;
    this.circleListBeanGreenDaoProvider = circleListBeanGreenDaoProvider;
    this.userTagBeanGreenDaoProvider = userTagBeanGreenDaoProvider;
  }

  // Constructs the instance, then sets its injected fields.
  @Override
  public AuthRepository get() {
    // The constructor runs first; until the injections below finish, the instance has a null
    // mContext and null DAOs.
    AuthRepository instance = newInstance(serviceManagerProvider.get());
    // Injected first among the fields; getAuthBean, saveAuthBean and clearAuthBean all rely on it.
    AuthRepository_MembersInjector.injectApplication(instance, applicationProvider.get());
    AuthRepository_MembersInjector.injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectTopDynamicBeanGreenDao(instance, topDynamicBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectHotExcluedIdGreenDao(instance, hotExcluedIdGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectFeedTypeGreenDao(instance, feedTypeGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectDigedBeanGreenDao(instance, digedBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectCommentedBeanGreenDao(instance, commentedBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectSystemConversationBeanGreenDao(instance, systemConversationBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectCircleListBeanGreenDao(instance, circleListBeanGreenDaoProvider.get());
    AuthRepository_MembersInjector.injectUserTagBeanGreenDao(instance, userTagBeanGreenDaoProvider.get());
    // Returned only after all fourteen fields are set, so callers of get() never see a
    // half-injected instance.
    return instance;
  }

  // Static entry point used by the dependency graph; it does the same as the constructor.
  public static AuthRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> applicationProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider,
      Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider,
      Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider,
      Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider,
      Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider,
      Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider,
      Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider,
      Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider,
      Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider,
      Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider,
      Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider) {
    // Passes the providers positionally in constructor order.
    return new AuthRepository_Factory(serviceManagerProvider, applicationProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider, commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider, rechargeSuccessBeanGreenDaoProvider, circleListBeanGreenDaoProvider, userTagBeanGreenDaoProvider);
  }

  // Runs only the constructor, so the Application and DAO fields stay null until someone injects
  // them.
  public static AuthRepository newInstance(ServiceManager serviceManager) {
    return new AuthRepository(serviceManager);
  }
}
