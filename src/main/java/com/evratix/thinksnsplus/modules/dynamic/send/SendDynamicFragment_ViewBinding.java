/*
 * Binds the views of a SendDynamicFragment from its inflated layout and clears them again later.
 * The constructor looks up each required view in source and stores it in the matching field of
 * target. unbind() nulls the same fields and drops target, and it may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import uni.app.R;

public class SendDynamicFragment_ViewBinding implements Unbinder {
  private SendDynamicFragment target;

  /**
   * Reads the view hierarchy, so it is annotated for the UI thread. The fragment's fields are
   * usable only after this constructor returns.
   */
  @UiThread
  public SendDynamicFragment_ViewBinding(SendDynamicFragment target, View source) {
    this.target = target;

    // Two R classes are used: rv_photo_list and tv_add come from uni.app.R, the other ids from
    // com.evratix.thinksnsplus.R.
    target.mRvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'mRvPhotoList'", RecyclerView.class);
    // A missing id in source throws IllegalStateException, and so does a view of the wrong class.
    // The quoted text names the field in that message.
    target.mRvTopicList = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rv_topic_list, "field 'mRvTopicList'", RecyclerView.class);
    target.mEtDynamicTitle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_dynamic_title, "field 'mEtDynamicTitle'", UserInfoInroduceInputView.class);
    // This view is bound as a plain View, so no cast is made and only a missing id can fail.
    target.mVLineTitle = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.v_line_title, "field 'mVLineTitle'");
    target.mEtDynamicContent = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_dynamic_content, "field 'mEtDynamicContent'", UserInfoInroduceInputView.class);
    target.mLlSendDynamic = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_send_dynamic, "field 'mLlSendDynamic'", LinearLayout.class);
    target.mTvAddTopic = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_add_topic, "field 'mTvAddTopic'", CombinationButton.class);
    target.mTvAtUser = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_at_user, "field 'mTvAtUser'", CombinationButton.class);
    target.mTvAddCircle = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAddCircle'", TextView.class);
    target.mVLineCircleTop = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.v_line_circle_top, "field 'mVLineCircleTop'");
    target.mFlForwardContainer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.fl_froward_content, "field 'mFlForwardContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDynamicFragment target = this.target;
    // Because target is cleared right after this check, a second unbind() throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released while the fragment object lives on. Any
    // fragment code that reads these fields after unbind() gets null.
    target.mRvPhotoList = null;
    target.mRvTopicList = null;
    target.mEtDynamicTitle = null;
    target.mVLineTitle = null;
    target.mEtDynamicContent = null;
    target.mLlSendDynamic = null;
    target.mTvAddTopic = null;
    target.mTvAtUser = null;
    target.mTvAddCircle = null;
    target.mVLineCircleTop = null;
    target.mFlForwardContainer = null;
  }
}
