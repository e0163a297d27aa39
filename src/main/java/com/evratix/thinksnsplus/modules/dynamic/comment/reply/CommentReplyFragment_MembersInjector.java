/*
 * Fills CommentReplyFragment.mutePresenter with a value taken from the provider that create wraps.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import com.evratix.thinksnsplus.modules.mute.MutePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets CommentReplyFragment.mutePresenter from the provider.
 */
@DaggerGenerated
public final class CommentReplyFragment_MembersInjector implements MembersInjector<CommentReplyFragment> {
  private final Provider<MutePresenter> mutePresenterProvider;

  public CommentReplyFragment_MembersInjector(Provider<MutePresenter> mutePresenterProvider) {
    this.mutePresenterProvider = mutePresenterProvider;
  }

  public static MembersInjector<CommentReplyFragment> create(Provider<MutePresenter> mutePresenterProvider) {
    return new CommentReplyFragment_MembersInjector(mutePresenterProvider);
  }

  @Override
  public void injectMembers(CommentReplyFragment instance) {
    // Takes a value from the provider on every call. Whether that is a new MutePresenter depends
    // on how the provider is bound.
    injectMutePresenter(instance, mutePresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.comment.reply.CommentReplyFragment.mutePresenter")
  public static void injectMutePresenter(CommentReplyFragment instance, MutePresenter mutePresenter) {
    instance.mutePresenter = mutePresenter;
  }
}
