/*
 * Extends the shared list contract with getUserId. The presenter reads it on every page request to
 * choose whose circles to load.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * @Describe 某人加入的圈子
 */
public interface MineCircleListContract {

    interface View extends ITSListView<CircleListBean, Presenter> {
        long getUserId();
    }

    interface Presenter extends ITSListPresenter<CircleListBean> {
    }
}
