/*
 * Fills DynamicDetailFragment's mutePresenter field. create wraps a MutePresenter provider, and
 * injectMembers takes one value from it per call and writes it through injectMutePresenter. That
 * method assigns the field directly, so the field must be visible within this package.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.thinksnsplus.modules.mute.MutePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicDetailFragment_MembersInjector implements MembersInjector<DynamicDetailFragment> {
  private final Provider<MutePresenter> mutePresenterProvider;

  public DynamicDetailFragment_MembersInjector(Provider<MutePresenter> mutePresenterProvider) {
    this.mutePresenterProvider = mutePresenterProvider;
  }

  public static MembersInjector<DynamicDetailFragment> create(
      Provider<MutePresenter> mutePresenterProvider) {
    return new DynamicDetailFragment_MembersInjector(mutePresenterProvider);
  }

  @Override
  public void injectMembers(DynamicDetailFragment instance) {
    // Whether repeated calls give the same presenter depends on how that provider is scoped.
    injectMutePresenter(instance, mutePresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailFragment.mutePresenter")
  public static void injectMutePresenter(DynamicDetailFragment instance,
      MutePresenter mutePresenter) {
    instance.mutePresenter = mutePresenter;
  }
}
