/*
 * Loads knowledge pages from the repository for the list view and takes every query parameter from
 * the view's getters. No cache is used: requestCacheData reports null at once and
 * insertOrUpdateData stores nothing. Each network request cancels the previous one if it is still
 * running, so only the latest response reaches the view. A successful keyword search is also
 * recorded in search history.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import android.text.TextUtils
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject
import rx.Subscription

@FragmentScoped
class KownledgeListPresenter @Inject constructor(rootView: KownledgeListContract.View) : AppBasePresenter<KownledgeListContract.View>(rootView), KownledgeListContract.Presenter {
    @Inject
    lateinit var repository: KownledgeRepository
    @Inject
    lateinit var searchHistoryDao: SearchHistoryBeanGreenDaoImpl

    /**
     * Holds the latest request so that a newer call can cancel it.
     */
    private var subscription: Subscription? = null

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<KownledgeBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        // Unsubscribes a still-active earlier request, so a slow older page cannot arrive after
        // newer results.
        if (subscription?.isUnsubscribed == false) {
            subscription?.unsubscribe()
        }
        // Load-more passes the current item count (for example 40 after two pages) and a refresh
        // passes null, with a page size of 20 either way.
        subscription = repository.getKownledgeList(
                mRootView.getUserId(),
                mRootView.getCurrenCategoryId(),
                mRootView.getStatus(),
                mRootView.getKeyWords(),
                mRootView.getCollect(),
                if (isLoadMore) mRootView.getListDatas().size else null,
                20,
                 when {
                    // Keyword searches sort only by update time. A category list puts
                    // category-topped items first, and every other list puts globally topped items
                    // first.
                    !TextUtils.isEmpty(mRootView.getKeyWords()) -> "updated_at desc"
                    mRootView.getCurrenCategoryId() != null -> "category_topped_at desc, updated_at desc"
                    else -> "topped_at desc, updated_at desc"
                }
        ).subscribe(object : BaseSubscribeForV2<List<KownledgeBean>>() {
            // Failures report a null throwable to the view; exceptions pass theirs through.
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }

            override fun onSuccess(data: List<KownledgeBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
                // The keyword is saved to history only after the request succeeds, and only when
                // it is non-empty.
                if (!TextUtils.isEmpty(mRootView.getKeyWords())) {
                    searchHistoryDao.insertSearchRxchainMainThread(mRootView.getKeyWords(), SearchModel.HISTORY_MODE_KOWNLEDGE.value)
                }
            }

        })
        // The subscription is also handed to addSubscrebe in the base presenter.
        addSubscrebe(subscription!!)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
