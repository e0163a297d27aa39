/*
 * Binds the location fragment's map view and three text views by id, and clears those fields on
 * unbind.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.evratix.thinksnsplus.R;

public class LookLocationFragment_ViewBinding implements Unbinder {
    private LookLocationFragment target;

    @UiThread
    public LookLocationFragment_ViewBinding(LookLocationFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws
        // IllegalStateException naming the field, so the layout must hold all four views.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.mTvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'mTvNavigation'", TextView.class);
        target.mTvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mTvLocationName'", TextView.class);
        target.mTvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'mTvLocationAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookLocationFragment target = this.target;
        // A second unbind throws, because the first one nulled the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding the views after unbind.
        target.mMapView = null;
        target.mTvNavigation = null;
        target.mTvLocationName = null;
        target.mTvLocationAddress = null;
    }
}
