/*
 * Wires the order-detail screen so that OrderDetailActivity receives a presenter. Like the
 * look-appeal component, it takes an OrderDetailPresenterModule and an AppComponent through its
 * builder and builds every provider once, in the constructor. It adds a
 * DynamicDetailBeanGreenDaoImpl provider, which is built from the application, and passes it as
 * the presenter's fifth input. The service manager feeds both repositories. The presenter is
 * cached with DoubleCheck, so each inject on one component instance gets the same
 * OrderDetailPresenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerOrderDetailPresenterComponent implements OrderDetailPresenterComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Built from applicationProvider rather than from the service manager, so this local store
   * depends only on the Application.
   */
  private Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  private Provider<OrderDetailContract.View> provideContractView$app_releaseProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private DaggerOrderDetailPresenterComponent(OrderDetailPresenterModule orderDetailPresenterModuleParam,
      AppComponent appComponentParam) {

    initialize(orderDetailPresenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final OrderDetailPresenterModule orderDetailPresenterModuleParam,
      final AppComponent appComponentParam) {
    // Both adapters hold only appComponentParam and defer the real lookups until some provider's
    // get is called.
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponentParam);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponentParam);
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    // Must come after applicationProvider is assigned, because the factory captures that provider
    // reference at this point.
    this.dynamicDetailBeanGreenDaoImplProvider = DynamicDetailBeanGreenDaoImpl_Factory.create(applicationProvider);
    this.provideContractView$app_releaseProvider = OrderDetailPresenterModule_ProvideContractView$app_releaseFactory.create(orderDetailPresenterModuleParam);
    // Reads five providers that are assigned above, so it has to stay last. DoubleCheck builds the
    // presenter on the first get and returns that same object on every later call.
    this.orderDetailPresenterProvider = DoubleCheck.provider(OrderDetailPresenter_Factory.create(provideContractView$app_releaseProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  @CanIgnoreReturnValue
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    // Any activity injected through this component gets the one cached presenter, and with it the
    // view that was captured the first time.
    BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDetailPresenterModule orderDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setOrderDetailPresenterModule(
        OrderDetailPresenterModule orderDetailPresenterModule) {
      // Rejects null at once with NullPointerException, so build never sees a module that was set
      // but is null.
      this.orderDetailPresenterModule = Preconditions.checkNotNull(orderDetailPresenterModule);
      return this;
    }

    public Builder setComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderDetailPresenterComponent build() {
      // Both checks run before construction. Skipping either setter makes build throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(orderDetailPresenterModule, OrderDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderDetailPresenterComponent(orderDetailPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      // Calls AppComponent on each get and turns a null result into NullPointerException.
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
      // Same pattern for the Application, which here feeds the presenter's context and the local
      // store.
      return Preconditions.checkNotNullFromComponent(appComponent.Application());
    }
  }
}
