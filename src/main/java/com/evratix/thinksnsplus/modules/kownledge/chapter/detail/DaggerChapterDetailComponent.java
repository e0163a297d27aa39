package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChapterDetailComponent implements ChapterDetailComponent {
  private Provider<ChapterDetailContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<ChapterDetailPresenter> presenterProvider;

  private DaggerChapterDetailComponent(ChapterDetailPresenterModule chapterDetailPresenterModuleParam
      ,AppComponent appComponentParam) {

    initialize(chapterDetailPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ChapterDetailPresenterModule chapterDetailPresenterModuleParam,
      final AppComponent appComponentParam) {
    // All providers are wired once at construction, and later ones are built from earlier ones, so
    // this order must be kept.
    this.viewProvider = ChapterDetailPresenterModule_ProvideContractView$app_releaseFactory.create(chapterDetailPresenterModuleParam);

    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    // Both repositories draw from the same service manager provider, which asks the app component
    // on each fetch.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);

    // The presenter factory is wrapped with DoubleCheck.b, and that wrapper is what the activity
    // receives.
    this.presenterProvider = DoubleCheck.provider(ChapterDetailPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));
  }



  @Override
  public void inject(ChapterDetailActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private ChapterDetailActivity injectActivity(ChapterDetailActivity instance) {
    // Only the presenter is set on the activity, through the base activity injector.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChapterDetailPresenterModule chapterDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chapterDetailPresenterModule(
        ChapterDetailPresenterModule chapterDetailPresenterModule) {
      // Passes the module through Preconditions.b before it is kept.
      this.chapterDetailPresenterModule = Preconditions.checkNotNull(chapterDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChapterDetailComponent build() {
      // Fails at build time if either required part was never set, instead of later during
      // injection.
      Preconditions.checkBuilderRequirement(chapterDetailPresenterModule, ChapterDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChapterDetailComponent(chapterDetailPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads the application from the app component on each call and passes it through
      // Preconditions.e.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Reads the service manager from the app component on each call, so repositories built here
      // share whatever the component returns.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
