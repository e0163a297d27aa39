/*
 * Runs an asynchronous AMap POI search for a keyword and always reports back through
 * showSearchResult. A failure to set up the search, an unsuccessful code or a missing result list
 * becomes an empty list, so the view can always hide its loading image.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Searches places by name with the map's search service (AMap).
 */
public class LocationPresenter extends AppBasePresenter<LocationContract.View> implements LocationContract.Presenter,
        PoiSearch.OnPoiSearchListener {

    @Inject
    public LocationPresenter(LocationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void searchLocation(String keyword) {
        try {
            // Only the keyword is set; the query's two other fields are empty strings.
            PoiSearch poiSearch = new PoiSearch(mContext, new PoiSearch.Query(keyword, "", ""));
            // The presenter is its own listener, so results arrive in onPoiSearched.
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            // A failure to set up the search still answers the view, with an empty list.
            mRootView.showSearchResult(new ArrayList<>());
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // A success code alone is not enough; a null result or a null POI list also falls back to
        // an empty list.
        mRootView.showSearchResult(code == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null
                ? poiResult.getPois() : new ArrayList<>());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }
}
