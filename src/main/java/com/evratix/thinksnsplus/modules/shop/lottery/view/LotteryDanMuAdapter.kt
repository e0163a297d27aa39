/*
 * Feeds a scrolling barrage view with one line per NewestLotteryDanMuBean, drawn in one of three
 * styles chosen by showType. setData replaces the list and the style together. The scroller then
 * asks getCount and builds each row through getView, which inflates a new layout and fills it in
 * bindItemView. Row text wraps the processed user name in brackets, so ColorPhrase paints it in an
 * accent color while the rest stays white.
 */
package com.evratix.thinksnsplus.modules.shop.lottery.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.evratix.baseproject.widget.CustomLimitScrollerView
import com.evratix.common.utils.ColorPhrase
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.NewestLotteryDanMuBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.TextAndEmojiUtil
import com.evratix.thinksnsplus.utils.visibleIf

class LotteryDanMuAdapter(private val context: Context):CustomLimitScrollerView.LimitScrollAdapter {
    /**
     * Limited by ShowType to the three TYPE_ constants. The annotation has source retention, so
     * only lint checks it, not the runtime.
     */
    @ShowType
    private var showType = TYPE_GET_CODE
    private val dataList = ArrayList<NewestLotteryDanMuBean>()
    companion object{
        // 获取抽签码
        const val TYPE_GET_CODE = 1
        // 中奖榜
        const val TYPE_WIN_LOTTERY = 2
        // 购买商品
        const val TYPE_BUY = 3
        @IntDef(TYPE_GET_CODE, TYPE_WIN_LOTTERY, TYPE_BUY)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ShowType
    }
    /**
     * Because showType defaults to TYPE_GET_CODE, calling setData without it resets any previous
     * type. A null list leaves the adapter empty.
     */
    fun setData(newData: ArrayList<NewestLotteryDanMuBean>?, @ShowType showType:Int =TYPE_GET_CODE) {
        dataList.clear()
        if (newData != null) {
            dataList.addAll(newData)
        }
        this.showType = showType
    }
    private fun getItem(index: Int):NewestLotteryDanMuBean{
        return dataList[index]
    }

    fun bindItemView(rootView: View, t: NewestLotteryDanMuBean, position: Int) {
        // The avatar is visible only for purchase rows, but the image is still loaded for every
        // type. The user's default avatar serves as both placeholder and error image.
        val userAvatar = rootView.findViewById<ImageView>(uni.app.R.id.iv_user_avatar).apply {
            visibleIf(TYPE_BUY == showType)
        }
        Glide.with(userAvatar.context).load(t.user?.avatar?.url).placeholder(ImageUtils.getDefaultAvatar(t.user))
            .error(ImageUtils.getDefaultAvatar(t.user)).override(ConvertUtils.dp2px(userAvatar.context,22F))
            .into(userAvatar)
        rootView.findViewById<TextView>(R.id.tv_desc).apply {
            val userName = TextAndEmojiUtil.dataMasking(t.user?.name?:"")
            // Without a user name the format argument is empty, so there are no brackets and
            // ColorPhrase colors the whole line with the outer white.
            val spanStr =when(showType){
                TYPE_WIN_LOTTERY->{
                    this@LotteryDanMuAdapter.context.getString(R.string.barrage_win_a_prize_format,if (userName.isNotEmpty()) "[${userName}]" else "")
                }
                TYPE_BUY->{
                    // Purchase rows add a second argument, the friendly time text of created_at.
                    this@LotteryDanMuAdapter.context.getString(R.string.barrage_buy_lottery_goods_format,if (userName.isNotEmpty()) "[${userName}]" else "",TimeUtils.getTimeFriendlyNormal(t.created_at))
                }
                else->{
                    this@LotteryDanMuAdapter.context.getString(R.string.barrage_get_lottery_code_format,if (userName.isNotEmpty()) "[${userName}]" else "")
                }
            }
            text = ColorPhrase.from(spanStr).withSeparator("[]")
                .innerColor(ContextCompat.getColor(this@LotteryDanMuAdapter.context, R.color.color_E0C99F))
                .outerColor(ContextCompat.getColor(this@LotteryDanMuAdapter.context, R.color.white))
                .format()
        }
    }

    fun getContext(): Context {
        return context
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getView(index: Int): View {
        // A fresh view is inflated on each call, with no reuse. getItem indexes the list directly,
        // so an index outside 0 until getCount throws.
        return LayoutInflater.from(context).inflate(R.layout.item_lottery_detail_flipper_child_layout,null,false).apply {
            bindItemView(this,getItem(index),index)
        }
    }
}
