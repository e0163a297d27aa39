/*
 * Builds and fills a header view for a circle's dynamic feed: an ad banner, a hot-topic section
 * with a flipping topic list and two page indicators, a "look all" topic button and a hot-feed
 * title. The layout is inflated once when the object is constructed, and callers place the result
 * in their own layout through getView. setHeaderInfo can be called again with fresh data; each
 * call resets visibility, reuses the flipper adapter, and replaces the button subscription. Clicks
 * on banners, topics and the look-all button are passed to the optional listener, and nothing
 * happens if it is null.
 */
package com.evratix.thinksnsplus.modules.home.circle_main.dynamic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterViewFlipper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.youth.banner.Banner
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.CircleDynamicHeaderViewBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicHomePageItemClickListener
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.HomePageHotTopicViewFlipperAdapter
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil
import java.util.concurrent.TimeUnit
import rx.Subscription

class CircleMainHeader(
    private val context: Context,
    circleId: Long?,
    private val listener: DynamicHomePageItemClickListener? = null
) {
    /**
     * Inflated without a parent, so the view has no layout params until init gives it full width
     * and content height.
     */
    private val rootView =
        LayoutInflater.from(context).inflate(R.layout.header_circle_main_layout, null, false)

    /**
     * Keeps repeated setHeaderInfo calls from stacking more animation listeners on the same
     * flipper.
     */
    private var indicatorListenerAdded = false

    /**
     * Holds the current button subscription so the next setHeaderInfo can cancel it first and one
     * click fires one handler.
     */
    private var lookAllSubscription: Subscription? = null

    init {
        rootView.layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null or empty list hides the banner and leaves it unconfigured.
     */
    private fun bindBanners(advertListBean: List<RealAdvertListBean>?) {
        val ad = rootView.findViewById<Banner>(R.id.iv_circle_banner)
        ad.visibility = if (advertListBean.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (advertListBean.isNullOrEmpty()) {
            return
        }
        ad.apply {
            // Slides advance every 4000 ms.
            setDelayTime(4000)
            setShape(1,
                resources.getDimensionPixelOffset(R.dimen.spacing_mid))
            setImageLoader(BannerImageLoaderUtil())
            // One slide per ad, in list order, so a slide index matches the list index that
            // onBannerClick looks up.
            setImages(advertListBean
                .map { it.advertFormat.image.image as Any? }
                .toList()
            )
            setBannerStyle(1)
            start()
            setOnBannerListener { index ->
                onBannerClick(advertListBean, index)
            }
        }
    }

    private fun onBannerClick(list: List<RealAdvertListBean>, i: Int) {
        // getOrNull passes null for an out-of-range index instead of throwing.
        listener?.bannerClick(list.getOrNull(i))
    }

    fun setHeaderInfo(circleDynamicHeaderViewBean: CircleDynamicHeaderViewBean){
        val headerVisibility = circleDynamicHeaderViewBean.visibleHeader()
        rootView.visibility = if (headerVisibility) View.VISIBLE else View.GONE
        bindBanners(circleDynamicHeaderViewBean.banner)
        rootView.findViewById<TextView>(R.id.tv_hot_topic).visibility =
            if (circleDynamicHeaderViewBean.visibleHotTopics()) View.VISIBLE else View.GONE
        rootView.findViewById<TextView>(R.id.tv_look_all_topic).visibility =
            if (circleDynamicHeaderViewBean.visibleHotTopics()) View.VISIBLE else View.GONE
        rootView.findViewById<AdapterViewFlipper>(R.id.flipper_hot_topic).visibility = View.GONE
        rootView.findViewById<LinearLayout>(R.id.ll_indicator_container).visibility = View.GONE
        val flipper = rootView.findViewById<AdapterViewFlipper>(R.id.flipper_hot_topic)
        (flipper.adapter as? HomePageHotTopicViewFlipperAdapter ?: HomePageHotTopicViewFlipperAdapter(
            flipper.context,
            itemClickListener = { topicBean ->
                listener?.hotTopicItemClick(topicBean)
            }
        ).also {flipper.adapter = it}).run {
            // A null list and lists of any size except one reach setTopics unchanged; [A] becomes
            // [A, A].
            var data: List<QATopicListBean>? = circleDynamicHeaderViewBean.themes
            // A single topic is doubled so the flipper still has something to flip to
            if (data?.size == 1) data = (data + data)
            setTopics(data)
        }
        // After each slide-in, the first indicator is enabled on even children and the second on
        // odd ones; for child 3, 3 % 2 is 1, so only the second is enabled.
        if (!indicatorListenerAdded) flipper.inAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                rootView.findViewById<TextView>(R.id.v_indicator_1).isEnabled = flipper.displayedChild % 2 == 0
                rootView.findViewById<TextView>(R.id.v_indicator_2).isEnabled = flipper.displayedChild % 2 != 0
            }
        })
        // Set after the check, so the flag is true from the first call onward.
        indicatorListenerAdded = true
        val lookAllButton = rootView.findViewById<TextView>(R.id.tv_look_all_topic)
        lookAllSubscription?.unsubscribe()
        // throttleFirst lets the first click in each one-second window through and drops later
        // clicks in that window.
        lookAllSubscription = RxView.clicks(lookAllButton)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(
                { onLookAllClick(it) },
                { ignoreError(it) }
            )
        rootView.findViewById<TextView>(R.id.tv_hot_dynamic).visibility =
            if (circleDynamicHeaderViewBean.visibleHotFeeds()) View.VISIBLE else View.GONE
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recycler_hot_dynamic)
        recyclerView.visibility = View.GONE
    }

    private fun onLookAllClick(v: Void?) {
        listener?.hotTopicLookAllClick()
    }

    /**
     * Errors from the click stream are dropped here.
     */
    private fun ignoreError(it: Throwable) {

    }

    /**
     * Returns the same inflated view on every call.
     */
    fun getView() = rootView
}
