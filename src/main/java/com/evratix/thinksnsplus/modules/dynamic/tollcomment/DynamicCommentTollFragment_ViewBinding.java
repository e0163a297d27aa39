/*
 * Binds the eight views in DynamicCommentTollFragment's layout to its fields and later clears
 * them. The constructor looks up each id in the given root view and casts it to the field's type,
 * failing at once if a view is missing or has another type. unbind nulls the same fields so the
 * fragment stops holding the views. Each binding can be unbound only once.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uni.UNI9208682.R;

public class DynamicCommentTollFragment_ViewBinding implements Unbinder {
    private DynamicCommentTollFragment target;

    @UiThread
    public DynamicCommentTollFragment_ViewBinding(DynamicCommentTollFragment target, View source) {
        this.target = target;

        // Ids come from two R classes, uni.UNI9208682.R and com.evratix.thinksnsplus.R. The quoted
        // text names the field in the error raised when a lookup fails.
        target.mTvChooseTip = Utils.findRequiredViewAsType(source, R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
        target.mRbOne = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_one, "field 'mRbOne'", RadioButton.class);
        target.mRbTwo = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
        target.mRbThree = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_three, "field 'mRbThree'", RadioButton.class);
        target.mRbDaysGroup = Utils.findRequiredViewAsType(source, R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
        target.mLlCommentChooseMoneyItem = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_comment_choose_money_item, "field 'mLlCommentChooseMoneyItem'", LinearLayout.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        target.mBtTop = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_top, "field 'mBtTop'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DynamicCommentTollFragment target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvChooseTip = null;
        target.mRbOne = null;
        target.mRbTwo = null;
        target.mRbThree = null;
        target.mRbDaysGroup = null;
        target.mLlCommentChooseMoneyItem = null;
        target.mEtInput = null;
        target.mBtTop = null;
    }
}
