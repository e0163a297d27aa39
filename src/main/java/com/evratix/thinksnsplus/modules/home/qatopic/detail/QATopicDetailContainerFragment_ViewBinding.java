/*
 * Binds the views of a QATopicDetailContainerFragment's layout into its fields with Butter Knife
 * and clears them again. The constructor looks up each view by id under the given root. unbind()
 * nulls the same fields so the fragment no longer refers to those views. Ids come from two R
 * classes, the imported one and com.evratix.thinksnsplus.R, and a field is filled only when the
 * layout contains a view with that id.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import uni.UNI9208682.R;

public final class QATopicDetailContainerFragment_ViewBinding implements Unbinder {
  private QATopicDetailContainerFragment target;

  @UiThread
  public QATopicDetailContainerFragment_ViewBinding(QATopicDetailContainerFragment target,
      View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent. When the found view is of another
    // type, it throws IllegalStateException with the field name in the message. So every field
    // bound this way may be null, and the fragment must check before use.
    target.mIvTopicBg = Utils.findOptionalViewAsType(source, R.id.view_behavior_scale, "field 'mIvTopicBg'", ImageView.class);
    target.pointImg = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.pointImg, "field 'pointImg'", ImageView.class);
    target.pointValue = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.pointValue, "field 'pointValue'", TextView.class);
    target.mTvLargeTitle = Utils.findOptionalViewAsType(source, R.id.tv_large_title, "field 'mTvLargeTitle'", TextView.class);
    target.mTvQaDes = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_des, "field 'mTvQaDes'", TextView.class);
    target.mTvContentDiscuss = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_content_discuss, "field 'mTvContentDiscuss'", TextView.class);
    target.mTvQaJoinNum = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_join_num, "field 'mTvQaJoinNum'", TextView.class);
    target.mTvTabNew = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_new, "field 'mTvTabNew'", TextView.class);
    target.mTvTabHot = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_hot, "field 'mTvTabHot'", TextView.class);
    target.mTvToolbarCenter = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'mTvToolbarCenter'", TextView.class);
    target.mTvToolbarLeft = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'mTvToolbarLeft'", ImageView.class);
    target.mTvDiscuss = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.tv_discuss, "field 'mTvDiscuss'", TextView.class);
    target.mToolbar = Utils.findOptionalViewAsType(source, com.evratix.thinksnsplus.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findOptionalViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Plain findViewById skips Butter Knife's checked cast. A missing id gives null, and a wrong
    // view type fails with ClassCastException at the assignment rather than with the named-field
    // message.
    target.mVToolbarLine = source.findViewById(R.id.v_toolbar_line);
    target.mRlQaDetailCoanter = source.findViewById(R.id.fl_cotainer);
  }

  @Override
  public void unbind() {
    QATopicDetailContainerFragment target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so this binding drops its reference to the fragment;
    // the local copy is what the lines below use.
    this.target = null;

    target.mIvTopicBg = null;
    target.pointImg = null;
    target.pointValue = null;
    target.mTvLargeTitle = null;
    target.mTvQaDes = null;
    target.mTvContentDiscuss = null;
    target.mTvQaJoinNum = null;
    target.mTvTabNew = null;
    target.mTvTabHot = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvDiscuss = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mVToolbarLine = null;
    target.mRlQaDetailCoanter = null;
  }
}
