/*
 * Search variant of the topic list: it hides the toolbar, reads no cache and skips refresh on
 * entry and when the cache is empty. It loads only when onEditChanged receives a new key. After
 * each successful network response it tells the registered search listener which key produced the
 * results.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search

import android.os.Bundle
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

open class SearchQATopicListFragment : QATopicListFragment(), ISearchListener {
    override fun showTipNotEmptyView(): Boolean {
        return false
    }

    companion object {
        fun newInstance(): SearchQATopicListFragment {
            val fragment = SearchQATopicListFragment()
            val bundle = Bundle()
            bundle.putBoolean("bundle_show_toolbar", false)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var searchListener: ISearchSuceesListener? = null

    override fun isToolbarVisible(): Boolean {
        return false
    }

    /**
     * 是否需要刷新数据
     *
     * @return true ：resum 就刷新 false ：不需要刷新
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean = true

    /**
     * Left empty, so no cached topics are loaded and results come only from network requests.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {

    }

    fun setSearchSuccessListener(l: ISearchSuceesListener) {
        searchListener = l
    }

    override fun onNetResponseSuccess(data: List<QATopicListBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        searchListener?.onSearchSucees(searchKey)
    }

    override fun onEditChanged(str: String?) {
        // A repeated key, including null after null, returns early and sends no request.
        if (str == searchKey) {
            return
        }
        searchKey = str
        // When the refresh header is already opening, onRefresh is called directly instead of
        // starting another auto refresh.
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }

}
