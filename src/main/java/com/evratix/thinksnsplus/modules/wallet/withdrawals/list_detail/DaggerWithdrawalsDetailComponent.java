/*
 * Builds the objects for the withdrawals detail screen from a WithdrawalsDetailPresenterModule and
 * an AppComponent supplied through Builder. On inject it constructs a WithdrawalsDetailPresenter
 * around the module's view. It then sets the presenter's application, a BaseDynamicRepository, a
 * WithdrawalsListBeanGreenDaoImpl and a BillRepository, and stores the presenter in the fragment.
 * The repositories come from the AppComponent's service manager and the DAO from its Application.
 * Each inject call creates new instances of all of them.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.WithdrawalsListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerWithdrawalsDetailComponent implements WithdrawalsDetailComponent {
  /**
   * Supplies the contract view passed into the presenter's constructor.
   */
  private final WithdrawalsDetailPresenterModule presenterModule;

  private final AppComponent appComponent;

  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BillRepository createBillRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private WithdrawalsDetailFragment injectFragment(WithdrawalsDetailFragment instance) {
    WithdrawalsDetailFragment_MembersInjector.injectMWithdrawalsDetailPresenter(instance, createPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WithdrawalsDetailPresenter injectPresenter(
      WithdrawalsDetailPresenter instance) {
    // Base presenter fields and method come first, then the app-level repository, then the detail
    // presenter's own DAO and bill repository.
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    WithdrawalsDetailPresenter_MembersInjector.injectWithdrawalsListBeanGreenDao(instance, createWithdrawalsListBeanGreenDaoImpl());
    WithdrawalsDetailPresenter_MembersInjector.injectBillRepository(instance, createBillRepository());
    return instance;
  }

  private WithdrawalsDetailPresenter createPresenter() {
    // A null view from the module throws here, before any injection runs.
    return injectPresenter(WithdrawalsDetailPresenter_Factory.newInstance(WithdrawalsDetailPresenterModule_ProvideWithdrawalsDetailConstractViewFactory.provideWithdrawalsDetailConstractView(presenterModule)));
  }

  private WithdrawalsListBeanGreenDaoImpl createWithdrawalsListBeanGreenDaoImpl() {
    // The DAO is built from the AppComponent's Application, and a null Application throws at this
    // point.
    return new WithdrawalsListBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @Override
  public void inject(WithdrawalsDetailFragment withdrawalsDetailFragment) {
    injectFragment(withdrawalsDetailFragment);
  }

  private DaggerWithdrawalsDetailComponent(
      WithdrawalsDetailPresenterModule presenterModuleParam, AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static final class Builder {
    private WithdrawalsDetailPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called. Otherwise build throws IllegalStateException naming the
     * missing class, before any component exists.
     */
    public WithdrawalsDetailComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, WithdrawalsDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawalsDetailComponent(presenterModule, appComponent);
    }

    /**
     * A null module is rejected immediately rather than at build.
     */
    public Builder presenterModule(WithdrawalsDetailPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
