/*
 * Finishes sign-up for a user who came in through a third-party platform. It checks the chosen
 * name and the rule consent first. It then sends the platform's provider, its access token and the
 * name to the auth repository. The sure button is disabled while the request runs and turned back
 * on for success, failure and exception alike. On success the returned auth data is saved before
 * the view hears of it.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

@FragmentScoped
public class CompleteAccountPresenter extends AppBasePresenter<CompleteAccountContract.View> implements CompleteAccountContract.Presenter {

    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    AuthRepository mAuthRepository;
    @Inject
    UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;

    @Inject
    public CompleteAccountPresenter(CompleteAccountContract.View rootView) {
        super(rootView);
    }

    @Override
    public void thridRegister(ThridInfoBean thridInfoBean, String name, boolean isRuleAgreed) {
        // The checks run in order, so a user who left the name empty and did not agree to the
        // rules sees only the name hint.
        if (TextUtils.isEmpty(name)) {
            mRootView.showErrorTips(mContext.getString(R.string.username_toast_hint_account));
            return;
        }
        if (!isRuleAgreed) {
            mRootView.showErrorTips(mContext.getString(R.string.rule_agree_toast_hint_account));
            return;
        }
        // Any earlier tip is cleared first. Disabling the button stops a second tap from sending a
        // duplicate registration while this one is pending.
        mRootView.showErrorTips(null);
        mRootView.setSureBtEnabled(false);
        addSubscrebe(mAuthRepository.thridRegister(thridInfoBean.getProvider(), thridInfoBean.getAccess_token(), name)
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    public void onSuccess(AuthBean data) {
                        // The auth bean is saved before registerSuccess, so it is already stored
                        // when the view reacts to the success.
                        mAuthRepository.saveAuthBean(data, true);
                        mRootView.setSureBtEnabled(true);
                        mRootView.registerSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.setSureBtEnabled(true);
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // A thrown error shows the generic network hint rather than the
                        // throwable's text, unlike onFailure, which shows the server's message.
                        mRootView.setSureBtEnabled(true);
                        mRootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
