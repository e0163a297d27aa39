/*
 * Fills the non-private fields of an AuthRepository from fourteen providers: one for the
 * Application and thirteen for local DAO implementations. A caller builds the injector once,
 * through create or the constructor, and then calls injectMembers on each repository instance.
 * injectMembers asks every provider for a value and hands it to the matching static inject method,
 * which does the plain field write. The static inject methods can also be called on their own to
 * set a single field. The injector keeps only the providers and holds no reference to any
 * repository it has filled.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for AuthRepository. It sets fields on an object that already
 * exists rather than creating one, so the repository's constructor has run before any of these
 * fields is filled.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
  // Each provider field feeds exactly one repository field. These fields are set once in the
  // constructor and read only inside injectMembers.
  private final Provider<Application> contextProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  // Feeds the field mDynamicDetailBeanV2GreenDao, whose name carries a V2 that this provider's
  // name lacks.
  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoProvider;

  private final Provider<TopDynamicBeanGreenDaoImpl> topDynamicBeanGreenDaoProvider;

  private final Provider<DynamicToolBeanGreenDaoImpl> dynamicToolBeanGreenDaoProvider;

  private final Provider<DynamicCommentBeanGreenDaoImpl> dynamicCommentBeanGreenDaoProvider;

  // Feeds mHotExcluedIdGreenDao; the spelling matches the target field and the DAO type, so it
  // must be kept as is.
  private final Provider<HotExcluedIdGreenDaoImpl> hotExcluedIdGreenDaoProvider;

  private final Provider<FeedTypeGreenDaoImpl> feedTypeGreenDaoProvider;

  private final Provider<DigedBeanGreenDaoImpl> digedBeanGreenDaoProvider;

  private final Provider<CommentedBeanGreenDaoImpl> commentedBeanGreenDaoProvider;

  private final Provider<SystemConversationBeanGreenDaoImpl> systemConversationBeanGreenDaoProvider;

  private final Provider<RechargeSuccessBeanGreenDaoImpl> rechargeSuccessBeanGreenDaoProvider;

  // Feeds mTopicListBeanGreenDao, even though its type is CircleListBeanGreenDaoImpl.
  private final Provider<CircleListBeanGreenDaoImpl> circleListBeanGreenDaoProvider;

  private final Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs. Every parameter has a distinct type, so passing them in the wrong order fails to compile
  // instead of silently swapping DAOs.
  public AuthRepository_MembersInjector(Provider<Application> contextProvider,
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
    this.contextProvider = contextProvider;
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

  // Forwards all fourteen providers to the constructor in the same order. It returns the interface
  // type, so callers depend only on MembersInjector<AuthRepository>.
  public static MembersInjector<AuthRepository> create(Provider<Application> contextProvider,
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
    return new AuthRepository_MembersInjector(contextProvider, userInfoBeanGreenDaoProvider, dynamicDetailBeanGreenDaoProvider, topDynamicBeanGreenDaoProvider, dynamicToolBeanGreenDaoProvider, dynamicCommentBeanGreenDaoProvider, hotExcluedIdGreenDaoProvider, feedTypeGreenDaoProvider, digedBeanGreenDaoProvider, commentedBeanGreenDaoProvider, systemConversationBeanGreenDaoProvider, rechargeSuccessBeanGreenDaoProvider, circleListBeanGreenDaoProvider, userTagBeanGreenDaoProvider);
  }

  // Calls get on each provider once per call, in the fixed order below, and writes each result
  // before asking the next provider. If a provider throws, the fields before it are already set
  // and the rest keep their earlier values. With a null instance, contextProvider.get() still
  // runs, and then the first field write throws NullPointerException. Calling this twice on the
  // same repository overwrites every field with whatever the providers return the second time.
  @Override
  public void injectMembers(AuthRepository instance) {
    // The Application is written first. No later write here reads it, so the order of these writes
    // matters only for which providers have already run when one of them fails.
    injectApplication(instance, contextProvider.get());
    injectUserInfoBeanGreenDao(instance, userInfoBeanGreenDaoProvider.get());
    injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoProvider.get());
    injectTopDynamicBeanGreenDao(instance, topDynamicBeanGreenDaoProvider.get());
    injectDynamicToolBeanGreenDao(instance, dynamicToolBeanGreenDaoProvider.get());
    injectDynamicCommentBeanGreenDao(instance, dynamicCommentBeanGreenDaoProvider.get());
    injectHotExcluedIdGreenDao(instance, hotExcluedIdGreenDaoProvider.get());
    injectFeedTypeGreenDao(instance, feedTypeGreenDaoProvider.get());
    injectDigedBeanGreenDao(instance, digedBeanGreenDaoProvider.get());
    injectCommentedBeanGreenDao(instance, commentedBeanGreenDaoProvider.get());
    injectSystemConversationBeanGreenDao(instance, systemConversationBeanGreenDaoProvider.get());
    injectRechargeSuccessBeanGreenDao(instance, rechargeSuccessBeanGreenDaoProvider.get());
    injectCircleListBeanGreenDao(instance, circleListBeanGreenDaoProvider.get());
    // Last write. Nothing here checks for null, so after it returns the fields are non-null only
    // if every provider returned non-null.
    injectUserTagBeanGreenDao(instance, userTagBeanGreenDaoProvider.get());
  }

  // The annotation names the target field by its fully qualified name. The body writes the
  // argument straight into that field with no null check, so passing null clears it.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mContext")
  public static void injectApplication(AuthRepository instance, Application context) {
    instance.mContext = context;
  }

  // Same pattern: a direct write of the given DAO into mUserInfoBeanGreenDao.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mUserInfoBeanGreenDao")
  public static void injectUserInfoBeanGreenDao(AuthRepository instance,
      UserInfoBeanGreenDaoImpl userInfoBeanGreenDao) {
    instance.mUserInfoBeanGreenDao = userInfoBeanGreenDao;
  }

  // The parameter is named after the V2 field it fills, while the method is named after the DAO
  // type.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicDetailBeanV2GreenDao")
  public static void injectDynamicDetailBeanGreenDao(AuthRepository instance,
      DynamicDetailBeanGreenDaoImpl dynamicDetailBeanV2GreenDao) {
    instance.mDynamicDetailBeanV2GreenDao = dynamicDetailBeanV2GreenDao;
  }

  // Direct write into mTopDynamicBeanGreenDao, with no check on the value.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mTopDynamicBeanGreenDao")
  public static void injectTopDynamicBeanGreenDao(AuthRepository instance,
      TopDynamicBeanGreenDaoImpl topDynamicBeanGreenDao) {
    instance.mTopDynamicBeanGreenDao = topDynamicBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicToolBeanGreenDao")
  public static void injectDynamicToolBeanGreenDao(AuthRepository instance,
      DynamicToolBeanGreenDaoImpl dynamicToolBeanGreenDao) {
    instance.mDynamicToolBeanGreenDao = dynamicToolBeanGreenDao;
  }

  // Direct write into mDynamicCommentBeanGreenDao, with no check on the value.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDynamicCommentBeanGreenDao")
  public static void injectDynamicCommentBeanGreenDao(AuthRepository instance,
      DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDao) {
    instance.mDynamicCommentBeanGreenDao = dynamicCommentBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mHotExcluedIdGreenDao")
  public static void injectHotExcluedIdGreenDao(AuthRepository instance,
      HotExcluedIdGreenDaoImpl hotExcluedIdGreenDao) {
    instance.mHotExcluedIdGreenDao = hotExcluedIdGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mFeedTypeGreenDao")
  public static void injectFeedTypeGreenDao(AuthRepository instance,
      FeedTypeGreenDaoImpl feedTypeGreenDao) {
    instance.mFeedTypeGreenDao = feedTypeGreenDao;
  }

  // Direct write into mDigedBeanGreenDao; the spelling follows the field.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mDigedBeanGreenDao")
  public static void injectDigedBeanGreenDao(AuthRepository instance,
      DigedBeanGreenDaoImpl digedBeanGreenDao) {
    instance.mDigedBeanGreenDao = digedBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mCommentedBeanGreenDao")
  public static void injectCommentedBeanGreenDao(AuthRepository instance,
      CommentedBeanGreenDaoImpl commentedBeanGreenDao) {
    instance.mCommentedBeanGreenDao = commentedBeanGreenDao;
  }

  // Direct write into mSystemConversationBeanGreenDao, with no check on the value.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mSystemConversationBeanGreenDao")
  public static void injectSystemConversationBeanGreenDao(AuthRepository instance,
      SystemConversationBeanGreenDaoImpl systemConversationBeanGreenDao) {
    instance.mSystemConversationBeanGreenDao = systemConversationBeanGreenDao;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mRechargeSuccessBeanGreenDao")
  public static void injectRechargeSuccessBeanGreenDao(AuthRepository instance,
      RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanGreenDao) {
    instance.mRechargeSuccessBeanGreenDao = rechargeSuccessBeanGreenDao;
  }

  // The method name and the type follow circle lists, while the parameter, the annotation string
  // and the assigned field all use the topic-list name. A rename of the field has to change both
  // the annotation string and the assignment.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mTopicListBeanGreenDao")
  public static void injectCircleListBeanGreenDao(AuthRepository instance,
      CircleListBeanGreenDaoImpl topicListBeanGreenDao) {
    instance.mTopicListBeanGreenDao = topicListBeanGreenDao;
  }

  // Last of the single-field setters; it is written the same way as the others, with no check on
  // the value.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.AuthRepository.mUserTagBeanGreenDao")
  public static void injectUserTagBeanGreenDao(AuthRepository instance,
      UserTagBeanGreenDaoImpl userTagBeanGreenDao) {
    instance.mUserTagBeanGreenDao = userTagBeanGreenDao;
  }
}
