/*
 * Creates a BaseFriendsRepository by passing four providers' values to its constructor. The
 * constructor and create only store the providers; each get() calls every provider's get once and
 * builds a new repository, so nothing is resolved until the first get(). newInstance takes the
 * four values directly for callers that already hold them. No fields are injected after
 * construction, so what get() returns is complete.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BaseFriendsRepository from its constructor providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFriendsRepository_Factory implements Factory<BaseFriendsRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider;

  private final Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider;

  public BaseFriendsRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  // Calls the providers in constructor parameter order and returns a new repository on every call.
  @Override
  public BaseFriendsRepository get() {
    return newInstance(serviceManagerProvider.get(), upLoadRepositoryProvider.get(), userInfoBeanGreenDaoProvider.get(), chatGroupBeanGreenDaoProvider.get());
  }

  public static BaseFriendsRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider,
      Provider<UserInfoBeanGreenDaoImpl> userInfoBeanGreenDaoProvider,
      Provider<ChatGroupBeanGreenDaoImpl> chatGroupBeanGreenDaoProvider) {
    return new BaseFriendsRepository_Factory(serviceManagerProvider, upLoadRepositoryProvider, userInfoBeanGreenDaoProvider, chatGroupBeanGreenDaoProvider);
  }

  // Runs the constructor alone, which for this class is the whole construction because it has no
  // field injection.
  public static BaseFriendsRepository newInstance(ServiceManager serviceManager, UpLoadRepository upLoadRepository, UserInfoBeanGreenDaoImpl userInfoBeanGreenDao, ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDao) {
    return new BaseFriendsRepository(serviceManager, upLoadRepository, userInfoBeanGreenDao, chatGroupBeanGreenDao);
  }
}
