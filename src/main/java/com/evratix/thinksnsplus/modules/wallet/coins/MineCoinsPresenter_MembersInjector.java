/*
 * Injects the members of an already constructed MineCoinsPresenter: the application context, then
 * the setup step, then the dynamic repository and finally the bill repository. The work is
 * delegated to the injectors of the presenter's parent classes. Each injectMembers call reads a
 * new value from each provider.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MineCoinsPresenter_MembersInjector implements MembersInjector<MineCoinsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BillRepository> mBillRepositoryProvider;

  public MineCoinsPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBillRepositoryProvider = mBillRepositoryProvider;
  }

  /**
   * Returns the injector typed as the interface. The three providers are kept as passed and are
   * only read when injectMembers runs.
   */
  public static MembersInjector<MineCoinsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BillRepository> mBillRepositoryProvider) {
    return new MineCoinsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mBillRepositoryProvider);
  }

  @Override
  public void injectMembers(MineCoinsPresenter instance) {
    // Follows the same order as MineCoinsPresenter_Factory.get(): the context comes first because
    // injectSetup follows it, then the two repositories.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectMBillRepository(instance, mBillRepositoryProvider.get());
  }
}
