/*
 * Drives the find-password screen. It reads whichever of the phone or email fields is showing and
 * passes it, with the code and the new password, to FindPasswordContract.Presenter. mIsFindByEmail
 * is state shared by the toggle, the account reader and both clicks, so each request sends a mode
 * that matches the field it read. VertifyCodeButton wraps the send button and its loading image,
 * is driven by the presenter's loading and sent callbacks, and is cancelled when the view is
 * destroyed.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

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
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.VertifyCodeButton;

import butterknife.BindView;

/**
 * Find-password screen: by phone (default) or by email, switched from the toolbar's right text.
 */
public class FindPasswordFragment extends TSFragment<FindPasswordContract.Presenter> implements FindPasswordContract.View {

    @BindView(R.id.tv_error_tip)
    TextView mTvErrorTip;
    @BindView(R.id.et_phone)
    DeleteEditText mEtPhone;
    @BindView(R.id.bt_send_vertify_code)
    TextView mBtSendVertifyCode;
    @BindView(R.id.iv_vertify_loading)
    ImageView mIvVertifyLoading;
    @BindView(R.id.rl_send_vertify_code_container)
    RelativeLayout mRlSendVertifyCodeContainer;
    @BindView(R.id.et_vertify_code)
    DeleteEditText mEtVertifyCode;
    @BindView(R.id.et_password)
    PasswordEditText mEtPassword;
    @BindView(R.id.bt_sure)
    LoadingButton mBtSure;
    @BindView(R.id.ll_find_by_phone)
    LinearLayout mLlFindByPhone;
    @BindView(R.id.et_emial)
    DeleteEditText mEtEmial;
    @BindView(R.id.ll_find_by_email)
    LinearLayout mLlFindByEmail;

    /**
     * False means phone, the mode shown first; only setRightClick flips it.
     */
    private boolean mIsFindByEmail;
    private VertifyCodeButton mVertifyCodeButton;

    public static FindPasswordFragment newInstance() {
        return new FindPasswordFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_find_password;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.find_password_title_account);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.find_password_by_email_account);
    }

    /**
     * Switches between finding by phone and by email.
     */
    @Override
    protected void setRightClick() {
        mIsFindByEmail = !mIsFindByEmail;
        mLlFindByPhone.setVisibility(mIsFindByEmail ? View.GONE : View.VISIBLE);
        mLlFindByEmail.setVisibility(mIsFindByEmail ? View.VISIBLE : View.GONE);
        // The right text names the other mode, the one a tap switches to.
        setRightText(getString(mIsFindByEmail ? R.string.find_password_by_phone_account : R.string.find_password_by_email_account));
        // Clears a tip left over from the previous mode.
        showErrorTips(null);
    }

    private String account() {
        // In phone mode the email field is ignored, and the other way round; spaces around the
        // text are trimmed.
        return (mIsFindByEmail ? mEtEmial : mEtPhone).getText().toString().trim();
    }

    @Override
    protected void initView(View rootView) {
        mVertifyCodeButton = new VertifyCodeButton(mBtSendVertifyCode, mIvVertifyLoading);
        mBtSendVertifyCode.setOnClickListener(v -> mPresenter.getVertifyCode(account(), mIsFindByEmail));
        // The code is trimmed but the password is passed as typed, so the presenter's length check
        // counts any spaces.
        mBtSure.setOnClickListener(v -> mPresenter.findPassword(account(), mIsFindByEmail,
                mEtVertifyCode.getText().toString().trim(), mEtPassword.getText().toString()));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showErrorTips(String error) {
        mTvErrorTip.setText(error);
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
    public void setSureBtEnabled(boolean isEnabled) {
        mBtSure.setEnabled(isEnabled);
    }

    @Override
    public void findPasswordSuccess() {
        Toast.makeText(mActivity, R.string.find_password_success_account, Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        // Null if the view is destroyed before initView runs. It is cancelled before the views go
        // because it holds the send button and the loading image.
        if (mVertifyCodeButton != null) {
            mVertifyCodeButton.cancel();
        }
        super.onDestroyView();
    }
}
