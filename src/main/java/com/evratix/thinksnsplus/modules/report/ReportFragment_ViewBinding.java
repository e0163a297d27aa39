/*
 * Wires the views of a ReportFragment's layout into the fragment's fields and clears them again.
 * The constructor looks up each view by id under the given root view and assigns it. unbind nulls
 * the same seven fields, so the fragment must not touch them after unbind.
 */
package com.evratix.thinksnsplus.modules.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.imageview.SquareImageView;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import uni.UNI9208682.R;

public class ReportFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields unbind clears; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private ReportFragment target;

  @UiThread
  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has
    // another type, so a layout change fails at bind time rather than as a null field later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvResourceTitle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_resource_title, "field 'mTvResourceTitle'", TextView.class);
    target.mTvResourceDes = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_resource_des, "field 'mTvResourceDes'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_img, "field 'mIvImg'", SquareImageView.class);
    target.mLlResourceContianer = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_resource_contianer, "field 'mLlResourceContianer'");
    target.mEtReportContent = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_report_content, "field 'mEtReportContent'", UserInfoInroduceInputView.class);
    target.mBtReport = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_report, "field 'mBtReport'", LoadingButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a repeated unbind throws at
    // once instead of nulling the fields again.
    ReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvResourceTitle = null;
    target.mTvResourceDes = null;
    target.mIvImg = null;
    target.mLlResourceContianer = null;
    target.mEtReportContent = null;
    target.mBtReport = null;
  }
}
