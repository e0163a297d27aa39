/*
 * Fills the injected members of an already constructed RefusedRefundPresenter, in the same order
 * the presenter factory uses. The Application comes first, then the BasePresenter injected
 * methods, then the BaseDynamicRepository, then the ShopRepository and UpLoadRepository. Its two
 * static setters are also called directly by RefusedRefundPresenter_Factory, so a change to either
 * setter affects both paths.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused;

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
public final class RefusedRefundPresenter_MembersInjector implements MembersInjector<RefusedRefundPresenter> {
  /**
   * Each provider is asked once per injectMembers call, so every presenter injected gets whatever
   * that provider returns at that moment.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public RefusedRefundPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<RefusedRefundPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new RefusedRefundPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(RefusedRefundPresenter instance) {
    // Supertype members go first, so the BasePresenter and AppBasePresenter fields are in place
    // before the subclass fields.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Placed after injectApplication so that whatever it runs already has the Application.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
    injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The setter is a direct assignment
   * from this class in the same package, so the field cannot be private.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundPresenter.mShopRepository")
  public static void injectMShopRepository(RefusedRefundPresenter instance,
      ShopRepository mShopRepository) {
    // Overwrites any value already in the field, so injecting the same presenter twice replaces
    // its repository.
    instance.mShopRepository = mShopRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.order.handle_refund.refused.RefusedRefundPresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(RefusedRefundPresenter instance,
      UpLoadRepository mUpLoadRepository) {
    instance.mUpLoadRepository = mUpLoadRepository;
  }
}
