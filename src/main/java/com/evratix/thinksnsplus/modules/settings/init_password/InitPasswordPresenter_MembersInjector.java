/*
 * Fills the injectable fields of a presenter that already exists. injectMembers applies, in order,
 * the context, the base setup call and the base dynamic repository. It then sets the two
 * repositories declared on the presenter itself, each value taken from its provider at call time.
 * The static per-field setters are shared with the presenter factory, so construction through
 * either path leaves the fields in the same state.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InitPasswordPresenter_MembersInjector implements MembersInjector<InitPasswordPresenter> {
  /**
   * Only providers are stored, so no dependency is resolved until injectMembers is called.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<PasswordRepository> passwordRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public InitPasswordPresenter_MembersInjector(
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public void injectMembers(InitPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Each provider's get runs once per injectMembers call; whether that yields a shared or a new
    // object depends on the provider's binding.
    injectPasswordRepository(instance, passwordRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static MembersInjector<InitPasswordPresenter> create(
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InitPasswordPresenter_MembersInjector(
        contextProvider,
        baseDynamicRepositoryProvider,
        passwordRepositoryProvider,
        authRepositoryProvider);
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.settings.init_password.InitPasswordPresenter.mPasswordRepository")
  public static void injectPasswordRepository(
      InitPasswordPresenter instance, PasswordRepository passwordRepository) {
    // A direct field write, which compiles only while the presenter's field stays non-private.
    instance.passwordRepository = passwordRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.settings.init_password.InitPasswordPresenter.mAuthRepository")
  public static void injectAuthRepository(
      InitPasswordPresenter instance, AuthRepository authRepository) {
    // Same direct write as the password setter, for the auth repository field.
    instance.authRepository = authRepository;
  }
}
