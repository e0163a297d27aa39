package com.evratix.thinksnsplus.modules.home;

import android.content.Intent;

import com.evratix.common.mvp.BasePresenter;
import com.evratix.baseproject.base.TSActivity;

/**
 * The app's start screen: the bottom tabs of HomeFragment. Started again with the extra
 * "choose_home_tab" (a tab index) it switches to that tab.
 */
public class HomeActivity extends TSActivity<BasePresenter, HomeFragment> {

    @Override
    protected HomeFragment getFragment() {
        return HomeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (mContanierFragment != null && intent.getExtras() != null) {
            mContanierFragment.chooseTab(intent.getExtras());
        }
    }
}
