/*
 * Builds the header shown above a circle feed list: it inflates one layout once, and each
 * setHeaderInfo call fills it from a CircleDynamicHeaderViewBean. The bean decides whether the
 * whole header, the advert carousel and the pinned dynamics list are visible. A tap on a pinned
 * item opens a detail screen chosen by its is_long flag. Likes and banner taps go to the optional
 * DynamicHomePageItemClickListener, so with no listener they do nothing.
 */
package com.evratix.thinksnsplus.modules.home.circle_main.dynamic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.CircleDynamicHeaderViewBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity
import com.evratix.thinksnsplus.modules.dynamic.detail.longdetail.DynamicLongDetailActivity
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicHomePageItemClickListener
import com.evratix.thinksnsplus.modules.home.circle_main.dynamic.adapter.TopIcHeadAdapter
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil

class CircleMainNewHeader(private val context: Context, circleId: Long?, private val listener: DynamicHomePageItemClickListener? = null) {
    val headerView: View = LayoutInflater.from(context).inflate(R.layout.header_circle_main_new_layout, null, false)
    var topIcAdapter: TopIcHeadAdapter? = null

    init {
        // The view is inflated with a null parent, so it has no layout params of its own; this
        // makes it fill the width and wrap its height.
        headerView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    fun setHeaderInfo(circleDynamicHeaderViewBean: CircleDynamicHeaderViewBean) {
        headerView.visibility = if (circleDynamicHeaderViewBean.visibleHeader()) View.VISIBLE else View.GONE
        bindBanner(circleDynamicHeaderViewBean.banner)
        headerView.findViewById<RecyclerView>(R.id.recycler_hot_dynamic).visibility = if (circleDynamicHeaderViewBean.visibleTopIcHeader()) View.VISIBLE else View.GONE
        // Each call builds a fresh adapter that starts from a copy of topIcList, or an empty list
        // when topIcList is null.
        topIcAdapter = TopIcHeadAdapter(context, circleDynamicHeaderViewBean.topIcList?.toMutableList() ?: mutableListOf(),
                canClick = {
                    if (it != null) {
                        var intent: Intent
                        // Only is_long equal to 1 opens the long detail screen; 0 or any other
                        // value opens the regular one.
                        if (it.is_long == 1) {
                            intent = Intent(context, DynamicLongDetailActivity::class.java)
                        } else {
                            intent = Intent(context, DynamicDetailActivity::class.java)
                        }
                        var bundle = Bundle()
                        // The tapped item travels to the detail screen as a Parcelable under this
                        // key.
                        bundle.putParcelable("dynamic_detail_data", it)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                },
                canLike = { it, position ->
                    if (it != null) {
                        // The like is reported with the type "like" and the adapter position, so
                        // the listener can update that row.
                        listener?.topClickTypeWithPosition("like", it, null, position)
                    }
                }
        )
        headerView.findViewById<RecyclerView>(R.id.recycler_hot_dynamic).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = topIcAdapter
        }
        // topIcAdapter was assigned just above, so the !! holds at this point.
        topIcAdapter!!.setList(circleDynamicHeaderViewBean.topIcList)
    }

    /**
     * 绑定广告
     */
    private fun bindBanner(advertListBean: List<RealAdvertListBean>?) {
        val bannerIv = headerView.findViewById<Banner>(R.id.iv_circle_banner)
        // The carousel is hidden when the list is null or empty, and the setup below is skipped in
        // those cases.
        bannerIv.visibility = if (advertListBean.isNullOrEmpty()) View.GONE else View.VISIBLE

        advertListBean?.let {
            // Because let is inline, this return leaves bindBanner itself.
            if (it.isEmpty()) return
            val res = bannerIv.resources
            // Slides advance every 4000 ms.
            bannerIv.setDelayTime(4000)
            bannerIv.setShape(1, res.getDimensionPixelOffset(R.dimen.spacing_mid))
            bannerIv.setImageLoader(BannerImageLoaderUtil())
            bannerIv.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
            bannerIv.setImages(it.map {
                it.advertFormat.image.image
            })
            bannerIv.start()
            bannerIv.setOnBannerListener {
                // getOrNull passes null to bannerClick when the clicked index is outside the
                // advert list.
                listener?.bannerClick(advertListBean.getOrNull(it))
            }
        }
    }


}
