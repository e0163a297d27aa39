/*
 * Hands the raw form to the presenter, which does every check and answers through the view methods
 * here: error tip, code button loading and countdown, register button state and success. The
 * agreement tick is only the selected state of an image view, read when register is clicked. On
 * success the screen closes with RESULT_OK, after first opening invite code entry unless it was
 * opened for tourist login.
 */
package com.evratix.thinksnsplus.modules.register;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.widget.VertifyCodeButton;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;

/**
 * Register screen: user name, phone or email, the code sent to it, a password and the agreement.
 */
public class RegisterFragment extends TSFragment<RegisterContract.Presenter> implements RegisterContract.View {
    /**
     * Argument key written by newInstance and read by isTouristLogin.
     */
    public static final String BUNDLE_TOURIST_LOGIN = "bundle_tourist_login";

    EditText mEtRegisterUsername;
    EditText mEtRegisterAccount;
    EditText mEtRegisterVertifyCode;
    EditText mEtRegisterPassword;
    TextView mBtSendVertifyCode;
    ImageView mIvVertifyLoading;
    ImageView mIvCheck;
    TextView mTvAppRule;
    TextView mTvPrivacyRule;
    TextView mTvErrorTip;
    TextView mBtRegisterRegister;

    /**
     * Drives the loading and countdown states of the send-code button, and is cancelled in
     * onDestroyView.
     */
    private VertifyCodeButton mVertifyCodeButton;

    public static RegisterFragment newInstance(boolean isTouristLogin) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_TOURIST_LOGIN, isTouristLogin);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isTouristLogin() {
        // Missing arguments or a missing key count as false, which means the invite code step is
        // shown.
        return getArguments() != null && getArguments().getBoolean(BUNDLE_TOURIST_LOGIN);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.register_title_account);
    }

    @Override
    protected void initView(View rootView) {
        mEtRegisterUsername = rootView.findViewById(R.id.et_register_username);
        mEtRegisterAccount = rootView.findViewById(R.id.et_register_account);
        mEtRegisterVertifyCode = rootView.findViewById(R.id.et_register_vertify_code);
        mEtRegisterPassword = rootView.findViewById(R.id.et_register_password);
        mBtSendVertifyCode = rootView.findViewById(R.id.bt_send_vertify_code);
        mIvVertifyLoading = rootView.findViewById(R.id.iv_vertify_loading);
        mIvCheck = rootView.findViewById(R.id.iv_check);
        mTvAppRule = rootView.findViewById(R.id.tv_app_rule);
        mTvPrivacyRule = rootView.findViewById(R.id.tv_privacy_rule);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        mBtRegisterRegister = rootView.findViewById(R.id.bt_register_register);
        // Created only after both of the views it wraps have been found.
        mVertifyCodeButton = new VertifyCodeButton(mBtSendVertifyCode, mIvVertifyLoading);

        mBtSendVertifyCode.setOnClickListener(v -> mPresenter.getVertifyCode(text(mEtRegisterAccount)));
        // Each tap flips the selection, and this state is the agreement flag passed to register.
        mIvCheck.setOnClickListener(v -> mIvCheck.setSelected(!mIvCheck.isSelected()));
        mTvAppRule.setOnClickListener(v -> UserRuleActivity.startActivity(mActivity, "user_agreement"));
        mTvPrivacyRule.setOnClickListener(v -> UserRuleActivity.startActivity(mActivity, "privacy_agreement"));
        // Every field but the password is trimmed, so spaces typed around a password stay and
        // count toward its length check.
        mBtRegisterRegister.setOnClickListener(v -> mPresenter.register(text(mEtRegisterUsername), text(mEtRegisterAccount),
                text(mEtRegisterVertifyCode), mEtRegisterPassword.getText().toString(), mIvCheck.isSelected()));
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showErrorTips(String error) {
        mTvErrorTip.setText(error);
        // Null or empty text hides the tip. INVISIBLE still keeps its layout room, so the form
        // does not shift. The presenter clears the tip with null before a request.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(error) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setVertifyCodeLoading(boolean isLoading) {
        mVertifyCodeButton.setLoading(isLoading);
    }

    @Override
    public void vertifyCodeSent() {
        mVertifyCodeButton.startCountDown();
    }

    @Override
    public void setRegisterBtEnabled(boolean isEnabled) {
        mBtRegisterRegister.setEnabled(isEnabled);
    }

    @Override
    public void registerSuccess() {
        // A normal registration goes on to invite code entry with the current login auth before
        // closing. A tourist-login registration only returns its result.
        if (!isTouristLogin()) {
            FillInviteCodeActivity.Companion.start(mActivity, AppApplication.getmCurrentLoginAuth(), null);
        }
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        // The check covers a view torn down before initView created the button.
        if (mVertifyCodeButton != null) {
            mVertifyCodeButton.cancel();
        }
        super.onDestroyView();
    }
}
