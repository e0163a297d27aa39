/*
 * Hosts the invited-users fragment in its own screen, creating it with a null bundle and leaving
 * injection to the fragment.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited.list;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.invited.InvitedUsersFragment;

/**
 * @Describe 我邀请的全部用户：同一份邀请记录
 */
public class InvitedUserListActivity extends TSActivity {

    @Override
    protected InvitedUsersFragment getFragment() {
        return InvitedUsersFragment.newInstance(null);
    }

    /**
     * 页面自己注入
     */
    @Override
    public void componentInject() {
    }
}
