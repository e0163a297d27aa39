/*
 * Builds the object graph for a CoinsFragment: the Builder takes a MineCoinsPresenterModule and an
 * AppComponent, and inject assembles a presenter and stores it in the fragment. The presenter
 * comes from MineCoinsPresenter_Factory, with its view taken from the module. It is then filled in
 * this order: application context, listener setup, a dynamic repository and a bill repository.
 * Nothing is cached, so each inject call builds a new presenter and new repositories from the app
 * component's service manager.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMineCoinsComponent implements MineCoinsComponent {
    private final MineCoinsPresenterModule presenterModule;
    private final AppComponent appComponent;

    /**
     * A new repository is made on each call and is not shared. checkNotNullFromComponent fails at
     * once if the app component returns a null service manager.
     */
    private BaseDynamicRepository createDynamicRepository() {
        return new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    /**
     * Like createDynamicRepository, this returns a fresh instance per call, so the presenter's
     * bill repository is separate from any other.
     */
    private BillRepository createBillRepository() {
        return new BillRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
    }

    private DaggerMineCoinsComponent(MineCoinsPresenterModule presenterModuleParam, AppComponent appComponentParam) {
        this.presenterModule = presenterModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @CanIgnoreReturnValue
    private CoinsFragment injectCoinsFragment(CoinsFragment instance) {
        CoinsFragment_MembersInjector.injectMineIntegrationPresenter(instance, createPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private MineIntegrationPresenter injectPresenter(MineIntegrationPresenter instance) {
        // The context is injected before listener setup, and both come before the repositories are
        // set.
        BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createDynamicRepository());
        MineIntegrationPresenter_MembersInjector.injectMBillRepository(instance, createBillRepository());
        return instance;
    }

    private MineIntegrationPresenter createPresenter() {
        // provideView goes through the module factory's static method, which rejects a null view
        // before the presenter is constructed.
        return injectPresenter(MineCoinsPresenter_Factory.newInstance(MineCoinsPresenterModule_ProvideViewFactory.provideView(presenterModule)));
    }

    @Override
    public void inject(CoinsFragment coinsFragment) {
        injectCoinsFragment(coinsFragment);
    }

    public static final class Builder {
        private MineCoinsPresenterModule presenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder presenterModule(MineCoinsPresenterModule presenterModule) {
            // A null module is rejected here when the setter is called, not later in build.
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * build throws if either setter was never called, so both presenterModule and appComponent
         * are required.
         */
        public MineCoinsComponent build() {
            Preconditions.checkBuilderRequirement(presenterModule, MineCoinsPresenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMineCoinsComponent(presenterModule, appComponent);
        }
    }
}
