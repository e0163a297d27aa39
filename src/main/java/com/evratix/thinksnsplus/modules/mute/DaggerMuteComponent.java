/*
 * Gives four fragment types a MutePresenter: VideoListFragment, DynamicLongDetailFragment,
 * CommentReplyFragment and DynamicDetailFragment. Each public inject overload forwards to a
 * private helper that calls the module's provideMutePresenter and writes the result into the
 * fragment through that fragment's members injector. The module is asked again on every injection,
 * so whether two fragments share one presenter depends only on the module. The Builder needs just
 * the MutePresenterModule; unlike the bind-phone component it takes no AppComponent.
 */
package com.evratix.thinksnsplus.modules.mute;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.thinksnsplus.modules.dynamic.comment.reply.CommentReplyFragment;
import com.evratix.thinksnsplus.modules.dynamic.comment.reply.CommentReplyFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.dynamic.detail.longdetail.DynamicLongDetailFragment;
import com.evratix.thinksnsplus.modules.dynamic.detail.longdetail.DynamicLongDetailFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListFragment;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMuteComponent implements MuteComponent {
  /**
   * The single source of presenters for all four fragment types; it is consulted on every
   * injection, never cached here.
   */
  private final MutePresenterModule mutePresenterModule;

  private DaggerMuteComponent(MutePresenterModule mutePresenterModule) {
    this.mutePresenterModule = mutePresenterModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private CommentReplyFragment injectCommentReplyFragment(CommentReplyFragment fragment) {
    // A null from provideMutePresenter is rejected inside the proxy call with an exception, before
    // anything is written into the fragment.
    CommentReplyFragment_MembersInjector.injectMutePresenter(
        fragment, MutePresenterModule_ProvideMutePresenterFactory.proxyProvideMutePresenter(mutePresenterModule));
    return fragment;
  }

  @CanIgnoreReturnValue
  private DynamicDetailFragment injectDynamicDetailFragment(DynamicDetailFragment fragment) {
    // Only the mute presenter is injected here; any other members the fragment has are not set by
    // this component.
    DynamicDetailFragment_MembersInjector.injectMutePresenter(
        fragment, MutePresenterModule_ProvideMutePresenterFactory.proxyProvideMutePresenter(mutePresenterModule));
    return fragment;
  }

  @CanIgnoreReturnValue
  private DynamicLongDetailFragment injectDynamicLongDetailFragment(DynamicLongDetailFragment fragment) {
    DynamicLongDetailFragment_MembersInjector.injectMutePresenter(
        fragment, MutePresenterModule_ProvideMutePresenterFactory.proxyProvideMutePresenter(mutePresenterModule));
    return fragment;
  }

  @CanIgnoreReturnValue
  private VideoListFragment injectVideoListFragment(VideoListFragment fragment) {
    VideoListFragment_MembersInjector.injectMutePresenter(
        fragment, MutePresenterModule_ProvideMutePresenterFactory.proxyProvideMutePresenter(mutePresenterModule));
    return fragment;
  }

  /**
   * Java picks the overload from the argument's declared type at compile time, so a fragment held
   * as a wider type will not match any of these four methods.
   */
  @Override
  public void inject(VideoListFragment fragment) {
    injectVideoListFragment(fragment);
  }

  @Override
  public void inject(DynamicLongDetailFragment fragment) {
    injectDynamicLongDetailFragment(fragment);
  }

  @Override
  public void inject(CommentReplyFragment fragment) {
    injectCommentReplyFragment(fragment);
  }

  @Override
  public void inject(DynamicDetailFragment fragment) {
    injectDynamicDetailFragment(fragment);
  }

  public static final class Builder {
    private MutePresenterModule mutePresenterModule;

    private Builder() {}

    /**
     * build() fails when mutePresenterModule(...) was never called, because the module is the
     * component's only source of presenters.
     */
    public MuteComponent build() {
      Preconditions.checkBuilderRequirement(mutePresenterModule, MutePresenterModule.class);
      return new DaggerMuteComponent(mutePresenterModule);
    }

    public Builder mutePresenterModule(MutePresenterModule mutePresenterModule) {
      // Null is rejected at the setter, so build()'s check only reports a setter that was skipped.
      this.mutePresenterModule = Preconditions.checkNotNull(mutePresenterModule);
      return this;
    }
  }
}
