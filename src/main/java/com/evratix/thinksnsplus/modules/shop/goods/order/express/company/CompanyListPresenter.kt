/*
 * Loads express companies for a list screen, asking the shop repository for hot companies when the
 * search box is empty and for keyword matches otherwise. Each network request cancels the one
 * still running and computes an offset. Replies are handled on the main thread and passed to the
 * view, which also gets hot results for its hot-company list. Cache requests report a null result
 * at once, so only the network fills the list.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.text.TextUtils

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.source.repository.ShopRepository

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class CompanyListPresenter @Inject constructor(rootView: CompanyListContract.View) : AppBasePresenter<CompanyListContract.View>(rootView), CompanyListContract.Presenter {
    @Inject
    lateinit var mShopRepository:ShopRepository
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null,isLoadMore)
    }
    private var subscription: Subscription? = null
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancels the previous request so a slower, older reply cannot overwrite the list for the
        // current keyword.
        subscription?.let {
            subscription!!.run {
                if(!isUnsubscribed){
                    unsubscribe()
                }
            }
        }
        // The offset stays 0 for hot lists and first loads; with a keyword and a maxId other than
        // 0 it becomes the count already shown, e.g. 20 shown gives start 20.
        var start:Long=0
        if(maxId!=0L&&!TextUtils.isEmpty(mRootView.getSearchKeyWords())){
            start=mRootView.getListDatas().size.toLong()
        }
        // hot is 1 only with no keyword; null marks a keyword search, which onSuccess checks.
        var hot:Int?=null
        if (TextUtils.isEmpty(mRootView.getSearchKeyWords())) {
            hot = 1
        }
        val newSubscription = mShopRepository.getExpressCompanies(hot, mRootView.getSearchKeyWords(), start, TSListFragment.DEFAULT_PAGE_SIZE, CompanyListFragment.SORT_ORDER,null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (object:BaseSubscribeForV2<List<ExpressCompany>>(){
                    override fun onException(throwable: Throwable) {
                        mRootView.onResponseError(throwable,isLoadMore)
                    }

                    // The error is reported with no throwable, after the server message is shown.
                    override fun onFailure(message: String, code: Int) {
                        mRootView.showMessage(message)
                        mRootView.onResponseError(null,isLoadMore)
                    }

                    override fun onSuccess(data: List<ExpressCompany>) {
                        // A keyword reply that comes after the box was emptied would hide the hot list shown then.
                        if (hot == null && TextUtils.isEmpty(mRootView.getSearchKeyWords())) {
                            return
                        }
                        // Only hot replies fill the hot-company area, but both kinds still reach
                        // the list.
                        hot?.let {
                            mRootView.setHotCompanyList(data)
                        }
                        mRootView.onNetResponseSuccess(data,isLoadMore)
                    }

                })
        // Kept so the next request can cancel it.
        subscription = newSubscription
        addSubscrebe(newSubscription)
    }

    override fun insertOrUpdateData(data: MutableList<ExpressCompany>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

}
