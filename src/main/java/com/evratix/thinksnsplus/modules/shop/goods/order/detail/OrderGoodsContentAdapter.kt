/*
 * Binds each goods order in a list into one row of the order-goods layout, for either the selling
 * side or the buying side as chosen by isSaleOrder. convert fills the picture, prices, option,
 * quantity and three tap targets, and first hands the row to bindOrderStatus. bindOrderStatus maps
 * the status string to an icon, title, tip, platform-contact tag and up to two action buttons,
 * then lets the locked value override or extend that result. Button taps go to the
 * OrderButtonClickLisenler stored by setListener, while the other taps open activities directly.
 * Three tip builders turn server timestamps plus mall day counts from the system config into
 * month-and-day deadline texts.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.content.Context
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.getGoodsUnitPrice
import com.evratix.thinksnsplus.data.beans.shop.isMemberGoods
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.ContactPlatformActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.contact_platform.look_appeal_refused.LookAppealRefusedActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list.LogisticListActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import rx.Observable
import java.util.concurrent.TimeUnit

/**
 * isSaleOrder defaults to true, so a caller that leaves it out gets the selling-side titles, tips
 * and buttons. The flag is fixed for the adapter's whole life. It is passed on to every listener
 * callback that takes a side, to LookAppealRefusedActivity, and to the tip builders as isShopper.
 * datas and the row layout go straight to CommonAdapter, which calls convert for each row it
 * binds.
 */
