package com.evratix.thinksnsplus.modules.rank.user;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 用户排行榜。数据层还没有排行接口，页面如实显示取不到
 */
public class UserRankActivity extends TSActivity {

    @Override
    protected UserRankFragment getFragment() {
        return new UserRankFragment();
    }

    /**
     * 没有 presenter
     */
    @Override
    public void componentInject() {
    }
}
