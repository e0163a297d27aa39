/*
 * Hosts NewMsgTipSettingFragment and builds its Dagger component. The module is created from
 * mContanierFragment, so that fragment becomes the view the presenter is constructed with, and
 * inject fills this activity's members.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 新消息提醒设置
 */
public class NewMsgTipSettingActivity extends TSActivity<NewMsgTipSettingPresenter, NewMsgTipSettingFragment> {

    @Override
    protected NewMsgTipSettingFragment getFragment() {
        return new NewMsgTipSettingFragment();
    }

    @Override
    public void componentInject() {
        DaggerNewMsgTipSettingComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new NewMsgTipSettingPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
