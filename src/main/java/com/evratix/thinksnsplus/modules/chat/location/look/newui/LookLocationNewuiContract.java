/*
 * Pairs the screen's view and presenter types; neither adds methods beyond the base interfaces.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface LookLocationNewuiContract {
    interface View extends IBaseView<Presenter> {

    }
    interface Presenter extends IBasePresenter {

    }
}
