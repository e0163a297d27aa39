/*
 * Contract for a list of posting-permission entries taken from the circle config. The presenter
 * loads the list and sends the chosen permissions for a given id.
 */
package com.evratix.thinksnsplus.modules.circle.permission;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;

import java.util.List;

/**
 * @Describe 谁可以在圈子里发帖：圈子配置里的发帖权限，选一个交回打开本页的页面
 */
public interface CirclePermissionContract {

    interface View extends ITSListView<CircleConfigBean.PermissionBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<CircleConfigBean.PermissionBean> {
        void setCirclePermissions(long topicId, List<String> permissions);
    }
}
