/*
 * Turns the knowledge list into a search result page that loads only when given a new keyword.
 * Cache loading and the base list's automatic-load flags are switched off. A keyword arriving
 * through onEditChanged is stored in searchKeyword and triggers a refresh. When the network
 * answers successfully, the optional listener receives that keyword.
 */
package com.evratix.thinksnsplus.modules.search.typelist

import android.os.Bundle
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

class SearchKownListFragment : KownledgeListFragment(), ISearchListener {
    /**
     * Null unless setSearchSuccessListener has been called. In that case results go unreported.
     */
    private var searchSuccessListener: ISearchSuceesListener? = null


    override fun getCurrenCategoryId(): Long? {
        return null
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    /**
     * Empty, so no cached knowledge items are shown before a search.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {

    }

    /**
     * Returning false here, and from the next flag, turns off the base list's automatic loading.
     */
    override fun autoLoadInitData(): Boolean {
        return false
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    /**
     * Kept true because every keyword change is run as a refresh of mRefreshlayout.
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
     * If the keyword matches the stored one, including null against null, nothing happens.
     * Otherwise it is saved first, so the refresh queries the new text.
     */
    override fun onEditChanged(str: String?) {
        if (str == searchKeyword) {
            return
        }
        searchKeyword = str
        // When the layout is already opening, onRefresh is called at once rather than asking the
        // layout to auto-refresh again.
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }

    /**
     * Called on every successful page, including load-more, after the base has processed the data.
     */
    override fun onNetResponseSuccess(data: List<KownledgeBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        if (searchSuccessListener != null) {
            searchSuccessListener!!.onSearchSucees(searchKeyword)
        }
    }

    companion object {
        const val DEFAULT_PAGE_TYPE = 3

        /**
         * Puts the type into the arguments under "bundle_page_type". Callers that pass no type get
         * DEFAULT_PAGE_TYPE.
         */
        fun newInstance(type: Int = DEFAULT_PAGE_TYPE): SearchKownListFragment {
            val fragmentDynamicList = SearchKownListFragment()
            val bundle = Bundle()
            bundle.putInt("bundle_page_type", type)
            fragmentDynamicList.arguments = bundle
            return fragmentDynamicList
        }
    }
}
