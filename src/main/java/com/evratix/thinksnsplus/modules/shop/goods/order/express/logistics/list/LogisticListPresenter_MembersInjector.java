/*
 * Injects the members of an existing LogisticListPresenter with the same sequence the factory uses
 * after construction. It also provides the static setter for mShopRepository that the factory
 * calls. The view is left out, because the presenter receives it through its constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unused")
public final class LogisticListPresenter_MembersInjector implements MembersInjector<LogisticListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public LogisticListPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public void injectMembers(LogisticListPresenter instance) {
    // Keeps the factory's order: the Application, then the setup call, then the base repository,
    // then the shop repository. A presenter injected this way therefore ends in the same state.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, mShopRepositoryProvider.get());
  }

  public static MembersInjector<LogisticListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new LogisticListPresenter_MembersInjector(applicationProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list.LogisticListPresenter.mShopRepository")
  public static void injectMShopRepository(LogisticListPresenter instance,
      ShopRepository mShopRepository) {
    // Direct assignment to mShopRepository with no null check.
    instance.mShopRepository = mShopRepository;
  }
}
