/*
 * Fetches chapter pages from KownledgeRepository with no cache: requestCacheData reports a null
 * list and insertOrUpdateData saves nothing. requestNetData picks the published filter by
 * comparing the course author with the current user, and pages by the number of chapters already
 * listed. Success, failure and exception each report back through the view's list callbacks.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject

/**
 * A course's chapters, paged by offset; the author also gets the drafts.
 */
@FragmentScoped
class ChapterListPresenter @Inject constructor(rootView: ChapterListContract.View) :
        AppBasePresenter<ChapterListContract.View>(rootView), ChapterListContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<ChapterBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        val kownledge = mRootView.getKownledge()
        // The course author gets null, so drafts are included; everyone else gets 1.
        val published = if (kownledge.author_id == AppApplication.getMyUserIdWithdefault()) null else 1
        // The offset is the number of chapters already listed: with 20 shown, load-more asks from
        // 20 for DEFAULT_PAGE_SIZE more, while a refresh starts at 0.
        addSubscrebe(kownledgeRepository.getChapters(kownledge.id, published,
                if (isLoadMore) mRootView.listDatas.size else 0, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<List<ChapterBean>>() {
                    override fun onSuccess(data: List<ChapterBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        // The base handling runs first; the view then gets a null throwable,
                        // because a failure carries only a message and a code.
                        super.onFailure(message, code)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        // The throwable goes through to the view, after the base handling.
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }
}
