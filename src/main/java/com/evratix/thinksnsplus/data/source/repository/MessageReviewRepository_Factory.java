/*
 * Dagger factory for MessageReviewRepository: get reads both providers on every call and passes
 * the values to newInstance, so each call builds a new repository with the ServiceManager and
 * UserInfoRepository current at that time.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MessageReviewRepository from its constructor providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageReviewRepository_Factory implements Factory<MessageReviewRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public MessageReviewRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MessageReviewRepository get() {
    // The UserInfoRepository passed here is the one getReviewList uses to look up applicants.
    return newInstance(serviceManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static MessageReviewRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new MessageReviewRepository_Factory(serviceManagerProvider, userInfoRepositoryProvider);
  }

  // Builds from existing dependencies; no field injection follows.
  public static MessageReviewRepository newInstance(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
    return new MessageReviewRepository(serviceManager, userInfoRepository);
  }
}
