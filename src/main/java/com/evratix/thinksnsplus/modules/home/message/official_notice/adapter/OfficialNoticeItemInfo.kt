/*
 * Binds official notices of the "infos" type into an article card with a title, an optional
 * summary and a cover, and opens the article detail screen on tap. convert defers to the base
 * class first, then reads the notice's infoBean, whose fields may be null. The cover size fields
 * drive both the resize URL and the Glide request. Taps pass a one-second throttle before
 * openInfoDetail, which does nothing when the bean is null.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class OfficialNoticeItemInfo : OfficialNoticeItemBase() {

    /**
     * Read once per instance from application resources, in pixels, and shared by the resize URL
     * and the Glide override.
     */
    private val coverWidth = AppApplication.getContext().resources.getDimensionPixelOffset(R.dimen.info_list_item_cover_width)
    private val coverHeight = AppApplication.getContext().resources.getDimensionPixelOffset(R.dimen.info_list_item_cover_height)

    override fun isForViewType(item: OfficialNoticeBean?, position: Int): Boolean = "infos" == item?.type

    override fun getItemViewLayoutId(): Int = R.layout.item_notice_official_info


    override fun convert(holder: ViewHolder, t: OfficialNoticeBean, lastT: OfficialNoticeBean?, position: Int, itemCounts: Int) {
        super.convert(holder, t, lastT, position, itemCounts)
        // 设置资讯文字内容页
        val infoBean = t.infoBean
        holder.setText(R.id.item_info_title, infoBean?.title)
        // The summary is hidden when it is null or empty and shown otherwise, so a recycled holder
        // never keeps the previous item's visibility.
        holder.setText(R.id.tv_summary, infoBean?.summary
                ?: "")
                .setVisible(R.id.tv_summary, if (TextUtils.isEmpty(infoBean?.summary)) View.GONE else View.VISIBLE)

        // A null cover leaves imageUrl null, and Glide then shows the default cover drawable,
        // which is set as both placeholder and error image.
        val imageUrl = infoBean?.cover?.let {
            ImageUtils.getImageResizeUrl(it, coverWidth, coverHeight, 100)
        }

        //封面
        val coverView: ImageView = holder.getImageViwe(R.id.item_info_cover)
        Glide.with(coverView.context)
                .load(imageUrl)
                .apply(RequestOptions()
                        .override(coverWidth, coverHeight)
                        .error(R.mipmap.ico_info_cover_default)
                        .placeholder(R.mipmap.ico_info_cover_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(coverView)

        // 设置点击事件
        RxView.clicks(holder.convertView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        { openInfoDetail(infoBean, holder, t, it) },
                        { this.logError(it) }
                )

    }

    /**
     * open info detail
     */
    private fun openInfoDetail(bean: InfoBean?, holder: ViewHolder, t: OfficialNoticeBean, it: Void?) {
        // Unlike the goods item, the whole InfoBean is passed on with the notice id rather than a
        // copy holding only the id.
        if (bean != null) {
            InfoDetailActivity.startInfoDetailWithPush(holder.convertView.context, bean, t.id)
        }
    }

    private fun logError(it: Throwable) {
        (it as java.lang.Throwable).printStackTrace()
    }
}
