/*
 * Assigns an IntegrationDetailPresenter to the fragment's mIntegrationDetailPresenter field. The
 * static method sets it directly, which is how the component uses it. injectMembers instead pulls
 * one instance from the provider on each call.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegrationDetailListFragment_MembersInjector implements MembersInjector<IntegrationDetailListFragment>
{
  private final Provider<IntegrationDetailPresenter> presenterProvider;
  
  public IntegrationDetailListFragment_MembersInjector(Provider<IntegrationDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<IntegrationDetailListFragment> create(Provider<IntegrationDetailPresenter> presenterProvider) {
    return new IntegrationDetailListFragment_MembersInjector(presenterProvider);
  }
  
  /**
   * Writes the field directly, so the fragment's field must stay accessible from this package and
   * must not be final. The annotation string names that exact field.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailListFragment.mIntegrationDetailPresenter")
  public static void injectMIntegrationDetailPresenter(IntegrationDetailListFragment fragment, IntegrationDetailPresenter presenter) {
    fragment.mIntegrationDetailPresenter = presenter;
  }
  
  @Override
  public void injectMembers(IntegrationDetailListFragment fragment) {
    // Asks the provider once per call; whether this yields a new presenter depends on the provider
    // passed to create or the constructor.
    injectMIntegrationDetailPresenter(fragment, this.presenterProvider.get());
  }
}
