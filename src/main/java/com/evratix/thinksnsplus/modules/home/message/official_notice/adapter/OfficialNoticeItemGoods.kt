/*
 * Binds official notices of the "mall_commodities" type into a goods card: a title with an
 * optional brand tag, a price line, a cover image and a tap that opens the goods detail screen.
 * convert first defers to the base class, then reads the notice's goodsBean, whose fields may all
 * be null and fall back to an empty title, a zero price or the default cover. The brand indent
 * width is worked out once and cached in leadingMarginWidth, so later cards bound by the same
 * instance reuse it. Taps pass a one-second throttle before openGoodsDetail, which does nothing
 * without a goods bean.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.dynamic.detail.inSpansAll
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

class OfficialNoticeItemGoods : OfficialNoticeItemBase() {
    /**
     * Cover size in pixels, read once per instance from application resources; the same pair sizes
     * both the resize URL and the Glide override, so the requested image and the decoded bitmap
     * match.
     */
    private val coverWidth = AppApplication.getContext().resources.getDimensionPixelOffset(R.dimen.info_list_item_cover_width)
    private val coverHeight = AppApplication.getContext().resources.getDimensionPixelOffset(R.dimen.info_list_item_cover_height)

    /**
     * Width in pixels of the first-line indent applied to branded titles; 0 means not yet known,
     * and once it holds a positive value it is never recomputed for this instance.
     */
    private var leadingMarginWidth = 0

    override fun isForViewType(item: OfficialNoticeBean?, position: Int): Boolean = "mall_commodities" == item?.type

    override fun getItemViewLayoutId(): Int = R.layout.item_official_notice_goods

    override fun convert(holder: ViewHolder, t: OfficialNoticeBean, lastT: OfficialNoticeBean?, position: Int, itemCounts: Int) {
        super.convert(holder, t, lastT, position, itemCounts)

        // 设置商品属性
        val goodsBean = t.goodsBean
        holder.getView<TextView>(R.id.tv_goods_title).run {
            // Setting the plain title first matters on recycled holders: a card without a brand
            // keeps this unstyled text, so an indent span left over from an earlier branded item
            // does not carry over.
            text = goodsBean?.title ?: ""
            // 兼容品牌标签
            val brandTag = holder.getView<TextView>(R.id.tv_item_brand_tag)
            if (goodsBean?.brand == null) {
                brandTag.visibility = View.GONE
            } else {
                brandTag.visibility = View.VISIBLE
                if (leadingMarginWidth <= 0) {
                    // Uses the tag's laid-out width when it has one; before layout the width is 0,
                    // so it estimates the text width of the brand string plus padding on both
                    // sides plus 1.5 times the end margin, e.g. 30 + 8*2 + 10*1.5 = 61 px after
                    // rounding.
                    leadingMarginWidth = brandTag.width.takeIf { it > 0 }
                            ?: brandTag.run {
                                // 计算文本长度 + 左右边距 + 右侧外边距
                                (paint.measureText(holder.convertView.context.getString(R.string.brand)) +
                                        holder.convertView.context.resources.getDimensionPixelOffset(R.dimen.goods_list_brand_tag_padding) * 2 +
                                        holder.convertView.context.resources.getDimensionPixelOffset(R.dimen.goods_list_brand_tag_marginend) * 1.5f
                                        ).roundToInt()
                            }
                }
                LogUtils.d("leadingMargin : $leadingMarginWidth")
                val spannableString = SpannableString(text)
                val leadingMarginSpan = LeadingMarginSpan.Standard(leadingMarginWidth, 0)
                // The span is anchored at index 0 as a paragraph span, and Standard(w, 0) indents
                // only the first line by w while later lines get 0.
                spannableString.setSpan(leadingMarginSpan, 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                text = spannableString
            }

        }


        // 设置商品价格
        val winText = SpannableStringBuilder()
        // Goods of type "score" show the score count, defaulting to 0, followed by the gold name
        // from SystemRepository; every other type shows market_price, defaulting to 0, formatted
        // by ShopUtils.convertPriceDisplay with no suffix.
        val purscore = "score" == goodsBean?.type

        // The true argument makes 16 a dip size, so the bold amount scales with screen density;
        // the gold-name suffix below uses a smaller 10 dip normal style in grey.
        winText.inSpansAll(
                AbsoluteSizeSpan(16, true),
                ForegroundColorSpan(ContextCompat.getColor(holder.convertView.context, R.color.colorShopMoney)),
                StyleSpan(Typeface.BOLD)) {
            append(if (purscore) (goodsBean?.score ?: 0L).toString() else ShopUtils.convertPriceDisplay(holder.itemView.context, goodsBean?.market_price ?: 0))
        }
        if (purscore) {
            winText.inSpansAll(
                    AbsoluteSizeSpan(10, true),
                    ForegroundColorSpan(ContextCompat.getColor(holder.convertView.context, R.color.colorW3)),
                    StyleSpan(Typeface.NORMAL)
            ) {
                append(" ")
                append(SystemRepository.getGoldName(holder.itemView.context.applicationContext))
            }
        }
        holder.setText(R.id.tv_goods_price, winText)

        // 图片配置
        val imageUrl = goodsBean?.photos?.getOrNull(0)?.let {
            // Requests only the first photo, resized to the cover size; with no photos or a null
            // photo list imageUrl stays null.
            ImageUtils.getImageResizeUrl(it.image, coverWidth, coverHeight, 100)
        }
        val coverView: ImageView = holder.getImageViwe(R.id.iv_goods_cover)
        // A null imageUrl or a failed load leaves the default cover drawable, since it is set as
        // both placeholder and error image; DiskCacheStrategy.ALL caches both the source and the
        // resized result.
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
                        { openGoodsDetail(goodsBean, holder, t, it) },
                        { logError(it) }
                )

    }


    /**
     * open good detail
     */
    private fun openGoodsDetail(bean: GoodsBean?, holder: ViewHolder, t: OfficialNoticeBean, it: Void?) {
        // Called for each tap let through by the one-second throttle in convert, so further taps
        // within that second are dropped; a null bean opens nothing.
        if (bean != null) {
            // Only the id is copied into a fresh GoodsBean, and the notice id is passed alongside
            // it.
            GoodsDetailActivity.startWithPushId(holder.convertView.context, GoodsBean(bean!!.id), t.id)
        }
    }

    /**
     * Error path of the click subscription; it only prints the stack trace.
     */
    private fun logError(it: Throwable) {
        (it as java.lang.Throwable).printStackTrace()
    }
}
