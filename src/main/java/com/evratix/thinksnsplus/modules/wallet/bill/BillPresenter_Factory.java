/*
 * Builds fully populated BillPresenter instances from five providers: the view goes to the
 * constructor, then fields are filled from the most general class down, BasePresenter first, then
 * AppBasePresenter, then BillPresenter. Every get call pulls a fresh value from each provider, so
 * whether instances share a repository or DAO depends on how those providers are scoped.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory creating {@link BillPresenter} instances and resolving their dependencies.
 */
@DaggerGenerated
public final class BillPresenter_Factory implements Factory<BillPresenter> {
  /**
   * There is one provider per dependency; the constructor stores them without reading any value,
   * so providers are only asked for objects when get runs.
   */
  private final Provider<BillContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<RechargeSuccessBeanGreenDaoImpl> recordDaoProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public BillPresenter_Factory(
      Provider<BillContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> recordDaoProvider,
      Provider<BillRepository> billRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    this.recordDaoProvider = recordDaoProvider;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public BillPresenter get() {
    // The view must exist before construction because it is a constructor argument; the remaining
    // values are set on the already built instance.
    BillPresenter instance = newBillPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    // injectSetup takes only the instance and runs right after the application field is set and
    // before any repository or DAO field is filled.
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
        instance, dynamicRepositoryProvider.get());
    BillPresenter_MembersInjector.injectRecordDao(instance, recordDaoProvider.get());
    BillPresenter_MembersInjector.injectBillRepository(instance, billRepositoryProvider.get());
    return instance;
  }

  public static BillPresenter_Factory create(
      Provider<BillContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> recordDaoProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new BillPresenter_Factory(
        viewProvider,
        applicationProvider,
        dynamicRepositoryProvider,
        recordDaoProvider,
        billRepositoryProvider);
  }

  /**
   * This is a bare constructor call without any field injection, so callers that use it directly
   * must fill the fields themselves, as DaggerBillComponent does.
   */
  public static BillPresenter newBillPresenter(BillContract.View view) {
    return new BillPresenter(view);
  }
}
