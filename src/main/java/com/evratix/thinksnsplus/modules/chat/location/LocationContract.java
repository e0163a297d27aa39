package com.evratix.thinksnsplus.modules.chat.location;

import com.amap.api.services.core.PoiItem;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * Searching a place by name.
 */
public interface LocationContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The places found (empty when none, or when the search failed).
         */
        void showSearchResult(List<PoiItem> pois);
    }

    interface Presenter extends IBasePresenter {
        void searchLocation(String keyword);
    }
}
