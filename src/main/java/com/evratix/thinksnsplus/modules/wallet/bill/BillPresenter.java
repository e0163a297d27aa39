/*
 * Presenter for the bill list: network pages come from BillRepository and go to the view, while
 * the cache path never reads stored data. The view supplies the bill type for each request, and
 * results, failures and exceptions each go to a different view callback. Both fields are set by
 * injection after construction, so they are still null inside the constructor.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class BillPresenter extends AppBasePresenter<BillContract.View> implements BillContract.Presenter {
    @Inject
    public RechargeSuccessBeanGreenDaoImpl mRechargeSuccessBeanGreenDao;
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public BillPresenter(BillContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<RechargeSuccessBean> data, boolean isLoadMore) {
        // Saves the whole page through the DAO and always reports success; isLoadMore is not used.
        mRechargeSuccessBeanGreenDao.saveMultiData(data);
        return true;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always hands the view an empty list, so bills stored by insertOrUpdateData are never
        // shown from here.
        mRootView.onCacheResponseSuccess(new ArrayList<RechargeSuccessBean>(), isLoadMore);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId must be non-null, since it is unboxed with intValue; the subscription is
        // registered through addSubscrebe.
        addSubscrebe(mBillRepository.getBillList(maxId.intValue(), mRootView.getBillType())
                .subscribe(new BaseSubscribeForV2<List<RechargeSuccessBean>>() {
                    @Override
                    public void onSuccess(List<RechargeSuccessBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A failure with a message only shows that message; unlike onException, it
                        // does not call onResponseError.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }
}
