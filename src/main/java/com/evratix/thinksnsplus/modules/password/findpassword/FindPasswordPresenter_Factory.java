/*
 * Builds FindPasswordPresenter for Dagger. The view goes to the constructor, and then the base
 * classes' members and the password repository are filled in. Each get call makes a new presenter
 * and reads every provider again; this class caches nothing.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FindPasswordPresenter_Factory implements Factory<FindPasswordPresenter> {
  private final Provider<FindPasswordContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<PasswordRepository> passwordRepositoryProvider;

  public FindPasswordPresenter_Factory(Provider<FindPasswordContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
  }

  @Override
  public FindPasswordPresenter get() {
    // The constructor runs first, so the view is in place before any member injection.
    FindPasswordPresenter instance = new FindPasswordPresenter(viewProvider.get());
    // Member injection follows the class chain from the base presenter down: the application
    // first, then listener setup, then the app base's dynamic repository, and this class's own
    // field last.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Takes no provider; it runs after the application is set and before the repositories are.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Assigned directly because the field is package-private and this factory is in the same
    // package.
    instance.mPasswordRepository = passwordRepositoryProvider.get();
    return instance;
  }

  public static FindPasswordPresenter_Factory create(Provider<FindPasswordContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<PasswordRepository> passwordRepositoryProvider) {
    return new FindPasswordPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, passwordRepositoryProvider);
  }
}
