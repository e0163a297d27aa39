package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
public final class DaggerChapterListPresenterComponent implements ChapterListPresenterComponent {
  private Provider<ChapterListContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<KownledgeRepository> kownledgeRepositoryProvider;

  private Provider<ChapterListPresenter> presenterProvider;

  private DaggerChapterListPresenterComponent(
      ChapterListPresenterModule chapterListPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(chapterListPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ChapterListPresenterModule chapterListPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Providers are wired once, and later ones depend on earlier ones, so this order must be kept.
    this.viewProvider = ChapterListPresenterModule_ProvideContractView$app_releaseFactory.create(chapterListPresenterModuleParam);

    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.kownledgeRepositoryProvider = KownledgeRepository_Factory.create(serviceManagerProvider);

    // The presenter factory is wrapped with DoubleCheck.b, and fragments injected by this
    // component receive it through that wrapper.
    this.presenterProvider = DoubleCheck.provider(ChapterListPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, kownledgeRepositoryProvider));
  }



  @Override
  public void inject(ChapterListFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  private ChapterListFragment injectFragment(ChapterListFragment instance) {
    // Injects only the list presenter into the fragment.
    ChapterListFragment_MembersInjector.injectKownledgeListPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChapterListPresenterModule chapterListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chapterListPresenterModule(
        ChapterListPresenterModule chapterListPresenterModule) {
      this.chapterListPresenterModule = Preconditions.checkNotNull(chapterListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChapterListPresenterComponent build() {
      // Rejects a build with either part missing rather than failing later during injection.
      Preconditions.checkBuilderRequirement(chapterListPresenterModule, ChapterListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChapterListPresenterComponent(chapterListPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Reads the application from the app component each call and passes it through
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
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
