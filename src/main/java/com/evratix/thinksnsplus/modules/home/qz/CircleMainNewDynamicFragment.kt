/*
 * Circle-type dynamic list that mostly reuses DynamicFragment, leaving many header callbacks empty
 * and handling only banner, hot dynamic and hot topic clicks by opening other pages. The factory
 * stores the type, an optional circle id and a refresh flag in arguments, which getCircleId and
 * isCircleType later read. Header updates flow from updateCircleHeaderData into
 * refreshCircleHeader, which fills a header bean according to the circle id. It then removes the
 * main header view from the wrapper when one is set.
 */
package com.evratix.thinksnsplus.modules.home.qz

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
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
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicHomePageItemClickListener
import com.evratix.thinksnsplus.modules.home.circle_main.dynamic.CircleMainCardHeader
import com.evratix.thinksnsplus.modules.home.circle_main.dynamic.CircleMainHeader
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListActivity

@Deprecated(message = "废弃")
class CircleMainNewDynamicFragment : DynamicFragment(), DynamicHomePageItemClickListener {
    private var mainHeader: CircleMainHeader? = null

    private var cardHeader: CircleMainCardHeader? = null

    companion object {
        /**
         * Without circleId the key is not stored, so getCircleId returns 0 from Bundle.getLong,
         * which refreshCircleHeader treats as no circle.
         */
        fun newInstance(circleId: Long? = null): CircleMainNewDynamicFragment {
            val fragment = CircleMainNewDynamicFragment()
            val args = Bundle()
            // isCircleType compares dynamicType against this same "circle" value.
            args.putString("dynamic_type", "circle")
            if (circleId != null) {
                args.putLong("bundle_circle_id", circleId)
            }
            args.putBoolean("bundle_isenable_refersh", true)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
    }

    override fun goodsClick(goods: ArrayList<GoodsInsertBean>?) {

    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_circle_main_dynamic_list

    override fun isRefreshEnable(): Boolean = false

    override fun topClickType(type: String, topBean: DynamicDetailBean, imageView: ImageView?) {
    }

    override fun topClickTypeWithPosition(
        type: String,
        topBean: DynamicDetailBean,
        imageView: ImageView?,
        position: Int
    ) {
    }

    /**
     * The top banner of the base list is hidden on this page.
     */
    override fun isTopBannerVisible(): Boolean {
        return false
    }

    private fun refreshCircleHeader(
        themes: MutableList<QATopicListBean>?,
        feeds: MutableList<RecommendHotDynamicBean>?,
        adverts: MutableList<RealAdvertListBean>?,
        fourDataBean: MutableList<FourDataBean>?,
        topBean: DynamicDetailBean?,
        longCollect: LongCollect?
    ) {
        // A null id becomes 0. With id 0 the themes, feeds and four data are filled, while an id
        // such as 5 leaves them unset and only banner is set.
        val circleDynamicHeaderViewBean = CircleDynamicHeaderViewBean(getCircleId() ?: 0)
        if (circleDynamicHeaderViewBean.circleId <= 0) {
            circleDynamicHeaderViewBean.themes = themes
            circleDynamicHeaderViewBean.feeds = feeds
            circleDynamicHeaderViewBean.fourDataBean = fourDataBean
        }
        circleDynamicHeaderViewBean.banner = adverts
        circleDynamicHeaderViewBean.visibleHeader()
        if (mainHeader != null) {
            // Only a position above -1 triggers the notifications below.
            val position = mHeaderAndFooterWrapper.removeHeaderView(mainHeader?.getView())
            if (position > -1) {
                mHeaderAndFooterWrapper.notifyItemRemoved(position)
                // Items from the removed position onward are rebound so their positions match
                // after the shift.
                mHeaderAndFooterWrapper.notifyItemRangeChanged(position, mHeaderAndFooterWrapper.itemCount)
            }
        }
    }

    // 更多收藏
    override fun allCollectClick() {
    }

    // 长文收藏
    override fun longCollectItemClick(collect: LongCollect.CollectBean?) {
    }

    override fun updateCircleHeaderData(
        circleHomePageBean: CircleHomePageBean?,
        banners: MutableList<RealAdvertListBean>?,
        fourDataBean: MutableList<FourDataBean>?,
        topBean: DynamicDetailBean?,
        longCollect: LongCollect?,
        topIcBeanList: List<DynamicDetailBean>?,
        hot: List<HotAQBean>?
    ) {
        // Only themes and feeds from circleHomePageBean are passed on, together with banners,
        // fourDataBean, topBean and longCollect; topIcBeanList and hot are not used here.
        refreshCircleHeader(
            circleHomePageBean?.themes,
            circleHomePageBean?.feeds,
            banners,
            fourDataBean,
            topBean,
            longCollect
        )
    }

    override fun getCircleId(): Long? {
        // Returns null only when arguments are missing; a missing key yields 0.
        return arguments?.getLong("bundle_circle_id")
    }

    override fun isCircleType(): Boolean {
        return "circle" == dynamicType
    }

    override fun tabSelectResult(type: String) {
    }

    override fun onHeaderRefreshed() {
    }

    override fun bannerClick(advertListBean: RealAdvertListBean?) {
        // A null advert is ignored; otherwise the click is handled with the advert's image link
        // and title.
        if (advertListBean != null) {
            RealAdvertListBean.handleAdervtClick(
                mActivity,
                advertListBean.advertFormat.image.link,
                advertListBean.title
            )
        }
    }

    override fun jgqClick(fourDataBean: FourDataBean?) {
    }

    override fun hotDynamicItemClick(hotDynamic: RecommendHotDynamicBean?) {
        // Opens the dynamic detail page by the hot item's feed_id; null items are ignored.
        if (hotDynamic != null) {
            DynamicDetailActivity.start(mActivity, hotDynamic.feed_id)
        }
    }

    override fun hotTopicItemClick(topic: QATopicListBean?) {
        // Null topics are ignored; the whole bean is handed to the detail page.
        if (topic != null) {
            QATopicDetailActivity.startQATopicDetailPage(mActivity, topic)
        }
    }

    override fun hotTopicLookAllClick() {
        // Opens the full topic list page.
        startActivity(Intent(context, QATopicListActivity::class.java))
    }
}
