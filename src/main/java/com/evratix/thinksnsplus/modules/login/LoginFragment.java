/*
 * Drives the log-in screen's views and passes user input to LoginContract.Presenter, which answers
 * through the View methods here. Account and password go straight to login. Each third-party
 * button first gets platform info through UMShareAPI and then hands a ThridInfoBean to the
 * presenter. The guest flag in the arguments decides whether success opens HomeActivity or only
 * closes. That flag is also passed on to registering and to account completion, which are started
 * for a result so this screen closes when either reports RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.password.findpassword.FindPasswordActivity;
import com.evratix.thinksnsplus.modules.register.RegisterActivity;
import com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountActivity;
import com.evratix.thinksnsplus.modules.third_platform.complete.CompleteAccountFragment;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Log-in screen: account (phone, email or user name) and password, or a third-party sign-in; the
 * toolbar's right text goes to registering, the link below to finding a forgotten password.
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View {
    /**
     * Key used both for the activity's intent extra and for this fragment's arguments; it is also
     * put on the register intent.
     */
    public static final String BUNDLE_TOURIST_LOGIN = "bundle_tourist_login";
    /**
     * Request codes checked in onActivityResult; an OK result for either one closes this screen.
     */
    private static final int REQUEST_REGISTER = 1;
    private static final int REQUEST_COMPLETE_ACCOUNT = 2;

    /**
     * Set in initView, so they are null until the view is created.
     */
    EditText mEtLoginAccount;
    EditText mEtLoginPassword;
    TextView mTvErrorTip;
    TextView mBtLoginLogin;

    public static LoginFragment newInstance(boolean isTouristLogin) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_TOURIST_LOGIN, isTouristLogin);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * False when the fragment has no arguments, so such a screen behaves as a non-guest sign-in.
     */
    private boolean isTouristLogin() {
        return getArguments() != null && getArguments().getBoolean(BUNDLE_TOURIST_LOGIN);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.login_title_account);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.register_account);
    }

    @Override
    protected void setRightClick() {
        // Started for a result so a finished registration can close this screen too; the guest
        // flag is passed on unchanged.
        Intent intent = new Intent(mActivity, RegisterActivity.class);
        intent.putExtra(BUNDLE_TOURIST_LOGIN, isTouristLogin());
        startActivityForResult(intent, REQUEST_REGISTER);
    }

    @Override
    protected void initView(View rootView) {
        mEtLoginAccount = rootView.findViewById(R.id.et_login_account);
        mEtLoginPassword = rootView.findViewById(R.id.et_login_password);
        mTvErrorTip = rootView.findViewById(R.id.tv_error_tip);
        mBtLoginLogin = rootView.findViewById(R.id.bt_login_login);

        // The account is trimmed but the password is sent as typed, so leading or trailing spaces
        // stay part of the password.
        mBtLoginLogin.setOnClickListener(v -> mPresenter.login(mEtLoginAccount.getText().toString().trim(),
                mEtLoginPassword.getText().toString()));
        rootView.findViewById(R.id.tv_forget_password).setOnClickListener(v ->
                startActivity(new Intent(mActivity, FindPasswordActivity.class)));
        // The second argument is the provider name sent to the server with the token, while the
        // SHARE_MEDIA value picks the platform for the SDK.
        rootView.findViewById(R.id.tv_login_by_wechat).setOnClickListener(v -> thridLogin(SHARE_MEDIA.WEIXIN, "wechat"));
        rootView.findViewById(R.id.tv_login_by_qq).setOnClickListener(v -> thridLogin(SHARE_MEDIA.QQ, "qq"));
        rootView.findViewById(R.id.tv_login_by_weibo).setOnClickListener(v -> thridLogin(SHARE_MEDIA.SINA, "weibo"));
    }

    @Override
    protected void initData() {
    }

    /**
     * Signs in with the platform, then with the account bound to it.
     *
     * @param provider the platform's name on the server
     */
    private void thridLogin(SHARE_MEDIA platform, String provider) {
        // Only onComplete reaches the presenter; the error and cancel callbacks just show a tip
        // and leave the button as it was.
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // Reads the token and the name from the platform's result map under the keys
                // accessToken and name; a key that is absent gives null.
                mPresenter.thridLogin(new ThridInfoBean(provider, data.get("accessToken"), data.get("name")));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                showErrorTips(getString(R.string.thrid_login_fail_account));
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                showErrorTips(getString(R.string.thrid_login_cancel_account));
            }
        });
    }

    @Override
    public void showErrorTips(String error) {
        mTvErrorTip.setText(error);
        // INVISIBLE rather than GONE keeps the tip's space, so the views below do not move when a
        // message appears or clears.
        mTvErrorTip.setVisibility(TextUtils.isEmpty(error) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setLoginBtEnabled(boolean isEnabled) {
        mBtLoginLogin.setEnabled(isEnabled);
    }

    @Override
    public void loginSuccess() {
        // A guest goes back to the screen it came from by finishing alone; anyone else gets the
        // home screen started before this one closes.
        if (!isTouristLogin()) {
            startActivity(new Intent(mActivity, HomeActivity.class));
        }
        mActivity.finish();
    }

    @Override
    public void goCompleteAccount(ThridInfoBean thridInfoBean) {
        Bundle bundle = new Bundle();
        // The guest flag is passed under the completing screen's own key, so that screen can
        // decide where to go after signing in.
        bundle.putParcelable(CompleteAccountFragment.BUNDLE_THIRD_INFO, thridInfoBean);
        bundle.putBoolean(CompleteAccountFragment.BUNDLE_TOURIST_LOGIN, isTouristLogin());
        Intent intent = new Intent(mActivity, CompleteAccountActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_COMPLETE_ACCOUNT);
    }

    /**
     * Registering or completing an account signs the user in, and that screen has already gone on
     * (home for a non-guest), so this one only closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves this screen open so the user can
        // try again.
        if ((requestCode == REQUEST_REGISTER || requestCode == REQUEST_COMPLETE_ACCOUNT) && resultCode == Activity.RESULT_OK) {
            mActivity.finish();
        }
    }
}
