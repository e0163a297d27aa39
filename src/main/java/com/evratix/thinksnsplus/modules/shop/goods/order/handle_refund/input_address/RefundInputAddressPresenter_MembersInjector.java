/*
 * Injects fields into a RefundInputAddressPresenter that was built elsewhere, following the order
 * the presenter factory uses once construction is done. Each injectMembers call reads every
 * provider again, and it leaves the view and the constructor alone. The static
 * injectMShopRepository is also called directly by RefundInputAddressPresenter_Factory, so both
 * paths share the one field write.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address;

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
public final class RefundInputAddressPresenter_MembersInjector
    implements MembersInjector<RefundInputAddressPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public RefundInputAddressPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  public static MembersInjector<RefundInputAddressPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new RefundInputAddressPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider);
  }

  @Override
  public void injectMembers(RefundInputAddressPresenter instance) {
    // Running this on an instance a second time repeats injectSetup and replaces all three fields
    // with the providers' current values.
    BasePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    // As in the factory, this comes before either repository is assigned, so setup sees only
    // mApplication set by this call.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while mShopRepository is visible within this
   * package; the annotation's string identifies the field being set.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address.RefundInputAddressPresenter.mShopRepository")
  public static void injectMShopRepository(
      RefundInputAddressPresenter instance, ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }
}
