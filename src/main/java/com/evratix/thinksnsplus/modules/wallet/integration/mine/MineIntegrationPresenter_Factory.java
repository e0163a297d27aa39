/*
 * Creates fully injected MineIntegrationPresenter instances. get() constructs one with the view
 * from the first provider, then assigns the application, runs setup, and assigns the base dynamic
 * repository and the bill repository, in that order. The component calls newInstance alone and
 * then does the field steps itself.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MineIntegrationPresenter_Factory implements Factory<MineIntegrationPresenter>
{
  /**
   * Feeds only the constructor; the other three providers feed fields after construction.
   */
  private final Provider<MineIntegrationContract.View> contractViewProvider;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  
  private final Provider<BillRepository> billRepositoryProvider;
  
  public MineIntegrationPresenter_Factory(Provider<MineIntegrationContract.View> contractViewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<BillRepository> billRepositoryProvider) {
    this.contractViewProvider = contractViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }
  
  @Override
  public MineIntegrationPresenter get() {
    // Every provider is asked once per get(), so each call produces a separate presenter with
    // whatever those providers return at that moment.
    MineIntegrationPresenter mineIntegrationPresenter = newInstance(this.contractViewProvider.get());
    BasePresenter_MembersInjector.injectApplication(mineIntegrationPresenter, this.applicationProvider.get());
    // Comes after the application is set and before the repositories, the same position as in the
    // members injector and the component.
    BasePresenter_MembersInjector.injectSetup(mineIntegrationPresenter);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(mineIntegrationPresenter, this.baseDynamicRepositoryProvider.get());
    MineIntegrationPresenter_MembersInjector.injectMBillRepository(mineIntegrationPresenter, this.billRepositoryProvider.get());
    return mineIntegrationPresenter;
  }
  
  public static MineIntegrationPresenter_Factory create(Provider<MineIntegrationContract.View> contractViewProvider, Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<BillRepository> billRepositoryProvider) {
    return new MineIntegrationPresenter_Factory(contractViewProvider, applicationProvider, baseDynamicRepositoryProvider, billRepositoryProvider);
  }
  
  /**
   * Runs only the constructor, so the application and repository fields are unset until a caller
   * injects them.
   */
  public static MineIntegrationPresenter newInstance(MineIntegrationContract.View view) {
    return new MineIntegrationPresenter(view);
  }
}
