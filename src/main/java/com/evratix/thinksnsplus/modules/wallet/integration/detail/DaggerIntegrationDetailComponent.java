/*
 * Builds the objects for the integration detail list fragment. A Builder collects a presenter
 * module and the app-wide component, and build() fails if either one is missing. Each inject call
 * constructs a new IntegrationDetailPresenter with the view from the module, fills its inherited
 * fields and its bill repository, and stores it in the fragment. Repositories are built again on
 * every call from the app component's service manager, so two injections share only what the app
 * component itself returns.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerIntegrationDetailComponent implements IntegrationDetailComponent
{
  /**
   * Kept for the component's whole lifetime and read every time a presenter is created, to obtain
   * the contract view.
   */
  private final IntegrationDetailPresenterModule presenterModule;
  
  /**
   * Source of the Application and the service manager; it is queried again on each injection
   * instead of being cached here.
   */
  private final AppComponent appComponent;
  
  /**
   * Builds a new repository on each call. checkNotNullFromComponent throws NullPointerException if
   * the app component returns a null service manager, so null never reaches the constructor.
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
  private IntegrationDetailListFragment injectIntegrationDetailListFragment(IntegrationDetailListFragment fragment) {
    // Calls createIntegrationDetailPresenter every time, so injecting the same fragment twice
    // replaces its presenter with a second, independent instance.
    IntegrationDetailListFragment_MembersInjector.injectMIntegrationDetailPresenter(fragment, createIntegrationDetailPresenter());
    return fragment;
  }
  
  @CanIgnoreReturnValue
  private IntegrationDetailPresenter injectIntegrationDetailPresenter(IntegrationDetailPresenter presenter) {
    // Base-class members come first: the application is set before injectSetup runs, and the
    // subclass's bill repository is set last. Keep this order when editing, because the factory
    // and the members injector follow the same order.
    BasePresenter_MembersInjector.injectApplication(presenter, Preconditions.checkNotNullFromComponent(this.appComponent.Application()));
    BasePresenter_MembersInjector.injectSetup(presenter);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter, createBaseDynamicRepository());
    IntegrationDetailPresenter_MembersInjector.injectMBillRepository(presenter, createBillRepository());
    return presenter;
  }
  
  private IntegrationDetailPresenter createIntegrationDetailPresenter() {
    // The view from the module's provideView (null rejected) goes into the constructor, and field
    // injection then completes the presenter before it is returned.
    return injectIntegrationDetailPresenter(IntegrationDetailPresenter_Factory.newInstance(IntegrationDetailPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(this.presenterModule)));
  }
  
  @Override
  public void inject(IntegrationDetailListFragment fragment) {
    injectIntegrationDetailListFragment(fragment);
  }
  
  /**
   * Private, so instances come only from Builder.build(), which has already checked both arguments
   * for null.
   */
  private DaggerIntegrationDetailComponent(IntegrationDetailPresenterModule presenterModule, AppComponent appComponent) {
    this.presenterModule = presenterModule;
    this.appComponent = appComponent;
  }
  
  public static final class Builder
  {
    private IntegrationDetailPresenterModule presenterModule;
    
    private AppComponent appComponent;
    
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
    
    public IntegrationDetailComponent build() {
      // Both values are required. build() throws IllegalStateException naming the missing class if
      // presenterModule or appComponent was never called.
      Preconditions.checkBuilderRequirement(this.presenterModule, IntegrationDetailPresenterModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new DaggerIntegrationDetailComponent(this.presenterModule, this.appComponent);
    }
    
    /**
     * A null argument is rejected here with NullPointerException. A module that is simply never
     * set is caught only later, in build().
     */
    public Builder presenterModule(IntegrationDetailPresenterModule module) {
      this.presenterModule = Preconditions.checkNotNull(module);
      return this;
    }
    
    private Builder() {}
  }
}
