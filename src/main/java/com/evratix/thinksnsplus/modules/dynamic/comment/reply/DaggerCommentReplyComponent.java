/*
 * Builds and injects the comment thread activity's presenter. The builder demands a
 * CommentReplyModule and an AppComponent. Each inject call builds a new CommentReplyPresenter and
 * sets it as the activity's presenter. That presenter is wired with the module's view, the
 * application, the base setup and a new BaseDynamicRepository over the app's service manager.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Component of the comment thread page: a new presenter for each inject.
 */
@DaggerGenerated
public final class DaggerCommentReplyComponent implements CommentReplyComponent {
  private final CommentReplyModule commentReplyModule;

  private final AppComponent appComponent;

  private DaggerCommentReplyComponent(CommentReplyModule commentReplyModule, AppComponent appComponent) {
    this.commentReplyModule = commentReplyModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private CommentReplyPresenter createPresenter() {
    // checkNotNullFromProvides throws if the module hands back a null view.
    // checkNotNullFromComponent does the same for values taken from the AppComponent.
    CommentReplyPresenter instance = new CommentReplyPresenter(Preconditions.checkNotNullFromProvides(commentReplyModule.provideView()));
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance,
        new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
    return instance;
  }

  @Override
  public void inject(CommentReplyActivity activity) {
    // Every call replaces the activity's presenter with a fresh instance, so no presenter is
    // shared between injections.
    BaseActivity_MembersInjector.injectPresenter(activity, createPresenter());
  }

  public static final class Builder {
    private CommentReplyModule commentReplyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentReplyModule(CommentReplyModule commentReplyModule) {
      // Passing null throws at once rather than at build time.
      this.commentReplyModule = Preconditions.checkNotNull(commentReplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommentReplyComponent build() {
      // Throws IllegalStateException when either dependency was never set.
      Preconditions.checkBuilderRequirement(commentReplyModule, CommentReplyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommentReplyComponent(commentReplyModule, appComponent);
    }
  }
}
