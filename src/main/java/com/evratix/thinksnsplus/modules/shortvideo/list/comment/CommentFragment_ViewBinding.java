/*
 * Connects CommentFragment's view fields to the inflated layout. The constructor looks up seven
 * views by id and stores them on the fragment, and unbind clears them again so the fragment stops
 * referencing those views.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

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

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. Three of
    // the ids here come from uni.app.R instead of the app's own R class.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.id_comment, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mIvCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, uni.app.R.id.tv_title, "field 'mTvCommentCount'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, uni.app.R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mIvZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'mIvZan'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, uni.app.R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // A second unbind call throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mIvCancle = null;
    target.mTvCommentCount = null;
    target.mTvComment = null;
    target.mIvZan = null;
    target.mIvShare = null;
    target.mFlContainer = null;
  }
}
