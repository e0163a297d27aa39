/*
 * Opens a map preview of a chat location, building its fragment from the launching intent's extras
 * and injecting itself through the location component.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 预览聊天位置地图
 */
public class LookLocationActivity extends TSActivity<LookLocationPresenter, LookLocationFragment> {
    @Override
    public void componentInject() {
        DaggerLookLocationComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .lookLocationPresenterModule(new LookLocationPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public LookLocationFragment getFragment() {
        return new LookLocationFragment().withArguments(getIntent().getExtras());
    }
}
