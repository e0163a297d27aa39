/*
 * Screen that shows a new UserRankViewPagerFragment from getFragment and leaves componentInject
 * empty.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 用户排行榜
 */
public class UserRankActivity extends TSActivity {

    @Override
    protected UserRankViewPagerFragment getFragment() {
        return UserRankViewPagerFragment.newInstance();
    }

    /**
     * 没有 presenter：每页的列表自己注入
     */
    @Override
    public void componentInject() {
    }
}
