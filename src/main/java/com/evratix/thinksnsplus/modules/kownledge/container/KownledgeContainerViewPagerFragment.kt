/*
 * Shows knowledge categories as tabbed, swipeable pages, each page a list fragment for one
 * category. initData calls loadCategories, which fetches the categories from the repository. On
 * success it puts an "all" entry first, appends the fetched ones and rebuilds titles and pages in
 * bindPages. On failure it hides the pager and shows a retry icon whose click loads again. The
 * categories list is shared by the load path and the page-change listener, and every toolbar click
 * is throttled and bound to the fragment's lifecycle.
 */
package com.evratix.thinksnsplus.modules.kownledge.container

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.config.TouristConfig
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity
import com.evratix.thinksnsplus.modules.kownledge.search.SearchKownContainerActivity
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import kotlinx.android.synthetic.main.fragment_kownledge_list_viewpager.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Subscription

/**
 * Starts with no pages: initFragments and initTitles return empty lists, and the real pages are
 * installed only after the network load; bindPages is open, so a subclass can change how pages are
 * built.
 */
open class KownledgeContainerViewPagerFragment : TSViewPagerFragment<KownledgeListContract.Presenter>(){
    @Inject
    lateinit var mKownledgeRepository: KownledgeRepository

    private var subscription: Subscription? = null

    /**
     * After bindPages, categories[i], titles[i] and page i all describe the same category, because
     * all three are filled in this order; index 0 is always the synthetic "all" entry.
     */
    val categories=ArrayList<KownCategorysBean>()

    val titles=ArrayList<String>()


