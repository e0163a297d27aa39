/*
 * Performs member injection on an AddGoodsAddressPresenter that already exists. It sets the
 * Application, runs the setup step and attaches a BaseDynamicRepository, asking each provider anew
 * on every injectMembers call. The steps and their order are the same as in the factory's get(),
 * without the construction.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AddGoodsAddressPresenter_MembersInjector implements MembersInjector<AddGoodsAddressPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public AddGoodsAddressPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(AddGoodsAddressPresenter instance) {
    // The Application is set before injectSetup runs, and the repository comes last, matching the
    // factory.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
  }

  public static MembersInjector<AddGoodsAddressPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new AddGoodsAddressPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider);
  }
}
