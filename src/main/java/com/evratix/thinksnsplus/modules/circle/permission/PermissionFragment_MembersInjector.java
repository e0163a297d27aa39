/*
 * Assigns a CirclePermissionPresenter to PermissionFragment's public presenter field.
 * injectMembers takes a value from the provider on each call, while
 * DaggerCirclePermissionComponent calls the static injectPresenter with a presenter it has just
 * built.
 */
package com.evratix.thinksnsplus.modules.circle.permission;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionFragment_MembersInjector implements MembersInjector<PermissionFragment> {
  private final Provider<CirclePermissionPresenter> presenterProvider;

  public PermissionFragment_MembersInjector(Provider<CirclePermissionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PermissionFragment> create(
      Provider<CirclePermissionPresenter> presenterProvider) {
    return new PermissionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PermissionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.circle.permission.PermissionFragment.mCircleDetailPresenter")
  public static void injectPresenter(PermissionFragment instance,
      CirclePermissionPresenter presenter) {
    // Overwrites any presenter already held in the field.
    instance.mCircleDetailPresenter = presenter;
  }
}
