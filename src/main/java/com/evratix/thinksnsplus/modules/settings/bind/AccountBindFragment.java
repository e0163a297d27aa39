/*
 * Which account kind is used depends only on the bind-type argument. It picks the title, the
 * visible input and the value passed to the presenter. The presenter reports back through error
 * tips, the code-button loading state, the countdown start, the sure-button state and bind
 * success, which closes the activity. The countdown helper is cancelled when the view is
 * destroyed.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.VertifyCodeButton;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneContract;

import butterknife.BindView;

/**
 * Binds a phone or an email (argument {@link #BUNDLE_BIND_TYPE}) to the signed-in account: the
 * account, the code sent to it, then sure.
 */
public class AccountBindFragment extends TSFragment<BindPhoneContract.Presenter> implements BindPhoneContract.View {
    /**
     * Argument key whose value is BIND_PHONE or BIND_EMAIL.
     */
    public static final String BUNDLE_BIND_TYPE = "bundle_bind_type";
    public static final String BIND_PHONE = "phone";
    public static final String BIND_EMAIL = "email";

    @BindView(R.id.et_phone)
    DeleteEditText mEtPhone;
    @BindView(R.id.ll_bind_phone)
    LinearLayout mLlBindPhone;
    @BindView(R.id.et_email)
    DeleteEditText mEtEmail;
    @BindView(R.id.ll_bind_email)
    LinearLayout mLlBindEmail;
    @BindView(R.id.et_verify_code)
    DeleteEditText mEtVerifyCode;
    @BindView(R.id.tv_error_tip)
    TextView mTvErrorTip;
    @BindView(R.id.bt_sure)
    LoadingButton mBtSure;
    @BindView(R.id.bt_send_verify_code)
    TextView mBtSendVerifyCode;
    @BindView(R.id.iv_verify_loading)
    ImageView mIvVerifyLoading;
    @BindView(R.id.rl_send_verify_code_container)
    RelativeLayout mRlSendVerifyCodeContainer;

    private VertifyCodeButton mVertifyCodeButton;

    public static AccountBindFragment newInstance(Bundle bundle) {
        AccountBindFragment fragment = new AccountBindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isBindEmail() {
        // Anything other than exactly "email", including no arguments, means binding a phone.
        return getArguments() != null && BIND_EMAIL.equals(getArguments().getString(BUNDLE_BIND_TYPE));
    }

    private String account() {
        // Reads only the visible input, trimmed, so a phone typed with spaces around it is sent
        // without them.
        return (isBindEmail() ? mEtEmail : mEtPhone).getText().toString().trim();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_account_bind;
    }

    @Override
    protected String setCenterTitle() {
        return getString(isBindEmail() ? R.string.bind_email_title_account : R.string.bind_phone_title_account);
    }

    @Override
    protected void initView(View rootView) {
        // Must exist before the presenter's loading or countdown callbacks arrive, since they call
        // it directly.
        mVertifyCodeButton = new VertifyCodeButton(mBtSendVerifyCode, mIvVerifyLoading);
        // Exactly one of the two input rows is shown, matching what account() reads.
        mLlBindPhone.setVisibility(isBindEmail() ? View.GONE : View.VISIBLE);
        mLlBindEmail.setVisibility(isBindEmail() ? View.VISIBLE : View.GONE);
        // Sends the current account text and its kind.
        mBtSendVerifyCode.setOnClickListener(v -> mPresenter.getVertifyCode(account(), isBindEmail()));
        // Bind sends the account, its kind and the trimmed code; the code's format is left to the
        // presenter.
        mBtSure.setOnClickListener(v -> mPresenter.bind(account(), isBindEmail(), mEtVerifyCode.getText().toString().trim()));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showErrorTips(String error) {
        mTvErrorTip.setText(error);
        // Empty errors use INVISIBLE rather than GONE, so the layout keeps its space and does not
        // jump.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(error) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setVertifyCodeLoading(boolean isLoading) {
        mVertifyCodeButton.setLoading(isLoading);
    }

    @Override
    public void vertifyCodeSent() {
        // Called after a code was sent, to start the button's countdown.
        mVertifyCodeButton.startCountDown();
    }

    @Override
    public void setSureBtEnabled(boolean isEnabled) {
        mBtSure.setEnabled(isEnabled);
    }

    @Override
    public void bindSuccess() {
        // On success the user sees a toast and the screen closes right away.
        Toast.makeText(mActivity, R.string.bind_success_account, Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        if (mVertifyCodeButton != null) {
            // Cancels the countdown helper before the views it holds are torn down.
            mVertifyCodeButton.cancel();
        }
        super.onDestroyView();
    }
}
