package com.evratix.thinksnsplus.modules.kownledge.search

import android.view.View
import android.view.inputmethod.EditorInfo
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract
import kotlinx.android.synthetic.main.fragment_kownledge_list_viewpager.*

/**
 * Course search: the category pages of the knowledge screen, all filtered by the keyword typed in
 * the search box (sent with the IME search action); cancel closes it.
 */
class SearchKownContainerViewPagerFragment : KownledgeContainerViewPagerFragment() {

    private var searchKeyword: String = ""

    override fun initView(rootView: View) {
        super.initView(rootView)
        tv_goods_conainer_toolbar_left.visibility = View.GONE
        tv_goods_conainer_toolbar_center.visibility = View.GONE
        tv_goods_conainer_toolbar_right.visibility = View.GONE
        tv_goods_conainer_toolbar_right_text.visibility = View.GONE
        et_kown_search.visibility = View.VISIBLE
        fragment_goods_search_cancle.visibility = View.VISIBLE
        et_kown_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword = et_kown_search.text.toString().trim()
                searchInPages()
                true
            } else false
        }
    }

    /**
     * Pages made after the categories arrive search the keyword already typed.
     */
    override fun bindPages() {
        super.bindPages()
        searchInPages()
    }

    private fun searchInPages() {
        if (searchKeyword.isEmpty()) {
            return
        }
        for (f in tsViewPagerAdapter.fragmens) {
            (f as? KownledgeListContract.View)?.doSearch(searchKeyword)
        }
    }

    companion object {
        fun newInstance() = SearchKownContainerViewPagerFragment()
    }
}
