/*
 * Creates a LogisticListPresenter by passing the view to its constructor and then injecting, in
 * order, the Application, a setup call, the base dynamic repository and the shop repository. In
 * the list component this factory sits behind DoubleCheck, so get usually runs once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unused")
public final class LogisticListPresenter_Factory implements Factory<LogisticListPresenter> {
  private final Provider<LogisticListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public LogisticListPresenter_Factory(Provider<LogisticListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public LogisticListPresenter get() {
    LogisticListPresenter instance = new LogisticListPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Called once the Application is set but before either repository is assigned, so setup cannot
    // rely on them.
    BasePresenter_MembersInjector.injectSetup(instance);
    // Supertype members are injected before the subclass's mShopRepository, matching the members
    // injector.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    LogisticListPresenter_MembersInjector.injectMShopRepository(instance, mShopRepositoryProvider.get());
    return instance;
  }

  public static LogisticListPresenter_Factory create(
      Provider<LogisticListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new LogisticListPresenter_Factory(viewProvider, applicationProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  /**
   * Only runs the constructor, so the Application, setup and repositories stay unset until a
   * members injector is applied.
   */
  public static LogisticListPresenter newInstance(LogisticListContract.View view) {
    return new LogisticListPresenter(view);
  }
}
