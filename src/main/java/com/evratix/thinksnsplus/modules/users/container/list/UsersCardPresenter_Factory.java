/*
 * Builds UsersCardPresenter instances from three providers. The view goes into the constructor;
 * the application, the setup step and a BaseDynamicRepository are then applied as member
 * injection. newInstance only constructs and leaves member injection to the caller, which is how
 * DaggerUsersCardComponent uses it.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersCardPresenter_Factory implements Factory<UsersCardPresenter> {
  private final Provider<UsersCardrContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public UsersCardPresenter_Factory(Provider<UsersCardrContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UsersCardPresenter get() {
    // Each get calls each provider once and returns a new presenter. The application is set before
    // injectSetup and the repository after it, matching DaggerUsersCardComponent.injectPresenter,
    // so presenters built either way end in the same state.
    UsersCardPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static UsersCardPresenter_Factory create(
      Provider<UsersCardrContract.View> viewProvider, Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new UsersCardPresenter_Factory(viewProvider, applicationProvider, repositoryProvider);
  }

  public static UsersCardPresenter newInstance(UsersCardrContract.View view) {
    return new UsersCardPresenter(view);
  }
}
