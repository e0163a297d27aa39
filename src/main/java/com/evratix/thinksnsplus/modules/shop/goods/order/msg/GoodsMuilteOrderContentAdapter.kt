/*
 * Binds one order row inside a message's list of goods orders, as an item delegate that handles
 * every GoodsOrderBean it is given. convert drives the binding: it shows a header with the
 * shopkeeper when changeOrder is true or the buyer when it is false, and hides it when the
 * previous item has the same party. It then fills in the time, the first goods photo, the status
 * text, the quantity, the option and the price. The status text comes from getOrderStatusText,
 * which falls through to getNormalStatusDisplayText2. The avatar, name and goods row clicks are
 * throttled streams that open the personal center or the goods detail screen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.content.Context
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.getGoodsUnitPrice
import com.evratix.thinksnsplus.data.beans.shop.isMemberGoods
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

/**
 * 一条message 中的某一条信息
 */
class GoodsMuilteOrderContentAdapter(private val changeOrder: Boolean = true,
                                     private val showTime: Boolean = true) :
        ItemViewDelegate<GoodsOrderBean> {


    /**
     * Opens the shopkeeper's personal center; subscribed to the avatar click stream in convert
     * only when changeOrder is true, and the emitted Void is passed through from the click lambda.
     */
    private fun openShopkeeperAvatar(context: Context?, goodsOrderBean: GoodsOrderBean, v: Void?) {
        PersonalCenterFragment.openPersonalCenter(context, goodsOrderBean.getShopkeeper())
    }

    /**
     * Same target as the avatar handler, but wired to the shopkeeper name view.
     */
    private fun openShopkeeperName(context: Context?, goodsOrderBean: GoodsOrderBean, v: Void?) {
        PersonalCenterFragment.openPersonalCenter(context, goodsOrderBean.getShopkeeper())
    }

    /**
     * Opens the buyer's personal center; subscribed to the avatar clicks only when changeOrder is
     * false.
     */
    private fun openUserAvatar(context: Context?, goodsOrderBean: GoodsOrderBean, v: Void?) {
        PersonalCenterFragment.openPersonalCenter(context, goodsOrderBean.getUser())
    }

    private fun openUserName(context: Context?, goodsOrderBean: GoodsOrderBean, v: Void?) {
        PersonalCenterFragment.openPersonalCenter(context, goodsOrderBean.getUser())
    }

    /**
     * Opens the detail screen for the order's commodity; bound to the whole ll_goods row at the
     * end of convert.
     */
    private fun openGoodsDetail(context: Context, goodsOrderBean: GoodsOrderBean, v: Void?) {
        GoodsDetailActivity.startWithPushId(context, goodsOrderBean.getCommodity())
    }

    /**
     * The locked flag is checked first and wins over the order status: 1, 2 and 5 give fixed
     * freeze or appeal texts, and 3 wraps the normal status text in a format string. Any other
     * value, such as 0 or 4, shows the normal status text alone. For example, locked 3 with status
     * RF_FINISH fills the appeal-handled format with the refund-finished tip.
     */
    private fun getOrderStatusText(context: Context, goodsOrderBean: GoodsOrderBean, isShopper: Boolean): String {
        var result: String
        if (goodsOrderBean.getLocked() == 1) {
            result = context.getString(R.string.had_freeze)
        } else if (goodsOrderBean.getLocked() == 2) {
            result = context.getString(R.string.had_freeze_accepted)
        } else if (goodsOrderBean.getLocked() == 3) {
            result = context.getString(R.string.appeal_had_handled_format, getNormalStatusDisplayText2(context, goodsOrderBean, isShopper))
        } else if (goodsOrderBean.getLocked() == 5) {
            result = context.getString(R.string.appeal_had_refused)
        } else {
            result = getNormalStatusDisplayText2(context, goodsOrderBean, isShopper)
        }
        return result
    }

    /**
     * Maps the status code string to a string resource, and isShopper picks the seller-side
     * wording where one exists. A code not listed here falls to R.string.empty. PS_UNPAID shows
     * nothing to the shopper but an unpaid tip to the buyer. EP_TIMEOUT gives the shopper the
     * signed tip and the buyer the timeout tip, while RT_CONFRIM_TIMEOUT gives them the other way
     * round.
     */
    private fun getNormalStatusDisplayText2(context: Context, goodsOrderBean: GoodsOrderBean, isShopper: Boolean): String {
        val resStringId: Int

        when (goodsOrderBean.getStatus()) {
            "PS_UNPAID" -> resStringId = if (isShopper) R.string.empty else R.string.order_tip_unpaid

            "PS_SUCCEEDED" -> resStringId = R.string.order_tip_wait_to_ship

            "PS_EXPIRED" -> resStringId = R.string.order_tip_expired

            "PS_CANCEL" -> resStringId = R.string.order_tip_cancel

            "EP_SEND" -> resStringId = R.string.order_tip_send

            "EP_SIGNED" -> resStringId = R.string.order_tip_signed

            "EP_TIMEOUT" -> resStringId = if (isShopper) R.string.order_tip_signed else R.string.order_tip_ep_timeout

            "RF_APPLY" -> resStringId = if (isShopper) R.string.order_tip_shopper_rf_appply else R.string.order_tip_rf_appply

            "RF_AGREE" -> resStringId = if (isShopper) R.string.order_tip_shopper_rf_aree else R.string.order_tip_rf_aree

            "RF_REFUSE" -> resStringId = if (isShopper) R.string.order_tip_shopper_rf_fefuse else R.string.order_tip_rf_fefuse

            "RF_FINISH" -> resStringId = R.string.order_tip_rf_finish

            "RF_OTHER" -> resStringId = R.string.order_tip_rf_other

            "RF_FAILED" -> resStringId = R.string.order_tip_rf_failed

            "RT_APPLY" -> resStringId = if (isShopper) R.string.order_tip_shopper_rt_apply else R.string.order_tip_rt_apply

            "RT_REFUND" -> resStringId = if (isShopper) R.string.order_tip_shopper_rt_refund else R.string.order_tip_rt_refund

            "RT_AGREE" -> resStringId = if (isShopper) R.string.order_tip_shopper_rt_agree else R.string.order_tip_rt_agree

            "RT_REFUSE" -> resStringId = if (isShopper) R.string.order_tip_shopper_rt_refuse else R.string.order_tip_rt_refuse

            "RT_SENDOUT" -> resStringId = if (isShopper) R.string.order_tip_shopper_rt_sendout else R.string.order_tip_rt_sendout

            "RT_TIMEOUT" -> resStringId = if (isShopper) R.string.order_tip_shopper_rt_timeout else R.string.order_tip_rt_timeout

            "RT_CONFRIM_REFUND" -> resStringId = if (isShopper) R.string.order_tip_shopper_rt_confrim_refund else R.string.order_tip_rt_confrim_refund

            "RT_OTHER" -> resStringId = if (isShopper) R.string.order_tip_shopper_rt_other else R.string.order_tip_rt_other

            "RT_FINISH" -> resStringId = R.string.order_tip_rt_finish

            "RT_FAILED" -> resStringId = R.string.order_tip_rt_failed

            "RT_CONFRIM_TIMEOUT" -> resStringId = if (isShopper) R.string.order_tip_ep_timeout else R.string.order_tip_signed

            "RT_CONFRIM_NEGOTIATE" -> resStringId = R.string.order_tip_rt_confrim_negotiate

            "RT_NEGO_APPLY" -> resStringId = if (isShopper) R.string.order_tip_shopper_rt_nego_apply else R.string.order_tip_rt_nego_apply

            "RT_NEGO_AGREE" -> resStringId = if (isShopper) R.string.order_tip_shopper_rt_nego_agree else R.string.order_tip_rt_nego_agree

            "RT_NEGO_REFUSE" -> resStringId = if (isShopper) R.string.order_tip_shopper_rt_nego_refuse else R.string.order_tip_rt_nego_refuse

            "RT_NEGO_FINISH" -> resStringId = R.string.order_tip_shopper_rt_nego_finish

            "RT_NEGO_OTHER" -> resStringId = R.string.order_tip_shopper_rt_nego_other

            "RT_NEGO_FAILED" -> resStringId = R.string.order_tip_shopper_rt_nego_failed

            "PS_CLOSE" -> resStringId = R.string.order_tip_close

            "COMMENTED" -> resStringId = R.string.order_tip_commented

            else -> resStringId = R.string.empty
        }
        // The whole when only chooses an id, so every branch, the empty one included, goes through
        // this single lookup.
        return context.getString(resStringId)
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_goods_order_content
    }

    /**
     * Returning true makes this delegate take every item, so it must be the only delegate for
     * GoodsOrderBean in its adapter.
     */
    override fun isForViewType(item: GoodsOrderBean?, position: Int): Boolean {
        return true
    }

    /**
     * lastT is the item bound just above this one and drives the grouping of headers. When data is
     * null nothing is set, and the recycled views keep what they showed before.
     */
    override fun convert(holder: ViewHolder, data: GoodsOrderBean?, lastT: GoodsOrderBean?, position: Int, itemCounts: Int) {
        val context = holder.convertView.context
        data?.let { goodsOrderBean ->
            if (changeOrder) {
                // Same shopkeeper as the previous item: hide the header
                if (lastT != null && lastT.shopkeeper_id == goodsOrderBean.shopkeeper_id) {
                    // tv_time is hidden with the header here, but the position check below sets it
                    // again either way.
                    holder.setVisible(R.id.iv_headpic, View.GONE)
                    holder.setVisible(R.id.tv_name, View.GONE)
                    holder.setVisible(R.id.tv_time, View.GONE)
                } else {
                    holder.setVisible(R.id.iv_headpic, View.VISIBLE)
                    holder.setVisible(R.id.tv_name, View.VISIBLE)
                    ImageUtils.loadUserHead(goodsOrderBean.shopkeeper, holder.getView(R.id.iv_headpic), false)
                    holder.setText(R.id.tv_name, goodsOrderBean.shopkeeper?.name ?: "")
                    // throttleFirst passes the first tap and drops further taps for one second, so
                    // a double tap opens the page once.
                    RxView.clicks(holder.getView<View>(R.id.iv_headpic)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { aVoid -> openShopkeeperAvatar(context, goodsOrderBean, aVoid) }
                    RxView.clicks(holder.getView<View>(R.id.tv_name)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { aVoid -> openShopkeeperName(context, goodsOrderBean, aVoid) }
                }
            } else {
                // Without changeOrder the rows are grouped by buyer: consecutive orders with the
                // same user_id share one header showing the buyer.
                if (lastT != null && lastT.user_id == goodsOrderBean.user_id) {
                    holder.setVisible(R.id.iv_headpic, View.GONE)
                    holder.setVisible(R.id.tv_name, View.GONE)
                    holder.setVisible(R.id.tv_time, View.GONE)
                } else {
                    holder.setVisible(R.id.iv_headpic, View.VISIBLE)
                    holder.setVisible(R.id.tv_name, View.VISIBLE)
                    ImageUtils.loadUserHead(goodsOrderBean.user, holder.getView(R.id.iv_headpic), false)
                    holder.setText(R.id.tv_name, goodsOrderBean.user?.name ?: "")
                    RxView.clicks(holder.getView<View>(R.id.iv_headpic)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { aVoid -> openUserAvatar(context, goodsOrderBean, aVoid) }
                    RxView.clicks(holder.getView<View>(R.id.tv_name)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe { aVoid -> openUserName(context, goodsOrderBean, aVoid) }
                }
            }
            // The time shows only on the first row and only when showTime is set; every other row
            // hides it even if its header is visible.
            if (position == 0 && showTime) {
                holder.setVisible(R.id.tv_time, View.VISIBLE)
                // An order that is not PS_CLOSE and still has pay_status 0 shows its payment
                // deadline, converted from UTC to local time. Any other order shows a friendly
                // form of created_at.
                if ("PS_CLOSE" != goodsOrderBean.status && goodsOrderBean.pay_status == Integer.parseInt("0")) {
                    holder.setText(R.id.tv_time, holder.convertView.resources
                            .getString(R.string.order_time_out_format, TimeUtils.getStandardTimeWithHour(TimeUtils.utc2LocalLong(goodsOrderBean.expired_at))))

                } else {
                    holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(goodsOrderBean.created_at))
                }
            } else {
                holder.setVisible(R.id.tv_time, View.GONE)
            }


            // Any failure while loading the image, such as an empty photo list or a missing
            // dimension, is printed and the image view is cleared.
            try {
                // The image is requested as a square with the side taken from the dimension
                // resource.
                val size = holder.convertView.resources.getDimensionPixelOffset(R.dimen.order_lsit_goods_image_size)
                // photos[0] throws on an empty list, which the catch below turns into a cleared
                // image.
                val picUrl = ImageUtils.getImageResizeUrl((goodsOrderBean.commodity.photos[0] as GoodsBean.MediaBean).image, size, size, 100)
                ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), picUrl)

            } catch (e: Exception) {
                e.printStackTrace()
                holder.getImageViwe(R.id.iv_goods_pic).setImageDrawable(null)
            }

            val orderContext = holder.convertView.context
            // isShopper is the inverse of changeOrder: a list whose headers show buyers gets the
            // seller-side status wording.
            holder.setText(R.id.tv_status, getOrderStatusText(orderContext, goodsOrderBean, !changeOrder))
            holder.setText(R.id.tv_goods_name, goodsOrderBean.commodity.title)
            // Quantity is shown with a prefix, for example "x 3".
            holder.setText(R.id.tv_goods_num, "x " + goodsOrderBean.quantity)
            val optionString = goodsOrderBean.commodity_option
            // A null or empty option hides the view, so the option line of a recycled row does not
            // stay visible.
            if (optionString.isNullOrEmpty()) {
                holder.setVisible(R.id.tv_goods_option, View.GONE)
            } else {
                holder.setText(R.id.tv_goods_option, goodsOrderBean.commodity_option)
                holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
            }
            val priceContext = holder.convertView.context
            // Only member goods carry a money unit price; other goods pass 0L and are priced by
            // score alone.
            val price = goodsOrderBean.run {
                if (goodsOrderBean.commodity.isMemberGoods()) getGoodsUnitPrice() else 0L
            }

            // Score per unit is the order's total spread over the quantity, for example a
            // total_score of 300 with a quantity of 3 gives 100.
            val currencyScore = goodsOrderBean.total_score / goodsOrderBean.quantity
            // ShopUtils builds the colored price text from the unit price, the score per unit, the
            // currency name and the member flag.
            holder.setText(R.id.tv_goods_price, ShopUtils.convertDisplayPriceWithColorForOrder(priceContext,
                    price, currencyScore, SystemRepository.getCurrencyName(context!!.applicationContext), R.color.colorW3, R.color.important_for_content, goodsOrderBean.commodity.isMemberGoods()))

            // The whole goods row opens the detail screen, separately from the header's profile
            // clicks.
            RxView.clicks(holder.getView<View>(R.id.ll_goods)).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe { aVoid -> openGoodsDetail(context, goodsOrderBean, aVoid) }
        }
    }
}
