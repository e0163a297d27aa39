/*
 * Reads the new password twice and hands both strings to the presenter when the sure button is
 * pressed; this class never compares them itself. Presenter messages appear both in the tip under
 * the fields and through the base display. A successful result hides the tip, shows a success
 * snack and closes the activity. getCurrentUser gives the presenter the logged-in user from
 * AppApplication.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import butterknife.BindView;

/**
 * Sets the first password of an account that has none (signed up through a third party): the
 * password and the same again.
 */
public class InitPasswordFragment extends TSFragment<InitPasswordContract.Presenter> implements InitPasswordContract.View {

    @BindView(R.id.tv_error_tip)
    TextView mTvErrorTip;
    @BindView(R.id.et_password)
    PasswordEditText mEtPassword;
    @BindView(R.id.ll_container_password)
    LinearLayout mLlContainerPassword;
    @BindView(R.id.et_sure_password)
    PasswordEditText mEtSurePassword;
    @BindView(R.id.ll_container_sure_password)
    LinearLayout mLlContainerSurePassword;
    @BindView(R.id.bt_sure)
    LoadingButton mBtSure;

    /**
     * Attaches the bundle as arguments; nothing in this class reads them.
     */
    public static InitPasswordFragment newInstance(Bundle bundle) {
        InitPasswordFragment fragment = new InitPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_init_password;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.init_password_title_account);
    }

    @Override
    protected void initView(View rootView) {
        // Text goes over untrimmed and possibly empty, so the presenter sees exactly what was
        // typed, spaces included.
        mBtSure.setOnClickListener(v -> mPresenter.initPassword(mEtPassword.getText().toString(),
                mEtSurePassword.getText().toString()));
    }

    @Override
    protected void initData() {
    }

    /**
     * The presenter's checks come here; the tip under the fields shows them too.
     */
    @Override
    public void showMessage(String message) {
        mTvErrorTip.setText(message);
        // VISIBLE is set on every message, so the tip keeps the latest text until a success hides
        // it.
        mTvErrorTip.setVisibility(View.VISIBLE);
        super.showMessage(message);
    }

    @Override
    public void initPasswordResult(boolean isSuccess) {
        // A false result changes nothing here, and the tip keeps whatever message it last showed.
        if (isSuccess) {
            // INVISIBLE rather than GONE keeps the tip's space in the layout, so the fields do not
            // shift.
            mTvErrorTip.setVisibility(View.INVISIBLE);
            showSnackSuccessMessage(getString(R.string.init_password_success_account));
            mActivity.finish();
        }
    }

    @Override
    public UserInfoBean getCurrentUser() {
        return AppApplication.getmCurrentLoginAuth().getUser();
    }
}
