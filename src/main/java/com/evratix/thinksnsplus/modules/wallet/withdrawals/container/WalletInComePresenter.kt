/*
 * Supplies the income bill list to its view. No cache is kept, and each network request fetches
 * the "income" bills from BillRepository, then reports data, failure messages or exceptions back
 * to the view. The view comes in through the constructor and the repository is field-injected, so
 * requestNetData must only run after Dagger has finished injecting.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean
import com.evratix.thinksnsplus.data.source.repository.BillRepository

import javax.inject.Inject

class WalletInComePresenter @Inject constructor(rootView: WalletIncomeContract.View) : AppBasePresenter<WalletIncomeContract.View>(rootView), WalletIncomeContract.Presenter {

    @Inject
    lateinit var mBillRepository: BillRepository

    /**
     * Always answers with an empty list, so the view shows nothing until the network result
     * arrives.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // No local cache: report an empty list
        mRootView.onCacheResponseSuccess(ArrayList<RechargeSuccessV2Bean>(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A null maxId is sent as 0, for example on a first load that has no previous item.
        val subscribe = mBillRepository.getBillList(maxId?.toInt() ?: 0, "income")
                .subscribe(object : BaseSubscribeForV2<List<RechargeSuccessV2Bean>>() {
                    override fun onSuccess(data: List<RechargeSuccessV2Bean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)

                    }

                    // The base handler runs first, and then the server message is shown to the
                    // user as is.
                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        // Hands the subscription to the base presenter's addSubscrebe so it is tracked with the
        // presenter's other subscriptions.
        addSubscrebe(subscribe)
    }

    /**
     * Nothing is stored here, and it always reports true.
     */
    override fun insertOrUpdateData(data: List<RechargeSuccessV2Bean>, isLoadMore: Boolean): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
