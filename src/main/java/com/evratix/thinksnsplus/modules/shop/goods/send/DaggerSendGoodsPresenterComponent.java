/*
 * Builds the objects that produce a SendGoodsPresenter and hands it to SendGoodsActivity. Builder
 * takes a SendGoodsPresenterModule and an AppComponent, both required, and build passes them to
 * the private constructor, which runs initialize once. initialize chains providers: the module
 * yields the view, the AppComponent yields the Application and ServiceManager, and these feed the
 * two repository factories, the categories DAO factory and finally the presenter factory. inject
 * reads the presenter provider, which caches, so every activity injected by one component gets the
 * same presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl_Factory;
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
public final class DaggerSendGoodsPresenterComponent implements SendGoodsPresenterComponent {
  private Provider<SendGoodsContract.View> contractViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<ShopRepository> shopRepositoryProvider;

  private Provider<GoodsCategoriesBeanGreenDaoImpl> goodsCategoriesBeanGreenDaoImplProvider;

  private Provider<SendGoodsPresenter> sendGoodsPresenterProvider;

  /**
   * Private, so Builder.build is the only way in, and all provider fields are set before any
   * inject call can run.
   */
  private DaggerSendGoodsPresenterComponent(SendGoodsPresenterModule sendGoodsPresenterModule,
      AppComponent appComponent) {

    initialize(sendGoodsPresenterModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SendGoodsPresenterModule sendGoodsPresenterModule,
      final AppComponent appComponent) {
    this.contractViewProvider = SendGoodsPresenterModule_ProvideContractView$app_releaseFactory.create(sendGoodsPresenterModule);
    this.applicationProvider = new com_evratix_thinksnsplus_base_AppComponent_Application(appComponent);
    this.serviceManagerProvider = new com_evratix_thinksnsplus_base_AppComponent_serviceManager(appComponent);
    // The repository and DAO factories are not wrapped for caching here; they are asked for values
    // only when the presenter itself is built.
    this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);
    this.shopRepositoryProvider = ShopRepository_Factory.create(serviceManagerProvider);
    this.goodsCategoriesBeanGreenDaoImplProvider = GoodsCategoriesBeanGreenDaoImpl_Factory.create(applicationProvider);
    // DoubleCheck keeps the first presenter built, with locking, so only the first get calls the
    // factory and its five providers; later calls return that instance.
    this.sendGoodsPresenterProvider = DoubleCheck.provider(SendGoodsPresenter_Factory.create(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, goodsCategoriesBeanGreenDaoImplProvider));
  }

  @Override
  public void inject(SendGoodsActivity sendGoodsActivity) {
    injectSendGoodsActivity(sendGoodsActivity);
  }

  @CanIgnoreReturnValue
  private SendGoodsActivity injectSendGoodsActivity(SendGoodsActivity instance) {
    // Only the presenter field set through the base activity injector is filled; the first inject
    // builds the presenter and later ones reuse it.
    BaseActivity_MembersInjector.injectPresenter(instance, sendGoodsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SendGoodsPresenterModule sendGoodsPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sendGoodsPresenterModule(SendGoodsPresenterModule sendGoodsPresenterModule) {
      // checkNotNull rejects a null module here, at the setter, instead of later.
      this.sendGoodsPresenterModule = Preconditions.checkNotNull(sendGoodsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SendGoodsPresenterComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called, so
      // both setters must run before build.
      Preconditions.checkBuilderRequirement(sendGoodsPresenterModule, SendGoodsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSendGoodsPresenterComponent(sendGoodsPresenterModule, appComponent);
    }
  }

  public static final class com_evratix_thinksnsplus_base_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    public com_evratix_thinksnsplus_base_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Adapts AppComponent.Application() to a Provider; checkNotNullFromComponent throws a
      // NullPointerException if the AppComponent returns null.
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
      // Same adapter for serviceManager(), asked on each get rather than stored.
      return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
    }
  }
}
