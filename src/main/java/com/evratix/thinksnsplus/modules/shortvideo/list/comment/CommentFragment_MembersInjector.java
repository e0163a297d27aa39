/*
 * Fills the two injected fields of CommentFragment. injectMembers takes a CommentPresenter and a
 * MutePresenter from their providers and hands each to a static setter that writes the field
 * directly. Either static setter can also be called on its own to set one field without touching
 * the other.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.evratix.thinksnsplus.modules.mute.MutePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentPresenter> presenterProvider;

  private final Provider<MutePresenter> mutePresenterProvider;

  public CommentFragment_MembersInjector(Provider<CommentPresenter> presenterProvider,
      Provider<MutePresenter> mutePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mutePresenterProvider = mutePresenterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentPresenter> presenterProvider,
      Provider<MutePresenter> mutePresenterProvider) {
    return new CommentFragment_MembersInjector(presenterProvider, mutePresenterProvider);
  }

  /**
   * The comment presenter is assigned before the mute presenter, and each provider is asked for a
   * value on every call.
   */
  @Override
  public void injectMembers(CommentFragment instance) {
    injectCommentPresenter(instance, presenterProvider.get());
    injectMutePresenter(instance, mutePresenterProvider.get());
  }

  /**
   * This writes the field from another class, so mCommentPresenter cannot be private. The
   * annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment.mCommentPresenter")
  public static void injectCommentPresenter(CommentFragment instance,
      CommentPresenter commentPresenter) {
    instance.mCommentPresenter = commentPresenter;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment.mutePresenter")
  public static void injectMutePresenter(CommentFragment instance, MutePresenter mutePresenter) {
    instance.mutePresenter = mutePresenter;
  }
}
