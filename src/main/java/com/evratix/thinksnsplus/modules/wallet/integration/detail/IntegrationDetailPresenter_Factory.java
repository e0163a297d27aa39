/*
 * Creates fully injected IntegrationDetailPresenter instances from four providers. get() first
 * builds the presenter with the view, then sets the application, runs setup, and sets the base
 * dynamic repository followed by the bill repository. The component and the members injector use
 * the same sequence. newInstance only runs the constructor and leaves field injection to the
 * caller.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationDetailPresenter_Factory implements Factory<IntegrationDetailPresenter>
{
  /**
   * The only provider that feeds the constructor; the other three fill fields after construction.
   */
  private final Provider<IntegrationDetailContract.View> contractViewProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  
  private final Provider<BillRepository> billRepositoryProvider;
  
  public IntegrationDetailPresenter_Factory(Provider<IntegrationDetailContract.View> contractViewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<BillRepository> billRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }
  
  @Override
  public IntegrationDetailPresenter get() {
    // Each get() queries every provider once. With providers that return new objects, two calls
    // produce presenters that share no repository.
    IntegrationDetailPresenter integrationDetailPresenter = newInstance(this.contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(integrationDetailPresenter, this.applicationProvider.get());
    // Runs after injectApplication and before the repository fields, matching the order in the
    // members injector and the component.
    BasePresenter_MembersInjector.injectSetup(integrationDetailPresenter);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(integrationDetailPresenter, this.baseDynamicRepositoryProvider.get());
    IntegrationDetailPresenter_MembersInjector.injectMBillRepository(integrationDetailPresenter, this.billRepositoryProvider.get());
    return integrationDetailPresenter;
  }
  
  public static IntegrationDetailPresenter_Factory create(Provider<IntegrationDetailContract.View> contractViewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<BillRepository> billRepositoryProvider) {
    return new IntegrationDetailPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }
  
  /**
   * Returns a presenter with only its view set. The application and repository fields stay
   * unassigned until they are injected separately.
   */
  public static IntegrationDetailPresenter newInstance(IntegrationDetailContract.View view) {
    return new IntegrationDetailPresenter(view);
  }
}
