/*
 * Fills the injected members of an already constructed LookNegotiateReturnPresenter. The order
 * matches the presenter factory: Application, then the BasePresenter injected methods, then the
 * BaseDynamicRepository, then the ShopRepository. The static injectMShopRepository is also called
 * directly by LookNegotiateReturnPresenter_Factory, so both construction paths share it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund;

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
public final class LookNegotiateReturnPresenter_MembersInjector implements MembersInjector<LookNegotiateReturnPresenter> {
  /**
   * Each of these providers is asked once per injectMembers call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public LookNegotiateReturnPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<LookNegotiateReturnPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LookNegotiateReturnPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(LookNegotiateReturnPresenter instance) {
    // Supertype members come first, so the base-class fields exist before the subclass field is
    // set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Placed after injectApplication so that whatever it runs already has the Application.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The direct assignment from this
   * same-package class means the field cannot be private, and a second injection overwrites the
   * earlier repository.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.look_negotiate_refund.LookNegotiateReturnPresenter.mShopRepository")
  public static void injectMShopRepository(LookNegotiateReturnPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }
}
