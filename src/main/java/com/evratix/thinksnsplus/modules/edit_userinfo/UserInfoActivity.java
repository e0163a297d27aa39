/*
 * Hosts UserInfoFragment, injects its presenter through DaggerUserInfoComponent, and forwards
 * activity results and key presses to the fragment. componentInject hands mContanierFragment to
 * the module, which makes that fragment the presenter's view.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Intent;
import android.view.KeyEvent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class UserInfoActivity extends TSActivity<UserInfoPresenter, UserInfoFragment> {
    @Override
    public void componentInject() {
        DaggerUserInfoComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new UserInfoPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public UserInfoFragment getFragment() {
        return new UserInfoFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the fragment through this call, whatever its request code.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment sees each key first. When it returns true the event counts as consumed and
        // the activity's default handling is skipped.
        if (mContanierFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