    override fun initView(rootView: View) {
        super.initView(rootView)
        AppApplication.AppComponentHolder.getAppComponent().inject(this)
        iv_pub_kown.setVisibility(View.GONE)
        tv_goods_conainer_toolbar_center.text=getString(R.string.kownledge)
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_content)
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_content)
        mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Clears the choosed flag on every category, then sets it only on the page now shown;
            // swiping to page 2 marks categories[2], the second fetched category, since index 0 is
            // "all".
            override fun onPageSelected(position: Int) {
                categories.forEach {
                    it.choosed=false
                }
                categories.get(position).choosed=true
            }
        })
        // throttleFirst lets the first click through and drops further clicks for one second;
        // bindToLifecycle ends the stream with the fragment, so no handler outlives the view.
        RxView.clicks(iv_pub_kown).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe {
                    // A tourist gets the login popup; a logged-in user still needs publish
                    // permission, otherwise a snackbar error is shown.
                    if (isTourist2) {
                        showLoginPop()
                        return@subscribe
                    }
                    if (TSUerPerMissonUtil.getInstance().canPublishKnowledge())
                        CreateKownledgeActivity.start(mActivity,null)
                    else
                        showSnackErrorMessage(getString(R.string.you_have_no_permission_for_pub_kown))
                }
        RxView.clicks(tv_goods_conainer_toolbar_left).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe {  mActivity.finish() }
        RxView.clicks(fragment_goods_search_cancle).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe {  mActivity.finish()
                }

        // The retry icon is shown only after a failed load; tapping it calls loadCategories again.
        RxView.clicks(iv_delete).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe {
                    loadCategories() }
        // 跳搜索
        RxView.clicks(tv_goods_conainer_toolbar_right).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe {
                    // Search is blocked only when TouristConfig.checkTouristCanUse(false) is false
                    // and the user is a tourist; otherwise even a tourist may open search, unlike
                    // publish and purchased.
                    if (!TouristConfig.checkTouristCanUse(false) &&isTourist2) {
                        showLoginPop()
                        return@subscribe
                    }
                    startActivity(Intent(mActivity, SearchKownContainerActivity::class.java))
                }
        RxView.clicks(tv_goods_conainer_toolbar_right_text).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe {
                    // The purchased-knowledge screen needs a logged-in user, with no TouristConfig
                    // exception.
                    if (isTourist2) {
                        showLoginPop()
                        return@subscribe
                    }
                    KownledgeBuyedActivity.start(mActivity)
                }

    }

    override fun initViewPager(rootView: View?) {
        super.initViewPager(rootView)
        mTsvToolbar.setIndicatorMatchWidth(true,resources.getDimensionPixelOffset(R.dimen.spacing_mid))
    }
    override fun initData() {
        loadCategories()
    }



    fun loadCategories(){
        // The subscription is kept so onDestroyView can stop a request still in flight from
        // touching views after they are gone; a retry drops the earlier request, so only one load
        // builds the pages.
        subscription?.unsubscribe()
        subscription= mKownledgeRepository.getKnowledgeCategories()
                .subscribe(object :BaseSubscribeForV2<List<KownCategorysBean>>(){
                    override fun onSuccess(data: List<KownCategorysBean>) {
                        // Success hides the retry icon with INVISIBLE rather than GONE, so it
                        // keeps its layout space.
                        mVpFragment.visibility = View.VISIBLE
                        iv_delete.setVisibility(View.INVISIBLE)
                        replaceCategories(data)
                    }

                    override fun onException(throwable: Throwable) {
                        // The base handling runs first; then the pager is hidden and the retry
                        // icon shown, so the user can reload.
                        super.onException(throwable)
                        mVpFragment.visibility = View.INVISIBLE
                        iv_delete.setVisibility(View.VISIBLE)

                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mVpFragment.visibility = View.INVISIBLE
                        iv_delete.setVisibility(View.VISIBLE)
                    }
                })
    }

    /**
     * The order matters: addAllCategory clears the list and inserts "all" before the fetched items
     * are appended. Three fetched categories give four entries and four pages; an empty result
     * leaves only the "all" page.
     */
    private fun replaceCategories(data: List<KownCategorysBean>){
        addAllCategory()
        categories.addAll(data)
        bindPages()

    }

    /**
     * 添加全部分类
     */
    private fun addAllCategory(){
        val bean=KownCategorysBean()
        bean.name=(getString(R.string.goods_type_all))
        // Starts as chosen because page 0 is the page selected after binding.
        bean.choosed=(true)
        // Clearing here resets the category list on every reload; titles and the adapter's
        // fragments are rebuilt in bindPages.
        categories.clear()
        categories.add(bean)
    }

    open fun bindPages(){
        titles.clear()
        tsViewPagerAdapter.fragmens.clear()
        categories.forEach {
            titles.add(it.name)
            tsViewPagerAdapter.fragmens.add(KownledgeListFragment.newInstance(it))
        }
        // Titles and fragments are rebuilt here, so a second successful load replaces the existing
        // pages.
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(tsViewPagerAdapter.fragmens,titles.toTypedArray())
        // 缓存的不包括本页面的，这里要设1
        mVpFragment.offscreenPageLimit = if (titles.size > 2) titles.size - 1 else 1
    }



    override fun getBodyLayoutId() = R.layout.fragment_kownledge_list_viewpager

    override fun setDefaultTabLineHeight() = 0
    override fun initFragments() =ArrayList<Fragment>()

    /**
     * Returns the same list that bindPages later fills, and it is still empty when the base class
     * asks for it.
     */
    override fun initTitles() =titles

    override fun showToolbar() =false

    override fun setUseStatusView() =false


    override fun getstatusbarAndToolbarHeight() =0

    override fun getTabChoosedTextSize() = R.dimen.size_icon_assist

    override fun getOffsetPage() = 1
    override fun setUseSatusbar() = false

    override fun onDestroyView() {
        super.onDestroyView()
        // The request's callbacks change mVpFragment and iv_delete, so a request still pending is
        // cancelled once the views are destroyed.
        if (subscription!=null&&!subscription!!.isUnsubscribed)
            subscription!!.unsubscribe()
    }
    /**
     * Read from the auth repository on each access, so a login during the session is seen at the
     * next click.
     */
    val isTourist2: Boolean
        get() = AppApplication.getContext().authRepository.isTourist


    companion object {
        fun newInstance(): KownledgeContainerViewPagerFragment {
            return KownledgeContainerViewPagerFragment()
        }
    }

}
