/*
 * The detail view supplies the circle id and shows either the circle or an error. The presenter
 * loads the circle and toggles membership, with tourist checks inherited from
 * IBaseTouristPresenter.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * @Describe 圈子详情：圈子信息、加入 / 退出，下面是圈子的动态
 */
public interface CircleDetailContract {

    interface View extends IBaseView<Presenter> {
        Long getCircleId();

        void showCircle(CircleListBean circle);

        void loadCircleError();
    }

    interface Presenter extends IBaseTouristPresenter {
        void loadCircle();

        void handleFollow();
    }
}
