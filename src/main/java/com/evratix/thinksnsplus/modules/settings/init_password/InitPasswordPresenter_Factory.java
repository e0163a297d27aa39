/*
 * Builds a presenter and fills in its dependencies. get constructs it with the view from
 * viewProvider, then sets the application context, makes the base setup call and sets the base
 * dynamic repository. It then sets the password and auth repositories, pulling each value from its
 * provider on every call. The static create and newInitPasswordPresenter methods hold no state and
 * let callers build the factory or a bare presenter.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InitPasswordPresenter_Factory implements Factory<InitPasswordPresenter> {
  /**
   * Providers are kept instead of values, so nothing is resolved until get runs.
   */
  private final Provider<InitPasswordContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<PasswordRepository> passwordRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public InitPasswordPresenter_Factory(
      Provider<InitPasswordContract.View> viewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public InitPasswordPresenter get() {
    // Construction comes first because the view is a constructor argument; field and method
    // injection can only follow once the instance exists.
    InitPasswordPresenter instance = newInitPasswordPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // injectSetup takes no provider and runs right after mContext is set, in the same order as the
    // members injector.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // These use the members injector's static setters, so both injection paths write the
    // presenter's fields identically; a new injected field needs a call in both.
    InitPasswordPresenter_MembersInjector.injectPasswordRepository(instance, passwordRepositoryProvider.get());
    InitPasswordPresenter_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    return instance;
  }

  public static InitPasswordPresenter_Factory create(
      Provider<InitPasswordContract.View> viewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new InitPasswordPresenter_Factory(
        viewProvider,
        contextProvider,
        baseDynamicRepositoryProvider,
        passwordRepositoryProvider,
        authRepositoryProvider);
  }

  public static InitPasswordPresenter newInitPasswordPresenter(
      InitPasswordContract.View rootView) {
    // Returns a presenter with only the view set; every injected field stays null until the
    // injection steps are applied.
    return new InitPasswordPresenter(rootView);
  }
}
