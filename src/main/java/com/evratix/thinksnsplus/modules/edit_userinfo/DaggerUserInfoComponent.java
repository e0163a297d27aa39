/*
 * Wires the edit-profile screen by building a presenter from the view supplied by
 * UserInfoPresenterModule and from application-wide objects exposed by AppComponent. The presenter
 * is then injected into UserInfoActivity. The Builder must receive both the module and the
 * AppComponent, or build throws. initialize sets up the whole provider chain once, inside the
 * constructor. DoubleCheck caches the presenter, so repeated inject calls on one component share
 * one presenter, and its repositories and DAO are created only on the first call.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerUserInfoComponent implements UserInfoComponent {
  private Provider<UserInfoContract.View> provideUserInfoContractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<UserTagBeanGreenDaoImpl> userTagBeanGreenDaoImplProvider;

  private Provider<UserInfoPresenter> presenterProvider;

  private DaggerUserInfoComponent(UserInfoPresenterModule presenterModule, AppComponent appComponent) {
    initialize(presenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final UserInfoPresenterModule presenterModule, final AppComponent appComponent) {

    this.provideUserInfoContractViewProvider = UserInfoPresenterModule_ProvideUserInfoContractViewFactory.create(presenterModule);

    // These adapters call into AppComponent on every get rather than holding the value, and they
    // throw if it returns null.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);

    // All three repositories are built on the same ServiceManager provider. Each factory creates a
    // new repository whenever it is asked.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);

    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(this.serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepository_Factory.create(this.serviceManagerProvider);

    this.userTagBeanGreenDaoImplProvider = UserTagBeanGreenDaoImpl_Factory.create(applicationProvider);

    // DoubleCheck memoizes thread-safely: the first get builds the presenter along with all six
    // dependencies, and later gets return that same instance.
    this.presenterProvider = DoubleCheck.provider(UserInfoPresenter_Factory.create(provideUserInfoContractViewProvider, applicationProvider, baseDynamicRepositoryProvider, upLoadRepositoryProvider, shopRepositoryProvider, userTagBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @CanIgnoreReturnValue
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    // Only the presenter is injected into the activity. BaseActivity_MembersInjector writes it
    // into the base activity's presenter field.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserInfoPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(UserInfoPresenterModule presenterModule) {
      // checkNotNull rejects null at set time, so a null module fails here rather than during
      // initialize.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserInfoComponent build() {
      // checkBuilderRequirement throws IllegalStateException if a setter was never called. For
      // example, calling build without appComponent fails at this point.
      Preconditions.checkBuilderRequirement(presenterModule, UserInfoPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserInfoComponent(presenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // checkNotNullFromComponent throws if AppComponent returns null, so a missing ServiceManager
      // shows up the first time a repository is created.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
