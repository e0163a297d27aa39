/*
 * Creates a MutePresenter by passing the view taken from its provider straight to the constructor;
 * no other members are set, and each get() call makes a new presenter and asks the provider for a
 * view again.
 */
package com.evratix.thinksnsplus.modules.mute;

import com.evratix.baseproject.mute.MuteContractView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MutePresenter_Factory implements Factory<MutePresenter> {
  private final Provider<MuteContractView> viewProvider;

  public MutePresenter_Factory(Provider<MuteContractView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public MutePresenter get() {
    return newMutePresenter(viewProvider.get());
  }

  public static MutePresenter_Factory create(Provider<MuteContractView> viewProvider) {
    return new MutePresenter_Factory(viewProvider);
  }

  /** Proxies {@link MutePresenter#MutePresenter(MuteContractView)}. */
  public static MutePresenter newMutePresenter(MuteContractView rootView) {
    // The static form lets callers that already hold a view construct a presenter without a
    // Provider or a factory instance.
    return new MutePresenter(rootView);
  }
}
