/*
 * Loads topics for the list view. A network load fetches every topic in one call, saves the full
 * set through the local DAO, and gives the view only the topics whose title matches the current
 * search word. A cache load filters the stored topics the same way. A load-more request returns an
 * empty page at once on both paths.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl
import javax.inject.Inject

/**
 * 话题列表：服务器的话题一次取全，按搜索词过滤；结果存入本地，缓存页也从本地取
 */
class QATopicListPresenter @Inject constructor(rootView: QATopicListContract.View) :
    AppBasePresenter<QATopicListContract.View>(rootView), QATopicListContract.Presenter {

    @Inject
    lateinit var mQATopicListBeanGreenDao: QATopicListBeanGreenDaoImpl

    /**
     * An empty or null key matches every topic; otherwise the title must contain the key, ignoring
     * case, so "cat" matches "My Cats". A null title never matches a non-empty key.
     */
    private fun matches(topic: QATopicListBean): Boolean {
        val key = mRootView.getSearchKeyWord()
        return key.isNullOrEmpty() || topic.title?.contains(key, ignoreCase = true) == true
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        if (isLoadMore) {
            // 话题接口一次返回全部，没有下一页
            mRootView.onNetResponseSuccess(ArrayList(), true)
            return
        }
        addSubscrebe(mBaseDynamicRepository.qaTopicList
            .subscribe(object : BaseSubscribeForV2<ArrayList<QATopicListBean>>() {
                override fun onSuccess(data: ArrayList<QATopicListBean>) {
                    // The unfiltered list is stored, so the cache keeps all topics and a later
                    // search can filter them from the cache.
                    insertOrUpdateData(data, false)
                    mRootView.onNetResponseSuccess(data.filter { matches(it) }, false)
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    // Shows the server message, then ends the load with a null error.
                    mRootView.showSnackErrorMessage(message)
                    mRootView.onResponseError(null, false)
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    mRootView.onResponseError(throwable, false)
                }
            }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // A load-more from the cache also gives an empty list, matching the network side.
        val cached = if (isLoadMore) emptyList() else mQATopicListBeanGreenDao.multiDataFromCache.filter { matches(it) }
        mRootView.onCacheResponseSuccess(cached, isLoadMore)
    }

    override fun insertOrUpdateData(data: MutableList<QATopicListBean>, isLoadMore: Boolean): Boolean {
        // Always returns true; the return value does not depend on what the DAO did.
        mQATopicListBeanGreenDao.saveMultiData(data)
        return true
    }

    /**
     * 页面显示与否不影响取数据
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
