/*
 * Sets the presenter field of an InfoContainerFragment. injectMembers fetches a presenter from the
 * provider given to create and writes it through the static injectPresenter.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InfoContainerFragment_MembersInjector implements MembersInjector<InfoContainerFragment> {
  private final Provider<InfoContainerPresenter> presenterProvider;

  public InfoContainerFragment_MembersInjector(Provider<InfoContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoContainerFragment> create(
      Provider<InfoContainerPresenter> presenterProvider) {
    return new InfoContainerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InfoContainerFragment instance) {
    // Calls get() on every injection, so whether fragments share a presenter depends on the
    // provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragment.mInfoContainerPresenter")
  public static void injectPresenter(InfoContainerFragment instance,
      InfoContainerPresenter presenter) {
    // A direct field write, so the field cannot be private; a null presenter is stored as given.
    instance.mInfoContainerPresenter = presenter;
  }
}
