/*
 * Wires the withdrawal screen together. The Builder takes the app component and the module holding
 * the view, and build refuses to continue unless both were given. inject creates a
 * WithDrawalsPresenter and stores it on the activity through BaseActivity_MembersInjector. The
 * presenter receives its view from the module and the Application as its context. Its listeners
 * are set up, and its two repositories are each built on AppComponent's service manager.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds the withdrawal presenter and hands it to the activity; each inject builds a new presenter
 * and new repositories.
 */
@DaggerGenerated
public final class DaggerWithdrawalsComponent implements WithdrawalsComponent {
    private final WithdrawalsPresenterModule presenterModule;
    private final AppComponent appComponent;

    private DaggerWithdrawalsComponent(WithdrawalsPresenterModule presenterModule, AppComponent appComponent) {
        this.presenterModule = presenterModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WithdrawalsActivity activity) {
        BaseActivity_MembersInjector.injectPresenter(activity, createPresenter());
    }

    private WithDrawalsPresenter createPresenter() {
        // The module's view is the constructor argument, so a null view fails here, before any
        // field is set.
        WithDrawalsPresenter instance = new WithDrawalsPresenter(Preconditions.checkNotNullFromProvides(presenterModule.provideWithdrawalsContractView()));
        // The context comes from AppComponent's Application; if the component returns null,
        // checkNotNullFromComponent throws.
        BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // The repository used by AppBasePresenter and the BillRepository on the next line are each
        // built on the service manager taken from AppComponent.
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager())));
        // This is a direct field write. withdraw reads mBillRepository, so the presenter is only
        // usable once this line has run.
        instance.mBillRepository = new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
        return instance;
    }

    public static final class Builder {
        private WithdrawalsPresenterModule presenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null is rejected at once, not later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder presenterModule(WithdrawalsPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public WithdrawalsComponent build() {
            // Each builder method is required; build throws IllegalStateException naming the
            // missing class if either was skipped.
            Preconditions.checkBuilderRequirement(presenterModule, WithdrawalsPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWithdrawalsComponent(presenterModule, appComponent);
        }
    }
}
