/*
 * Wires a MyCodeActivity to its presenter. The Builder takes a MyCodePresenterModule, a
 * ShareModule and an AppComponent, and build() checks all three. initialize() chains providers
 * from them: the presenter module gives the contract view, the AppComponent gives the Application
 * and the ServiceManager behind a BaseDynamicRepository, and the ShareModule gives a SharePolicy.
 * These four feed the presenter factory, and inject() stores the resulting presenter in the
 * activity, so nothing is resolved until the first inject().
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerMyCodeComponent implements MyCodeComponent {
  private Provider<MyCodeContract.View> provideMyCodeContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<SharePolicy> provideSharePolicyProvider;

  private Provider<MyCodePresenter> myCodePresenterProvider;

  /**
   * Private: a component is made only by Builder.build(), after all three inputs are known to be
   * non-null.
   */
  private DaggerMyCodeComponent(MyCodePresenterModule myCodePresenterModuleParam,
      ShareModule shareModuleParam, AppComponent appComponentParam) {

    initialize(myCodePresenterModuleParam, shareModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MyCodePresenterModule myCodePresenterModuleParam,
      final ShareModule shareModuleParam, final AppComponent appComponentParam) {
    // Not cached: each get() asks the presenter module for its view again.
    this.provideMyCodeContractViewProvider = MyCodePresenterModule_ProvideMyCodeContractViewFactory.create(myCodePresenterModuleParam);

    // These adapters keep the AppComponent and look up the Application and ServiceManager only
    // when get() is called.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    // The ShareModule supplies the SharePolicy that the presenter takes as its fourth argument.
    this.provideSharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(shareModuleParam);

    // DoubleCheck memoizes the factory: the first get() builds one presenter and all later get()
    // calls on this component return it. Its view, Application, repository and SharePolicy are
    // therefore resolved once per component.
    this.myCodePresenterProvider = DoubleCheck.provider(MyCodePresenter_Factory.create(provideMyCodeContractViewProvider, applicationProvider, baseDynamicRepositoryProvider, provideSharePolicyProvider));


  }

  @Override
  public void inject(MyCodeActivity activity) {
    injectMyCodeActivity(activity);
  }

  @CanIgnoreReturnValue
  private MyCodeActivity injectMyCodeActivity(MyCodeActivity instance) {
    // The first call here sets the base activity's presenter field and triggers the whole provider
    // chain.
    BaseActivity_MembersInjector.injectMPresenter(instance, myCodePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyCodePresenterModule myCodePresenterModule;

    private ShareModule shareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myCodePresenterModule(MyCodePresenterModule myCodePresenterModuleParam) {
      // Rejects null at once with a NullPointerException; the other two setters behave the same
      // way.
      this.myCodePresenterModule = Preconditions.checkNotNull(myCodePresenterModuleParam);
      return this;
    }

    public Builder shareModule(ShareModule shareModuleParam) {
      this.shareModule = Preconditions.checkNotNull(shareModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public MyCodeComponent build() {
      // Each missing input makes build() throw IllegalStateException naming its class; none of the
      // three has a default.
      Preconditions.checkBuilderRequirement(myCodePresenterModule, MyCodePresenterModule.class);
      Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyCodeComponent(myCodePresenterModule, shareModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements javax.inject.Provider<android.app.Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public android.app.Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements javax.inject.Provider<com.evratix.thinksnsplus.data.source.remote.ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.evratix.thinksnsplus.data.source.remote.ServiceManager get() {
      // A null ServiceManager from the AppComponent throws a NullPointerException here instead of
      // reaching the repository.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
