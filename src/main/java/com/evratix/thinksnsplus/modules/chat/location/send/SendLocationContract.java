package com.evratix.thinksnsplus.modules.chat.location.send;

import com.amap.api.services.core.LatLonPoint;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * Sending the place at the map's centre: its address is looked up as the map moves.
 */
public interface SendLocationContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The address of the centre (null when it could not be found).
         */
        void showAddress(String address);
    }

    interface Presenter extends IBasePresenter {
        void getAddress(LatLonPoint point);
    }
}
