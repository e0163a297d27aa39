package com.evratix.thinksnsplus.modules.chat.location.send;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 * Finds the address of a point with the map's geocoding service (AMap).
 */
public class SendLocationPresenter extends AppBasePresenter<SendLocationContract.View> implements SendLocationContract.Presenter,
        GeocodeSearch.OnGeocodeSearchListener {

    /**
     * The point asked last: answers for points asked before it come too late and are dropped.
     */
    private LatLonPoint mAsked;

    @Inject
    public SendLocationPresenter(SendLocationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getAddress(LatLonPoint point) {
        mAsked = point;
        try {
            GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
            geocodeSearch.setOnGeocodeSearchListener(this);
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
        } catch (Exception e) {
            // the map's geocoding service cannot start: the place keeps no address
        }
    }

    /**
     * The address of the point asked last; a failed look-up leaves none.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null
                && mAsked != null && result.getRegeocodeQuery().getPoint().equals(mAsked)) {
            mRootView.showAddress(result.getRegeocodeAddress().getFormatAddress());
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
    }
}
