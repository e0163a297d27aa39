/*
 * Loads one page of questions of the view's type from the question repository and passes the page,
 * or the failure, back to the list view. It reads no cache and saves nothing locally.
 */
package com.evratix.thinksnsplus.modules.qa.list

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.qa.QABean
import com.evratix.thinksnsplus.data.source.repository.QARepository
import javax.inject.Inject

/**
 * 问答列表：按偏移分页（maxId 即已加载的条数）
 */
class QAListPresenter @Inject constructor(rootView: QAListContract.View) :
    AppBasePresenter<QAListContract.View>(rootView), QAListContract.Presenter {

    @Inject
    lateinit var mQARepository: QARepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A refresh always starts at 0. Load-more uses maxId as the offset, with null treated as
        // 0, so maxId 40 requests from offset 40. toInt truncates values beyond the Int range.
        val offset = if (isLoadMore) (maxId ?: 0L).toInt() else 0
        addSubscrebe(mQARepository.getQAs(listType = mRootView.getQAListType(), offset = offset)
            .subscribe(object : BaseSubscribeForV2<List<QABean>>() {
                override fun onSuccess(data: List<QABean>) {
                    mRootView.onNetResponseSuccess(data, isLoadMore)
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    // Server failures reach the view with no throwable, only the fact that the
                    // page failed.
                    mRootView.onResponseError(null, isLoadMore)
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    // Exceptions pass the throwable itself to the view.
                    mRootView.onResponseError(throwable, isLoadMore)
                }
            }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // The cache is never read; null is reported straight away.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returns false because nothing is saved locally.
     */
    override fun insertOrUpdateData(data: MutableList<QABean>, isLoadMore: Boolean): Boolean = false

    /**
     * 页面显示与否不影响取数据
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
