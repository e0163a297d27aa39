/*
 * Appends to a span builder the commodity's market price plus the extra charge of the chosen sku
 * option, formatted with the view's context.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.text.SpannableStringBuilder
import android.widget.TextView

import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.data.beans.shop.LotteryActivityDetailBean
import com.evratix.thinksnsplus.utils.ShopUtils

private class MarketPriceAppender(
        private val bean: LotteryActivityDetailBean,
        private val view: TextView
) : (SpannableStringBuilder) -> Unit {
    /**
     * A null sku list, an empty name or no matching option adds 0. A market_price of 1000 with an
     * extra of 200 passes 1200 to convertPriceToStr.
     */
    override fun invoke(builder: SpannableStringBuilder) {
        // extra charge of the first sku option whose name matches the chosen sku
        val extra = bean.commodity.sku
                ?.firstOrNull { it: GoodsOptionBean -> !it.name.isNullOrEmpty() && it.name == bean.sku }
                ?.extra ?: 0
        // market price
        builder.append(ShopUtils.convertPriceToStr(view.context, bean.commodity.market_price + extra))
    }
}
