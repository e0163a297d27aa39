/*
 * Builds a fully set-up presenter in a fixed order. The presenter is first constructed with the
 * view, then given the application context, then its setup-listeners step runs, and finally it
 * receives the dynamic repository. Every get call pulls fresh values from the three providers and
 * returns a new presenter, so nothing is shared between calls made through this factory.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CoinsObtainRulePresenter_Factory implements Factory<CoinsObtainRulePresenter> {
  private final Provider<CoinsObtainRuleContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  public CoinsObtainRulePresenter_Factory(Provider<CoinsObtainRuleContract.View> viewProvider,
                                         Provider<Application> applicationProvider,
                                         Provider<BaseDynamicRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CoinsObtainRulePresenter get() {
    // The member steps run after construction because they inject into an existing instance. The
    // sequence matches the members injector and the component's injectPresenter.
    CoinsObtainRulePresenter instance = newPresenter(viewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CoinsObtainRulePresenter_Factory create(
      Provider<CoinsObtainRuleContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    return new CoinsObtainRulePresenter_Factory(viewProvider, applicationProvider, repositoryProvider);
  }

  /**
   * This only runs the constructor. Callers that use it directly, as the component does, must
   * perform the member injection themselves, or the context and repository stay unset.
   */
  public static CoinsObtainRulePresenter newPresenter(CoinsObtainRuleContract.View rootView) {
    return new CoinsObtainRulePresenter(rootView);
  }
}
