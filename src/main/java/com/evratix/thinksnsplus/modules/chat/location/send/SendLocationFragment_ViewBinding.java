/*
 * Connects the fragment's layout to its fields: the constructor finds the map, search box,
 * location icon and marker icon in the source view, assigns them, and wires the search box and
 * location icon to the fragment's onViewClicked. unbind reverses this and may run only once.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.TSSearchView;

public class SendLocationFragment_ViewBinding implements Unbinder {
  private SendLocationFragment target;

  /**
   * Kept only so unbind can remove the click listener from the search view.
   */
  private View searchViewClickTarget;

  private View locationViewClickTarget;

  @UiThread
  public SendLocationFragment_ViewBinding(final SendLocationFragment target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mMapView'", MapView.class);
    // Throws if the layout lacks this id; the description naming both the field and the click
    // method goes into that error message.
    view = Utils.findRequiredView(source, R.id.searchView, "field 'mSearchView' and method 'onViewClicked'");
    target.mSearchView = Utils.castView(view, R.id.searchView, "field 'mSearchView'", TSSearchView.class);
    searchViewClickTarget = view;
    // The debouncing listener ignores repeat taps in quick succession, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mLocationView' and method 'onViewClicked'");
    target.mLocationView = Utils.castView(view, R.id.iv_location, "field 'mLocationView'", ImageView.class);
    locationViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMarkView = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'mMarkView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendLocationFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mSearchView = null;
    target.mLocationView = null;
    target.mMarkView = null;

    // Removing the listeners stops these views from holding the anonymous listeners that capture
    // the fragment.
    searchViewClickTarget.setOnClickListener(null);
    searchViewClickTarget = null;
    locationViewClickTarget.setOnClickListener(null);
    locationViewClickTarget = null;
  }
}
