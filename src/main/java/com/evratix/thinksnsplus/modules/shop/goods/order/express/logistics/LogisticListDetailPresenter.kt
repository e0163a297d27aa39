/*
 * Loads tracking details for one shipment and deletes shipments for the logistics detail view.
 * getSingleExpressInfo asks the view whether this is a refund shipment, picks the matching
 * ShopRepository endpoint, and takes the express id from the view's express info rather than from
 * its argument. Its results are observed on the main thread and passed to the view, or shown as a
 * message. delExpressInfo reports the outcome as a success or error snackbar. The list and cache
 * hooks from the contract are left empty.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class LogisticListDetailPresenter @Inject
constructor(rootView: LogisticListDetailContract.View) : AppBasePresenter<LogisticListDetailContract.View>(rootView), LogisticListDetailContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository


    // The one request getSingleExpressInfo may have in flight, kept so the next call can cancel
    // it.
    private var subscription: Subscription? = null
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun getSingleExpressInfo(id: Long) {

        // Cancelling first keeps a slower, older response from reaching the view after a newer
        // request.
        subscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
        // refund orders have their own express endpoint
        subscription = if (mRootView.isRefundExpress()) {
            // The id comes from the view's ExpressInfoBean and is converted to Long, so the
            // method's id parameter plays no part in which shipment is fetched.
            mShopRepository.getRefundExpress(mRootView.getExpressInfo().id.toLong())
        } else {
            mShopRepository.getSingleExpress(mRootView.getExpressInfo().id.toLong())
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<ExpressInfoBean>() {
                    override fun onSuccess(data: ExpressInfoBean?) {
                        mRootView.getDataSuccesss(data!!)
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.showMessage(throwable.message)
                    }

                    override fun onFailure(message: String, code: Int) {
                        mRootView.showMessage(message)
                    }
                })
        // The request is also handed to the base presenter through addSubscrebe.
        addSubscrebe(subscription)
    }

    override fun delExpressInfo(id: Long) {
        // Unlike getSingleExpressInfo, this chain adds no observeOn, so callbacks run on whatever
        // thread delExpress delivers on.
        addSubscrebe(mShopRepository.delExpress(id).subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onSuccess(data: Any?) {
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
            }

            override fun onException(throwable: Throwable) {
                // The base handling runs first, then the user sees a generic network error string
                // instead of the exception text.
                super.onException(throwable)
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }
        }))
    }


    // Always reports false; the detail screen does not merge list data through this hook.
    override fun insertOrUpdateData(data: MutableList<ExpressDetailBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
    }
}
