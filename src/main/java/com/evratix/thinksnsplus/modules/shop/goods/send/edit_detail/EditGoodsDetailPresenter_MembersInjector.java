/*
 * Fills the injected members of an EditGoodsDetailPresenter that already exists: the Application
 * context, the setup-listeners step, and then the dynamic, shop and upload repositories.
 * injectMembers() keeps the same order as EditGoodsDetailPresenter_Factory.get(), leaving out the
 * construction. That factory also calls injectMShopRepository and injectMUpLoadRepository from
 * this class. The injector holds only providers and asks each of them again on every injectMembers
 * call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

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
public final class EditGoodsDetailPresenter_MembersInjector implements MembersInjector<EditGoodsDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public EditGoodsDetailPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  public static MembersInjector<EditGoodsDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new EditGoodsDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  @Override
  public void injectMembers(EditGoodsDetailPresenter instance) {
    // The context is set before the setup-listeners step so that this step can use it.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repositories are set only after the setup-listeners step, which matches the order the
    // factory uses.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    injectMShopRepository(instance, shopRepositoryProvider.get());
    // Calling injectMembers again on the same presenter replaces all three repositories with what
    // the providers return at that moment.
    injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailPresenter.mShopRepository")
  public static void injectMShopRepository(EditGoodsDetailPresenter instance,
      ShopRepository mShopRepository) {
    // This is a plain field write with no null check, and an earlier value is replaced.
    instance.mShopRepository = mShopRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailPresenter.mUpLoadRepository")
  public static void injectMUpLoadRepository(EditGoodsDetailPresenter instance,
      UpLoadRepository mUpLoadRepository) {
    // Like the shop repository setter, this stores a null as given and leaves the handling of it
    // to the presenter.
    instance.mUpLoadRepository = mUpLoadRepository;
  }
}
