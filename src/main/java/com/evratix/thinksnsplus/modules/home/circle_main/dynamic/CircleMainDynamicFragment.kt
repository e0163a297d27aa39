/*
 * Shows a circle's feed as a list fragment and builds the header rows placed above it through
 * mHeaderAndFooterWrapper. Header data reaches updateCircleHeaderData, which passes it to
 * refreshHeaders; that method assembles a CircleDynamicHeaderViewBean and rebuilds the header rows
 * from it. The same fragment is the click listener for those headers, so banner, topic, feed, like
 * and tab events come back here and are sent to activities or to mPresenter. initView must run
 * before any header refresh, because it creates tabHeader and both branches of refreshHeaders
 * dereference it with !!. Paging state (mMaxId, mPage, mIsFirstLoad) is shared with the parent
 * class.
 */
package com.evratix.thinksnsplus.modules.home.circle_main.dynamic

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.GoodsInsertBean
import com.evratix.thinksnsplus.data.beans.CircleDynamicHeaderViewBean
import com.evratix.thinksnsplus.data.beans.CircleHomePageBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.RecommendHotDynamicBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.data.beans.qz.FourDataBean
import com.evratix.thinksnsplus.data.beans.qz.HotAQBean
import com.evratix.thinksnsplus.data.beans.qz.LongCollect
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.home.circle_main.CircleMainFragment
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicHomePageItemClickListener
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListActivity
import com.evratix.thinksnsplus.utils.event.DynamicClickType
import com.evratix.thinksnsplus.utils.isVisible

class CircleMainDynamicFragment : DynamicFragment(), DynamicHomePageItemClickListener {

    private var newHeader: CircleMainNewHeader? = null
    private var cardHeader: CircleMainCardHeader? = null
    private var tabHeader: CircleTabHeader? = null

    /**
     * The list loads no further pages on scroll; new content comes only from refreshes and tab
     * selection.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_circle_main_dynamic_list
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so a fragment made by newInstance() without an
     * id reports 0L here; null is returned only when the fragment has no arguments at all.
     */
    override fun getCircleId(): Long? {
            arguments?.apply {
                return getLong("bundle_circle_id")
            }
            return null
        }

    /**
     * True only when dynamicType equals "circle".
     */
    override fun isCircleDynamic() = "circle" == dynamicType

    override fun updateCircleHeaderData(
        circleHomePageBean: CircleHomePageBean?,
        banners: MutableList<RealAdvertListBean>?,
        fourDataBean: MutableList<FourDataBean>?,
        topBean: DynamicDetailBean?,
        longCollectBean: LongCollect?,
        topIcList: MutableList<DynamicDetailBean>?,
        hotAQBeanList: MutableList<HotAQBean>?
    ) {
        // The parent's handling runs first, then the header rows are rebuilt; of the page bean,
        // only its themes and feeds go to the headers.
        super.updateCircleHeaderData(circleHomePageBean, banners, fourDataBean, topBean, longCollectBean, topIcList, hotAQBeanList)
        refreshHeaders(circleHomePageBean?.themes, circleHomePageBean?.feeds, banners, fourDataBean, topBean, longCollectBean, topIcList)
    }

