/*
 * Lets Dagger fill VideoListFragment's mutePresenter field. create wraps a Provider, and each
 * injectMembers call takes one MutePresenter from provider.get. That presenter is written through
 * the static injectMutePresenter, which can also be called directly with a ready instance.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.thinksnsplus.modules.mute.MutePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets VideoListFragment.mutePresenter from the provider.
 */
@DaggerGenerated
public final class VideoListFragment_MembersInjector implements MembersInjector<VideoListFragment> {
  private final Provider<MutePresenter> mutePresenterProvider;

  public VideoListFragment_MembersInjector(Provider<MutePresenter> mutePresenterProvider) {
    this.mutePresenterProvider = mutePresenterProvider;
  }

  public static MembersInjector<VideoListFragment> create(Provider<MutePresenter> mutePresenterProvider) {
    return new VideoListFragment_MembersInjector(mutePresenterProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    // The provider's scope decides whether repeated injections share one presenter.
    injectMutePresenter(instance, mutePresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shortvideo.list.VideoListFragment.mutePresenter")
  public static void injectMutePresenter(VideoListFragment instance, MutePresenter mutePresenter) {
    instance.mutePresenter = mutePresenter;
  }
}
