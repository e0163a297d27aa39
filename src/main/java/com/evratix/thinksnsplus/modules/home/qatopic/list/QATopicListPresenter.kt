/*
 * Feeds the QA topic list. Network pages come from the dynamic repository by search keyword and
 * are saved to the local store. A refresh's cache page is read back from that store and filtered
 * by the same keyword. The view's getSearchKeyWord is read at each call, so a changed keyword
 * applies from the next request on.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl
import javax.inject.Inject

/**
 * 话题列表：服务器按搜索词一页页给出话题；结果存入本地，缓存页从本地取、按搜索词过滤
 */
class QATopicListPresenter @Inject constructor(rootView: QATopicListContract.View) :
    AppBasePresenter<QATopicListContract.View>(rootView), QATopicListContract.Presenter {

    @Inject
    lateinit var mQATopicListBeanGreenDao: QATopicListBeanGreenDaoImpl

    /**
     * A null or empty keyword accepts every topic; otherwise the title must contain the keyword,
     * ignoring case, and a null title never matches. Example: the key "and" matches "Android".
     */
    private fun matches(topic: QATopicListBean): Boolean {
        val key = mRootView.getSearchKeyWord()
        return key.isNullOrEmpty() || topic.title?.contains(key, ignoreCase = true) == true
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // 话题不是 BaseListBean，maxId 是已取的条数
        addSubscrebe(mBaseDynamicRepository.getQATopicList(mRootView.getSearchKeyWord(), maxId, TSListFragment.DEFAULT_PAGE_SIZE)
            .subscribe(object : BaseSubscribeForV2<ArrayList<QATopicListBean>>() {
                // Data is saved before the view sees it, so a later cache read includes this page.
                override fun onSuccess(data: ArrayList<QATopicListBean>) {
                    insertOrUpdateData(data, isLoadMore)
                    mRootView.onNetResponseSuccess(data, isLoadMore)
                }

                // A server failure shows its message and reports an error with no throwable, while
                // an exception passes its throwable on.
                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    mRootView.showSnackErrorMessage(message)
                    mRootView.onResponseError(null, isLoadMore)
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    mRootView.onResponseError(throwable, isLoadMore)
                }
            }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // A load-more from cache gives an empty page. A refresh gets every stored topic that
        // matches the current keyword, since the store also holds the results of earlier searches.
        val cached = if (isLoadMore) emptyList() else mQATopicListBeanGreenDao.multiDataFromCache.filter { matches(it) }
        mRootView.onCacheResponseSuccess(cached, isLoadMore)
    }

    override fun insertOrUpdateData(data: MutableList<QATopicListBean>, isLoadMore: Boolean): Boolean {
        // Every page is saved, whether it comes from a refresh or a load-more, and true is
        // returned either way.
        mQATopicListBeanGreenDao.saveMultiData(data)
        return true
    }

    /**
     * 页面显示与否不影响取数据
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