    private fun refreshHeaders(
        themes: List<QATopicListBean>?,
        feeds: List<RecommendHotDynamicBean>?,
        banners: MutableList<RealAdvertListBean>?,
        fourDataBean: MutableList<FourDataBean>?,
        topBean: DynamicDetailBean?,
        longCollectBean: LongCollect?,
        topIcList: MutableList<DynamicDetailBean>?
    ) {
        // A null circleId becomes 0 here. A positive id (a single circle) fills only the top
        // items; otherwise the themes, feeds and four-data cards are filled. Banners are set in
        // both cases.
        val headerData = CircleDynamicHeaderViewBean(circleId ?: 0)
        if (headerData.circleId > 0) {
            headerData.topIcList = topIcList
        } else {
            headerData.themes = themes
            headerData.feeds = feeds
            headerData.fourDataBean = fourDataBean
        }
        headerData.banner = banners
        val visibleHeader = headerData.visibleHeader()
        Log.e("test","----visibleHeader:$visibleHeader")
        if (visibleHeader){
            // All header rows are cleared before being added again, so repeated refreshes do not
            // stack duplicates. newHeader is created once and then reused; cardHeader is rebuilt
            // on every refresh, and only when circleId is exactly 0L.
            mHeaderAndFooterWrapper.removeAllHeaderView()
            if (newHeader == null) {
                newHeader = CircleMainNewHeader(mActivity, circleId, this)
            }
            newHeader!!.setHeaderInfo(headerData)
            mHeaderAndFooterWrapper.addHeaderView(newHeader!!.headerView)
            if (circleId == 0L) {
                cardHeader = CircleMainCardHeader(mActivity, this, mActivity)
                cardHeader!!.bindHeader(headerData)
                mHeaderAndFooterWrapper.addHeaderView(cardHeader!!.headerView)
            }
            // The tab header is always added last, so it sits directly above the feed items.
            tabHeader?.init()
            mHeaderAndFooterWrapper.addHeaderView(tabHeader!!.headerView)
            mHeaderAndFooterWrapper.notifyDataSetChanged()
        }else{
            newHeader?.let {
                // removeHeaderView returns the removed row's position, or -1 when the view was not
                // attached, in which case no item notifications are sent.
                var position = mHeaderAndFooterWrapper.removeHeaderView(it.headerView)
                if (position > -1) {
                    mHeaderAndFooterWrapper.notifyItemRemoved(position)
                    mHeaderAndFooterWrapper.notifyItemRangeChanged(position, mHeaderAndFooterWrapper.getItemCount())
                }
            }
            // Whatever remains is cleared, and only the tab header is added back.
            mHeaderAndFooterWrapper.removeAllHeaderView()
            tabHeader?.init()
            mHeaderAndFooterWrapper.addHeaderView(tabHeader!!.headerView)
            mHeaderAndFooterWrapper.notifyDataSetChanged()
        }
    }

    /**
     * These listener callbacks have no behaviour in this fragment.
     */
    override fun onHeaderReset() {
    }

    override fun allCollectClick() {
    }

    override fun goodsClick(goodsInsertBean: ArrayList<GoodsInsertBean>?) {
    }

    override fun jgqClick(data: FourDataBean?) {
    }

    override fun longCollectItemClick(listBean: LongCollect.CollectBean?) {
    }

    override fun topClickType(
        type: String,
        topIcBean: DynamicDetailBean,
        articleForward: ImageView?
    ) {
    }

    override fun topClickTypeWithPosition(
        type: String,
        topIcBean: DynamicDetailBean,
        articleForward: ImageView?,
        position: Int
    ) {
        // Only the "like" type is handled. Items with feed_from -1000, or with a null or 0 id, are
        // ignored.
        if (type == "like") {
            if (topIcBean.feed_from != -1000 && topIcBean.id != null && topIcBean.id != 0L
            ) {
                // The like state and count are toggled locally before the request is sent. For
                // example, an item that is not liked with a count of 5 becomes liked with 6, and
                // tapping again returns it to 5.
                topIcBean.setHas_digg(!topIcBean.isHas_digg)
                if (topIcBean.isHas_digg) {
                    topIcBean.setFeed_digg_count(topIcBean.feed_digg_count + 1)
                } else {
                    topIcBean.setFeed_digg_count(topIcBean.feed_digg_count - 1)
                }
                // The header row is redrawn first, then handleLike in the parent sends the change.
                updateTopItem(topIcBean, position)
                handleLike(topIcBean)
            }
        }
    }

    private fun updateTopItem(topIcBean: DynamicDetailBean, position: Int) {
        // Replaces the item in the top-items adapter at the tapped position; nothing happens if
        // newHeader or its adapter is null.
        newHeader?.topIcAdapter?.let {
            it.data.set(position, topIcBean)
            it.notifyItemChanged(position)
        }
    }

