/*
 * Connects AllowMemberListFragment's annotated view fields and click handler to a created view
 * hierarchy, then releases them. The constructor looks up each required view by id and casts it to
 * the field's type. It also wires the back and cancel views to onViewClicked through debouncing
 * listeners. unbind reverses all of this and may run once per binding.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class AllowMemberListFragment_ViewBinding implements Unbinder {
  private AllowMemberListFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View viewFragmentSearchBack;

  private View viewFragmentSearchCancle;

  @UiThread
  public AllowMemberListFragment_ViewBinding(AllowMemberListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.fragment_search_back, "field 'mFragmentSearchBack' and method 'onViewClicked'");
    target.mFragmentSearchBack = Utils.castView(view, R.id.fragment_search_back, "field 'mFragmentSearchBack'", ImageView.class);
    viewFragmentSearchBack = view;
    // The debouncing listener drops repeat clicks that arrive too quickly, then passes the view to
    // the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_search_cancle, "field 'mFragmentSearchCancle' and method 'onViewClicked'");
    target.mFragmentSearchCancle = Utils.castView(view, R.id.fragment_search_cancle, "field 'mFragmentSearchCancle'", TextView.class);
    viewFragmentSearchCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvSelectNew = Utils.findRequiredViewAsType(source, R.id.rv_select_new, "field 'mRvSelectNew'", RecyclerView.class);
    target.mRvSelectOld = Utils.findRequiredViewAsType(source, R.id.rv_select_old, "field 'mRvSelectOld'", RecyclerView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'mTvSure'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.txt_del, "field 'mTvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllowMemberListFragment target = this.target;
    // A second unbind throws, because target is nulled the first time and so marks the binding as
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentSearchBack = null;
    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentSearchCancle = null;
    target.mRvSelectNew = null;
    target.mRvSelectOld = null;
    target.mTvSure = null;
    target.mTvDel = null;

    // Removing the listeners means the views no longer call back into a fragment whose fields have
    // been cleared.
    viewFragmentSearchBack.setOnClickListener(null);
    viewFragmentSearchBack = null;
    viewFragmentSearchCancle.setOnClickListener(null);
    viewFragmentSearchCancle = null;
  }
}
