/*
 * Binds the fragment's map view and POI list from its layout, and clears both references on
 * unbind.
 */
package com.evratix.thinksnsplus.modules.chat.location.look.newui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.evratix.thinksnsplus.R;

public class LookLocationNewuiFragment_ViewBinding implements Unbinder {
    private LookLocationNewuiFragment target;

    @UiThread
    public LookLocationNewuiFragment_ViewBinding(LookLocationNewuiFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView_new, "field 'mMapView'", MapView.class);
        target.rvLocationList = Utils.findRequiredViewAsType(source, R.id.rv_location_list, "field 'rvLocationList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookLocationNewuiFragment target = this.target;
        // A second unbind throws, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment no longer holds the views.
        target.mMapView = null;
        target.rvLocationList = null;
    }
}