    override fun bannerClick(advertListBean: RealAdvertListBean?) {
        advertListBean?.let {
            RealAdvertListBean.handleAdervtClick(mActivity,
                it.advertFormat.image.link, it.title)
        }
    }

    /**
     * The selected tab is stored globally, and paging goes back to the first page before the
     * presenter loads data for that tab.
     */
    override fun tabSelectResult(tag: String) {
        DynamicClickType.getInstance().setSelectType(tag)
        mMaxId = TSListFragment.DEFAULT_PAGE_MAX_ID
        mPage = 1
        mPresenter.getTabSelectData(tag, 2)
    }

    override fun hotTopicItemClick(dataBean: QATopicListBean?) {
        dataBean?.let {
            QATopicDetailActivity.start(mActivity, it)
        }
    }

    override fun hotDynamicItemClick(dynamicBean: RecommendHotDynamicBean?) {
        dynamicBean?.let {
            val dynamicId = it.feed_id as Long
            DynamicDetailActivity.start(mActivity, dynamicId)
        }
    }

    override fun hotTopicLookAllClick() {
        startActivity(Intent(context, QATopicListActivity::class.java))
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        CircleMainFragment.bindPublishButton(this, rootView)
        // The tab header is created here, after the parent has set up the views that mActivity and
        // the list depend on.
        tabHeader = CircleTabHeader(mActivity, this)
    }

    /**
     * Each loading state change is forwarded to the hooks onLoadingStarted and onLoadingFinished
     * after the parent's handling.
     */
    override fun hideLoading() {
        super.hideLoading()
        onLoadingFinished()
    }

    override fun showLoading() {
        super.showLoading()
        onLoadingStarted()
    }

    private fun notifyListChanged(cmdf: CircleMainDynamicFragment) {
        cmdf.mHeaderAndFooterWrapper.notifyDataSetChanged()
    }

    fun resetTabs() {
        // First call preloads the other tabs; later calls switch back to the recommend tab
        if (mIsFirstLoad && (circleId != null && circleId != 0L)) {
            mPresenter.getTabSelectData("follow", -1)
            mPresenter.getTabSelectData("new_status", -1)
            mPresenter.getTabSelectData("essence", -1)
            mIsFirstLoad = false
            return
        }
        // Puts the list back on the "recommend" tab on the first page and highlights that tab.
        if (!mIsFirstLoad) {
            DynamicClickType.getInstance().setSelectType("recommend")
            mMaxId = TSListFragment.DEFAULT_PAGE_MAX_ID
            mPage = 1
            mPresenter.getTabSelectData("recommend", 2)
            tabHeader?.setSelectColor("recommend")
            // Posting to mRvList runs the full redraw later on the main thread, after the current
            // work in progress has finished.
            mRvList.post {
                notifyListChanged(this)
            }
        }
    }

    override fun onMRvListScroll(dx: Int, dy: Int) {
        // Scrolling with a positive dy hides the ll_send_btns bar, and any other dy, including 0,
        // shows it. The visibility is changed only when its current state differs.
        if (dy > 0) {
            if (view?.findViewById<View>(R.id.ll_send_btns)!!.isVisible) {
                view?.findViewById<LinearLayout>(R.id.ll_send_btns)?.visibility = View.GONE
            }
        } else {
            if (!view?.findViewById<View>(R.id.ll_send_btns)!!.isVisible) {
                view?.findViewById<LinearLayout>(R.id.ll_send_btns)?.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * The arguments always set dynamic_type to "circle" and bundle_isenable_refersh to true.
         * When circleId is omitted, the id key is left out, so getCircleId later returns 0.
         */
        fun newInstance(circleId: Long? = null): CircleMainDynamicFragment {
            val fragment = CircleMainDynamicFragment()
            val bundle = Bundle()
            bundle.putString("dynamic_type", "circle")
            circleId?.let {
                bundle.putLong("bundle_circle_id", it)
            }
            bundle.putBoolean("bundle_isenable_refersh", true)
            fragment.arguments = bundle
            return fragment
        }
    }
}
