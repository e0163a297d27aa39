/*
 * Performs member injection on a LogisticListDetailPresenter that already exists, repeating the
 * steps the factory applies after construction. It also exposes the static setter for
 * mShopRepository that the factory calls. The view is not handled here, because it is a
 * constructor argument.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics;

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
public final class LogisticListDetailPresenter_MembersInjector implements MembersInjector<LogisticListDetailPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public LogisticListDetailPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  @Override
  public void injectMembers(LogisticListDetailPresenter instance) {
    // Order matters: the Application first, then the setup call, then the base repository and
    // finally the shop repository. This matches the factory, so a presenter reaches the same state
    // whichever path injected it.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, mShopRepositoryProvider.get());
  }

  public static MembersInjector<LogisticListDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new LogisticListDetailPresenter_MembersInjector(applicationProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailPresenter.mShopRepository")
  public static void injectMShopRepository(LogisticListDetailPresenter instance,
      ShopRepository mShopRepository) {
    // A plain field assignment with no null check, so a null repository from the provider would be
    // stored as is.
    instance.mShopRepository = mShopRepository;
  }
}
