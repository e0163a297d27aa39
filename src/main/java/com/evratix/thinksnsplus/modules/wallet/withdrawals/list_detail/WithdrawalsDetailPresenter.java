/*
 * Loads withdrawal records page by page from BillRepository and passes them to the list view. The
 * cache request always answers with an empty list, so rows only ever come from the network.
 * Received records are still written to the local GreenDao store through insertOrUpdateData.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.source.local.WithdrawalsListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 提现记录：只从服务器取
 */
public class WithdrawalsDetailPresenter extends AppBasePresenter<WithdrawalsDetailConstract.View> implements WithdrawalsDetailConstract.Presenter {

    @Inject
    public WithdrawalsListBeanGreenDaoImpl mWithdrawalsListBeanGreenDao;
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public WithdrawalsDetailPresenter(WithdrawalsDetailConstract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is the paging cursor. It must be non-null, because it is unboxed and narrowed to
        // int for the request.
        addSubscrebe(mBillRepository.getWithdrawList(maxId.intValue())
                .subscribe(new BaseSubscribeForV2<List<WithdrawalsListBean>>() {
                    @Override
                    protected void onSuccess(List<WithdrawalsListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server-side failure first shows its message, then reports the error
                        // with a null throwable.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Exceptions show no message and pass the throwable on as is.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // A fresh empty list, so no stored records are shown ahead of the network answer.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<WithdrawalsListBean> data, boolean isLoadMore) {
        // Every record received is saved, and true is returned whatever the save did.
        mWithdrawalsListBeanGreenDao.saveMultiData(data);
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
