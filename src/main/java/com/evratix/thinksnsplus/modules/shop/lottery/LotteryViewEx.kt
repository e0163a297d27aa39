/*
 * Builds lottery display text for views. highlightTitle formats a string resource around a title
 * and styles the text from that title onward. getStateAndCountdown maps a LotteryActivityBean
 * state code to a prompt and an optional countdown string. highlightTitle uses the application
 * context, so it can be called without one. In the countdown pair, the second element is null
 * whenever there is no positive target time, so callers can hide the countdown view on null.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.LotteryActivityBean

/**
 * @desc view 扩展方法
 */
object LotteryViewEx {
    /**
     * Color and bold run from the title's first occurrence to the end of the formatted string, not
     * only to the end of the title. Example: if the resource formats to "Prize: Phone" with title
     * "Phone", startIndex is 7 and both spans cover 7 to 12, so any text after the title would be
     * styled too.
     */
    fun highlightTitle(@StringRes strResId: Int, title: String): CharSequence {
        val context = AppApplication.getContext()
        val currentString = context.getString(strResId, title)
        // An empty title would match at index 0 and style the whole string, so it is treated as
        // not found. A title absent from the formatted text also returns the plain String
        // unstyled.
        val startIndex = if (title.isNotEmpty()) currentString.indexOf(title) else -1
        if (startIndex == -1){
            return currentString
        }
        val spannableStringBuilder = SpannableStringBuilder().append(currentString)
        // 设置字体颜色
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_C661482D)),
            startIndex,
            currentString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 设置字体为粗体
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            currentString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }


    /**
     * 根据抽奖活动状态设置对应的提示信息（比如距离抽奖开始还有，剩余可抢购时间）
     */
    fun LotteryActivityBean.getStateAndCountdown(context: Context, isShare: Boolean = false):Pair<String,String?> {
        // Codes 0, 1, 2 and 4 pair a label with that phase's UTC time converted to local millis.
        // Code 3 has a label but target 0, so it gets no countdown. Code 5 yields the buy-end
        // label and time only when isShare; otherwise, like unknown codes, it gives an empty label
        // and 0.
        val (stateStr, targetTimeMillis) = when (state) {
            0 -> {
                Pair(
                    context.getString(R.string.lottery_goods_sign_up_start),
                    TimeUtils.utc2LocalLong(signupStartTime)
                )
            }
            1 -> {
                Pair(
                    context.getString(R.string.lottery_goods_sign_up_end),
                    TimeUtils.utc2LocalLong(signupEndTime)
                )
            }
            2 -> {
                Pair(
                    context.getString(R.string.lottery_goods_lottery_start),
                    TimeUtils.utc2LocalLong(lotteryStartTime)
                )
            }
            4 -> {
                Pair(
                    context.getString(R.string.lottery_goods_buy_start),
                    TimeUtils.utc2LocalLong(buyStartTime)
                )
            }
            3 -> {
                Pair(
                    context.getString(R.string.lottery_goods_lottery_ing),
                    0L
                )
            }
            5 -> {
                if (isShare){
                    Pair(
                        context.getString(R.string.lottery_goods_buy_end),
                        TimeUtils.utc2LocalLong(buyEndTime)
                    )

                }else{
                    Pair("",0L)
                }
            }
            else -> {
                Pair("",0L)
            }
        }
        // The countdown fills four format slots from LotteryTimeUtil.splitCountdown. Any slot the
        // returned array lacks falls back to "00" instead of throwing.
        return Pair(
            stateStr,
            if (targetTimeMillis>0){
                val countdownArray =LotteryTimeUtil.splitCountdown(targetTimeMillis)
                context.getString(
                    R.string.lottery_goods_count_down_format,
                    countdownArray.getOrNull(0) ?: "00",
                    countdownArray.getOrNull(1) ?: "00",
                    countdownArray.getOrNull(2) ?: "00",
                    countdownArray.getOrNull(3) ?: "00"
                )
            }else{
                null
            }
        )
    }
}
