/*
 * Hosts SendLocationFragment and injects its presenter through the generated send-location
 * component.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 发送位置
 */
public class SendLocationActivity extends TSActivity<SendLocationPresenter, SendLocationFragment> {

    @Override
    public void componentInject() {
        // mContanierFragment is passed in as the view, so the container fragment must already
        // exist when componentInject runs.
        DaggerSendLocationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sendLocationPresenterModule(new SendLocationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public SendLocationFragment getFragment() {
        return new SendLocationFragment();
    }
}
