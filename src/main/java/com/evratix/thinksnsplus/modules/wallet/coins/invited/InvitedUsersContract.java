/*
 * Contract for invited users. The view is a list of UserInfoBean that can also receive the whole
 * invitation summary, and the presenter fetches that summary.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 我邀请的用户：人数、得到的积分和用户列表
 */
public interface InvitedUsersContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        void showInvitedUsers(InvitedBean invitedBean);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        void getInvitedUsers();
    }
}
