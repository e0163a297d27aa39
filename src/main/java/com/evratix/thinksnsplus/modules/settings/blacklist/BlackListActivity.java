/*
 * Hosts the blacklist screen in a new BlackListFragment, which builds its own Dagger component, so
 * componentInject has nothing to do.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 黑名单
 */
public class BlackListActivity extends TSActivity {

    @Override
    protected BlackListFragment getFragment() {
        return new BlackListFragment();
    }

    /**
     * 页面自己注入
     */
    @Override
    public void componentInject() {
    }
}
