/*
 * Wires a BillActivity: the builder collects the app component and presenter module, build checks
 * that both are set, and inject creates a new BillPresenter and hands it to the activity. The
 * presenter is built by its constructor, then its fields are filled in the same base-to-subclass
 * order as BillPresenter_Factory. Nothing is cached, so each inject call makes a new presenter, a
 * new DAO and a new pair of repositories, and both repositories take the app component's service
 * manager.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerBillComponent implements BillComponent {
  private AppComponent appComponent;

  private BillPresenterModule presenterModule;

  private DaggerBillComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.presenterModule = builder.presenterModule;
  }

  @Override
  public void inject(BillActivity activity) {
    injectBillActivity(activity);
  }

  @CanIgnoreReturnValue
  private BillActivity injectBillActivity(BillActivity instance) {
    // The presenter is created here rather than held by the component, so calling inject twice
    // gives the activity a second, separate presenter.
    BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private BillPresenter createPresenter() {
    // The view comes from presenterModule, which BillActivity builds from its container fragment.
    return injectBillPresenter(
        BillPresenter_Factory.newBillPresenter(
            BillPresenterModule_ProvideBillContractViewFactory.provideBillContractView(presenterModule)));
  }

  private BaseDynamicRepository createBaseDynamicRepository() {
    // checkNotNullFromComponent throws if the app component returns a null service manager,
    // instead of passing null into the repository.
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private BillRepository createBillRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private RechargeSuccessBeanGreenDaoImpl createRechargeSuccessBeanGreenDaoImpl() {
    // The DAO is built from the application, with the same null check as the service manager.
    return new RechargeSuccessBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  @CanIgnoreReturnValue
  private BillPresenter injectBillPresenter(BillPresenter instance) {
    BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(
        instance, createBaseDynamicRepository());
    BillPresenter_MembersInjector.injectRecordDao(
        instance, createRechargeSuccessBeanGreenDaoImpl());
    BillPresenter_MembersInjector.injectBillRepository(instance, createBillRepository());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BillPresenterModule presenterModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(BillPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public BillComponent build() {
      // Both requirement checks throw when a setter was skipped, so no component exists with a
      // null module or app component; the setters already reject null arguments.
      Preconditions.checkBuilderRequirement(presenterModule, BillPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBillComponent(this);
    }
  }
}
