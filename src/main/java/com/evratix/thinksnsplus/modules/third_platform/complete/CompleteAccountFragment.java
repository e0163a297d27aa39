/*
 * Fills in the form and hands it on. The user name field starts with the platform's nickname, the
 * check image holds agreement, and the button passes the third-party info, the trimmed name and
 * the agreement flag to the presenter. The presenter answers through showErrorTips,
 * setSureBtEnabled and registerSuccess.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;

import butterknife.BindView;

/**
 * After a third-party sign-in that has no account yet: a user name (the platform's nickname to
 * start with) and the agreement, then the account is created and signed in.
 */
public class CompleteAccountFragment extends TSFragment<CompleteAccountContract.Presenter> implements CompleteAccountContract.View {
    public static final String BUNDLE_THIRD_INFO = "bundle_third_info";
    public static final String BUNDLE_TOURIST_LOGIN = "bundle_tourist_login";

    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;
    @BindView(R.id.tv_error_tip)
    TextView mTvErrorTip;
    @BindView(R.id.tv_app_rule)
    TextView mAppRule;
    @BindView(R.id.bt_login_login)
    LoadingButton mBtLoginLogin;
    @BindView(R.id.iv_check)
    ImageView mIvCheck;

    public static CompleteAccountFragment newInstance(Bundle bundle) {
        CompleteAccountFragment fragment = new CompleteAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Read from the arguments on every call; null when there are no arguments or no info under
     * BUNDLE_THIRD_INFO.
     */
    private ThridInfoBean thridInfo() {
        return getArguments() == null ? null : getArguments().getParcelable(BUNDLE_THIRD_INFO);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_complete_account;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.complete_account_title_account);
    }

    @Override
    protected void initView(View rootView) {
        // The selected state of the check image is the agreement flag sent on submit; nothing else
        // records it.
        mIvCheck.setOnClickListener(v -> mIvCheck.setSelected(!mIvCheck.isSelected()));
        mAppRule.setOnClickListener(v -> UserRuleActivity.startActivity(mActivity, "user_agreement"));
        // The fragment checks nothing itself; the name is only trimmed before it reaches the
        // presenter.
        mBtLoginLogin.setOnClickListener(v -> mPresenter.thridRegister(thridInfo(),
                mEtLoginPhone.getText().toString().trim(), mIvCheck.isSelected()));
    }

    @Override
    protected void initData() {
        ThridInfoBean thridInfoBean = thridInfo();
        // The field is prefilled only when the platform gave a non-empty name.
        if (thridInfoBean != null && !TextUtils.isEmpty(thridInfoBean.getName())) {
            mEtLoginPhone.setText(thridInfoBean.getName());
        }
    }

    @Override
    public void showErrorTips(String error) {
        mTvErrorTip.setText(error);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(error) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setSureBtEnabled(boolean isEnabled) {
        mBtLoginLogin.setEnabled(isEnabled);
    }

    @Override
    public void registerSuccess() {
        // Unless the screen was started with BUNDLE_TOURIST_LOGIN set, the invite-code page opens
        // with the new login and the third-party info. Either way, the screen returns RESULT_OK
        // and closes.
        if (getArguments() == null || !getArguments().getBoolean(BUNDLE_TOURIST_LOGIN)) {
            FillInviteCodeActivity.Companion.start(mActivity, AppApplication.getmCurrentLoginAuth(), thridInfo());
        }
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }
}
