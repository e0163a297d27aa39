/*
 * Wires the views of the fragment's inflated layout into the fragment's fields and clears them
 * again. The constructor looks up each view by id under the given root, casts it to the field's
 * type where one is given, and assigns it to the target fragment. The unbind method later sets
 * every one of those fields back to null and drops its own link to the fragment. Construction must
 * happen before the fragment touches any of these fields, and unbind may be called at most once
 * per binding.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class CoinsObtainRuleFragment_ViewBinding implements Unbinder {

  /**
   * The fragment whose fields are filled in; it becomes null in unbind, and that null is how a
   * second unbind call is detected.
   */
  private CoinsObtainRuleFragment target;

  @UiThread
  public CoinsObtainRuleFragment_ViewBinding(CoinsObtainRuleFragment target, View source) {
    this.target = target;

    // The quoted field description appears only in the exception message when the view is missing
    // or of the wrong class, so it should match the field name to keep that message useful.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout,
        "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container,
        "field 'mLlTopContainer'", LinearLayout.class);
    // This lookup applies no cast, so the field receives the plain View found under this id.
    target.mVlineTop = Utils.findRequiredView(source, R.id.v_line_top, "field 'mVlineTop'");
    target.mTvInviteDesc = Utils.findRequiredViewAsType(source, R.id.tv_invite_desc,
        "field 'mTvInviteDesc'", TextView.class);
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.tv_invite_code,
        "field 'mTvInviteCode'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'",
        TextView.class);
    target.mTvCopyImage = Utils.findRequiredViewAsType(source, R.id.tv_copy_image,
        "field 'mTvCopyImage'", TextView.class);
    target.mTvLookInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_look_invite_count,
        "field 'mTvLookInviteCount'", TextView.class);
    target.mLlTaskListContainer = Utils.findRequiredViewAsType(source, R.id.ll_tasklist_container,
        "field 'mLlTaskListContainer'", LinearLayout.class);
    target.mTxtTaskTitle = Utils.findRequiredViewAsType(source, R.id.txt_task_title,
        "field 'mTxtTaskTitle'", TextView.class);
    target.mTxtLikeTitle = Utils.findRequiredViewAsType(source, R.id.txt_like_title,
        "field 'mTxtLikeTitle'", TextView.class);
    target.mTvPassiveLikeDec = Utils.findRequiredViewAsType(source, R.id.tv_passive_like_dec,
        "field 'mTvPassiveLikeDec'", TextView.class);
    target.mTvLookLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_look_like_count,
        "field 'mTvLookLikeCount'", TextView.class);
    target.mTvLookRewardCount = Utils.findRequiredViewAsType(source, R.id.tv_look_reward_count,
        "field 'mTvLookRewardCount'", TextView.class);
    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'",
        RecyclerView.class);
    // Bound as a plain View even though the id reads like a container, so code using this field
    // only gets View methods.
    target.mLlBeLikedContainer = Utils.findRequiredView(source, R.id.ll_be_liked_container,
        "field 'mLlBeLikedContainer'");
    target.mVLineBeliked = Utils.findRequiredView(source, R.id.v_line_beliked, "field 'mVLineBeliked'");
    target.mTvPassiveRewardDec = Utils.findRequiredViewAsType(source, R.id.tv_passive_reward_dec,
        "field 'mTvPassiveRewardDec'", TextView.class);
    target.ll_bottom_container = Utils.findRequiredView(source, uni.UNI9208682.R.id.ll_bottom_container,
        "field 'll_bottom_container'");
    target.mLlCheckin = Utils.findRequiredView(source,R.id.ll_checkin,"field 'mLlCheckin'");
    target.vLineCheckin = Utils.findRequiredView(source, R.id.v_line_checkin, "field 'vLineCheckin'");
    target.mRvCheckInList = Utils.findRequiredViewAsType(source, R.id.rv_checkin_list,
        "field 'mRvCheckInList'", RecyclerView.class);
    target.mBtCheckin = Utils.findRequiredViewAsType(source, R.id.bt_checkin,
        "field 'mBtCheckin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are, so any later
    // call finds null and throws instead of clearing a fragment twice.
    CoinsObtainRuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views, so the old view hierarchy
    // is not held alive through the fragment after its view is gone.
    target.mSmartRefreshLayout = null;
    target.mLlTopContainer = null;
    target.mVlineTop = null;
    target.mTvInviteDesc = null;
    target.mTvInviteCode = null;
    target.mTvCopy = null;
    target.mTvCopyImage = null;
    target.mTvLookInviteCount = null;
    target.mLlTaskListContainer = null;
    target.mTxtTaskTitle = null;
    target.mTxtLikeTitle = null;
    target.mTvPassiveLikeDec = null;
    target.mTvLookLikeCount = null;
    target.mTvLookRewardCount = null;
    target.mRvTask = null;
    target.mLlBeLikedContainer = null;
    target.mVLineBeliked = null;
    target.mTvPassiveRewardDec = null;
    target.ll_bottom_container = null;
    target.mLlCheckin = null;
    target.vLineCheckin = null;
    target.mRvCheckInList = null;
    target.mBtCheckin = null;
  }
}
