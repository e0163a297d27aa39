/*
 * Presenter for wallet recharge: it shows a paying message, places and pays the order through
 * BillRepository using the hosting activity, and refetches the current login user. It calls
 * rechargeSuccess only after both succeed, and failures in either step go to ErrorTipSubscriber.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * @Describe 钱包充值：下单并支付，付了以后刷新自己的余额
 */
public class RechargePresenter extends AppBasePresenter<RechargeContract.View> implements RechargeContract.Presenter {

    @Inject
    public BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao;
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public RechargePresenter(RechargeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void recharge(String payType, long amount) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.recharge_paying));
        // The root view is cast to TSFragment for its Activity, which the repository's payment
        // call takes; the order result is dropped once the user refetch starts.
        addSubscrebe(mBillRepository.recharge(((TSFragment<?>) mRootView).getActivity(), payType, amount)
                .flatMap(order -> getUserInfoRepository().getCurrentLoginUserInfo())
                .subscribe(new ErrorTipSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.rechargeSuccess();
                    }
                }));
    }
}
