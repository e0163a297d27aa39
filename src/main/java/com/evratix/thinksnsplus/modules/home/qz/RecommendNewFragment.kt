/*
 * Shows a tab bar over a pager with four fixed titles, and each page is a fresh
 * CircleMainNewDynamicFragment created with a null argument. Injection runs at the start of
 * initView, before super.initView, so the injected fields are set before the superclass does its
 * setup. initViewPager styles the toolbar, binds an empty adapter, and registers the titles; then
 * setupViewPager adds one page per title and keeps all pages alive. initData asks the presenter
 * for categories, but updateInfoCategores and the other contract callbacks shown here have empty
 * bodies, so nothing on screen changes.
 */
package com.evratix.thinksnsplus.modules.home.qz

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.TabSelectView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.infomation.InfoAdBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean
import com.evratix.thinksnsplus.modules.infomation.container.DaggerRecommendNewFragmentComponent
import com.evratix.thinksnsplus.modules.infomation.container.InfoContainerPresenter
import com.evratix.thinksnsplus.modules.infomation.container.InfoContainerPresenterModule
import com.evratix.thinksnsplus.modules.infomation.container.InfoMainContract
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 *
 * 推荐
 *
 */
@Deprecated("废弃")
class RecommendNewFragment : TSViewPagerFragment<InfoMainContract.InfoContainerPresenter>(), InfoMainContract.InfoContainerView {
    /**
     * Filled by the component built in initView.
     */
    @Inject
    lateinit var mInfoContainerPresenter: InfoContainerPresenter
    private var lastUpdateTime: Long = 0
    override fun tabSpacing(): Int {
        return 0
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Stays null until initTitles runs, and setupViewPager uses it with !!.
     */
    private var titles: MutableList<String>? = null
    /**
     * Starts the pager empty; setupViewPager adds the pages later.
     */
    override fun initFragments(): List<Fragment> {
        return ArrayList()
    }

    /**
     * Each call produces a new list holding the same four titles in the same order.
     */
    override fun initTitles(): MutableList<String> {
        if (titles != null) {
            titles!!.clear()
        }
        titles = ArrayList()
        titles!!.add("关注")
        titles!!.add("推荐")
        titles!!.add("最新发布")
        titles!!.add("精华")
        return titles!!
    }

    private fun setupViewPager() {
        // The loop variable is not read, so four titles always give four pages.
        for (ss in titles!!) {
            tsViewPagerAdapter.fragmens.add(
                CircleMainNewDynamicFragment.newInstance(
                    null
                )
            )
        }
        // Refreshes the tabs after the pages exist.
        mTsvToolbar.notifyDataSetChanged(titles)
        val fragmensForViewPager =
            tsViewPagerAdapter.fragmens
        // Rebinds the adapter's own list together with the titles array, so tab i labels page i.
        tsViewPagerAdapter.bindData(
            fragmensForViewPager,
            titles!!.toTypedArray()
        )
        // With 4 titles the limit becomes 4, so switching tabs never destroys a page; this
        // overrides the offsetPage value set in initViewPager.
        mVpFragment.offscreenPageLimit = titles!!.size
    }

    override fun updateNoticeUnReadCount(unreadCount: Int) {
    }

    override fun initData() {
        // The results arrive through updateInfoCategores.
        mPresenter.getInfoCategores()
    }

    override fun updateFindBanner(ads: List<InfoAdBean?>?) {}
    override fun updateNewestOfficialNotices(notices: List<OfficialNoticeBean?>?) {
    }

    /**
     * When handleTouristControl returns true, the method stops; otherwise it opens the search
     * screen.
     */
    override fun setRightClick() {
        if (mPresenter.handleTouristControl()) {
            return
        }
        startActivity(
            Intent(
                activity,
                SearchContainerActivity::class.java
            )
        )
    }

    override fun updateInfoCategores(infoCategoriesBeans: List<InfoCategoriesBean>) {
    }

    /**
     * The builder receives this fragment as the view through InfoContainerPresenterModule.
     */
    override fun initView(rootView: View?) {
        DaggerRecommendNewFragmentComponent
            .newBuilder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .infoContainerPresenterModule(InfoContainerPresenterModule(this))
            .build()
            .inject(this)
        super.initView(rootView)
    }

    override fun initViewPager(rootView: View) {
        mTsvToolbar = rootView.findViewById<View>(R.id.tsv_toolbar) as TabSelectView
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.defaultTabLinehegiht = R.integer.no_line_height
        mTsvToolbar.defaultTabLeftMargin =
            resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        mTsvToolbar.defaultTabRightMargin =
            resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        mTsvToolbar.tabSpacingStart =
            resources.getDimensionPixelSize(R.dimen.spacing_mid_offset_12)
        mTsvToolbar.setTabNormalColorResource(R.color.important_for_content)
        mTsvToolbar.setTabSelectedColorResource(R.color.color_147BFF)
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_16)
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_16)
        mTsvToolbar.showDivider(false)
        mTsvToolbar.indicatorMode = 0
        mVpFragment = rootView.findViewById<View>(R.id.vp_fragment) as ViewPager
        tsViewPagerAdapter = TSViewPagerAdapter(
            childFragmentManager
        )
        // The empty list from initFragments gives the pager an adapter before initTabView binds
        // the tabs to it.
        tsViewPagerAdapter.bindData(initFragments())
        mVpFragment.adapter = tsViewPagerAdapter
        mTsvToolbar.isAdjustMode = false
        // initTitles is first called here, which sets titles before setupViewPager needs them.
        mTsvToolbar.initTabView(mVpFragment, initTitles())
        mVpFragment.offscreenPageLimit = offsetPage
        // Must come after the titles are set, because it iterates them.
        setupViewPager()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_recommend_new
    }

    override fun setCenterTitle(): String {
        return ""
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showGradientPageBg(): Boolean {
        return false
    }

    override fun setLeftImg(): Int {
        return 0
    }

    companion object {
        /**
         * The key under which newInstance stores the type.
         */
        const val transType = "trans_type"

        /**
         * JvmOverloads also gives Java callers a no-argument overload that passes 0.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(type: Int = 0): RecommendNewFragment {
            val fragment = RecommendNewFragment()
            val bundle = Bundle()
            bundle.putInt(transType, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
