/*
 * Opens the short-video list screen by wiring its presenter graph. The Builder must receive both a
 * VideoListPresenterModule and the AppComponent before build. Each inject call builds a new
 * VideoListPresenter from the module's view, a local send-dynamic store and two repositories, then
 * runs the presenter's member injections and places it in the activity. Nothing is cached between
 * calls, so every presenter gets its own repository and store instances.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerVideoListComponent implements VideoListComponent {
  private final VideoListPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerVideoListComponent(VideoListPresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Backed by the app's Application; checkNotNullFromComponent throws a NullPointerException if
   * the AppComponent hands back null.
   */
  private SendDynamicDataBeanV2GreenDaoImpl createDynamicDataBean() {
    return new SendDynamicDataBeanV2GreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  /**
   * The three repository factories each wrap the same serviceManager taken from the AppComponent.
   */
  private BaseCircleRepository createCircleRepository() {
    return new BaseCircleRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private CommentRepository createCommentRepository() {
    return new CommentRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BaseDynamicRepository createDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private VideoListPresenter createPresenter() {
    // Argument order must match the presenter constructor: the view supplied by the module, then
    // the local store, the circle repository and the comment repository. Member injection runs
    // only after construction.
    return injectPresenter(VideoListPresenter_Factory.newInstance(
        VideoListPresenterModule_ProvideViewFactory.create(this.presenterModule).get(), createDynamicDataBean(), createCircleRepository(), createCommentRepository()));
  }

  @CanIgnoreReturnValue
  private VideoListActivity injectActivity(VideoListActivity instance) {
    // The activity receives a fresh presenter through its base class's injected presenter member.
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoListPresenter injectPresenter(VideoListPresenter instance) {
    // The Application is injected before the setup step runs, and the dynamic repository is set
    // last.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createDynamicRepository());
    return instance;
  }

  @Override
  public void inject(VideoListActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private VideoListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(VideoListPresenterModule presenterModule) {
      // Both setters reject null at once rather than waiting until build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VideoListComponent build() {
      // Throws if either setter was never called, so both the module and the AppComponent are
      // required.
      Preconditions.checkBuilderRequirement(presenterModule, VideoListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVideoListComponent(presenterModule, appComponent);
    }
  }
}
