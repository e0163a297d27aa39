/*
 * Hosts the VIP page. The fragment is made from the launch intent's extras, and componentInject
 * wires a presenter around that fragment as its view.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 会员
 */
public class VipActivity extends TSActivity<VipPresenter, VipFragment> {

    @Override
    protected VipFragment getFragment() {
        return VipFragment.Companion.createInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // mContanierFragment must already exist here, since it becomes the presenter's view.
        DaggerVipComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .vipPresenterModule(new VipPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
