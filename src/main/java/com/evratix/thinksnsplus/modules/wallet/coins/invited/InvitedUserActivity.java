/*
 * Hosts an InvitedUsersFragment created with no arguments. componentInject stays empty because the
 * fragment injects its own dependencies in onCreate.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.baseproject.base.TSActivity;

public class InvitedUserActivity extends TSActivity<InvitedUsersPresenter,
        InvitedUsersFragment> {
    @Override
    public InvitedUsersFragment getFragment() {
        return InvitedUsersFragment.newInstance(null);
    }

    @Override
    public void componentInject() {

    }
}
