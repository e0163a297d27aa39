/*
 * Shows goods orders as swipeable rows, each with a nested list of its sub-orders and a price
 * line. All swipe state lives in one SwipeItemRecyclerMangerImpl, and every
 * SwipeItemMangerInterface method here forwards to it. convert binds each row to that manager
 * before it wires the row's clicks. Tapping a row body closes any open swipe first; only when none
 * is open does it open the order detail and tell the listener.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemMangerImpl
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.SubGoodsOrder
import com.evratix.thinksnsplus.data.beans.shop.isMemberGoods
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.home.message.OnSwipeItemClickListener
import com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderDetailActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class GoodsOrderMsgListAdapter(context: Context, datas: List<GoodsOrderBean>) :
        CommonAdapter<GoodsOrderBean>(context, R.layout.item_goods_order_msg, datas), SwipeAdapterInterface, SwipeItemMangerInterface {
    private var swipeItemClickListener: OnSwipeItemClickListener? = null
    private var commentBtClickListener: OnCommentBtClickLisener? = null
    /**
     * The sub-order delegate copies this value when a row is bound, while the click handlers read
     * it at tap time, where it is passed inverted to the detail screen.
     */
    private var changeOrder = false

    fun setCommentBtClickListener(l: OnCommentBtClickLisener) {
        this.commentBtClickListener = l
    }

    fun setSwipeItemClickListener(onSwipeItemClickListener: OnSwipeItemClickListener) {
        swipeItemClickListener = onSwipeItemClickListener
    }

    /**
     * Built with this adapter so it can find each row's SwipeLayout through
     * getSwipeLayoutResourceId; it records which positions are open.
     */
    private val swipeItemManger: SwipeItemMangerImpl = SwipeItemRecyclerMangerImpl(this)

    /**
     * Every row uses the same swipe layout id, whatever the position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int = R.id.swipe

    override fun getOpenLayouts(): MutableList<SwipeLayout> = swipeItemManger.openLayouts

    override fun setMode(mode: Attributes.Mode) {
        swipeItemManger.setMode(mode)
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        swipeItemManger.closeAllExcept(layout)
    }

    override fun openItem(position: Int) {
        swipeItemManger.openItem(position)
    }

    override fun closeAllItems() {
        swipeItemManger.closeAllItems()
        swipeItemManger.closeAllItems()
    }

    override fun closeItem(position: Int) {
        swipeItemManger.closeItem(position)
    }

    override fun isOpen(position: Int): Boolean = swipeItemManger.isOpen(position)

    override fun getMode(): Attributes.Mode = swipeItemManger.mode

    override fun removeShownLayouts(layout: SwipeLayout) {
        swipeItemManger.removeShownLayouts(layout)
    }

    override fun getOpenItems(): MutableList<Int> = swipeItemManger.openItems

    /**
     * A single instance is shared by all rows; its onOpen does nothing.
     */
    private val rowSwipeListener = object : SimpleSwipeListener() {
        override fun onOpen(layout: SwipeLayout?) {
        }
    }

    override fun convert(holder: ViewHolder, data: GoodsOrderBean, position: Int) {
        val swipeLayout = holder.getView<SwipeLayout>(R.id.swipe)
        swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
        // Removing before adding keeps a recycled view from holding this listener twice.
        swipeLayout.removeSwipeListener(rowSwipeListener)
        swipeLayout.addSwipeListener(rowSwipeListener)
        // Ties the view to its current position so the manager can restore that row's open or
        // closed state when the view is reused.
        swipeItemManger.bindView(holder.convertView, position)

        bindSubOrderList(holder, data, position)
        // throttleFirst passes the first tap and drops further taps for one second after it.
        RxView.clicks(holder.getView(R.id.tv_right)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            swipeItemClickListener?.onRightClick(position)
            swipeItemManger.closeAllItems()
        }

        RxView.clicks(holder.getView(R.id.rl_left)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A tap on the body while any row is swiped open only closes the rows and does not
            // open the detail.
            if (hasOpenItems()) {
                closeAllItems()
            } else {
                OrderDetailActivity.start(context, data, changeOrder.not())
                // Asked after hasOpenItems was false, so the listener is told only when this row
                // is closed.
                if (swipeItemManger.isOpen(position).not()) {
                    swipeItemClickListener?.onLeftClick(position)
                }
                swipeItemManger.closeAllItems()
            }
        }

    }

    /**
     * Only a non-empty list whose first entry is not negative counts as open; for example, [-1]
     * counts as nothing open.
     */
    private fun hasOpenItems():Boolean{
        val data = swipeItemManger.openItems
        return data.isNullOrEmpty().not() && data[0] > -1
    }

    /**
     * 绑定子订单列表
     */
    private fun bindSubOrderList(holder: ViewHolder, data: GoodsOrderBean, position: Int) {
        val orderList = holder.getView<RecyclerView>(R.id.rv_datas)
        val goodsOrder = SubGoodsOrder()
        // A parent order is flattened into its sub-orders, each given the parent's expired_at; any
        // other order is shown as its own single entry.
        if (data.parentOrder) {
            data.sub_orders.forEach {
                it.expired_at = data.expired_at
            }
            goodsOrder.addAll(data.sub_orders)
        } else {
            goodsOrder.add(data)
        }
        // A fresh layout manager and adapter are made on every bind, so no sub-order list state
        // carries over between rows.
        orderList.layoutManager = LinearLayoutManager(holder.convertView.context)
        val orderListAdapter = MultiItemTypeAdapter(holder.convertView.context, goodsOrder)
        orderListAdapter.addItemViewDelegate(GoodsMuilteOrderContentAdapter(changeOrder))
        orderListAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // A tap on any sub-order opens the whole row's order, not the tapped sub-order.
                OrderDetailActivity.start(context, data, changeOrder.not())
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })

        orderList.adapter = orderListAdapter
        // Member goods show total_amount and other goods show freight, each with total_score and
        // the gold name; the member flag is passed on to choose the format.
        holder.setText(R.id.tv_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context, if (data.commodity.isMemberGoods()) data.total_amount else data.freight,
                data.total_score, SystemRepository.getGoldName(context!!.applicationContext), R.color.important_for_content, R.color.important_for_content, data.commodity.isMemberGoods()))
    }


    /**
     * Row-action callbacks, keyed by order and position, stored through setCommentBtClickListener.
     */
    interface OnCommentBtClickLisener {
        fun onCommentBtClick(position: Int)
        fun onCommentBtLongClick(position: Int)
        fun continueToPay(data: GoodsOrderBean, position: Int)
        fun cancleOrder(data: GoodsOrderBean, position: Int)
        fun updateAddress(data: GoodsOrderBean, position: Int)
    }

    /**
     * Call this before rows are bound so the sub-order delegates get the intended value.
     */
    fun setChangeOrder(changeOrder: Boolean) {
        this.changeOrder = changeOrder
    }
}
