/*
 * The editor's view supplies the circle id and shows the loaded circle, its post permission and a
 * finished save. The presenter loads the circle and permission and saves the fields together.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;

/**
 * @Describe 圈主编辑圈子：圈名、简介、谁可以发帖
 */
public interface EditCircleContract {

    interface View extends IBaseView<Presenter> {
        Long getCircleId();

        void showCircle(CircleListBean circle);

        /**
         * @param permission 圈子配置里发帖权限的值，没有选过时为 null
         */
        void showPermission(String permission);

        /**
         * The presenter calls this only after every save step it started has succeeded.
         */
        void saveSuccess();
    }

    interface Presenter extends IBasePresenter {
        void loadCircle();

        /**
         * 圈名不能为空；permission 与取到的不同时一并保存
         */
        void saveCircle(String name, String intro, String permission);
    }
}
