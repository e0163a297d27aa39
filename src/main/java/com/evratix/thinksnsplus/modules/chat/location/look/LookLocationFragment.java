/*
 * Displays a shared location read entirely from the fragment arguments. initView fills in the name
 * and address and wires the navigate button, and initData centres the map on the point and marks
 * it. The MapView is driven by hand through the fragment lifecycle: it is created before the base
 * setup, and resumed, paused, saved and destroyed along with the fragment. Navigate builds a geo
 * URI and lets any app that handles it open the place.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * A shared location ({@link #KEY_LATITUDE}, {@link #KEY_LONGITUDE}, {@link #KEY_NAME},
 * {@link #KEY_ADDRESS}) marked on the map, with its name and address; "navigate" hands it to a map
 * app.
 */
public class LookLocationFragment extends TSFragment<LookLocationContract.Presenter> implements LookLocationContract.View {
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_NAME = "name";
    public static final String KEY_ADDRESS = "address";

    MapView mMapView;
    TextView mTvNavigation;
    TextView mTvLocationName;
    TextView mTvLocationAddress;

    /**
     * Sets the arguments and returns this same fragment, so it can be created and filled in one
     * expression.
     */
    public LookLocationFragment withArguments(Bundle bundle) {
        setArguments(bundle);
        return this;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_look_location;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.message_location);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The map view receives its saved state and is created before the base class's own setup
        // in super runs.
        mMapView.onCreate(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    private Bundle location() {
        // An empty bundle stands in for missing arguments, so getDouble gives 0.0 and getString
        // gives null instead of crashing.
        return getArguments() == null ? new Bundle() : getArguments();
    }

    @Override
    protected void initView(View rootView) {
        mTvLocationName.setText(location().getString(KEY_NAME));
        mTvLocationAddress.setText(location().getString(KEY_ADDRESS));
        mTvNavigation.setOnClickListener(v -> navigate());
    }

    @Override
    protected void initData() {
        // Without arguments this point is 0,0.
        LatLng point = new LatLng(location().getDouble(KEY_LATITUDE), location().getDouble(KEY_LONGITUDE));
        AMap map = mMapView.getMap();
        // Jumps straight to zoom level 16, centred on the point, with no animation.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
        map.addMarker(new MarkerOptions().position(point).title(location().getString(KEY_NAME)));
    }

    private void navigate() {
        // Latitude 39.9 and longitude 116.4 give "39.9,116.4". That pair is both the geo position
        // and the query, and the URL-encoded name follows in parentheses.
        String point = location().getDouble(KEY_LATITUDE) + "," + location().getDouble(KEY_LONGITUDE);
        // The name defaults to an empty string, so the word null never ends up in the URI.
        Uri geo = Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(location().getString(KEY_NAME, "")) + ")");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, geo));
        } catch (ActivityNotFoundException e) {
            // When no installed app handles geo URIs, a warning is shown instead of letting the
            // exception escape.
            showSnackWarningMessage(getString(R.string.message_location_no_map_app));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view follows the fragment lifecycle; each of these callbacks forwards one step
        // to it.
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
        // The map view is destroyed before the base class tears the view down.
        mMapView.onDestroy();
        super.onDestroyView();
    }
}
