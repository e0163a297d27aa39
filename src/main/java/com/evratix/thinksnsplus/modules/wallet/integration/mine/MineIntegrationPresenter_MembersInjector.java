/*
 * Fills the injectable fields of an existing MineIntegrationPresenter in a fixed order. The order
 * is application, setup, base dynamic repository, then bill repository, so the inherited members
 * are complete before the subclass field. The static injectMBillRepository is shared with the
 * factory and the component, which use it to set that single field.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MineIntegrationPresenter_MembersInjector implements MembersInjector<MineIntegrationPresenter>
{
  /**
   * Each provider is read once per injectMembers call; no value is kept between calls.
   */
  private final Provider<Application> applicationProvider;
  
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  
  private final Provider<BillRepository> billRepositoryProvider;
  
  public MineIntegrationPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<BillRepository> billRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }
  
  @Override
  public void injectMembers(MineIntegrationPresenter presenter) {
    // Setup follows the application assignment here and in the other two places that inject this
    // presenter; keep the three orders identical.
    BasePresenter_MembersInjector.injectApplication(presenter, this.applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(presenter);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter, this.baseDynamicRepositoryProvider.get());
    // The subclass step, done through this class's own static setter after the base-class fields.
    injectMBillRepository(presenter, this.billRepositoryProvider.get());
  }
  
  public static MembersInjector<MineIntegrationPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<BillRepository> billRepositoryProvider) {
    return new MineIntegrationPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }
  
  /**
   * Writes the field directly, so mBillRepository must be non-final and visible in this package.
   * The annotation carries its qualified name.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter.mBillRepository")
  public static void injectMBillRepository(MineIntegrationPresenter presenter, BillRepository billRepository) {
    // Stores the argument without a null check.
    presenter.mBillRepository = billRepository;
  }
}
