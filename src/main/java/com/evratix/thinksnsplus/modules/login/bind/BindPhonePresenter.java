/*
 * Checks the account, asks VertifyCodeRepository to send a code, and binds the account through the
 * user info repository, reporting back through BindPhoneContract.View. checkAccount and
 * sendVertifyCode are inherited and take the view, so they can show tips and drive the code button
 * themselves.
 */
package com.evratix.thinksnsplus.modules.login.bind;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import javax.inject.Inject;

/**
 * Binds a phone or an email to the signed-in account with the code sent to it.
 */
@FragmentScoped
public class BindPhonePresenter extends AppBasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {

    @Inject
    VertifyCodeRepository mVertifyCodeRepository;

    @Inject
    public BindPhonePresenter(BindPhoneContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String account, boolean isEmail) {
        if (!checkAccount(account, isEmail, mRootView)) {
            return;
        }
        // The account fills exactly one of the two slots, phone first and email second. For
        // example, an email is sent as (null, account) and a phone number as (account, null).
        sendVertifyCode(mVertifyCodeRepository.getVertifyCode(isEmail ? null : account, isEmail ? account : null), mRootView);
    }

    @Override
    public void bind(String account, boolean isEmail, String vertifyCode) {
        // The account is checked again at bind time because it may have been edited after the code
        // was sent.
        if (!checkAccount(account, isEmail, mRootView)) {
            return;
        }
        if (TextUtils.isEmpty(vertifyCode)) {
            mRootView.showErrorTips(mContext.getString(R.string.vertify_code_toast_hint_account));
            return;
        }
        mRootView.showErrorTips(null);
        mRootView.setSureBtEnabled(false);
        // The sure button is disabled before the request and re-enabled in every callback, so taps
        // are ignored while a bind is pending.
        addSubscrebe(getUserInfoRepository().bindPhoneOrEmail(isEmail ? null : account, isEmail ? account : null, vertifyCode)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setSureBtEnabled(true);
                        mRootView.bindSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.setSureBtEnabled(true);
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.setSureBtEnabled(true);
                        mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
