/*
 * Supplies UserInfoRepository instances to Dagger. Each get() call takes a ServiceManager from its
 * provider and passes it to the constructor. It then takes an AuthRepository from the second
 * provider and hands it to UserInfoRepository_MembersInjector.injectAuthRepository, which writes
 * the mAuthRepository field. Both providers are queried on every call and this class caches
 * nothing, so any scoping is decided by the providers.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserInfoRepository and injects its AuthRepository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UserInfoRepository_Factory(Provider<ServiceManager> serviceManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  // Constructs the instance, then sets its injected fields.
  @Override
  public UserInfoRepository get() {
    // The constructor runs before this path sets mAuthRepository, so the field must be injected
    // only after the instance exists.
    UserInfoRepository instance = newInstance(serviceManagerProvider.get());
    UserInfoRepository_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    return instance;
  }

  public static UserInfoRepository_Factory create(Provider<ServiceManager> serviceManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new UserInfoRepository_Factory(serviceManagerProvider, authRepositoryProvider);
  }

  // Runs only the constructor, so a repository built this way does not get its mAuthRepository set
  // here.
  public static UserInfoRepository newInstance(ServiceManager serviceManager) {
    return new UserInfoRepository(serviceManager);
  }
}
