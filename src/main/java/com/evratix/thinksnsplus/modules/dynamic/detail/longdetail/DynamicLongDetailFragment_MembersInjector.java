/*
 * Fills the mutePresenter field of a DynamicLongDetailFragment. The create method wraps a
 * provider. Each injectMembers call takes one presenter from that provider and passes it to
 * injectMutePresenter, which assigns the field directly. Whether each call gets a fresh presenter
 * depends on the provider. Because the static setter writes the field from outside the class, the
 * field cannot be private.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.longdetail;

import com.evratix.thinksnsplus.modules.mute.MutePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets DynamicLongDetailFragment.mutePresenter from the provider.
 */
@DaggerGenerated
public final class DynamicLongDetailFragment_MembersInjector implements MembersInjector<DynamicLongDetailFragment> {
  private final Provider<MutePresenter> mutePresenterProvider;

  public DynamicLongDetailFragment_MembersInjector(Provider<MutePresenter> mutePresenterProvider) {
    this.mutePresenterProvider = mutePresenterProvider;
  }

  public static MembersInjector<DynamicLongDetailFragment> create(Provider<MutePresenter> mutePresenterProvider) {
    return new DynamicLongDetailFragment_MembersInjector(mutePresenterProvider);
  }

  @Override
  public void injectMembers(DynamicLongDetailFragment instance) {
    injectMutePresenter(instance, mutePresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.longdetail.DynamicLongDetailFragment.mutePresenter")
  public static void injectMutePresenter(DynamicLongDetailFragment instance, MutePresenter mutePresenter) {
    instance.mutePresenter = mutePresenter;
  }
}
