/*
 * Sends a withdrawal through BillRepository and then reloads the logged-in user's info. Only when
 * both steps succeed does it call the view's withdrawSuccess.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * @Describe 提现，成功后刷新自己的余额
 */
public class WithDrawalsPresenter extends AppBasePresenter<WithdrawalsContract.View> implements WithdrawalsContract.Presenter {

    @Inject
    public BillRepository mBillRepository;

    @Inject
    public WithDrawalsPresenter(WithdrawalsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void withdraw(long value, String type, String account) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_frame));
        // flatMap drops the withdrawal response and chains the user reload. A failure in either
        // step reaches ErrorTipSubscriber rather than onSuccess.
        addSubscrebe(mBillRepository.withdraw(value, type, account)
                .flatMap(cash -> getUserInfoRepository().getCurrentLoginUserInfo())
                .subscribe(new ErrorTipSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.withdrawSuccess();
                    }
                }));
    }
}
