/*
 * Shows information lists as pager tabs, starting with one fixed "carefully chosen" tab and adding
 * one InfoListFragment for each category the presenter returns through updateInfoCategores. A
 * boolean argument from newInstance turns on home-page mode, which changes the title, left icon
 * and status views and shows the search bar. initView injects the presenter before super.initView,
 * then wires the search bar and the notice flipper. initData asks the presenter for categories,
 * ads and, for logged-in users, the newest official notices, whose results come back through the
 * update callbacks. In home-page mode, becoming visible refreshes the notices and, while the
 * banner row is hidden, the ads.
 */
package com.evratix.thinksnsplus.modules.infomation.container

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoAdBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean
import com.evratix.thinksnsplus.modules.home.message.official_notice.OfficialNoticeActivity
import com.evratix.thinksnsplus.modules.infomation.list.InfoListFragment
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity
import com.evratix.thinksnsplus.modules.search.container.SearchHistoryViewPagerContainerFragment

import javax.inject.Inject

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_info_container.*

import org.simple.eventbus.EventBus

class InfoContainerFragment : TSViewPagerFragment<InfoMainContract.InfoContainerPresenter>(), InfoMainContract.InfoContainerView {

    /**
     * Filled by the Dagger component built at the start of initView.
     */
    @Inject lateinit var mInfoContainerPresenter: InfoContainerPresenter
    private var currentId = 0L
    /**
     * Created by initTitles with the fixed first title; updateInfoCategores appends to it with !!,
     * so initTitles must have run first, which initViewPager does.
     */
    private var titles: MutableList<String>? = null

    /**
     * 首页配置
     */
    private fun isHomePage(): Boolean = arguments?.getBoolean(IS_HOME_PAGE_KEY) ?: false

    override fun setCenterTitle(): String = if (isHomePage()) getString(R.string.find) else getString(R.string.information)

    override fun getBodyLayoutId(): Int = R.layout.fragment_info_container

    override fun setLeftImg(): Int = if (isHomePage()) 0 else super.setLeftImg()

    /**
     * When handleTouristControl returns true, the search screen is not opened.
     */
    override fun setRightClick() {
        if (mPresenter.handleTouristControl()) {
            return
        }
        startActivity(Intent(activity, SearchContainerActivity::class.java))
    }

    override fun setUseStatusView(): Boolean = if (isHomePage()) true else super.setUseStatusView()

    override fun showToolbar(): Boolean = false

    override fun setUseSatusbar(): Boolean = if (isHomePage()) true else super.setUseSatusbar()

    override fun showGradientPageBg(): Boolean = isHomePage()

