/*
 * Loads the received answers through the dynamic repository, one page after the last answer's id.
 * It reads no cache and stores nothing locally.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import javax.inject.Inject

/**
 * 收到的回答：按最后一条回答的 id 取下一页
 */
class QARecieveAnswerListPresenter @Inject constructor(rootView: QARecieveAnswerListContract.View) :
    AppBasePresenter<QARecieveAnswerListContract.View>(rootView), QARecieveAnswerListContract.Presenter {

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A refresh sends null so that the first page is fetched. Load-more passes the fragment's
        // maxId, which is the id of the last row.
        requestListPage(mBaseDynamicRepository.getQAReceivedAnswers(if (isLoadMore) maxId else null), mRootView, isLoadMore)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // The cache is never read; null is reported as the cache result straight away.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returns false because nothing is saved locally.
     */
    override fun insertOrUpdateData(data: MutableList<DynamicDetailBean>, isLoadMore: Boolean): Boolean = false

    /**
     * 页面显示与否不影响取数据
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
