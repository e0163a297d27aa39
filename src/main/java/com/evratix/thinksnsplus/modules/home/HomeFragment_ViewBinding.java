/*
 * Binds a HomeFragment to its inflated layout. The constructor looks up each required view by id
 * under the given root and stores it in a fragment field. It also attaches debounced click
 * listeners to four bottom tab containers, all forwarding to the fragment's single onClick. Those
 * four containers are also kept in this object's own fields so unbind can detach their listeners
 * later. unbind clears every fragment field set here and removes the listeners; a second call
 * throws.
 */
package com.evratix.thinksnsplus.modules.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.BadgeView;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Held only so unbind can remove the click listener from this container.
   */
  private View llHomeView;
  private View llFindView;
  private View llMineView;
  private View llEarnGoldView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted string names the field in that error message.
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mIvFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'mIvFind'", ImageView.class);
    target.mTvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mTvFind'", TextView.class);
    // Stored as a plain View with no type check, unlike the surrounding lookups.
    target.mVFindTip = Utils.findRequiredView(source, R.id.v_find_tip, "field 'mVFindTip'");
    target.mIvEarnGold = Utils.findRequiredViewAsType(source, R.id.iv_earn_gold, "field 'mIvEarnGold'", ImageView.class);
    target.mTvEarnGold = Utils.findRequiredViewAsType(source, R.id.tv_earn_gold, "field 'mTvEarnGold'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mVMessageTip = Utils.findRequiredViewAsType(source, R.id.v_message_tip, "field 'mVMessageTip'", BadgeView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mVMineTip = Utils.findRequiredView(source, R.id.v_mine_tip, "field 'mVMineTip'");
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", NoPullViewPager.class);
    // This id comes from the host application's R class, not from this module's
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    llHomeView = view;
    // The debouncing listener ignores a click arriving before the previous one's re-enable post
    // has run, and that state is shared across debouncing listeners, so a quick tap on two tabs
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment's onClick receives the container view, so it must tell the four tabs apart
        // from that view.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find, "method 'onClick'");
    llFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_earn_gold, "method 'onClick'");
    llEarnGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before any other work, so a repeated call reaches the null check and
    // throws instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHome = null;
    target.mTvHome = null;
    target.mIvFind = null;
    target.mTvFind = null;
    target.mVFindTip = null;
    target.mIvEarnGold = null;
    target.mTvEarnGold = null;
    target.mIvMessage = null;
    target.mVMessageTip = null;
    target.mTvMessage = null;
    target.mIvMine = null;
    target.mVMineTip = null;
    target.mTvMine = null;
    target.mVpHome = null;
    target.mLlBottomContainer = null;

    // Removing the listener drops the anonymous class that captures target, so the views no longer
    // reference the fragment.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llFindView.setOnClickListener(null);
    llFindView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
    llEarnGoldView.setOnClickListener(null);
    llEarnGoldView = null;
  }
}
