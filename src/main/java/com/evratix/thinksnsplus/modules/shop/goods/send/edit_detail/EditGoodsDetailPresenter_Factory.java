/*
 * Creates an EditGoodsDetailPresenter and sets its injected members. get() builds the presenter
 * from the view, then sets the Application context, then runs the setup-listeners step, then sets
 * the dynamic, shop and upload repositories in that order. Each value is taken from its provider
 * as the step runs. Every get() returns a new presenter, and only the DoubleCheck wrapper in the
 * component keeps one.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditGoodsDetailPresenter_Factory implements Factory<EditGoodsDetailPresenter> {
  private final Provider<EditGoodsDetailContract.View> viewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  public EditGoodsDetailPresenter_Factory(Provider<EditGoodsDetailContract.View> viewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.upLoadRepositoryProvider = upLoadRepositoryProvider;
  }

  @Override
  public EditGoodsDetailPresenter get() {
    // Only the view is a constructor argument. The context and all three repositories arrive after
    // construction and cannot be used inside the constructor.
    EditGoodsDetailPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // This runs once mContext is set but before any repository is set. Anything it starts can use
    // the context but must not expect mBaseDynamicRepository, mShopRepository or mUpLoadRepository
    // yet.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // These static setters belong to EditGoodsDetailPresenter_MembersInjector, so the factory sets
    // the fields without making an injector object.
    EditGoodsDetailPresenter_MembersInjector.injectMShopRepository(instance, shopRepositoryProvider.get());
    // The upload repository is set last. Nothing run during the earlier steps can see it.
    EditGoodsDetailPresenter_MembersInjector.injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    return instance;
  }

  public static EditGoodsDetailPresenter_Factory create(
      Provider<EditGoodsDetailContract.View> viewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<UpLoadRepository> upLoadRepositoryProvider) {
    return new EditGoodsDetailPresenter_Factory(viewProvider, mContextProvider, mBaseDynamicRepositoryProvider, shopRepositoryProvider, upLoadRepositoryProvider);
  }

  public static EditGoodsDetailPresenter newInstance(EditGoodsDetailContract.View view) {
    return new EditGoodsDetailPresenter(view);
  }
}
