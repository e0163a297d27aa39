/*
 * Creates a RefundInputAddressPresenter on each get: it constructs the presenter with the view,
 * then sets the Application, runs the setup step, and assigns the dynamic and shop repositories.
 * DaggerRefundInputAddressPresenterComponent wraps this factory in DoubleCheck, so through that
 * component one presenter is made and reused. newInstance holds the constructor call alone and is
 * the first step of get.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.input_address;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefundInputAddressPresenter_Factory
    implements Factory<RefundInputAddressPresenter> {
  private final Provider<RefundInputAddressContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public RefundInputAddressPresenter_Factory(
      Provider<RefundInputAddressContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public RefundInputAddressPresenter get() {
    // Only the view reaches the constructor; the Application and both repositories are assigned
    // afterwards, so the constructor body cannot rely on them.
    RefundInputAddressPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    // injectSetup comes after mApplication is assigned but before either repository field is
    // written by this factory, so the setup step must not depend on mBaseDynamicRepository or
    // mShopRepository.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // Same steps in the same order as RefundInputAddressPresenter_MembersInjector.injectMembers;
    // keep the two in step when changing either.
    RefundInputAddressPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    return instance;
  }

  public static RefundInputAddressPresenter_Factory create(
      Provider<RefundInputAddressContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new RefundInputAddressPresenter_Factory(
        contractViewProvider,
        applicationProvider,
        baseDynamicRepositoryProvider,
        shopRepositoryProvider);
  }

  public static RefundInputAddressPresenter newInstance(RefundInputAddressContract.View rootView) {
    return new RefundInputAddressPresenter(rootView);
  }
}
