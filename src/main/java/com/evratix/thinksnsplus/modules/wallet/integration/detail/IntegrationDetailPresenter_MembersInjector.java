/*
 * Fills the injectable fields of an IntegrationDetailPresenter that already exists. injectMembers
 * sets the application, calls setup, sets the base dynamic repository, and finally sets the bill
 * repository, so the inherited members are in place before the subclass field. The factory and the
 * component also call the static injectMBillRepository to set just that one field.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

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
public final class IntegrationDetailPresenter_MembersInjector implements MembersInjector<IntegrationDetailPresenter>
{
  /**
   * Each of the three providers is read once per injectMembers call; none of their results is
   * stored here.
   */
  private final Provider<Application> applicationProvider;
  
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  
  private final Provider<BillRepository> billRepositoryProvider;
  
  public IntegrationDetailPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<BillRepository> billRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }
  
  @Override
  public void injectMembers(IntegrationDetailPresenter presenter) {
    // The application is assigned before injectSetup, as in the factory and the component; keep
    // this order when adding or moving steps.
    BasePresenter_MembersInjector.injectApplication(presenter, this.applicationProvider.get());
    BasePresenter_MembersInjector.injectSetup(presenter);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter, this.baseDynamicRepositoryProvider.get());
    // The subclass's own field is set by this class's static setter, after the inherited fields.
    injectMBillRepository(presenter, this.billRepositoryProvider.get());
  }
  
  public static MembersInjector<IntegrationDetailPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<BillRepository> billRepositoryProvider) {
    return new IntegrationDetailPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }
  
  /**
   * Plain field assignment, so mBillRepository must be reachable from this package and must not be
   * final. The annotation records that field's qualified name.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailPresenter.mBillRepository")
  public static void injectMBillRepository(IntegrationDetailPresenter presenter, BillRepository billRepository) {
    // No null check is made here; whatever the caller passes is stored as is.
    presenter.mBillRepository = billRepository;
  }
}
