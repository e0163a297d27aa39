/*
 * Builds an AddGoodsAddressPresenter from three providers. The view goes to the constructor. Then
 * the Application is set, the setup step runs and a BaseDynamicRepository is attached, all as
 * member injection. This factory caches nothing, so every get() returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddGoodsAddressPresenter_Factory implements Factory<AddGoodsAddressPresenter> {
  private final Provider<AddGoodsAddressContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public AddGoodsAddressPresenter_Factory(
      Provider<AddGoodsAddressContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public AddGoodsAddressPresenter get() {
    // Each call pulls a fresh view, Application and repository. The component in this package
    // wraps this factory in DoubleCheck, so there it runs only once per component.
    AddGoodsAddressPresenter instance = newInstance(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static AddGoodsAddressPresenter_Factory create(
      Provider<AddGoodsAddressContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new AddGoodsAddressPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider);
  }

  /** Proxies {@link AddGoodsAddressPresenter#AddGoodsAddressPresenter(AddGoodsAddressContract.View)}. */
  public static AddGoodsAddressPresenter newInstance(AddGoodsAddressContract.View view) {
    // Only constructs the presenter. A caller using this alone must still apply the member steps,
    // or the Application and repository stay unset.
    return new AddGoodsAddressPresenter(view);
  }
}
