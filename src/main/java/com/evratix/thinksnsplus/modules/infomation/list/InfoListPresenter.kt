/*
 * Loads news pages for InfoListFragment from InfoRepository and caches nothing: the cache step
 * reports null, and insertOrUpdateData saves nothing and returns false.
 */
package com.evratix.thinksnsplus.modules.infomation.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.InfoRepository
import com.evratix.thinksnsplus.modules.infomation.container.InfoContainerFragment
import javax.inject.Inject

/**
 * 资讯列表：精选页取推荐的资讯，其他页取本栏目的，按偏移分页
 */
class InfoListPresenter @Inject constructor(rootView: InfoListContract.View) :
    AppBasePresenter<InfoListContract.View>(rootView), InfoListContract.Presenter {

    @Inject
    lateinit var mInfoRepository: InfoRepository

    @Inject
    lateinit var mAllAdvertListBeanGreenDao: AllAdvertListBeanGreenDaoImpl

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        val keyword = mRootView.getKeyword()
        val chosen = mRootView.getInfoType() == InfoContainerFragment.CAREFULLY_CHOSEN_ID
        // The keyword takes precedence over both the category and recommend. Example: the chosen
        // tab with no keyword sends categoryId null and recommend 1; category 7 sends "7" and
        // null; any keyword sends only the keyword. A load-more offsets by the items already
        // shown, so 20 loaded gives offset 20, and maxId is not used.
        requestListPage(mInfoRepository.getInfos(
            categoryId = if (chosen || keyword != null) null else mRootView.getInfoType().toString(),
            keyword = keyword,
            recommend = if (chosen && keyword == null) 1 else null,
            offset = if (isLoadMore) mRootView.getListDatas().size else 0,
            limit = TSListFragment.DEFAULT_PAGE_SIZE
        ), mRootView, isLoadMore)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<InfoBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
