/*
 * Contract for the user-list container; its view and presenter add nothing beyond their base
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.users.container;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 找人：用户卡片页的容器
 */
public interface UsersContainerContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
