/*
 * Hosts MyCodeFragment in the shared activity base and wires its presenter. componentInject()
 * builds a fresh component from the app-wide AppComponent, a presenter module around the container
 * fragment, and a ShareModule bound to this activity.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;

public class MyCodeActivity extends TSActivity<MyCodePresenter, MyCodeFragment> {
    @Override
    public void componentInject() {
        DaggerMyCodeComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .myCodePresenterModule(new MyCodePresenterModule(mContanierFragment))
                .shareModule(new ShareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public MyCodeFragment getFragment() {
        return new MyCodeFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so that the share policy implementation receives results returned
        // to this activity.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onDestroy() {
        // Releases the share policy implementation's hold on this activity before the base
        // teardown runs.
        UmengSharePolicyImpl.onDestroy(this);
        super.onDestroy();
    }
}
