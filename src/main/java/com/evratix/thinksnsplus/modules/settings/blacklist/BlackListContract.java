/*
 * Pairs the blacklist view and presenter over UserInfoBean rows. A removal travels as a list
 * position: the presenter resolves it to a user, and the view deletes that same position
 * afterwards.
 */
package com.evratix.thinksnsplus.modules.settings.blacklist;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 黑名单：拉黑的人，可移出
 */
public interface BlackListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        void removeSuccess(int position);
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
        void removeFromBlackList(int position);
    }
}
