/*
 * Lets the user pick a place on an AMap map and hands its name back to the calling activity. Once
 * location permission is granted, initMap turns on the location dot. The first location fix starts
 * a POI search within 1000 m and a reverse geocode. Each map tap moves a single marker and reruns
 * the POI search around the tap. POI results refill the list and clear the pick, the reverse
 * geocode stores a fallback title, and tapping a row records that row's title. The toolbar's right
 * button returns the chosen title as the activity result and finishes.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;

public class LookLocationNewuiFragment
        extends TSFragment<LookLocationNewuiContract.Presenter>
        implements LookLocationNewuiContract.View,
        AMap.OnMyLocationChangeListener,
        AMap.OnMapClickListener,
        PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener{

    private AMap aMap;
    private PoiSearch poiSearch;
    private GeocodeSearch geocodeSearch;
    private LookLocationListNewuiAdapter listAdapter;
    /**
     * Title that is sent back. A row tap or the reverse geocode sets it, and each non-null POI
     * result resets it to "". It stays null until one of these callbacks runs.
     */
    private String selectedLocation;
    /**
     * Title of the first POI from the reverse geocode, used by setRightClick when selectedLocation
     * is empty.
     */
    private String regeocodeTitle;

    @BindView(R.id.mapView_new)
    public MapView mMapView;
    @BindView(R.id.rv_location_list)
    public RecyclerView rvLocationList;
    /**
     * Makes onMyLocationChange start its searches only for the first fix. After that, only map
     * taps change the list.
     */
    private boolean firstLocate = true;

    /**
     * With fine location already granted, the map starts at once. Otherwise it starts from the
     * request's callback, and only if the user grants it.
     */
    private void requestLocationPermission(){
        if(mRxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
            initMap();
        }else{
            mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(this::onLocationPermissionResult);
        }
    }

    /**
     * aMap and poiSearch are created only when null, so a second call reuses them. If the
     * PoiSearch constructor throws, poiSearch stays null and both tap and first-fix searches are
     * skipped. The empty query is narrowed later by the bound set before each search.
     */
    private void initMap(){
        if(aMap == null){
            aMap = mMapView.getMap();
        }
        if(poiSearch == null){
            try{
                poiSearch = new PoiSearch(requireContext(), new PoiSearch.Query("", "", ""));
                poiSearch.setOnPoiSearchListener(this);
            }catch (Exception ex){}
        }

        aMap.setOnMapClickListener(this);
        // Both listeners are registered before location is enabled below, so location updates
        // reach onMyLocationChange from the start.
        aMap.setOnMyLocationChangeListener(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        MyLocationStyle myLocationStyle = new MyLocationStyle();    //初始化定位蓝点样式类
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
    }

    private void onLocationPermissionResult(Boolean granted){
        if(granted){
            initMap();
        }else{
            showSnackWarningMessage(getString(R.string.please_open_location_permisssion));
        }
    }

    /**
     * Builds and returns a new instance holding the bundle. The instance it is called on is left
     * untouched.
     */
    public LookLocationNewuiFragment withArguments(Bundle bundle) {

        LookLocationNewuiFragment fragment = new LookLocationNewuiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public boolean showGradientPageBg() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_look_location_newui;
    }

    @Override
    public void initData() {
        super.initData();
        // geocodeSearch is made before requestLocationPermission, because a granted permission
        // starts the map and its first location fix needs geocodeSearch to run the reverse
        // geocode.
        try{
            // If this throws, geocodeSearch stays null and the place is not looked up.
            geocodeSearch = new GeocodeSearch(requireContext());
            geocodeSearch.setOnGeocodeSearchListener(this);
        }catch (Exception ex){

        }
        requestLocationPermission();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        setRightText("完成");
        mToolbarRight.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.white));
        mToolbarRight.setBackgroundResource(R.drawable.selector_send_dynamic_btn_bg);
        mToolbarRight.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The right button is styled as a padded pill: 10 dp end margin and 4 dp top and bottom
        // padding. The margin is set only when the layout params are non-null.
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) mToolbarRight.getLayoutParams();
        if(param != null){
            param.setMarginEnd(ConvertUtils.dp2px(getContext(),10));
        }
        mToolbarRight.setPadding(mToolbarRight.getPaddingStart(), ConvertUtils.dp2px(getContext(),4),
                mToolbarRight.getPaddingEnd(), ConvertUtils.dp2px(getContext(),4));

        // The adapter is made once, so a second initView keeps the existing list. A row tap stores
        // that POI's id as the highlight and its title as the result, then redraws every row to
        // move the highlight.
        if(listAdapter == null){
            listAdapter = new LookLocationListNewuiAdapter();
            listAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    listAdapter.setSelectedId(listAdapter.getItem(position).getPoiId());
                    selectedLocation = listAdapter.getItem(position).getTitle();
                    listAdapter.notifyDataSetChanged();
                }
            });
            rvLocationList.setAdapter(listAdapter);
        }
    }

    @Override
    public int setToolBarBackgroud() {
        return R.color.white;
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed before the fragment's own teardown.
        if(mMapView != null){
            mMapView.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any marker shown on screen is removed before one is added at the tap, so a new tap
        // replaces the last pin. Example: two taps leave just the second pin, and the POIs
        // searched are those within 1000 m of it.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        MarkerOptions options = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.defaultMarker(0));
        for (Marker marker : aMap.getMapScreenMarkers()) {
            marker.remove();
        }
        aMap.addMarker(options);
        if(poiSearch != null){
            PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000);
            poiSearch.setBound(searchBound);
            poiSearch.searchPOIAsyn();//开始搜索
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        if(firstLocate){
            firstLocate = false;
            if(poiSearch != null){
                // The results come back in onPoiSearched.
                PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(location.getLatitude(), location.getLongitude()), 1000);
                poiSearch.setBound(searchBound);
                poiSearch.searchPOIAsyn();//开始搜索
            }
            if(geocodeSearch != null){
                // Reverse geocode within 200 m of the fix, using AMap coordinates. The result
                // arrives in onRegeocodeSearched.
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(location.getLatitude(), location.getLongitude()), 200, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mMapView != null){
            mMapView.onPause();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result leaves the list as it was. A non-null one replaces the list and drops any
        // earlier pick, so the user must tap a row again or rely on the geocode fallback.
        if(poiResult != null){
            //搜索的POI列表
            ArrayList<PoiItem> pois = poiResult.getPois();
            if(pois != null){
                selectedLocation = "";
                listAdapter.setSelectedId("");
                listAdapter.setNewInstance(pois);
            }else{
                selectedLocation = "";
                listAdapter.setNewInstance(new ArrayList<>());
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Stops early unless the address has at least one POI, so get(0) below always has an item.
        if(regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || regeocodeResult.getRegeocodeAddress().getPois() == null
                || regeocodeResult.getRegeocodeAddress().getPois().isEmpty()){
            return;
        }
        PoiItem poiItem = regeocodeResult.getRegeocodeAddress().getPois().get(0);
        regeocodeTitle = poiItem.getTitle();
        // Either search may finish first. If the POI result comes after this line, it resets
        // selectedLocation to "", and setRightClick then falls back to regeocodeTitle.
        selectedLocation = poiItem.getTitle();
        Log.e("tag_z", "poiItem title: "+poiItem.getTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mMapView != null){
            mMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the same bundle that onViewCreated passes to mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The MapView gets the saved state before the base class handles the view.
        mMapView.onCreate(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setRightClick() {
        Intent backIntent = new Intent();

        // Example: with selectedLocation "" and regeocodeTitle "Park", "Park" is sent. With
        // selectedLocation still null, no extra is added, yet RESULT_OK is still returned. With
        // both empty and null, the extra is put with a null value.
        if(selectedLocation != null){
            if(selectedLocation.isEmpty()){
                selectedLocation = regeocodeTitle;
            }
            backIntent.putExtra(LookLocationNewuiActivity.LOCATION_BACK_KEY, selectedLocation);
        }

        mActivity.setResult(Activity.RESULT_OK,backIntent);
        mActivity.finish();
    }
}