class OrderGoodsContentAdapter(
        context: Context,
        private val isSaleOrder: Boolean = true,
        datas: List<GoodsOrderBean>
) : CommonAdapter<GoodsOrderBean>(context, R.layout.item_goods_order_goods_content, datas) {

    /**
     * Nullable receiver of the action-button taps. Each click lambda reads this property at the
     * moment of the tap, not when the row was bound. So setting or replacing it after rows are on
     * screen still takes effect. While it is null, those taps do nothing, because every call goes
     * through the safe-call operator.
     */
    private var listener: OrderButtonClickLisenler? = null


    /**
     * May be called at any time, including with null to stop forwarding taps. No rebind is needed,
     * because no row keeps its own copy of the listener.
     */
    fun setListener(l: OrderButtonClickLisenler?) {
        this.listener = l
    }

    /**
     * Rows whose order or commodity is null are skipped: none of the holder's views are touched,
     * so they keep whatever the previous binding left. For a valid row, the status block is bound
     * first. Then come the picture, the total and per-item prices, the option, the quantity, and
     * the logistics, platform-contact and goods-detail taps. position is not used for layout and
     * is only handed through to listener callbacks.
     */
    override fun convert(holder: ViewHolder, data: GoodsOrderBean?, position: Int) {
        if (data?.commodity != null) {
            val goodsOrder = data
            // This is the row view's own context. The logistics, platform-contact and goods-detail
            // taps below launch their activities with it, and the gold name is read through its
            // application context.
            val context = holder.convertView.context
            // Must run before anything that depends on the status. The platform-contact tap below
            // reads the tag this call stores, and the tip visibility is settled inside it.
            bindOrderStatus(holder, goodsOrder, isSaleOrder, position)
            try {
                // 设置商品 图片
                val size = holder.convertView.resources.getDimensionPixelOffset(R.dimen.order_lsit_goods_image_size)
                // An empty photo list makes `photos[0]` throw. The catch below clears the image
                // view, so this recycled holder does not keep the previous row's picture.
                val goodsPic = ImageUtils.getImageResizeUrl(goodsOrder.commodity.photos[0].image, size, size, 100)
                // The same pixel size is requested for width and height, so the resized image URL
                // asks for a square thumbnail that matches the layout's image dimension.
                ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_goods_pic), goodsPic)
            } catch (e: Exception) {
                // Clearing the drawable here is what keeps a recycled row from showing the
                // previous order's picture when this order has no usable photo.
                holder.getImageViwe(R.id.iv_goods_pic).setImageDrawable(null)
                e.printStackTrace()
            }

            // 设置商品 价格
            holder.setText(
                    R.id.tv_price,
                    ShopUtils.convertDisplayPriceWithColorForOrder(
                            holder.convertView.context,
                            if (goodsOrder.commodity.isMemberGoods()) goodsOrder.total_amount else goodsOrder.freight,
                            goodsOrder.total_score,
                            SystemRepository.getGoldName(context.applicationContext),
                            R.color.important_for_content, R.color.important_for_content, goodsOrder.commodity.isMemberGoods()
                    )
            )
            // 设置商品 名称
            holder.setText(R.id.tv_goods_name, goodsOrder.commodity.title)
            // 设置商品 规格
            if (goodsOrder.commodity_option.isNullOrEmpty()) {
                // With no option text, the view is GONE rather than just blank, so it takes no
                // space in the row.
                holder.setVisible(R.id.tv_goods_option, View.GONE)
            } else {
                holder.setText(R.id.tv_goods_option, goodsOrder.commodity_option)
                // Setting VISIBLE again is required, because a recycled holder may have been bound
                // to an order without an option and hidden this view.
                holder.setVisible(R.id.tv_goods_option, View.VISIBLE)
            }
            // 设置商品 数量
            holder.setText(R.id.tv_goods_num, "x ${goodsOrder.quantity}")

            // 设置商品 单价
            val amount = if (goodsOrder.commodity.isMemberGoods()) goodsOrder.getGoodsUnitPrice() else 0L
            // The total price uses total_amount for member goods and freight otherwise, with
            // total_score beside it. This per-item line uses getGoodsUnitPrice for member goods
            // and 0 otherwise, and divides the score by quantity. For example, total_score 300
            // with quantity 3 shows 100 per item. The last argument tells
            // convertDisplayPriceWithColorForOrder whether these are member goods. The per-item
            // line passes colorW3 and important_for_content as its two colours, while the total
            // passes important_for_content twice.
            holder.setText(
                    R.id.tv_goods_price,
                    ShopUtils.convertDisplayPriceWithColorForOrder(
                            holder.convertView.context,
                            amount,
                            goodsOrder.total_score / goodsOrder.quantity,
                            SystemRepository.getGoldName(context.applicationContext),
                            R.color.colorW3,
                            R.color.important_for_content, goodsOrder.commodity.isMemberGoods()
                    )
            )
            // expresses_count, not the size of the expresses list, decides both whether the
            // logistics link shows and where a tap on it goes. A count of 0 removes the link with
            // GONE.
            holder.setVisible(
                    R.id.tv_look_logistics,
                    if (goodsOrder.expresses_count > 0) View.VISIBLE else View.GONE
            )
            // RxView.clicks installs its own click listener on the view, so subscribing on each
            // bind replaces the previous row's listener. The new lambda captures this bind's
            // goodsOrder and context, so a recycled row acts on the order it now shows.
            val rxView: Observable<Void> = RxView.clicks(holder.getView(R.id.tv_look_logistics))
            // throttleFirst passes the first tap and drops further taps for one second. A quick
            // double tap therefore starts the activity only once. The same one-second window is
            // used for every tap target in this adapter.
            rxView
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // Two or more shipments open the list screen with the whole order. Exactly
                        // one opens the detail screen for the first express entry, together with
                        // the order. If the count is 1 but expresses is null or empty, the tap
                        // does nothing.
                        if (goodsOrder.expresses_count > 1) {
                            LogisticListActivity.launch(context, goodsOrder)
                        } else {
                            if (!goodsOrder.expresses.isNullOrEmpty()) {
                                LogisticListDetailActivity.launch(
                                        context, goodsOrder.expresses!![0], goodsOrder
                                )
                            }
                        }
                    }

            // The platform-contact tap reads the TAG_CONTACT_PLATFORM_ID tag when the tap happens.
            // It therefore sees whatever the latest bindOrderStatus call stored on this view: the
            // freezeUserId or freezePlatformId string chosen by the status branch, or by the
            // locked override.
            RxView.clicks(holder.getView(R.id.tv_attach_platform)).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        // toString turns the stored tag into the string id passed to
                        // ContactPlatformActivity.start, along with the whole order.
                        ContactPlatformActivity.start(context, holder.getTextView(R.id.tv_attach_platform).getTag(R.id.TAG_CONTACT_PLATFORM_ID).toString(), goodsOrder)
                    }


            // Tapping the goods area opens the detail screen for this order's commodity through
            // startWithPushId, throttled like the other taps.
            RxView.clicks(holder.getView(R.id.ll_goods))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {
                        GoodsDetailActivity.startWithPushId(context, goodsOrder.commodity)
                    }


        }
    }


    /**
     * Sets the status area and action buttons for one row, in three stages whose order matters.
     * First it clears the tip icon, the tip click listener and the bt_one background, which only
     * some states set. Then the status when-block picks the icon, title, tip, contact tag and
     * buttons. Last, the locked when-block may override or extend that result, and only then is
     * the tip's visibility decided from its final text. An unknown status only logs a warning, so
     * those views keep what the previous binding set.
     */
    private fun bindOrderStatus(holder: ViewHolder, goodsOrder: GoodsOrderBean, isSaleOrder: Boolean, position: Int) {
        // refundRate is the limit read from mall.refund_count in the system config, and
        // refundChance is that limit minus the order's refund_count. For example, a limit of 3
        // with refund_count 1 leaves 2, so the apply buttons show. With refund_count 3 the chance
        // is 0: the apply buttons stay hidden, and the refusal tips switch to the variant that
        // quotes the limit.
        val refundRate = SystemRepository.getSystemConfig(context).mall.refund_count
        val refundChance = refundRate - goodsOrder.refund_count
        // Only locked value 5 gives the tip an icon and a click listener. Only EP_SIGNED and
        // EP_TIMEOUT on the buying side give bt_one the theme-colour background. Resetting all
        // three here keeps a recycled row from carrying them into a state that does not set them.
        holder.getTextView(R.id.tv_statsu_tip).setCompoundDrawables(null, null, null, null)
        holder.getTextView(R.id.tv_statsu_tip).setOnClickListener(null)
        holder.setBackgroundRes(R.id.bt_one, R.drawable.shape_bg_circle_box_radus_gray)
        // These two strings are the only values ever stored in the TAG_CONTACT_PLATFORM_ID tag.
        // The platform-contact tap in convert reads that tag, and each branch below picks one of
        // the two.
        val freezeUserId = "0"
        val freezePlatformId = "1"



        // status is matched as an exact string. 28 of the 33 branches split again on isSaleOrder,
        // because the two sides see different titles, tips and actions. Each branch sets, in
        // order, the icon, title, tip, contact tag and buttons. An unused bt_one is usually made
        // INVISIBLE, which keeps its layout space, while an unused bt_two is made GONE.
        when (goodsOrder.status) {
            "PS_CANCEL" -> {
                // PS_CANCEL, PS_CLOSE, PS_UNPAID and PS_EXPIRED are bound the same way on both
                // sides. Each shows the empty tip resource, uses freezeUserId as the contact tag
                // and offers no action button; they differ in icon and title.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                holder.setText(R.id.tv_status, R.string.cancled_order)
                holder.setText(R.id.tv_statsu_tip, R.string.empty)
                // freezeUserId is stored here even though no action is offered, so the
                // platform-contact tap still has a tag to read for this row.
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }

            "PS_CLOSE" -> {
                // Unlike its three neighbours, PS_CLOSE hides bt_one with GONE instead of
                // INVISIBLE, so bt_one takes no layout space in a closed order's row.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                holder.setText(R.id.tv_status, R.string.order_tip_close)
                holder.setText(R.id.tv_statsu_tip, R.string.empty)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                holder.setVisible(R.id.bt_one, View.GONE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }

            "PS_UNPAID" -> {
                // An unpaid order uses the same ic_order_status2 icon that the selling side shows
                // for PS_SUCCEEDED. No payment or cancel button is bound in this row.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2)
                holder.setText(R.id.tv_status, R.string.order_tip_unpaid)
                holder.setText(R.id.tv_statsu_tip, R.string.empty)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)

            }

            "PS_EXPIRED" -> {
                // ic_order_status10 is used only by this expired state.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status10)
                holder.setText(R.id.tv_status, R.string.order_tip_expired)
                holder.setText(R.id.tv_statsu_tip, R.string.empty)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }

            "PS_SUCCEEDED" -> {
                // Paid, not yet shipped. The selling side sees only a waiting tip. The buying side
                // sees wait_send_goods and may apply for a refund while chances remain. Both sides
                // use freezePlatformId as the contact tag.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2)
                    holder.setText(R.id.tv_status, R.string.paied)
                    holder.setText(R.id.tv_statsu_tip, R.string.paid_wait_for_send_goods_shopper)
                    // The selling side gets no button here, so bt_one keeps its space but stays
                    // INVISIBLE.
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.wait_send_goods)
                    holder.setText(R.id.tv_statsu_tip, R.string.paid_wait_for_send_goods)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_two, View.GONE)

                    // Refund gate: when refundChance is 0 or below, bt_one is INVISIBLE and no new
                    // click subscription is made for it. Otherwise the button is labelled
                    // apply_refund.
                    if (refundChance > 0) {
                        holder.setVisible(R.id.bt_one, View.VISIBLE)
                        holder.setText(R.id.bt_one, R.string.apply_refund)
                        RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    // applyRefundClick receives the limit and the remainder
                                    // separately, for example 3 and 2, so the host can show both
                                    // numbers.
                                    listener?.applyRefundClick(goodsOrder, position, refundRate, refundChance)
                                }
                    } else {
                        holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    }
                }
            }

            "RT_APPLY" -> {
                // A return has been applied for. Only the selling side gets the handleReturnClick
                // action, labelled handle_return. The buying side can only open the return
                // details.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status6)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.buyer_apply_return_wait_handle)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.handle_return)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                // handleReturnClick takes no side flag, since only the
                                // selling-side branch sends it.
                                listener?.handleReturnClick(goodsOrder, position)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status6)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.app_returning_wait)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                // lookApplyForReturnInfoClick always carries isSaleOrder, so the
                                // host knows which side is looking at the return details.
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_AGREE" -> {
                // Return agreed. The selling side reuses the wait_send_goods title with
                // ic_order_status7, the same pair the buying side sees for PS_SUCCEEDED. The
                // buying side gets its own agreed title and tip with ic_order_status6. Both open
                // the return details.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.wait_send_goods)
                    holder.setText(R.id.tv_statsu_tip, R.string.agree_return_wait_send)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status6)
                    holder.setText(R.id.tv_status, R.string.shopper_aggree_return)
                    holder.setText(R.id.tv_statsu_tip, R.string.shopper_aggree_return_tip)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_SENDOUT" -> {
                // Returned goods sent back. Both sides get the confirm_receipt or goods_sended
                // title. Their tip comes from buildSendoutTip, which reads refund.express_at, and
                // the side decides which format string the tip uses.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status5)
                    holder.setText(R.id.tv_status, R.string.confirm_receipt)
                    // mContext is passed in explicitly, and the builder uses it for both the
                    // system config and the string resource.
                    holder.setText(R.id.tv_statsu_tip, buildSendoutTip(mContext, goodsOrder, isSaleOrder))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status5)
                    holder.setText(R.id.tv_status, R.string.goods_sended)
                    holder.setText(R.id.tv_statsu_tip, buildSendoutTip(mContext, goodsOrder, isSaleOrder))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_CONFRIM_REFUND" -> {
                // Both sides use order_tip_signed with ic_order_status7. Only the buying side gets
                // a tip, shopper_had_return_wait, while the selling side gets the empty resource.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed)
                    holder.setText(R.id.tv_statsu_tip, R.string.shopper_had_return_wait)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_FINISH" -> {
                // Return finished. Both sides are bound the same way: ic_order_status1,
                // order_tip_rf_finish, the empty tip resource and the return-details button.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_FAILED" -> {
                // Return failed. Both sides keep the return-details button. Only the buying side
                // is pointed to the has_qa_to_ask_platform tip; the selling side gets the empty
                // resource.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.has_qa_to_ask_platform)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_REFUND" -> {
                // Both sides use ic_order_status3 with the order_rt_refund_status title. Only the
                // buying side adds order_rt_refund_status_tip below it.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_rt_refund_status)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_rt_refund_status)
                    holder.setText(R.id.tv_statsu_tip, R.string.order_rt_refund_status_tip)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_REFUSE" -> {
                // Return refused. The selling side only views details. The buying side's tip
                // states the remaining chances while any remain, for example 2. Once none remain,
                // it quotes the limit refundRate through the second format. bt_two then offers a
                // fresh return application only while refundChance is above 0.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.refused_return_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.return_apply_refused)
                    holder.setText(R.id.tv_statsu_tip, if (refundChance > 0) {
                        // refundChance fills the format's single argument. In the else branch
                        // below, refundRate fills the second format instead.
                        mContext.getString(R.string.return_apply_refused_format, refundChance)
                    } else {
                        mContext.getString(R.string.return_apply_refused_format2, refundRate)
                    })
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                    // Both paths set bt_two explicitly, so a recycled row cannot keep a visible
                    // bt_two from an earlier state. This branch does not set bt_two earlier.
                    if (refundChance > 0) {
                        holder.setVisible(R.id.bt_two, View.VISIBLE)
                        holder.setText(R.id.bt_two, R.string.apply_return_goods)
                        RxView.clicks(holder.getView(R.id.bt_two)).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    // A fresh return application starts through
                                    // applyForReturnClick, the same callback EP_SEND sends from
                                    // bt_one, with both the limit and the remaining chances.
                                    listener?.applyForReturnClick(goodsOrder, position, refundRate, refundChance)
                                }
                    } else {
                        holder.setVisible(R.id.bt_two, View.GONE)
                    }
                }
            }

            "RF_REFUSE" -> {
                // Refund refused. It mirrors RT_REFUSE, but with the refund texts and the
                // refund-details callback. On the buying side, bt_two sends applyRefundClick while
                // chances remain.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.refused_refund_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.refund_be_refuesed)
                    // The tip uses the same chance-or-limit choice as RT_REFUSE, with
                    // shopper_redused_tip_format taking refundChance and
                    // shopper_redused_tip_format2 taking refundRate.
                    holder.setText(R.id.tv_statsu_tip, if (refundChance > 0) {
                        mContext.getString(R.string.shopper_redused_tip_format, refundChance)
                    } else {
                        mContext.getString(R.string.shopper_redused_tip_format2, refundRate)
                    })
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                    // When refundChance reaches 0, bt_two is GONE and no new subscription is made
                    // for it. Only the details button stays.
                    if (refundChance > 0) {
                        holder.setVisible(R.id.bt_two, View.VISIBLE)
                        holder.setText(R.id.bt_two, R.string.apply_refund)
                        RxView.clicks(holder.getView(R.id.bt_two)).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    listener?.applyRefundClick(goodsOrder, position, refundRate, refundChance)
                                }
                    } else {
                        holder.setVisible(R.id.bt_two, View.GONE)
                    }
                }
            }

            "RF_AGREE" -> {
                // Refund agreed. Both sides share the icon, title and refund-details button. Only
                // the buying side gets the shopper_agree_wait_money_back tip.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_shopper_rf_aree)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_shopper_rf_aree)
                    holder.setText(R.id.tv_statsu_tip, R.string.shopper_agree_wait_money_back)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RF_FAILED" -> {
                // Refund failed. Both sides are bound the same way, with order_tip_rf_failed and
                // the has_qa_to_ask_platform tip.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.has_qa_to_ask_platform)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.has_qa_to_ask_platform)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RF_FINISH" -> {
                // RF_FINISH uses freezeUserId as the contact tag, while every other RF_ state uses
                // freezePlatformId. Otherwise both sides match, with the refund-details button.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_NEGO_FAILED" -> {
                // Negotiation states open details through lookApplyNegotiateRefundInfoClick. This
                // one reuses the refund-failed title and the has_qa_to_ask_platform tip on both
                // sides.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.has_qa_to_ask_platform)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_failed)
                    holder.setText(R.id.tv_statsu_tip, R.string.has_qa_to_ask_platform)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_NEGO_APPLY" -> {
                // A negotiation has been applied for. Unlike RT_APPLY and RF_APPLY, neither side
                // gets a handling action here; both only open the negotiate details, with a
                // side-specific tip.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_nego_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.buyer_neo_apply_wait_handle)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_nego_apply)
                    holder.setText(R.id.tv_statsu_tip, R.string.nego_apply_wait_handle)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_NEGO_FINISH" -> {
                // Negotiation finished. Both sides are bound the same way, with the
                // refund-finished title, the empty tip resource and the negotiate-details button.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_finish)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_OTHER" -> {
                // The selling side gets the empty tip resource. The buying side's tip quotes the
                // amounts recorded on the refund. Both open the return details.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_other)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_other)
                    // The amount is (pay_amount + pay_balance) / 100f, passed as a float with
                    // pay_score as the second argument. For example, 1250 plus 250 becomes 15.0.
                    // The same formula appears in RT_NEGO_OTHER and RF_OTHER.
                    holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.rf_other_refund_tip_format, (goodsOrder.refund.pay_amount + goodsOrder.refund.pay_balance) / 100f, goodsOrder.refund.pay_score))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "EP_SEND" -> {
                // Shipped. Both sides get a deadline tip from buildConfirmReceiptTip, based on the
                // order's express_at. The selling side has no action. The buying side may start a
                // return while chances remain.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status5)
                    holder.setText(R.id.tv_status, R.string.goods_sended)
                    holder.setText(R.id.tv_statsu_tip, buildConfirmReceiptTip(mContext, goodsOrder, isSaleOrder))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status5)
                    holder.setText(R.id.tv_status, R.string.goods_sended)
                    holder.setText(R.id.tv_statsu_tip, buildConfirmReceiptTip(mContext, goodsOrder, isSaleOrder))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    if (refundChance > 0) {
                        holder.setVisible(R.id.bt_one, View.VISIBLE)
                        // At this stage bt_one starts a return (apply_return_goods) rather than a
                        // refund, unlike PS_SUCCEEDED before shipping.
                        holder.setText(R.id.bt_one, R.string.apply_return_goods)
                        RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    listener?.applyForReturnClick(goodsOrder, position, refundRate, refundChance)
                                }
                    } else {
                        holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    }

                }
            }

            "EP_SIGNED" -> {
                // Signed for. Both sides use freezeUserId as the contact tag. The buying side's
                // bt_one becomes the comment action with the theme-colour background, which is why
                // bindOrderStatus resets that background at its start.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed)
                    holder.setText(R.id.tv_statsu_tip, R.string.had_send_wait_confirm_shopper)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                    holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed)
                    holder.setText(R.id.tv_statsu_tip, R.string.goods_signed)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_tip_comment)
                    // Only this branch and EP_TIMEOUT change the bt_one background. Every other
                    // state relies on the grey box set at the top of bindOrderStatus.
                    holder.setBackgroundRes(R.id.bt_one, R.drawable.shape_bg_circle_box_themcolor)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.commentClick(goodsOrder, position)
                            }
                }
            }

            "EP_TIMEOUT" -> {
                // Same layout as EP_SIGNED, but with the timeout title and tips. The buying side
                // can still comment.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed_timeout)
                    holder.setText(R.id.tv_statsu_tip, R.string.had_send_wait_confirm_shopper)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                    holder.setVisible(R.id.bt_one, View.INVISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed_timeout)
                    holder.setText(R.id.tv_statsu_tip, R.string.goods_signed_timeout)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_tip_comment)
                    holder.setBackgroundRes(R.id.bt_one, R.drawable.shape_bg_circle_box_themcolor)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.commentClick(goodsOrder, position)
                            }
                }
            }

            "COMMENTED" -> {
                // Commented. Bound the same way on both sides, with no action button and
                // freezeUserId as the contact tag.
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                holder.setText(R.id.tv_status, R.string.order_tip_commented)
                holder.setText(R.id.tv_statsu_tip, R.string.empty)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }

            "RT_NEGO_AGREE" -> {
                // Negotiation agreed. The titles differ by side: order_tip_shopper_rt_nego_agree
                // for the selling side, and order_tip_rt_nego_agree with a waiting-for-money tip
                // for the buying side. Both open the negotiate details.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_shopper_rt_nego_agree)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_nego_agree)
                    holder.setText(R.id.tv_statsu_tip, R.string.order_tip_rt_nego_agree_wait_money_back)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_NEGO_OTHER" -> {
                // Like RT_OTHER, but the button opens the negotiate details instead of the return
                // details. The buying side's tip uses the same amount formula.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_other)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_other)
                    holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.rf_other_refund_tip_format, (goodsOrder.refund.pay_amount + goodsOrder.refund.pay_balance) / 100f, goodsOrder.refund.pay_score))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_NEGO_REFUSE" -> {
                // Negotiation refused. As in RT_REFUSE, the buying side's tip depends on
                // refundChance. bt_two offers applyNegotiateRefundClick while chances remain and
                // is GONE otherwise.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_shopper_rt_nego_refuse)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_nego_refuse)
                    holder.setText(R.id.tv_statsu_tip, if (refundChance > 0) {
                        // The same chance-or-limit choice as the other refusals:
                        // rt_nego_refuse_chance_format takes refundChance, and the second format
                        // takes refundRate.
                        mContext.getString(R.string.rt_nego_refuse_chance_format, refundChance)
                    } else {
                        mContext.getString(R.string.rt_nego_refuse_chance_format2, refundRate)
                    })
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setText(R.id.bt_one, R.string.order_look_negotiate_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyNegotiateRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                    if (refundChance > 0) {
                        holder.setVisible(R.id.bt_two, View.VISIBLE)
                        holder.setText(R.id.bt_two, R.string.apply_negotiate_refund)
                        RxView.clicks(holder.getView(R.id.bt_two)).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    listener?.applyNegotiateRefundClick(goodsOrder, position, refundRate, refundChance)
                                }
                    } else {
                        holder.setVisible(R.id.bt_two, View.GONE)
                    }
                }
            }

            "RT_CONFRIM_NEGOTIATE" -> {
                // Both sides get a deadline tip from buildConfirmNegotiateTip, where the side
                // picks both the day count and the format. Both open the return details. Only the
                // buying side may also apply for a negotiation while chances remain.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_confrim_negotiate)
                    holder.setText(R.id.tv_statsu_tip, buildConfirmNegotiateTip(mContext, goodsOrder, isSaleOrder))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }

                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_confrim_negotiate)
                    // Passing isSaleOrder here makes the builder use refund_negotiate_user_time
                    // and shopper_rt_confrim_negotiate_format for the buying side.
                    holder.setText(R.id.tv_statsu_tip, buildConfirmNegotiateTip(mContext, goodsOrder, isSaleOrder))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                    // As in the refusals, both outcomes set bt_two explicitly, because this branch
                    // does not hide it beforehand.
                    if (refundChance > 0) {
                        holder.setVisible(R.id.bt_two, View.VISIBLE)
                        holder.setText(R.id.bt_two, R.string.apply_negotiate_refund)
                        RxView.clicks(holder.getView(R.id.bt_two)).throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe {
                                    listener?.applyNegotiateRefundClick(goodsOrder, position, refundRate, refundChance)
                                }
                    } else {
                        holder.setVisible(R.id.bt_two, View.GONE)
                    }
                }
            }

            "RT_TIMEOUT" -> {
                // Frozen after a return timeout. It shows ic_order_status8 with the had_freeze
                // title, the same pair locked value 1 uses, and freezeUserId as the contact tag.
                // The tip differs by side.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status8)
                    holder.setText(R.id.tv_status, R.string.had_freeze)
                    holder.setText(R.id.tv_statsu_tip, R.string.buyer_rt_timeout_had_freeze)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status8)
                    holder.setText(R.id.tv_status, R.string.had_freeze)
                    holder.setText(R.id.tv_statsu_tip, R.string.rt_timeout_had_freeze)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RT_CONFRIM_TIMEOUT" -> {
                // The sides differ. The selling side shows the signed-timeout title and tip. The
                // buying side shows order_tip_signed with the empty tip resource. Both keep the
                // return-details button and freezeUserId.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed_timeout)
                    holder.setText(R.id.tv_statsu_tip, R.string.goods_signed_timeout)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status7)
                    holder.setText(R.id.tv_status, R.string.order_tip_signed)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_return_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyForReturnInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RF_APPLY" -> {
                // Refund applied for. Only the selling side gets an action, handleRefundClick,
                // labelled process_refunds. The buying side can only view the refund details, with
                // the goods_re_apply_tip tip.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_appply)
                    holder.setText(R.id.tv_statsu_tip, R.string.buyer_apply_refund_wait_process)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.process_refunds)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.handleRefundClick(goodsOrder, position)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status3)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_appply)
                    holder.setText(R.id.tv_statsu_tip, R.string.goods_re_apply_tip)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            "RF_OTHER" -> {

                // Refund closed with another outcome. The selling side gets the empty tip
                // resource.
                if (isSaleOrder) {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rf_other)
                    holder.setText(R.id.tv_statsu_tip, R.string.empty)
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                } else {
                    holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status1)
                    holder.setText(R.id.tv_status, R.string.order_tip_rt_other)
                    // The buying side's title here is order_tip_rt_other, while RT_OTHER uses
                    // order_tip_rf_other. The tip formula is the same as in RT_OTHER.
                    holder.setText(R.id.tv_statsu_tip, mContext.getString(R.string.rf_other_refund_tip_format, (goodsOrder.refund.pay_amount + goodsOrder.refund.pay_balance) / 100f, goodsOrder.refund.pay_score))
                    holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                    holder.setVisible(R.id.bt_one, View.VISIBLE)
                    holder.setVisible(R.id.bt_two, View.GONE)
                    holder.setText(R.id.bt_one, R.string.order_look_refund_info)
                    RxView.clicks(holder.getView(R.id.bt_one)).throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe {
                                listener?.lookApplyRefundInfoClick(goodsOrder, position, isSaleOrder)
                            }
                }
            }

            else -> LogUtils.w(" not support order status")

        }

        // 锁定过程 单独显示
        when (goodsOrder.locked) {
            // The locked block runs after the status block and takes precedence. Values 1, 2 and 5
            // replace the icon, title, tip and contact tag; 1 and 2 also hide both buttons. Value
            // 3 only rewrites the tip, and any other value leaves the status result as it is.
            // Value 1 is the frozen state, tagged freezeUserId.
            1 -> {
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status8)
                holder.setText(R.id.tv_status, R.string.had_freeze)
                holder.setText(R.id.tv_statsu_tip, R.string.lock_freeze_tip_status)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }
            // Value 2 uses its own icon, title and tip, hides the buttons like value 1, and keeps
            // freezeUserId as the contact tag.
            2 -> {
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status4)
                holder.setText(R.id.tv_status, R.string.had_freeze_accepted)
                holder.setText(R.id.tv_statsu_tip, R.string.lock_accepted_tip_status)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezeUserId)
                holder.setVisible(R.id.bt_one, View.INVISIBLE)
                holder.setVisible(R.id.bt_two, View.GONE)
            }
            // Value 3 keeps everything the status branch set and wraps its tip. The current tip
            // text is read back from the view and inserted into appeal_had_handled_format. This
            // works only because the status branch has already written the tip; running this
            // earlier would wrap the previous row's text.
            3 -> {
                holder.setText(R.id.tv_statsu_tip, context.getString(R.string.appeal_had_handled_format, holder.getTextView(R.id.tv_statsu_tip).text))
            }
            // Value 5 uses freezePlatformId as the contact tag, unlike 1 and 2, and makes the tip
            // tappable with a question icon. The buttons are not touched here, so they keep
            // whatever the status branch set.
            5 -> {
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status0)
                holder.setText(R.id.tv_status, R.string.appeal_had_refused)
                holder.setText(R.id.tv_statsu_tip, R.string.lock_refused_tip_status)
                holder.setTag(R.id.tv_attach_platform, R.id.TAG_CONTACT_PLATFORM_ID, freezePlatformId)
                // setCompoundDrawables draws with the bounds already on the drawable rather than
                // its intrinsic size. The drawable is placed at the end of the tip text.
                holder.getTextView(R.id.tv_statsu_tip).setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.ic_quetion_gray), null)
                // This plain click listener, not an RxView subscription, is what the reset at the
                // top of bindOrderStatus clears. It opens the refused-appeal screen with the side
                // flag and the order, without throttling.
                holder.getTextView(R.id.tv_statsu_tip).setOnClickListener {
                    // 打开被拒绝的详情 查看
                    LookAppealRefusedActivity.start(
                            context,
                            isSaleOrder,
                            goodsOrder
                    )
                }
            }
        }
        // Decided last so it reflects the final text after both when-blocks. A tip whose text ends
        // up null or empty is removed with GONE, and any other tip is shown.
        holder.setVisible(R.id.tv_statsu_tip, if (holder.getTextView(R.id.tv_statsu_tip).text.isNullOrEmpty()) View.GONE else View.VISIBLE)
    }

    /**
     * Builds a deadline tip. refund.receipt_at is converted with utc2LocalLong, a number of days
     * from the mall config is added, and the month and day of the result fill the format. When
     * isShopper is true (it receives isSaleOrder), refund_deliver_time and
     * rt_confrim_negotiate_format are used; when false, refund_negotiate_user_time and
     * shopper_rt_confrim_negotiate_format.
     */
    private fun buildConfirmNegotiateTip(mContext: Context, goodsOrder: GoodsOrderBean, isShopper: Boolean): String {
        // Despite its name, remainHours holds a millisecond instant, not a count of hours. One day
        // is 24L * 3600 * 1000 = 86,400,000 ms, so 7 configured days add 604,800,000 ms. The
        // leading 24L keeps the product in Long.
        val remainHours = if (isShopper) {
            TimeUtils.utc2LocalLong(goodsOrder.refund.receipt_at) + SystemRepository.getSystemConfig(mContext).mall.refund_deliver_time * 24L * 3600 * 1000
        } else {
            TimeUtils.utc2LocalLong(goodsOrder.refund.receipt_at) + SystemRepository.getSystemConfig(mContext).mall.refund_negotiate_user_time * 24L * 3600 * 1000
        }
        // Month and day come from two separate getTime calls, with the patterns MM and dd. They
        // fill the format's two arguments in that order.
        return mContext.getString(
                if (isShopper) R.string.rt_confrim_negotiate_format else R.string.shopper_rt_confrim_negotiate_format,
                TimeUtils.getTime(remainHours, "MM"),
                TimeUtils.getTime(remainHours, "dd")
        )
    }


    /**
     * Same deadline scheme, based on refund.express_at plus refund_deliver_time days on both
     * sides. Only the format string depends on isShopper.
     */
    private fun buildSendoutTip(mContext: Context, goodsOrder: GoodsOrderBean, isShopper: Boolean): String {
        // Here the days are multiplied by 24 and 3600 first, and only the final 1000L makes the
        // product Long. For example, 7 days give 604,800 seconds and then 604,800,000 ms.
        val remainHours = TimeUtils.utc2LocalLong(goodsOrder.refund.express_at) + SystemRepository.getSystemConfig(mContext).mall.refund_deliver_time * 24 * 3600 * 1000L
        return mContext.getString(
                if (isShopper) R.string.shopper_rt_sendout_status_tip_format else R.string.rt_sendout_status_tip_format,
                TimeUtils.getTime(remainHours, "MM"),
                TimeUtils.getTime(remainHours, "dd")
        )
    }

    /**
     * Deadline for confirming receipt. It uses the order's own express_at, not the refund's, plus
     * default_confirm_receipt days. isShopper picks shopper_ep_send_status_tip_format when true
     * and ep_send_status_tip_format when false.
     */
    private fun buildConfirmReceiptTip(mContext: Context, goodsOrder: GoodsOrderBean, isShopper: Boolean): String {
        // With default_confirm_receipt 10, the instant moves 864,000,000 ms past express_at. A
        // local send time on day 3 of a month then yields day 13 of that month, and MM changes
        // only if the ten days cross a month end.
        val remainHours = TimeUtils.utc2LocalLong(goodsOrder.express_at) + SystemRepository.getSystemConfig(mContext).mall.default_confirm_receipt * 24L * 3600 * 1000
        return mContext.getString(
                if (isShopper) R.string.shopper_ep_send_status_tip_format else R.string.ep_send_status_tip_format,
                TimeUtils.getTime(remainHours, "MM"),
                TimeUtils.getTime(remainHours, "dd")
        )
    }

}
