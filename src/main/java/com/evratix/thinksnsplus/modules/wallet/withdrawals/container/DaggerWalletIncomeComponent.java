/*
 * Builds the objects for the wallet income bill list screen. The Builder collects a
 * WalletIncomeModule and an AppComponent, and each inject call creates a new presenter for the
 * fragment. The presenter is constructed around the module's view. It is then given the
 * application, a BaseDynamicRepository and a BillRepository, and both repositories are created
 * from the AppComponent's service manager. Nothing is cached, so every inject produces separate
 * presenter and repository instances.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerWalletIncomeComponent implements WalletIncomeComponent {
  /**
   * Source of the contract view that is passed to the presenter's constructor.
   */
  private final WalletIncomeModule walletIncomeModule;

  /**
   * Supplies the service manager and the Application. The checkNotNullFromComponent wrappers throw
   * if it returns null for either.
   */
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
  private WalletInComePresenter injectPresenter(WalletInComePresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
    WalletInComePresenter_MembersInjector.injectMBillRepository(instance, createBillRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private WalletIncomeBilllistFragment injectFragment(WalletIncomeBilllistFragment instance) {
    WalletIncomeBilllistFragment_MembersInjector.injectMWalletInComePresenter(instance, createPresenter());
    return instance;
  }

  private WalletInComePresenter createPresenter() {
    // Works in two steps: the module's view goes into the constructor, then injectPresenter fills
    // the fields. A null view makes provideContractView throw before any field is set.
    return injectPresenter(WalletInComePresenter_Factory.newInstance(WalletIncomeModule_ProvideContractView$app_releaseFactory.provideContractView(walletIncomeModule)));
  }

  @Override
  public void inject(WalletIncomeBilllistFragment walletIncomeBilllistFragment) {
    injectFragment(walletIncomeBilllistFragment);
  }

  /**
   * Private, so instances come only from Builder.build.
   */
  private DaggerWalletIncomeComponent(WalletIncomeModule walletIncomeModuleParam,
      AppComponent appComponentParam) {
    this.walletIncomeModule = walletIncomeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static final class Builder {
    private WalletIncomeModule walletIncomeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here, so a missing dependency surfaces at the call site rather than in
     * build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. For example, builder().appComponent(c).build() throws
     * IllegalStateException naming WalletIncomeModule, because walletIncomeModule was never
     * called.
     */
    public WalletIncomeComponent build() {
      Preconditions.checkBuilderRequirement(walletIncomeModule, WalletIncomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWalletIncomeComponent(walletIncomeModule, appComponent);
    }

    public Builder walletIncomeModule(WalletIncomeModule walletIncomeModule) {
      this.walletIncomeModule = Preconditions.checkNotNull(walletIncomeModule);
      return this;
    }
  }
}
