/*
 * Builds the object graph for a CommentFragment. The builder collects three required parts, and
 * inject() gives the fragment a newly built CommentPresenter and a mute presenter from the mute
 * module. Nothing is cached: each injection constructs the presenter, its view from the comment
 * module, and three repositories, each taking the service manager from the app component. The
 * presenter's fields are set in the same order that CommentPresenter_MembersInjector uses.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule;
import com.evratix.thinksnsplus.modules.mute.MutePresenterModule_ProvideMutePresenterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCommentComponent implements CommentComponent {
  private final CommentPresenterModule commentPresenterModule;

  private final AppComponent appComponent;

  private final MutePresenterModule mutePresenterModule;

  private DaggerCommentComponent(CommentPresenterModule commentPresenterModuleParam,
      MutePresenterModule mutePresenterModuleParam, AppComponent appComponentParam) {
    this.commentPresenterModule = commentPresenterModuleParam;
    this.appComponent = appComponentParam;
    this.mutePresenterModule = mutePresenterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new repository; checkNotNullFromComponent throws a NullPointerException if
   * the app component returns a null service manager.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BaseCircleRepository createBaseCircleRepository() {
    return new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private UpLoadRepository createUpLoadRepository() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  /**
   * The view from the module goes into the constructor, and field injection follows, so the
   * constructor sees none of the injected fields.
   */
  private CommentPresenter createCommentPresenter() {
    return injectCommentPresenter(CommentPresenter_Factory.newInstance(CommentPresenterModule_ProvideViewFactory.provideView(commentPresenterModule)));
  }

  @CanIgnoreReturnValue
  private CommentPresenter injectCommentPresenter(CommentPresenter instance) {
    // A null Application from the app component fails here with a NullPointerException rather than
    // later inside the presenter.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    CommentPresenter_MembersInjector.injectMBaseTopicRepository(instance, createBaseCircleRepository());
    CommentPresenter_MembersInjector.injectMUpLoadRepository(instance, createUpLoadRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private CommentFragment injectCommentFragment(CommentFragment instance) {
    CommentFragment_MembersInjector.injectCommentPresenter(instance, createCommentPresenter());
    // Unlike the comment presenter, the mute presenter is not assembled here but taken from the
    // module's provide method.
    CommentFragment_MembersInjector.injectMutePresenter(instance, MutePresenterModule_ProvideMutePresenterFactory.proxyProvideMutePresenter(mutePresenterModule));
    return instance;
  }

  @Override
  public void inject(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  public static final class Builder {
    private CommentPresenterModule commentPresenterModule;

    private MutePresenterModule mutePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Every setter rejects null immediately; calling a setter a second time keeps the last module
     * passed.
     */
    public Builder commentPresenterModule(CommentPresenterModule commentPresenterModule) {
      this.commentPresenterModule = Preconditions.checkNotNull(commentPresenterModule);
      return this;
    }

    public Builder mutePresenterModule(MutePresenterModule mutePresenterModule) {
      this.mutePresenterModule = Preconditions.checkNotNull(mutePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * All three parts are required: if any was never set, build() throws an IllegalStateException
     * that names the missing class.
     */
    public CommentComponent build() {
      Preconditions.checkBuilderRequirement(commentPresenterModule, CommentPresenterModule.class);
      Preconditions.checkBuilderRequirement(mutePresenterModule, MutePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommentComponent(commentPresenterModule, mutePresenterModule, appComponent);
    }
  }
}
