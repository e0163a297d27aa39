/*
 * Creates a fresh GoodsAddressListPresenter on every get. The view is passed to the constructor,
 * and then three steps fill inherited fields: injectApplication, injectMethods and
 * injectMBaseDynamicRepository. Each get reads all three providers anew.
 * DaggerGoodsAddressListPresenterComponent wraps this factory in DoubleCheck so that it runs at
 * most once per component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsAddressListPresenter_Factory implements Factory<GoodsAddressListPresenter> {
  private final Provider<GoodsAddressListContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public GoodsAddressListPresenter_Factory(
      Provider<GoodsAddressListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public GoodsAddressListPresenter get() {
    // Constructor first: the view is the one value the presenter receives before any field
    // injection takes place.
    GoodsAddressListPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs between the two field writes, so the application is already set when it is called,
    // while the repository is not yet set.
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static GoodsAddressListPresenter_Factory create(
      Provider<GoodsAddressListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new GoodsAddressListPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  /**
   * Only constructs the presenter from its view. Any caller using this alone has to fill the
   * application and repository fields separately, as GoodsAddressListPresenter_MembersInjector
   * does.
   */
  public static GoodsAddressListPresenter newInstance(GoodsAddressListContract.View rootView) {
    return new GoodsAddressListPresenter(rootView);
  }
}
