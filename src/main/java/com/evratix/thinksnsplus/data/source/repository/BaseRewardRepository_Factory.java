/*
 * Dagger factory that builds a BaseRewardRepository by constructor injection alone: get reads both
 * providers on every call and passes the values to newInstance, so each call yields a new
 * repository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BaseRewardRepository from its constructor providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRewardRepository_Factory implements Factory<BaseRewardRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public BaseRewardRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public BaseRewardRepository get() {
    // Providers are read in constructor argument order, ServiceManager first and then
    // UserInfoRepository.
    return newInstance(serviceManagerProvider.get(), userInfoRepositoryProvider.get());
  }

  public static BaseRewardRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new BaseRewardRepository_Factory(serviceManagerProvider, userInfoRepositoryProvider);
  }

  // Builds from existing dependencies; there are no injected fields, so no follow-up step is
  // needed.
  public static BaseRewardRepository newInstance(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
    return new BaseRewardRepository(serviceManager, userInfoRepository);
  }
}
