/*
 * Shows a user's home page by hosting PersonalCenterFragment and handing it the launch intent's
 * extras unchanged; the fragment reads the user from them and sets up its own presenter.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 个人主页：extras "personal_center_data" 用户
 */
public class PersonalCenterActivity extends TSActivity {

    @Override
    protected PersonalCenterFragment getFragment() {
        return PersonalCenterFragment.newInstance(getIntent().getExtras());
    }

    /**
     * 页面自己注入
     */
    @Override
    public void componentInject() {
    }
}
