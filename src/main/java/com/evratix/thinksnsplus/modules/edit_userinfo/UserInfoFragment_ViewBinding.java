/*
 * Binds the views of UserInfoFragment's layout to its fields and routes clicks on four containers
 * to the fragment's onClick. The constructor looks up each required view in source, failing if an
 * id is missing or has the wrong type. It keeps references to the clickable views so unbind can
 * detach their listeners. unbind clears every field and listener, and it may run only once per
 * binding.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wcy.overscroll.OverScrollLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserInfoFragment_ViewBinding implements Unbinder {
    private UserInfoFragment target;

    /**
     * These are stored so unbind can remove their click listeners. Apart from the city container,
     * the fragment has no field for these views.
     */
    private View viewCityContainer;
    private View viewChangeHeadContainer;
    private View viewSexContainer;
    private View viewTagContainer;

    @UiThread
    public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source, so a layout change that drops a view fails at bind time.
        target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        // The city container is both a field and a click target, so it is found once and then cast
        // instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.ll_city_container, "field 'mLlCityContainer' and method 'onClick'");
        target.mLlCityContainer = Utils.castView(view, R.id.ll_city_container, "field 'mLlCityContainer'", LinearLayout.class);
        viewCityContainer = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so rapid taps across these containers reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtUserIntroduce = Utils.findRequiredViewAsType(source, R.id.et_user_introduce, "field 'mEtUserIntroduce'", UserInfoInroduceInputView.class);
        target.mDvViewGroup = Utils.findRequiredViewAsType(source, uni.UNI9208682.R.id.overscroll, "field 'mDvViewGroup'", OverScrollLayout.class);
        target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", TagFlowLayout.class);
        target.mTvTagHint = Utils.findRequiredViewAsType(source, R.id.tv_tag_hint, "field 'mTvTagHint'", TextView.class);
        target.mTvGoCertification = Utils.findRequiredViewAsType(source, R.id.tv_go_certification, "field 'mTvGoCertification'", TextView.class);
        target.mBtManageAddress = Utils.findRequiredViewAsType(source, R.id.bt_manage_address, "field 'mBtManageAddress'", CombinationButton.class);
        target.mIvMerchantQR = Utils.findRequiredViewAsType(source, R.id.iv_merchant_qr, "field 'mIvMerchantQR'", ImageView.class);
        target.mEtWechatNumber = Utils.findRequiredViewAsType(source, R.id.et_wechat_number, "field 'mEtWechatNumber'", DeleteEditText.class);
        target.authStatus = Utils.findRequiredViewAsType(source, R.id.authStatus, "field 'authStatus'", TextView.class);
        // Only the click is bound for this container and the next two, so the fragment's onClick
        // must tell all four apart by the view id.
        view = Utils.findRequiredView(source, R.id.rl_change_head_container, "method 'onClick'");
        viewChangeHeadContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sex_container, "method 'onClick'");
        viewSexContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tag_container, "method 'onClick'");
        viewTagContainer = view;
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
        UserInfoFragment target = this.target;
        // A second unbind throws, because the first call already cleared target, so callers must
        // unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the view hierarchy be collected even while the fragment object
        // lives on.
        target.mIvHeadIcon = null;
        target.mEtUserName = null;
        target.mTvSex = null;
        target.mTvCity = null;
        target.mLlCityContainer = null;
        target.mEtUserIntroduce = null;
        target.mDvViewGroup = null;
        target.mFlTags = null;
        target.mTvTagHint = null;
        target.mTvGoCertification = null;
        target.mBtManageAddress = null;
        target.mIvMerchantQR = null;
        target.mEtWechatNumber = null;
        target.authStatus = null;

        // Removing the listeners means the views no longer hold anonymous listeners that capture
        // the fragment.
        viewCityContainer.setOnClickListener(null);
        viewCityContainer = null;
        viewChangeHeadContainer.setOnClickListener(null);
        viewChangeHeadContainer = null;
        viewSexContainer.setOnClickListener(null);
        viewSexContainer = null;
        viewTagContainer.setOnClickListener(null);
        viewTagContainer = null;
    }
}
