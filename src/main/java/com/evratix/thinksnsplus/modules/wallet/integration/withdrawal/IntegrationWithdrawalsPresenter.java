/*
 * Presenter for integration withdrawal: it shows a loading message, sends the amount through
 * BillRepository and refetches the current login user. It calls withdrawalsSuccess only after both
 * succeed, and failures in either step go to ErrorTipSubscriber.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * @Describe 积分提取，成功后刷新自己的积分和余额
 */
public class IntegrationWithdrawalsPresenter extends AppBasePresenter<IntegrationWithdrawalsContract.View> implements IntegrationWithdrawalsContract.Presenter {

    @Inject
    public BillRepository mBillRepository;

    @Inject
    public IntegrationWithdrawalsPresenter(IntegrationWithdrawalsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void integrationWithdrawals(long amount) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_frame));
        // The withdrawal result itself is discarded; only the refetched user reaches the
        // subscriber.
        addSubscrebe(mBillRepository.integrationWithdrawals(amount)
                .flatMap(result -> getUserInfoRepository().getCurrentLoginUserInfo())
                .subscribe(new ErrorTipSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.withdrawalsSuccess();
                    }
                }));
    }
}
