/*
 * Binds each GoodsBean of the mall lists to a card through CommonAdapter's convert. A host can
 * refresh only the lottery count-down by notifying an item with the PAYLOAD_REFRESH_COUNT_DOWN
 * payload, which onBindViewHolder sends to bindCountDown without rebinding the rest of the card.
 * The classify-mode and shareable flags apply to all rows: setClassifyMode rebinds at once, while
 * setShareable takes effect on the next bind. The do-task listener is read when the button is
 * clicked, so it can be set after rows are bound.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.lottery.LotteryViewEx
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The goods cards of the mall lists: picture, title, price, the brand (outside the classify tab),
 * the lottery's state and count-down, and a "do task" button while the goods' buy conditions are
 * not done.
 *
 * @param isDecorated whether each card draws on its own white card
 */
class GoodsListAdapter @JvmOverloads constructor(context: Context, datas: List<GoodsBean>, var isDecorated: Boolean = false)
    : CommonAdapter<GoodsBean>(context, R.layout.item_goods_list, datas) {

    interface OnDoConditionButtonClickLisenler {
        /**
         * @param imageView the goods' picture (shared when the task is sharing the goods)
         */
        fun onDoConditionClicked(imageView: ImageView, goodsBean: GoodsBean)
    }

    /**
     * Starts true, so brand labels stay hidden until setClassifyMode(false) is called.
     */
    private var classifyMode = true
    private var shareable = true
    private var onDoConditionButtonClickLisenler: OnDoConditionButtonClickLisenler? = null

    /**
     * Rebinds every row at once because the brand label's visibility depends on this flag.
     */
    fun setClassifyMode(classifyMode: Boolean) {
        this.classifyMode = classifyMode
        notifyDataSetChanged()
    }

    /**
     * Whether the "do task" button shows.
     */
    fun setShareable(shareable: Boolean) {
        // Unlike setClassifyMode, this does not notify, so rows already on screen change only when
        // they are next bound.
        this.shareable = shareable
    }

    fun setDoConditionButtonClickLisenler(listener: OnDoConditionButtonClickLisenler) {
        onDoConditionButtonClickLisenler = listener
    }

    /**
     * Alias of setDoConditionButtonClickLisenler; both names store into the same field.
     */
    fun setOnDoConditionButtonClickListener(listener: OnDoConditionButtonClickLisenler) = setDoConditionButtonClickLisenler(listener)

    override fun convert(holder: ViewHolder, goodsBean: GoodsBean, position: Int) {
        // A resource id of 0 removes the background, so turning isDecorated off and rebinding
        // clears the card drawable from a reused view.
        holder.convertView.setBackgroundResource(if (isDecorated) R.drawable.bg_card_home else 0)
        val cover = holder.getImageViwe(R.id.iv_goods_cover)
        // The cover is the first photo that has an image; with no photos, or none with an image,
        // the URL passed is null.
        ImageUtils.loadImageDefault(cover, goodsBean.photos?.firstOrNull { it.image != null }?.image?.url)
        holder.setText(R.id.tv_goods_title, goodsBean.title ?: "")
        // Goods of type "score" show their score with the name from SystemRepository.getGoldName;
        // every other type shows its price as formatted by ShopUtils.
        holder.setText(R.id.tv_goods_price, if ("score" == goodsBean.type)
            mContext.getString(R.string.goods_score_price_format, goodsBean.score, SystemRepository.getGoldName(mContext))
        else ShopUtils.convertPriceDisplay(mContext, goodsBean.price))
        val brand = goodsBean.brand?.name
        holder.setText(R.id.tv_goods_brand, brand ?: "")
        // The brand shows only outside classify mode and only with a non-empty name. For example,
        // classifyMode false with a null brand still hides the label.
        holder.setVisible(R.id.tv_goods_brand, if (!classifyMode && !brand.isNullOrEmpty()) View.VISIBLE else View.GONE)
        // The tip, its text and the do-task button share this one flag, so all three show only
        // when shareable is set and ShopUtils.checkGoodsConditionShow is true.
        val showCondition = shareable && ShopUtils.checkGoodsConditionShow(goodsBean)
        holder.setVisible(R.id.tv_goods_condition, if (showCondition) View.VISIBLE else View.GONE)
        holder.setText(R.id.tv_goods_condition, if (showCondition) ShopUtils.getBuyGoodsConditionTip(mContext, goodsBean) else "")
        holder.setVisible(R.id.bt_do_condition, if (showCondition) View.VISIBLE else View.GONE)
        // The listener is looked up at tap time, so a tap does nothing while no listener is set.
        holder.setOnClickListener(R.id.bt_do_condition) { onDoConditionButtonClickLisenler?.onDoConditionClicked(cover, goodsBean) }
        bindCountDown(holder, goodsBean)
    }

    /**
     * A bind whose payloads include the count-down marker refreshes only the lottery label. Any
     * other bind, including one with an empty payload list, goes through the full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PAYLOAD_REFRESH_COUNT_DOWN)) {
            // getOrNull skips a position that is no longer in the data list instead of throwing.
            mDatas.getOrNull(position)?.let { bindCountDown(holder, it) }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Goods without a lottery hide the label. Otherwise LotteryViewEx supplies a state text and an
     * optional count-down. An empty state hides the label, and a count-down is appended after a
     * space: state "S" with count-down "01:02" shows "S 01:02".
     */
    private fun bindCountDown(holder: ViewHolder, goodsBean: GoodsBean) {
        val lottery = goodsBean.lotteryActivityBean
        if (lottery == null) {
            holder.setVisible(R.id.tv_goods_lottery, View.GONE)
            return
        }
        val (state, countDown) = LotteryViewEx.run { lottery.getStateAndCountdown(AppApplication.getContext()) }
        holder.setVisible(R.id.tv_goods_lottery, if (state.isEmpty()) View.GONE else View.VISIBLE)
        holder.setText(R.id.tv_goods_lottery, if (countDown == null) state else "$state $countDown")
    }

    companion object {
        /**
         * The payload that onBindViewHolder looks for before rebinding only the count-down.
         */
        const val PAYLOAD_REFRESH_COUNT_DOWN = "refresh_count_down"
    }
}
