/*
 * Wires the recharge screen: build() takes a RechargePresenterModule and an AppComponent, and
 * inject() gives a RechargeActivity a RechargePresenter whose view comes from the module. The
 * presenter is built through its factory. Its fields are then filled from the AppComponent's
 * application and service manager. The finished presenter is set as the activity's mPresenter.
 * Nothing is cached, so each inject call creates a new presenter, DAO and pair of repositories.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerRechargeComponent implements RechargeComponent {
    /**
     * Source of the Application and the service manager; each read is null-checked, so a null
     * return makes the injection throw.
     */
    private final AppComponent appComponent;

    private final RechargePresenterModule rechargePresenterModule;

    private DaggerRechargeComponent(RechargePresenterModule rechargePresenterModuleParam,
            AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.rechargePresenterModule = rechargePresenterModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new DAO on every call; with no scoping, two injections never share an instance.
     */
    private BackgroundRequestTaskBeanGreenDaoImpl createBackgroundRequestTaskBean() {
        return new BackgroundRequestTaskBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
    }

    private BaseDynamicRepository createBaseDynamicRepository() {
        return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    private BillRepository createBillRepository() {
        return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    @CanIgnoreReturnValue
    private RechargeActivity injectActivity(RechargeActivity instance) {
        // The presenter is fully field-injected inside createPresenter before this assignment, so
        // the activity receives a finished object.
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private RechargePresenter injectPresenter(RechargePresenter instance) {
        BasePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        // Listener setup runs here, after mApplication is set and before the three repository
        // fields below are filled, so reordering these lines changes what that setup can see.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
        RechargePresenter_MembersInjector.injectMBackgroundRequestTaskBeanGreenDao(instance, createBackgroundRequestTaskBean());
        RechargePresenter_MembersInjector.injectMBillRepository(instance, createBillRepository());
        return instance;
    }

    private RechargePresenter createPresenter() {
        // The module supplies the contract view passed to the presenter constructor; every other
        // dependency is set afterwards by injectPresenter.
        return injectPresenter(RechargePresenter_Factory.newInstance(RechargePresenterModule_ProvideRechargeContractView$app_releaseFactory.provideRechargeContractView$app_release(rechargePresenterModule)));
    }

    @Override
    public void inject(RechargeActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private RechargePresenterModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RechargeComponent build() {
            // Both inputs are mandatory: build() throws IllegalStateException if setModule or
            // setAppComponent was never called.
            Preconditions.checkBuilderRequirement(module, RechargePresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRechargeComponent(module, appComponent);
        }

        public Builder setModule(RechargePresenterModule module) {
            // A null module is rejected here with a NullPointerException instead of surfacing
            // later in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
