/*
 * Presenter for integration recharge. getIntegrationConfig fetches the config through
 * BillRepository and passes it to the view. rechargeIntegration shows a loading message, places
 * and pays the order through BillRepository, and refetches the current login user through
 * UserInfoRepository. Only then does it call rechargeSuccess, and a failure in either step goes to
 * ErrorTipSubscriber instead.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

/**
 * @Describe 积分充值：下单并支付，付了以后刷新自己的积分
 */
public class IntegrationRechargePresenter extends AppBasePresenter<IntegrationRechargeContract.View> implements IntegrationRechargeContract.Presenter {

    @Inject
    public BillRepository mBillRepository;
    @Inject
    public UserInfoRepository mUserInfoRepository;

    @Inject
    public IntegrationRechargePresenter(IntegrationRechargeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getIntegrationConfig() {
        addSubscrebe(mBillRepository.getIntegrationConfig()
                .subscribe(new ErrorTipSubscriber<SystemConfigBean.IntegrationConfigBean>() {
                    @Override
                    protected void onSuccess(SystemConfigBean.IntegrationConfigBean data) {
                        // Only a successful fetch reaches the view; otherwise the fragment's
                        // config stays null and no limits are checked.
                        mRootView.setIntegrationConfig(data);
                    }
                }));
    }

    @Override
    public void rechargeIntegration(String payType, long amount) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.recharge_paying));
        // The root view is cast to TSFragment to get its Activity, which the repository's payment
        // call takes, so the view must be a TSFragment.
        addSubscrebe(mBillRepository.rechargeIntegration(((TSFragment<?>) mRootView).getActivity(), payType, amount)
                .flatMap(order -> mUserInfoRepository.getCurrentLoginUserInfo())
                .subscribe(new ErrorTipSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.rechargeSuccess();
                    }
                }));
    }
}
