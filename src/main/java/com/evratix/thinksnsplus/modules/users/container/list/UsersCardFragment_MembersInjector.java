/*
 * Sets the mUsersCardPresenter field of a UsersCardFragment, taking the value from a Provider when
 * Dagger injects the fragment through this MembersInjector.
 */
package com.evratix.thinksnsplus.modules.users.container.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersCardFragment_MembersInjector implements MembersInjector<UsersCardFragment> {
  private final Provider<UsersCardPresenter> presenterProvider;

  public UsersCardFragment_MembersInjector(Provider<UsersCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UsersCardFragment> create(
      Provider<UsersCardPresenter> presenterProvider) {
    return new UsersCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UsersCardFragment instance) {
    // Pulls one presenter from the provider on each call, so whether fragments share a presenter
    // depends on the provider given to create.
    injectUsersCardPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.users.container.list.UsersCardFragment.mUsersCardPresenter")
  public static void injectUsersCardPresenter(UsersCardFragment instance,
      UsersCardPresenter mUsersCardPresenter) {
    // Plain field write with no null check; DaggerUsersCardComponent calls this static method
    // directly and bypasses the provider.
    instance.mUsersCardPresenter = mUsersCardPresenter;
  }
}
