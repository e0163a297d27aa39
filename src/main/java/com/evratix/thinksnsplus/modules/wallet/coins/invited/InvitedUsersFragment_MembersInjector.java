/*
 * Sets the fragment's mInvitedUsersPresenter field in one of two ways. injectMembers takes the
 * presenter from a stored provider. The static injectInvitedUsersPresenter takes one passed in,
 * which is how DaggerInvitedUsersComponent supplies a presenter it has built. Each injectMembers
 * call asks the provider for a presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InvitedUsersFragment_MembersInjector implements MembersInjector<InvitedUsersFragment> {
  private final Provider<InvitedUsersPresenter> invitedUsersPresenterProvider;

  public InvitedUsersFragment_MembersInjector(
      Provider<InvitedUsersPresenter> invitedUsersPresenterProvider) {
    this.invitedUsersPresenterProvider = invitedUsersPresenterProvider;
  }

  public static MembersInjector<InvitedUsersFragment> create(
      Provider<InvitedUsersPresenter> invitedUsersPresenterProvider) {
    return new InvitedUsersFragment_MembersInjector(invitedUsersPresenterProvider);
  }

  @Override
  public void injectMembers(InvitedUsersFragment instance) {
    injectInvitedUsersPresenter(instance, invitedUsersPresenterProvider.get());
  }

  /**
   * Writes the public field directly. The annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUsersFragment.mInvitedUsersPresenter")
  public static void injectInvitedUsersPresenter(InvitedUsersFragment instance,
      InvitedUsersPresenter invitedUsersPresenter) {
    instance.mInvitedUsersPresenter = invitedUsersPresenter;
  }
}
