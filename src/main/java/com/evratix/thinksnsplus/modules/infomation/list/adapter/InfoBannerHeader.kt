/*
 * Owns an inflated banner header that a list can place on top. setHeadInfo fills the banner from
 * advert beans, or hides the header when there are none. startBanner and stopBanner toggle
 * autoplay on the same Banner. A tap is mapped back to its advert by index and forwarded to the
 * optional click listener.
 */
package com.evratix.thinksnsplus.modules.infomation.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.youth.banner.Banner
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil

/**
 * 列表顶部的广告轮播；点一张广告回调它的链接和标题
 */
class InfoBannerHeader(context: Context, private val clickEvent: InfoBannerHeadlerClickEvent?) {

    interface InfoBannerHeadlerClickEvent {
        fun headClick(link: String, title: String)
    }

    /**
     * Inflated without a parent, so the layout params are set here by hand: full width, wrapped
     * height.
     */
    private val headerView: View = LayoutInflater.from(context).inflate(R.layout.header_info_banner, null).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun getHeaderView(): View = headerView

    fun startBanner() {
        headerView.findViewById<Banner>(R.id.banner_info_header).startAutoPlay()
    }

    fun stopBanner() {
        headerView.findViewById<Banner>(R.id.banner_info_header).stopAutoPlay()
    }

    fun setHeadInfo(adverts: List<RealAdvertListBean>?) {
        val banner = headerView.findViewById<Banner>(R.id.banner_info_header)
        // Null and empty both hide the whole header and return early, leaving whatever the banner
        // held before.
        if (adverts.isNullOrEmpty()) {
            headerView.visibility = View.GONE
            return
        }
        headerView.visibility = View.VISIBLE
        banner.setImageLoader(BannerImageLoaderUtil())
        // One entry per advert, in order, so banner index i matches adverts[i]. A missing image
        // stays as a null entry instead of being dropped, which keeps that match.
        banner.setImages(adverts.map { it.advertFormat?.image?.image })
        // Each slide stays for 4000 ms.
        banner.setDelayTime(4000)
        banner.setOnBannerListener { index ->
            adverts.getOrNull(index)?.let {
                // A missing link or title is passed as an empty string.
                clickEvent?.headClick(it.advertFormat?.image?.link ?: "", it.title ?: "")
            }
        }
        // start is called last so that it uses the loader, images, delay and listener set above.
        banner.start()
    }
}
