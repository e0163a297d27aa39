/*
 * Adds one call to the base list contracts: getSearchKey, which the presenter reads on every
 * request to choose its search term.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe @ 用户：从应用已知的用户中选，按昵称筛选
 */
public interface AtUserListContract {

    interface View extends ITSListView<UserInfoBean, Presenter> {
        String getSearchKey();
    }

    interface Presenter extends ITSListPresenter<UserInfoBean> {
    }
}
