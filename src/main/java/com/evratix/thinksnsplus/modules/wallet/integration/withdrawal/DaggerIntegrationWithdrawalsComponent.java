/*
 * Wires an IntegrationWithdrawalsActivity to its presenter. The Builder collects an
 * IntegrationWithdrawalsPresenterModule and an AppComponent, and build refuses to finish unless
 * both are set. Each inject call builds a new presenter: it takes the view from the module,
 * constructs the presenter with it, fills the presenter's fields from AppComponent services, and
 * then hands it to the activity. The two final fields are the only shared state, so repositories
 * and presenters are never reused across inject calls.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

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
public final class DaggerIntegrationWithdrawalsComponent implements IntegrationWithdrawalsComponent {
	private final IntegrationWithdrawalsPresenterModule integrationWithdrawalsPresenterModule;

	private final AppComponent appComponent;

	/**
	 * Builds a new repository on each call from the AppComponent's service manager;
	 * checkNotNullFromComponent throws if the AppComponent hands back null instead of letting a
	 * null reach the constructor.
	 */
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
	private IntegrationWithdrawalsActivity injectActivity(IntegrationWithdrawalsActivity instance) {
		// The presenter is built here rather than cached, so injecting two activities gives two
		// independent presenters.
		BaseActivity_MembersInjector.injectPresenter(instance, createPresenter());
		return instance;
	}

	@CanIgnoreReturnValue
	private IntegrationWithdrawalsPresenter injectPresenter(IntegrationWithdrawalsPresenter instance) {
		// Order matters: the application is injected first and injectSetup runs next, so whatever
		// setup does sees the application but neither repository field yet.
		BasePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
		BasePresenter_MembersInjector.injectSetup(instance);
		AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, createBaseDynamicRepository());
		IntegrationWithdrawalsPresenter_MembersInjector.injectMBillRepository(instance, createBillRepository());
		return instance;
	}

	private IntegrationWithdrawalsPresenter createPresenter() {
		// The static factory method throws if the module's provideContractView$app_release returns
		// null, so the presenter is never constructed without a view.
		return injectPresenter(IntegrationWithdrawalsPresenter_Factory.newInstance(IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory.provideContractView(integrationWithdrawalsPresenterModule)));
	}

	@Override
	public void inject(IntegrationWithdrawalsActivity activity) {
		injectActivity(activity);
	}

	/**
	 * Private, so Builder.build is the only way in, and both arguments have already passed its
	 * checks.
	 */
	private DaggerIntegrationWithdrawalsComponent(IntegrationWithdrawalsPresenterModule daggerModule, AppComponent appComponentParam) {
		integrationWithdrawalsPresenterModule = daggerModule;
		appComponent = appComponentParam;
	}

	public static final class Builder {
		private IntegrationWithdrawalsPresenterModule presenterModule;

		private AppComponent appComponent;

		private Builder() {
		}

		public Builder appComponent(AppComponent appComponent) {
			// A null argument fails here at set time, not later at build.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		public IntegrationWithdrawalsComponent build() {
			// Throws IllegalStateException if presenterModule(...) or appComponent(...) was never
			// called; the setters may be called in either order.
			Preconditions.checkBuilderRequirement(presenterModule, IntegrationWithdrawalsPresenterModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerIntegrationWithdrawalsComponent(presenterModule, appComponent);
		}

		public Builder presenterModule(IntegrationWithdrawalsPresenterModule module) {
			this.presenterModule = Preconditions.checkNotNull(module);
			return this;
		}
	}
}
