/*
 * Lets the user pick a place on a map and return it. Every way of choosing, dragging the map, the
 * location button or a place picked on the search screen, ends as a camera move, and
 * onCameraChangeFinish then records the centre and asks the presenter for its address, which comes
 * back through showAddress. The send button builds the result from mCenter and mAddress. The
 * MapView's own lifecycle calls are forwarded from the fragment's create, resume, pause, save and
 * destroy steps.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.location.LocationActivity;
import com.evratix.thinksnsplus.modules.chat.location.LocationFragment;
import com.evratix.thinksnsplus.modules.chat.location.look.LookLocationActivity;
import com.evratix.thinksnsplus.modules.chat.location.look.LookLocationFragment;
import com.evratix.thinksnsplus.widget.TSSearchView;

/**
 * Send a place: the one under the mark at the map's centre, its address shown in the search box.
 * The map is moved by hand, to my location, or to a place searched by name; "send" gives the caller
 * its latitude, longitude and address (the keys of {@link LookLocationFragment}), or, opened with no
 * caller waiting, shows the place as it is received.
 */
public class SendLocationFragment extends TSFragment<SendLocationContract.Presenter> implements SendLocationContract.View,
        AMap.OnCameraChangeListener {
    /**
     * Request code tying the search screen's result to onActivityResult.
     */
    private static final int REQUEST_SEARCH = 1001;

    MapView mMapView;
    TSSearchView mSearchView;
    ImageView mLocationView;
    ImageView mMarkView;
    private AMap mAMap;
    /**
     * Null until the map first stops moving; send is refused until then.
     */
    private LatLng mCenter;
    /**
     * Null while an address lookup is pending, so a send in that window carries no address.
     */
    private String mAddress;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_location;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.message_location_send);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.message_location_send_button);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // MapView needs onCreate forwarded, with the saved state, before its map is used; this
        // call comes ahead of the base class's view setup.
        mMapView.onCreate(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView(View rootView) {
        mAMap = mMapView.getMap();
        mAMap.setOnCameraChangeListener(this);
        // Enabling the my-location layer is what lets getMyLocation in onViewClicked return a fix.
        mAMap.setMyLocationEnabled(true);
    }

    @Override
    protected void initData() {
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.searchView) {
            // The current address is handed to the search screen; the chosen place returns through
            // onActivityResult under REQUEST_SEARCH.
            startActivityForResult(new Intent(mActivity, LocationActivity.class)
                    .putExtra(LocationFragment.KEY_CURRENT_LOCATION, mAddress), REQUEST_SEARCH);
        } else if (view.getId() == R.id.iv_location) {
            Location mine = mAMap.getMyLocation();
            // getMyLocation stays null until the map has a fix; otherwise the camera move updates
            // centre and address through onCameraChangeFinish.
            if (mine == null) {
                showSnackWarningMessage(getString(R.string.message_location_unknown));
            } else {
                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(mine.getLatitude(), mine.getLongitude())));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            PoiItem place = data.getParcelableExtra(LocationFragment.KEY_LOCATION);
            // Only the camera moves here; the centre and address are set when the move finishes,
            // as for any other move.
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(place.getLatLonPoint().getLatitude(),
                    place.getLatLonPoint().getLongitude())));
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * The map stopped: the place under the mark is the centre; its address is looked up.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        mCenter = cameraPosition.target;
        // The old address is cleared first so a send made before the lookup answers does not pair
        // the new centre with the previous address.
        showAddress(null);
        mPresenter.getAddress(new LatLonPoint(mCenter.latitude, mCenter.longitude));
    }

    @Override
    public void showAddress(String address) {
        mAddress = address;
        mSearchView.setText(address);
    }

    @Override
    protected void setRightClick() {
        if (mCenter == null) {
            showSnackWarningMessage(getString(R.string.message_location_unknown));
            return;
        }
        Intent sent = new Intent()
                .putExtra(LookLocationFragment.KEY_LATITUDE, mCenter.latitude)
                .putExtra(LookLocationFragment.KEY_LONGITUDE, mCenter.longitude)
                .putExtra(LookLocationFragment.KEY_ADDRESS, mAddress);
        // getCallingActivity is null when this screen was started without startActivityForResult;
        // the result is still set and the screen finished in both cases.
        if (mActivity.getCallingActivity() == null) {
            // nobody waits for it: the place is shown as it is received
            startActivity(sent.setClass(mActivity, LookLocationActivity.class));
        }
        mActivity.setResult(Activity.RESULT_OK, sent);
        mActivity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed before the base class tears the view down.
        mMapView.onDestroy();
        super.onDestroyView();
    }
}
