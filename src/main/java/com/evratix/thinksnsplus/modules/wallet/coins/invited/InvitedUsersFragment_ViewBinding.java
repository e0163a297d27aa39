/*
 * Binds the fragment's view fields to views looked up by id in the given root, and clears them
 * again on unbind. Every lookup is required: a missing id or a view of the wrong type throws
 * during construction, with the field name in the message. The target is held only until unbind,
 * which may run once.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class InvitedUsersFragment_ViewBinding implements Unbinder {
  private InvitedUsersFragment target;

  @UiThread
  public InvitedUsersFragment_ViewBinding(InvitedUsersFragment target, View source) {
    this.target = target;

    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.id_comment, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mIvCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mTvInvitedScore = Utils.findRequiredViewAsType(source, R.id.tv_invited_score, "field 'mTvInvitedScore'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'mTvTips'", TextView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    // These two fields are plain View, so only the view's presence is checked, not its type.
    target.ll_list_container = Utils.findRequiredView(source, R.id.ll_list_container, "field 'll_list_container'");
    target.mTvTotalAll = Utils.findRequiredView(source, R.id.tv_total_all, "field 'mTvTotalAll'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedUsersFragment target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding these views after the bindings are
    // cleared.
    target.mRelativeLayout = null;
    target.mIvCancle = null;
    target.mTvTotalCount = null;
    target.mTvInvitedScore = null;
    target.mTvUnit = null;
    target.mTvTips = null;
    target.mFlContainer = null;
    target.ll_list_container = null;
    target.mTvTotalAll = null;
  }
}
