/*
 * The view hands an invite code to fillInviteCode, and the presenter reports success back through
 * fillInviteCodeSuccess.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 填写邀请码
 */
public interface FillInviteCodeContract {

    interface View extends IBaseView<Presenter> {
        void fillInviteCodeSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        void fillInviteCode(String inviteCode);
    }
}
