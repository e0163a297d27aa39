/*
 * Writes the AuthRepository dependency into the mAuthRepository field of an already built
 * UserInfoRepository. injectMembers fetches a value from the held provider on each call. The
 * static injectAuthRepository takes the value directly, which lets UserInfoRepository_Factory
 * reuse it after construction without an injector instance.
 */
package com.evratix.thinksnsplus.data.source.repository;



import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected AuthRepository of a UserInfoRepository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoRepository_MembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public UserInfoRepository_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<UserInfoRepository> create(Provider<AuthRepository> authRepositoryProvider) {
    return new UserInfoRepository_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  // The annotation names the target field. Because the write is a plain field assignment from this
  // package, mAuthRepository must stay visible to it.
  @InjectedFieldSignature("com.evratix.thinksnsplus.data.source.repository.UserInfoRepository.mAuthRepository")
  public static void injectAuthRepository(UserInfoRepository instance, AuthRepository authRepository) {
    instance.mAuthRepository = authRepository;
  }
}
