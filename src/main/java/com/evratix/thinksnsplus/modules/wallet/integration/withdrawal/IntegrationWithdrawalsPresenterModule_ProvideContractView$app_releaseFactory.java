/*
 * Exposes the module's provideContractView$app_release method as a Dagger Factory of the contract
 * view. get and the static provideContractView both delegate to the module, and the component
 * calls the static form directly with its stored module.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory implements Factory<IntegrationWithdrawalsContract.View> {
	private final IntegrationWithdrawalsPresenterModule module;

	/**
	 * Holds the module so that get can call it again each time; nothing is cached between calls.
	 */
	public IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory(IntegrationWithdrawalsPresenterModule module) {
		this.module = module;
	}

	public static IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory create(IntegrationWithdrawalsPresenterModule module) {
		return new IntegrationWithdrawalsPresenterModule_ProvideContractView$app_releaseFactory(module);
	}

	public static IntegrationWithdrawalsContract.View provideContractView(IntegrationWithdrawalsPresenterModule instance) {
		// Throws if the module returns null, so no consumer ever receives a null view.
		return Preconditions.checkNotNullFromProvides(instance.provideContractView$app_release());
	}

	@Override
	public IntegrationWithdrawalsContract.View get() {
		return provideContractView(module);
	}
}
