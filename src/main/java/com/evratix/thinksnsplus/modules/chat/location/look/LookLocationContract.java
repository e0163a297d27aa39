/*
 * MVP contract for viewing a shared location; neither side adds methods beyond the base
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface LookLocationContract {
    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {

    }
}
