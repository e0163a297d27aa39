/*
 * Builds the dependencies of the goods detail editing screen and puts its presenter into an
 * EditGoodsDetailActivity. The Builder takes an EditGoodsDetailPresenterModule and an
 * AppComponent, and build() rejects a builder where either is missing. initialize() takes the view
 * from the module and takes the Application and ServiceManager from the AppComponent. It makes the
 * dynamic, shop and upload repositories from that one ServiceManager provider and joins all five
 * in a memoized presenter provider. inject() sets that single presenter on the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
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
public final class DaggerEditGoodsDetailPresenterComponent implements EditGoodsDetailPresenterComponent {
  private Provider<EditGoodsDetailContract.View> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<UpLoadRepository> upLoadRepositoryProvider;

  private Provider<EditGoodsDetailPresenter> presenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which checks both requirements first.
   */
  private DaggerEditGoodsDetailPresenterComponent(EditGoodsDetailPresenterModule presenterModule,
      AppComponent appComponent) {
    initialize(presenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EditGoodsDetailPresenterModule presenterModule,
      final AppComponent appComponent) {

    // The view comes from the module given to the builder, so one component serves the one view
    // that module supplies.
    this.viewProvider = EditGoodsDetailPresenterModule_ProvideContractView$app_releaseFactory.create(presenterModule);

    // Nothing is cached by these adapters. Each get() asks the AppComponent again and fails if it
    // returns null.
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);

    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);

    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);

    // The upload repository also reads serviceManagerProvider, so all three repositories depend on
    // the parent component's ServiceManager. None of them is wrapped in DoubleCheck here.
    this.upLoadRepositoryProvider = UpLoadRepository_Factory.create(serviceManagerProvider);

    // This must come after every provider above, since create() copies those fields, and moving it
    // earlier would pass nulls. DoubleCheck builds the presenter on the first get() and returns
    // that same object afterwards. Repeated inject() calls on one component therefore share it.
    this.presenterProvider = DoubleCheck.provider(EditGoodsDetailPresenter_Factory.create(viewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider));
  }

  @Override
  public void inject(EditGoodsDetailActivity editGoodsDetailActivity) {
    injectEditGoodsDetailActivity(editGoodsDetailActivity);
  }

  @CanIgnoreReturnValue
  private EditGoodsDetailActivity injectEditGoodsDetailActivity(
      EditGoodsDetailActivity instance) {
    // The field is set through BaseActivity_MembersInjector, so the activity's presenter field is
    // declared in that injector's type and not in EditGoodsDetailActivity itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EditGoodsDetailPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public EditGoodsDetailPresenterComponent build() {
      // Throws IllegalStateException naming the type when presenterModule(...) was never called.
      // The next line does the same for appComponent(...).
      Preconditions.checkBuilderRequirement(presenterModule, EditGoodsDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditGoodsDetailPresenterComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(EditGoodsDetailPresenterModule presenterModule) {
      // A null module is refused here with a NullPointerException, so build() only catches setters
      // that were never called.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from the AppComponent raises a NullPointerException here, at the point where the
      // component reads the value.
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
