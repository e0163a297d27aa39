/*
 * Hosts InvitePicFragment and leaves componentInject empty, since nothing in this page is
 * injected.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Describe 邀请好友：我的邀请码和下载 app 的二维码，可分享
 */
public class InvitePicActivity extends TSActivity {

    @Override
    protected InvitePicFragment getFragment() {
        return new InvitePicFragment();
    }

    /**
     * 这一页没有 presenter
     */
    @Override
    public void componentInject() {
    }
}
