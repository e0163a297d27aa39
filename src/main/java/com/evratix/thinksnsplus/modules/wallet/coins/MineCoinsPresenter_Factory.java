/*
 * Builds a MineCoinsPresenter from four providers. The view provider feeds the constructor, and
 * the application, dynamic repository and bill repository providers are injected into fields
 * afterwards. Each get() call creates a fresh presenter and reads a value from every provider, so
 * nothing is cached here. The field-injection steps run in the same order as in
 * MineCoinsPresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MineCoinsPresenter_Factory implements Factory<MineCoinsPresenter> {
  private final Provider<MineIntegrationContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public MineCoinsPresenter_Factory(Provider<MineIntegrationContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public MineCoinsPresenter get() {
    MineCoinsPresenter instance = newInstance(viewProvider.get());
    // The context is set before injectSetup runs, and injectSetup runs before either repository is
    // set. Keep this order if steps are added or moved.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectMBillRepository(instance, billRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the providers as given. None of them is read until get() is called.
   */
  public static MineCoinsPresenter_Factory create(
      Provider<MineIntegrationContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new MineCoinsPresenter_Factory(viewProvider, applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }

  /**
   * Only runs the constructor with the view. A caller that uses this directly must still inject
   * the context, setup and both repositories itself.
   */
  public static MineCoinsPresenter newInstance(MineIntegrationContract.View view) {
    return new MineCoinsPresenter(view);
  }
}
