package com.evratix.thinksnsplus.modules.chat.call;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.mvp.BasePresenter;

/**
 * A call screen: its call fragment over the whole window.
 */
public abstract class BaseCallActivity extends TSActivity<BasePresenter, Fragment> {

    @Override
    protected boolean useWindowFullScreen() {
        return true;
    }

    @Override
    public void componentInject() {
    }
}
