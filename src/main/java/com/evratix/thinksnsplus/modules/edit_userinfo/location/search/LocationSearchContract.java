/*
 * View and presenter contract for the city search. The presenter searches by a name, and the view
 * replaces its list with whatever comes back.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.LocationBean;

import java.util.List;

/**
 * @Describe 搜索城市
 */
public interface LocationSearchContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Replaces the shown list; the presenter passes an empty list to clear it.
         */
        void showLocations(List<LocationBean> locations);
    }

    interface Presenter extends IBaseTouristPresenter {
        void searchLocation(String name);
    }
}
