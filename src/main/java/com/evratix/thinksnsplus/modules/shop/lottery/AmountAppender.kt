/*
 * Appends the activity's amount to a span builder. The amount is converted to text by
 * ShopUtils.convertPriceToStr using the view's context, so the class fits anywhere a
 * SpannableStringBuilder consumer is expected.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.text.SpannableStringBuilder
import android.widget.TextView

import com.evratix.thinksnsplus.data.beans.shop.LotteryActivityDetailBean
import com.evratix.thinksnsplus.utils.ShopUtils

private class AmountAppender(
        private val view: TextView,
        private val bean: LotteryActivityDetailBean
) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        // price
        builder.append(ShopUtils.convertPriceToStr(view.context, bean.amount))
    }
}
