/*
 * Injects the Application, the base method dependencies and three repositories into an
 * ApplyRefundPresenter built elsewhere. injectMembers pulls one value from each provider per call
 * and applies them superclass first, using the base injectors' static helpers and then this
 * class's two setters. ApplyRefundPresenter_Factory shares both static setters and calls them
 * after constructing a presenter, so any change to how a field is set affects both paths.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplyRefundPresenter_MembersInjector implements MembersInjector<ApplyRefundPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public ApplyRefundPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<ApplyRefundPresenter> create(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new ApplyRefundPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  /**
   * Calling this twice on the same presenter requests every provider again and overwrites the
   * fields with the new results.
   */
  @Override
  public void injectMembers(ApplyRefundPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectMethodDependencies(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
    injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * The annotation names the target field. The write itself requires mShopRepository to be visible
   * within the package.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.ApplyRefundPresenter.mShopRepository")
  public static void injectMShopRepository(ApplyRefundPresenter instance,
      ShopRepository mShopRepository) {
    instance.mShopRepository = mShopRepository;
  }

  /**
   * Sets the upload repository used by the refund presenter. The argument is stored as given,
   * because this method does no null check.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.apply_refund.ApplyRefundPresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(ApplyRefundPresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }
}
