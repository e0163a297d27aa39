/*
 * Wires the views of a video call fragment's layout into that fragment's fields, and routes taps
 * on nine of them to its single onViewClicked handler, under butterknife's Unbinder contract. The
 * constructor does every lookup at once against a source view. It stores each resolved view on the
 * target and keeps a private reference to every clickable one. unbind reverses this: it nulls the
 * target's fields, detaches the nine click listeners and drops its own references. It may be
 * called only once per instance.
 */
package com.evratix.thinksnsplus.modules.chat.call.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.chat.MyChronometer;

public class VideoCallFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private VideoCallFragment target;

  /**
   * Private handles for the nine clickable views, kept so unbind can still clear their listeners
   * after the target's own fields have been nulled.
   */
  private View viewIvBg;

  private View viewIvExitFullScreen;

  private View viewIvMute;

  private View viewBtnRefuseCall;

  private View viewBtnHangupCall;

  private View viewBtnAnswerCall;

  private View viewIvHandsfree;

  private View viewIvSwitchCamera;

  private View viewRlBtnContainer;

  /**
   * Must run on the UI thread with source holding every listed id; a missing id or wrong view type
   * throws mid-way, leaving the fields assigned before it already set.
   */
  @UiThread
  public VideoCallFragment_ViewBinding(final VideoCallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent from source, so a layout mismatch fails here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_video_bg, "field 'mIvBg' and method 'onViewClicked'");
    // mIvBg takes the raw View with no cast, so its declared type must accept a plain View; the
    // other click targets are cast below.
    target.mIvBg = view;
    viewIvBg = view;
    // Each clickable view gets its own debouncing listener, and all of them forward to the same
    // target.onViewClicked, which receives the tapped view as v and must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit_full_screen, "field 'mIvExitFullScreen' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the given description on a
    // mismatch, so the type is checked once here rather than at each use.
    target.mIvExitFullScreen = Utils.castView(view, R.id.iv_exit_full_screen, "field 'mIvExitFullScreen'", ImageView.class);
    viewIvExitFullScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and type-checked in one step; they get no listener and no
    // private handle, so unbind only nulls the fragment's field for them.
    target.mLayoutSurfaceContainer = Utils.findRequiredViewAsType(source, R.id.layout_surface_container, "field 'mLayoutSurfaceContainer'", RelativeLayout.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvCallState = Utils.findRequiredViewAsType(source, R.id.tv_call_state, "field 'mTvCallState'", TextView.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", MyChronometer.class);
    target.mLlTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'mLlTopContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_mute, "field 'mIvMute' and method 'onViewClicked'");
    target.mIvMute = Utils.castView(view, R.id.iv_mute, "field 'mIvMute'", ImageView.class);
    viewIvMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlMute = Utils.findRequiredViewAsType(source, R.id.ll_mute, "field 'mLlMute'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refuse_call, "field 'mBtnRefuseCall' and method 'onViewClicked'");
    target.mBtnRefuseCall = Utils.castView(view, R.id.btn_refuse_call, "field 'mBtnRefuseCall'", ImageView.class);
    viewBtnRefuseCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlRefuseCall = Utils.findRequiredViewAsType(source, R.id.ll_refuse_call, "field 'mLlRefuseCall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_hangup_call, "field 'mBtnHangupCall' and method 'onViewClicked'");
    target.mBtnHangupCall = Utils.castView(view, R.id.btn_hangup_call, "field 'mBtnHangupCall'", ImageView.class);
    viewBtnHangupCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlHangupCall = Utils.findRequiredViewAsType(source, R.id.ll_hangup_call, "field 'mLlHangupCall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_answer_call, "field 'mBtnAnswerCall' and method 'onViewClicked'");
    target.mBtnAnswerCall = Utils.castView(view, R.id.btn_answer_call, "field 'mBtnAnswerCall'", ImageView.class);
    viewBtnAnswerCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlAnswerCall = Utils.findRequiredViewAsType(source, R.id.ll_answer_call, "field 'mLlAnswerCall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_handsfree, "field 'mIvHandsfree' and method 'onViewClicked'");
    target.mIvHandsfree = Utils.castView(view, R.id.iv_handsfree, "field 'mIvHandsfree'", ImageView.class);
    viewIvHandsfree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlHandsfree = Utils.findRequiredViewAsType(source, R.id.ll_handsfree, "field 'mLlHandsfree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_switch_camera, "field 'mIvSwitchCamera' and method 'onViewClicked'");
    target.mIvSwitchCamera = Utils.castView(view, R.id.iv_switch_camera, "field 'mIvSwitchCamera'", ImageView.class);
    viewIvSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlSwitchCamera = Utils.findRequiredViewAsType(source, R.id.ll_switch_camera, "field 'mLlSwitchCamera'", LinearLayout.class);
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    target.mTvNetworkStatus = Utils.findRequiredViewAsType(source, R.id.tv_network_status, "field 'mTvNetworkStatus'", TextView.class);
    // The button container itself is also a click target, so taps it handles reach onViewClicked
    // with the container as v.
    view = Utils.findRequiredView(source, R.id.rl_btn_container, "field 'mRlBtnContainer' and method 'onViewClicked'");
    target.mRlBtnContainer = Utils.castView(view, R.id.rl_btn_container, "field 'mRlBtnContainer'", RelativeLayout.class);
    viewRlBtnContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallFragment target = this.target;
    // A second call fails here because the first one set target to null; the local copy lets the
    // fields below be cleared after this.target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the layout; fragment code that reads
    // these fields after unbind will see null.
    target.mIvBg = null;
    target.mIvExitFullScreen = null;
    target.mLayoutSurfaceContainer = null;
    target.mTvNick = null;
    target.mTvCallState = null;
    target.mChronometer = null;
    target.mLlTopContainer = null;
    target.mIvMute = null;
    target.mLlMute = null;
    target.mBtnRefuseCall = null;
    target.mLlRefuseCall = null;
    target.mBtnHangupCall = null;
    target.mLlHangupCall = null;
    target.mBtnAnswerCall = null;
    target.mLlAnswerCall = null;
    target.mIvHandsfree = null;
    target.mLlHandsfree = null;
    target.mIvSwitchCamera = null;
    target.mLlSwitchCamera = null;
    target.mLlBottomContainer = null;
    target.mTvNetworkStatus = null;
    target.mRlBtnContainer = null;

    // Listeners are removed before the handles are dropped, since each anonymous listener holds
    // the target and would keep the fragment reachable from any view that outlives the binding.
    viewIvBg.setOnClickListener(null);
    viewIvBg = null;
    viewIvExitFullScreen.setOnClickListener(null);
    viewIvExitFullScreen = null;
    viewIvMute.setOnClickListener(null);
    viewIvMute = null;
    viewBtnRefuseCall.setOnClickListener(null);
    viewBtnRefuseCall = null;
    viewBtnHangupCall.setOnClickListener(null);
    viewBtnHangupCall = null;
    viewBtnAnswerCall.setOnClickListener(null);
    viewBtnAnswerCall = null;
    viewIvHandsfree.setOnClickListener(null);
    viewIvHandsfree = null;
    viewIvSwitchCamera.setOnClickListener(null);
    viewIvSwitchCamera = null;
    viewRlBtnContainer.setOnClickListener(null);
    viewRlBtnContainer = null;
  }
}
