/*
 * Connects ExpressInputFragment's annotated view fields to the views in its layout. The
 * constructor finds each view by id and assigns it to the matching field. findRequiredViewAsType
 * throws if a view is missing or has the wrong type, so a layout that lacks any of these seven ids
 * fails as soon as binding runs. unbind nulls every field and forgets the target, so the fragment
 * stops holding view references once its view is gone. Calling unbind a second time throws.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ExpressInputFragment_ViewBinding implements Unbinder {
    /**
     * A null value here means the bindings have already been cleared, and unbind relies on that to
     * reject a second call.
     */
    private ExpressInputFragment target;

    @UiThread
    public ExpressInputFragment_ViewBinding(ExpressInputFragment target, View source) {
        this.target = target;

        // The quoted field name only appears in the exception message when the view is missing or
        // has the wrong type.
        target.mEtExpressContent = Utils.findRequiredViewAsType(source, R.id.et_express_content, "field 'mEtExpressContent'", EditText.class);
        target.mTxtChooseExpress = Utils.findRequiredViewAsType(source, R.id.txt_choose_express, "field 'mTxtChooseExpress'", TextView.class);
        target.mRlInputNumber = Utils.findRequiredViewAsType(source, R.id.rl_input_number, "field 'mRlInputNumber'", RelativeLayout.class);
        target.mLlInputNumbers = Utils.findRequiredViewAsType(source, R.id.ll_input_numbers, "field 'mLlInputNumbers'", LinearLayout.class);
        target.mEtSingleNumber = Utils.findRequiredViewAsType(source, R.id.et_express_number, "field 'mEtSingleNumber'", EditText.class);
        target.mTvChoosedGoodsTip = Utils.findRequiredViewAsType(source, R.id.tv_choosed_goods_tip, "field 'mTvChoosedGoodsTip'", TextView.class);
        target.mRvChoosedGoods = Utils.findRequiredViewAsType(source, R.id.rv_choosed_goods, "field 'mRvChoosedGoods'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpressInputFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a later call fails at the check
        // above.
        this.target = null;

        target.mEtExpressContent = null;
        target.mTxtChooseExpress = null;
        target.mRlInputNumber = null;
        target.mLlInputNumbers = null;
        target.mEtSingleNumber = null;
        target.mTvChoosedGoodsTip = null;
        target.mRvChoosedGoods = null;
    }
}
