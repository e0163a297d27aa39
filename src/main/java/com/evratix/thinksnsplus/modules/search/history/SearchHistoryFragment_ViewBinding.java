/*
 * Binds the fragment's six layout views to its fields from a given root view, and sets those
 * fields back to null on unbind.
 */
package com.evratix.thinksnsplus.modules.search.history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.evratix.thinksnsplus.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  @UiThread
  public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type; the
    // quoted field name appears in that error.
    target.historyTag = Utils.findRequiredViewAsType(source, R.id.historyTag, "field 'historyTag'", QMUIFloatLayout.class);
    target.hotRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotRecyclerView, "field 'hotRecyclerView'", RecyclerView.class);
    target.hotTag = Utils.findRequiredViewAsType(source, R.id.hotTag, "field 'hotTag'", QMUIFloatLayout.class);
    target.historyLL = Utils.findRequiredViewAsType(source, R.id.historyLL, "field 'historyLL'", LinearLayout.class);
    target.hotLL = Utils.findRequiredViewAsType(source, R.id.hotLL, "field 'hotLL'", LinearLayout.class);
    target.hotAskLL = Utils.findRequiredViewAsType(source, R.id.hotAskLL, "field 'hotAskLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the fragment is dropped before its fields are cleared, so the binding stops
    // holding the fragment.
    this.target = null;

    target.historyTag = null;
    target.hotRecyclerView = null;
    target.hotTag = null;
    target.historyLL = null;
    target.hotLL = null;
    target.hotAskLL = null;
  }
}
