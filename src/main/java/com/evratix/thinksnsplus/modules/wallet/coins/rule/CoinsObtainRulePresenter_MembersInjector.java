/*
 * Fills in the members of an already constructed presenter. It sets the application context, runs
 * the setup-listeners step, and then sets the dynamic repository, the same order the factory uses
 * after construction. Each call asks both providers again, so the values the presenter receives
 * depend on what those providers return at that moment.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CoinsObtainRulePresenter_MembersInjector implements MembersInjector<CoinsObtainRulePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public CoinsObtainRulePresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The instance must already exist; nothing here calls the constructor or sets the view.
   */
  @Override
  public void injectMembers(CoinsObtainRulePresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
  }

  public static MembersInjector<CoinsObtainRulePresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new CoinsObtainRulePresenter_MembersInjector(applicationProvider, repositoryProvider);
  }
}
