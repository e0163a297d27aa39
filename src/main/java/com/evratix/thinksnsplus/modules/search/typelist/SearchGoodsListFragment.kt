/*
 * Reuses the goods list as a search result page. The overrides here turn off cache loading and the
 * base flags for automatic loading, so the refresh started in onEditChanged is the load trigger
 * this class adds. After each successful network response, the optional listener receives the
 * current keyword. Set the listener before searching, or earlier results are not reported.
 */
package com.evratix.thinksnsplus.modules.search.typelist

import android.os.Bundle
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment

class SearchGoodsListFragment : GoodsListFragment(), ISearchListener {
    /**
     * Stays null until setSearchSuccessListener is called. While it is null, successful searches
     * are not reported.
     */
    private var searchSuccessListener: ISearchSuceesListener? = null
    override fun getCurrenCategoryId(): Long? {
        return null
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    /**
     * Left empty, so this fragment puts nothing from cache into the list.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {}
    /**
     * These false flags turn off the base list's automatic loading paths.
     */
    override fun autoLoadInitData(): Boolean {
        return false
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    /**
     * Must stay true, because onEditChanged runs each search through the refresh layout.
     */
    override fun isRefreshEnable(): Boolean {
        return true
    }

    override fun showTipNotEmptyView(): Boolean {
        return false
    }

    fun setSearchSuccessListener(searchSuccessListener: ISearchSuceesListener) {
        this.searchSuccessListener = searchSuccessListener
    }

    /**
     * An unchanged keyword returns early, so typing the same text twice sends one request. The
     * keyword is stored before refreshing so that the request uses it.
     */
    override fun onEditChanged(str: String?) {
        if (str == searchKeyWords) {
            return
        }
        searchKeyWords = str
        // If the header is already opening, onRefresh is called directly instead of asking the
        // layout to start another refresh.
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }

    /**
     * Runs after the base has handled the data, for both first pages and load-more pages, and
     * reports the keyword currently stored.
     */
    override fun onNetResponseSuccess(data: List<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        if (searchSuccessListener != null) {
            searchSuccessListener!!.onSearchSucees(searchKeyWords)
        }
    }

    companion object {
        const val DEFAULT_PAGE_TYPE = 3

        /**
         * Stores the page type under "bundle_page_type", which defaults to DEFAULT_PAGE_TYPE.
         */
        fun newInstance(type: Int = DEFAULT_PAGE_TYPE): SearchGoodsListFragment {
            val fragmentDynamicList = SearchGoodsListFragment()
            val bundle = Bundle()
            bundle.putInt("bundle_page_type", type)
            fragmentDynamicList.arguments = bundle
            return fragmentDynamicList
        }
    }
}
