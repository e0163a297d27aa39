/*
 * Provides a goods search screen that opens with a search history panel and shows one goods list
 * page per category. A search comes from the keyboard's search action or from a tapped history
 * entry, and both go through doSearch. doSearch stores the keyword in searchKeyword and hides the
 * history panel. If no pages exist yet, it starts loadCategories, and setupFragments later builds
 * the pages and applies the stored keyword. Once the pages exist, each new keyword is passed
 * straight to every page that implements GoodsListContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import butterknife.BindView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment

class SearchGoodsContainerViewPagerFragment : GoodsContainerViewPagerFragment(), IHistoryCententClickListener{

    @BindView(R.id.fragment_container)
    lateinit var mHistoryFrame: FrameLayout

    /**
     * Holds the last submitted keyword so that setupFragments can apply it after the categories
     * finish loading; it starts as an empty string.
     */
    private  var searchKeyword: String? = ""

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_goods_list_viewpager
    }

    /**
     * 初始化界面传递参数
     */
    override fun initData() {

    }

    /**
     * Builds one title and one GoodsListFragment per category, in category order, so that titles
     * and pages line up by index.
     */
    override fun setupFragments() {
        for (group in getCategories()) {
            getTitles().add(group.name)
            tsViewPagerAdapter.fragmens.add(GoodsListFragment.newInstance(group, 3))
        }
        mTsvToolbar.notifyDataSetChanged(getTitles())
        tsViewPagerAdapter.bindData(tsViewPagerAdapter.fragmens, getTitles().toTypedArray())

        // Keeps every page alive off screen so that all of them receive searchInFragments. For
        // example, with 4 categories the limit is 3.
        mVpFragment.offscreenPageLimit = getTitles().size - 1
        // Runs the keyword stored by the doSearch call that triggered category loading, so the
        // first search reaches the newly built pages.
        searchInFragments(this.searchKeyword!!)
    }

    override fun isAdjustMode(): Boolean {
        return false
    }

    /**
     * Sends the keyword to every page, not only the visible one; pages that do not implement
     * GoodsListContract.View are skipped.
     */
    private fun searchInFragments(keyword: String) {

        for (f in tsViewPagerAdapter.fragmens) {
            if (f is GoodsListContract.View) {
                f.doSearch(keyword)
            }
        }

    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        mTsvToolbar.setLeftImg(0)
        // The history panel is added on every initView call, and the editor subscription is
        // attached to the search field afterwards.
        showHistoryFragment()
        RxTextView.editorActionEvents(getSearchEditText())
                .subscribe {
                    handleEditorAction(this, it)
                }
    }

    private fun showHistoryFragment() {
        val historyFragment = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_GOODS.value)
        historyFragment.setContentClickListener(this)
        ActivityUtils.addFragmentToActivity(
                requireActivity().supportFragmentManager,
                historyFragment,
                R.id.fragment_container
        )
    }

    /**
     * Empty keywords are ignored. Once a search runs, the history panel is hidden and nothing here
     * shows it again.
     */
    private fun doSearch(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        this.searchKeyword = keyword
        mHistoryFrame.visibility = View.GONE
        // An empty page list means the categories are not loaded yet, so the search is deferred
        // until setupFragments runs.
        if (tsViewPagerAdapter.fragmens.isEmpty()) {
            loadCategories()
        } else {
            searchInFragments(keyword)
        }

    }


    companion object {
        fun newInstance(): SearchGoodsContainerViewPagerFragment {
            return SearchGoodsContainerViewPagerFragment()
        }

        /**
         * Reacts only to the IME search action. The trimmed text decides whether to search, but
         * doSearch receives the untrimmed text, and the keyboard is hidden only when a search is
         * triggered.
         */
        private fun handleEditorAction(searchFragment: SearchGoodsContainerViewPagerFragment, editorActionEvent: TextViewEditorActionEvent) {
            // 点击搜索键且输入不为空时执行搜索
            if (editorActionEvent.actionId() == EditorInfo.IME_ACTION_SEARCH &&
                    !TextUtils.isEmpty(searchFragment.getSearchEditText().text.toString().trim())) {
                searchFragment.doSearch(searchFragment.getSearchEditText().text.toString())
                DeviceUtils.hideSoftKeyboard(searchFragment.context, searchFragment.getSearchEditText())
            }
        }
    }

    /**
     * Fills the search field with the tapped history entry and puts the cursor at its end before
     * searching. Null or empty entries do nothing.
     */
    override fun onContentClick(content: String?) {
        if (content.isNullOrEmpty()) {
            return
        }
        getSearchEditText().setText(content)
        getSearchEditText().setSelection(content.length)
        doSearch(content)
    }
}