    /**
     * The null check covers calls that arrive before injection. Ads are fetched again only while
     * the banner row is not VISIBLE, so an empty earlier result is retried while a shown banner is
     * kept.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (mPresenter == null) {
            return
        }
        if (isHomePage() && isVisibleToUser) {//首页获取最新的官方通知
            EventBus.getDefault().post("official_clean", "update_notice_clean")
            if (mPresenter.isLogin()) {
                mPresenter.getNewestOfficialNotices()
            }
            if (ll_find_banner_container.visibility != View.VISIBLE) {
                mPresenter.getAds()
            }
        }
    }

    override fun showToolBarDivider(): Boolean = false

    /**
     * The adapter starts with the single fragment from initFragments and the toolbar with the
     * single title from initTitles, so page i and tab i line up before categories are appended.
     */
    override fun initViewPager(rootView: View) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar)
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.setDefaultTabLinehegiht(R.integer.no_line_height)
        mTsvToolbar.setDefaultTabLeftMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setDefaultTabRightMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setTabSpacingStart(resources.getDimensionPixelSize(R.dimen.spacing_mid_offset_12))
        mTsvToolbar.setTabNormalColorResource(R.color.important_for_content)
        mTsvToolbar.setTabSelectedColorResource(R.color.color_147BFF)
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_16)
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_16)
        mTsvToolbar.showDivider(false)
        mTsvToolbar.setIndicatorMode(0)
        mVpFragment = rootView.findViewById(R.id.vp_fragment)
        tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        tsViewPagerAdapter.bindData(initFragments())
        mVpFragment.adapter = tsViewPagerAdapter
        mTsvToolbar.setAdjustMode(false)
        mTsvToolbar.initTabView(mVpFragment, initTitles())
        mVpFragment.offscreenPageLimit = getOffsetPage()
    }

    override fun tabSpacing(): Int = 0

    override fun initData() {
        mPresenter.getInfoCategores()
        if(mPresenter.isLogin()){
            mPresenter.getNewestOfficialNotices()
        }
        mPresenter.getAds()
    }

    override fun initFragments(): MutableList<Fragment> {
        // The first tab lists CAREFULLY_CHOSEN_ID.
        return mutableListOf<Fragment>().apply { add(InfoListFragment.newInstance(CAREFULLY_CHOSEN_ID)) }
    }

    override fun initTitles(): MutableList<String> {
        // Caching the list makes every call return the same instance that updateInfoCategores
        // later extends.
        if(titles == null){
            titles = ArrayList()
            titles!!.add(getString(R.string.carefully_chosen))
        }
        return titles as MutableList<String>
    }

    override fun initView(rootView: View?) {
        // Injection comes before super.initView and before the click handlers below, which call
        // mPresenter.
        DaggerInfoContainerComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .infoContainerPresenterModule(InfoContainerPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
        tv_toolbar_center.text = setCenterTitle()
        rl_search_container.visibility = if (isHomePage()) View.VISIBLE else View.GONE
        // The empty error consumer swallows errors from the click stream.
        RxView.clicks(rl_search_container).subscribe({
            SearchContainerActivity.startSearchActivity(mActivity, SearchHistoryViewPagerContainerFragment.PAGE_INFO)
        }, {  })
        setupNoticeFlipper()
    }

    override fun updateInfoCategores(infoCategoriesBeans: List<InfoCategoriesBean>) {
        // The title and the fragment are appended in the same order to keep tabs and pages
        // matched. For example, two categories give three titles and three fragments. A null
        // category id throws at id!!.
        for (infoCategoriesBean in infoCategoriesBeans) {
            titles!!.add(infoCategoriesBean.name)
            tsViewPagerAdapter.fragmens.add(InfoListFragment.newInstance(infoCategoriesBean.id!!))
        }
        mTsvToolbar.notifyDataSetChanged(titles)
        val fragments = tsViewPagerAdapter.fragmens
        tsViewPagerAdapter.bindData(fragments, titles!!.toTypedArray())
        // With three titles the offscreen limit becomes 3, so every page is kept alive.
        mVpFragment.offscreenPageLimit = titles!!.size
    }

    // 展示顶部 Banner
    override fun updateFindBanner(ads: MutableList<InfoAdBean>?) {
        ll_find_banner_container.apply {
            orientation = LinearLayout.HORIZONTAL
            removeAllViews()
            // GONE for a null or empty list, which makes setUserVisibleHint ask for ads again.
            visibility = if (ads.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (ads.isNullOrEmpty()) {
                return@apply
            }
            val itemMargin = ConvertUtils.dp2px(context, 16f)
            // On a 1080px screen at density 3, itemMargin is 48px and bannerWidth is 1080 - 192 =
            // 888, so each image is sized to 296.
            val bannerWidth = DeviceUtils.getScreenWidth(context) - 4 * itemMargin
            for (i in 0..2) {
                val info = ads.getOrNull(i)
                val itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_find_banner, null).apply {
                    // An empty slot stays INVISIBLE rather than GONE, so it still takes its third
                    // of the width. With two ads, the third slot is blank.
                    visibility = if (info == null) View.INVISIBLE else View.VISIBLE
                }
                val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.weight = 1.0f
                addView(itemView, params)
                RxView.clicks(itemView).subscribe({
                    // Clicking a slot with no ad or no link does nothing.
                    info?.link?.also {
                        RealAdvertListBean.handleAdervtClick(context, it, "")
                    }
                }, {  })

                // override with a single size asks Glide for a square of bannerWidth / 3.
                Glide.with(context)
                        .load(info?.image?.url ?: "")
                        .override(bannerWidth / 3)
                        .error(R.mipmap.img_default)
                        .into(itemView.findViewById<ImageView>(R.id.iv_banner))
            }
        }
    }

    private val mOfficialNoticeAdapter by lazy {
        // Tapping a flipper item performs the notice-list click, so it passes through the same
        // tourist check.
        FindOfficialNoticeFlipperAdapter(mActivity) { tv_go_notice_list.performClick() }
    }

    /**
     * mapNotNull drops unknown types and notices whose nested bean or text is null. A null list is
     * passed on to setTopics as null.
     */
    override fun updateNewestOfficialNotices(notices: MutableList<OfficialNoticeBean>?) {
        mOfficialNoticeAdapter.setTopics(notices?.mapNotNull {
            when(it.type){
                "feeds"->{
                    // A feed with empty content is shown through a default format that uses the
                    // author's name. The feed is dropped if it has no user either.
                    it.dynamicDetailBean?.let {
                        if(it.feed_content.isNullOrEmpty()){
                            it.userInfoBean?.let{
                                getString(R.string.official_notice_dynamic_default_format, it.name)
                            }
                        } else{
                            it.feed_content
                        }
                    }
                }
                "mall_commodities"->{
                    it.goodsBean?.title
                }
                "infos"->{
                    it.infoBean?.title
                }
                else->null
            }
        }?.let{ ArrayList(it) })
    }

    override fun updateNoticeUnReadCount(unreadCount: Int) {
        tv_notice_un_read_count.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        // For example, 5 shows "5", 150 shows "99+", and 0 hides the badge.
        tv_notice_un_read_count.text = (unreadCount.takeIf { it <= 99 }?.toString()) ?: "99+"
    }

    private fun setupNoticeFlipper() {
        flipper_notice.adapter = mOfficialNoticeAdapter
        RxView.clicks(tv_go_notice_list).subscribe({
            // Tourists are stopped here before the notice list opens.
            if (mPresenter.handleTouristControl()) {
                return@subscribe
            }
            OfficialNoticeActivity.start(mActivity)
        }, {  })
    }

    companion object {

        const val CAREFULLY_CHOSEN_ID = -1L
        const val SECOND_FIXED_ID = -2L
        const val THIRD_FIXED_ID = -3L

        /**
         * 是否是首页
         */
        const val IS_HOME_PAGE_KEY = "is_home_page"

        @JvmStatic
        @JvmOverloads
        fun newInstance(isHomPage: Boolean = true): InfoContainerFragment {
            // The flag is stored in arguments, which isHomePage reads each time. JvmOverloads also
            // gives Java callers a no-argument form that defaults to home-page mode.
            return InfoContainerFragment().apply { arguments = Bundle().apply { putBoolean(IS_HOME_PAGE_KEY, isHomPage) } }
        }
    }
}
