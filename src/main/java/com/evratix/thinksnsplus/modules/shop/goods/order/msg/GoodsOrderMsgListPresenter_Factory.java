/*
 * Creates a fully wired presenter on each get(). It calls the constructor with the contract view
 * and then fills the injected members in a fixed order: the Application, the setup method, the
 * dynamic repository, the shop repository and the DAO. It builds a new presenter on every call;
 * sharing comes only from the component wrapping this factory in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoodsOrderMsgListPresenter_Factory implements Factory<GoodsOrderMsgListPresenter> {
  private final Provider<GoodsOrderMsgListContract.View> contractViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider;

  public GoodsOrderMsgListPresenter_Factory(
      Provider<GoodsOrderMsgListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.dynamicDetailBeanGreenDaoImplProvider = dynamicDetailBeanGreenDaoImplProvider;
  }

  @Override
  public GoodsOrderMsgListPresenter get() {
    // The view is the presenter's only constructor argument; everything else is set afterward
    // through fields and methods.
    GoodsOrderMsgListPresenter instance = newInstance(contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Runs right after the Application is set and before the repositories and the DAO are
    // assigned. Whatever setup does can use the Application, but at this point the shop repository
    // and DAO fields are still unset.
    BasePresenter_MembersInjector.injectSetup(instance);
    // Sets a field declared on the app-level base presenter through that class's own injector.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    GoodsOrderMsgListPresenter_MembersInjector.injectShopRepository(instance, shopRepositoryProvider.get());
    GoodsOrderMsgListPresenter_MembersInjector.injectDynamicDetailBeanGreenDao(instance, dynamicDetailBeanGreenDaoImplProvider.get());
    return instance;
  }

  public static GoodsOrderMsgListPresenter_Factory create(
      Provider<GoodsOrderMsgListContract.View> contractViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> dynamicDetailBeanGreenDaoImplProvider) {
    return new GoodsOrderMsgListPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, shopRepositoryProvider, dynamicDetailBeanGreenDaoImplProvider);
  }

  /**
   * Only calls the constructor. A presenter created this way alone has none of its injected
   * members set.
   */
  public static GoodsOrderMsgListPresenter newInstance(GoodsOrderMsgListContract.View rootView) {
    return new GoodsOrderMsgListPresenter(rootView);
  }
}
