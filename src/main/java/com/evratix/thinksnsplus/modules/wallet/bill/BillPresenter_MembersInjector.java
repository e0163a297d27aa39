/*
 * Fills the injected fields of an existing BillPresenter. injectMembers applies the superclass
 * injectors first and then sets this class's two fields, each from its own provider. The static
 * injectRecordDao and injectBillRepository are also called directly by BillPresenter_Factory and
 * DaggerBillComponent, so all three paths set the fields in the same order.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Members injector that can inject instances of {@link BillPresenter} and its superclasses.
 */
@DaggerGenerated
public final class BillPresenter_MembersInjector implements MembersInjector<BillPresenter> {
  /**
   * Unlike BillPresenter_Factory, there is no view provider here, because the view is passed to
   * the constructor and not injected into a field.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<RechargeSuccessBeanGreenDaoImpl> recordDaoProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  public BillPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<RechargeSuccessBeanGreenDaoImpl> recordDaoProvider,
      Provider<BillRepository> billRepositoryProvider) {
		this.applicationProvider = applicationProvider;
		this.dynamicRepositoryProvider = dynamicRepositoryProvider;
		this.recordDaoProvider = recordDaoProvider;
		this.billRepositoryProvider = billRepositoryProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached, so each injectMembers call asks every
   * provider again.
   */
  public static MembersInjector<BillPresenter> create(Provider<Application> applicationProvider,
			Provider<BaseDynamicRepository> dynamicRepositoryProvider, Provider<RechargeSuccessBeanGreenDaoImpl> recordDaoProvider,
			Provider<BillRepository> billRepositoryProvider) {
    return new BillPresenter_MembersInjector(applicationProvider, dynamicRepositoryProvider, recordDaoProvider, billRepositoryProvider);
  }

  @Override
  public void injectMembers(BillPresenter instance) {
		// The application is set before injectSetup runs, matching the order in
		// BillPresenter_Factory.get and DaggerBillComponent.
		BasePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
		BasePresenter_MembersInjector.injectSetup(instance);
		AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
		injectRecordDao(instance, recordDaoProvider.get());
		injectBillRepository(instance, billRepositoryProvider.get());
  }

  /**
   * Injects the {@code mRechargeSuccessBeanGreenDao} field of an instance of {@link
   * BillPresenter}.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.bill.BillPresenter.mRechargeSuccessBeanGreenDao")
  public static void injectRecordDao(BillPresenter instance, RechargeSuccessBeanGreenDaoImpl recordDao) {
    // Named after the DAO parameter, but it writes mRechargeSuccessBeanGreenDao, as the field
    // signature annotation records; it assigns the field directly from another class, so that
    // field cannot be private.
    instance.mRechargeSuccessBeanGreenDao = recordDao;
  }

  /**
   * Injects the {@code mBillRepository} field of an instance of {@link BillPresenter}.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.bill.BillPresenter.mBillRepository")
  public static void injectBillRepository(BillPresenter instance, BillRepository billRepository) {
    // This is a plain field assignment with no null check; a null here would make requestNetData
    // throw when it calls getBillList.
    instance.mBillRepository = billRepository;
  }
}
