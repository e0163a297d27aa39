/*
 * Builds the objects for MineIntegrationActivity. A Builder takes a presenter module and the
 * app-wide component, and build() rejects either one if it is unset. Each inject(activity) call
 * constructs a new MineIntegrationPresenter with the view from the module, sets its application,
 * runs setup, gives it a base dynamic repository and a bill repository, then hands it to the
 * activity through the base activity's presenter injector. Both repositories are created again on
 * every injection from the app component's service manager.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMineIntegrationComponent implements MineIntegrationComponent
{
  /**
   * Read on every presenter creation to get the contract view, so the module must outlive the
   * component's use.
   */
  private final MineIntegrationPresenterModule presenterModule;
  
  private final AppComponent appComponent;
  
  /**
   * A new repository per call. A null service manager from the app component causes a
   * NullPointerException here rather than being passed into the constructor.
   */
  private BaseDynamicRepository createBaseDynamicRepository() {
    return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager()));
  }
  
  private BillRepository createBillRepository() {
    return new BillRepository(Preconditions.checkNotNullFromComponent(this.appComponent.serviceManager()));
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  @CanIgnoreReturnValue
  private MineIntegrationActivity injectMineIntegrationActivity(MineIntegrationActivity activity) {
    // The presenter goes into the base activity's presenter field. A new presenter is created each
    // time, so a repeated inject replaces the earlier one.
    BaseActivity_MembersInjector.injectPresenter(activity, createMineIntegrationPresenter());
    return activity;
  }
  
  @CanIgnoreReturnValue
  private MineIntegrationPresenter injectMineIntegrationPresenter(MineIntegrationPresenter presenter) {
    // Inherited members first, in the order application, setup, then dynamic repository. The
    // subclass's bill repository follows last, as in the factory and the members injector.
    BasePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(presenter);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter, createBaseDynamicRepository());
    MineIntegrationPresenter_MembersInjector.injectMBillRepository(presenter, createBillRepository());
    return presenter;
  }
  
  private MineIntegrationPresenter createMineIntegrationPresenter() {
    // Constructor injection with the module's view (null rejected), followed by field injection,
    // before the presenter reaches the activity.
    return injectMineIntegrationPresenter(MineIntegrationPresenter_Factory.newInstance(MineIntegrationPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(this.presenterModule)));
  }
  
  @Override
  public void inject(MineIntegrationActivity activity) {
    injectMineIntegrationActivity(activity);
  }
  
  /**
   * Reachable only through Builder.build(), which has already checked both arguments for null.
   */
  private DaggerMineIntegrationComponent(MineIntegrationPresenterModule presenterModule, AppComponent appComponent) {
    this.presenterModule = presenterModule;
    this.appComponent = appComponent;
  }
  
  public static final class Builder
  {
    private MineIntegrationPresenterModule presenterModule;
    
    private AppComponent appComponent;
    
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
    
    public MineIntegrationComponent build() {
      // Throws IllegalStateException naming MineIntegrationPresenterModule or AppComponent if the
      // matching setter was never called.
      Preconditions.checkBuilderRequirement(this.presenterModule, MineIntegrationPresenterModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerMineIntegrationComponent(this.presenterModule, this.appComponent);
    }
    
    /**
     * A null module throws NullPointerException immediately; an omitted call is only detected in
     * build().
     */
    public Builder presenterModule(MineIntegrationPresenterModule module) {
      this.presenterModule = Preconditions.checkNotNull(module);
      return this;
    }
    
    private Builder() {}
  }
}
