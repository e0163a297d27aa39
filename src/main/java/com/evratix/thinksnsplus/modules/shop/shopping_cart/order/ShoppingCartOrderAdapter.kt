/*
 * Renders the item rows of the order confirmation list: cover, title, hidden market price, an
 * optional purchase-limit tip, a description joining the option with the freight, the total price
 * and the quantity. Add and reduce taps reach the listener with only the row position, because
 * this list is flat. A tap anywhere on the row opens goods detail. The divider under the last row
 * is hidden.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.content.Context
import android.view.View

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsFragment
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartAdapter
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

class ShoppingCartOrderAdapter(
        context: Context,
        datas: List<ShoppingCartOrderBean>
) : CommonAdapter<ShoppingCartOrderBean>(context, R.layout.item_shopping_cart_order, datas) {

    private var listener: OnGoodNumChangeLisenler? = null

    /**
     * Callbacks take a single row index, unlike the cart's listener, which also takes a parent
     * group index.
     */
    interface OnGoodNumChangeLisenler {
        fun onGoodsNumAdd(position: Int)
        fun onGoodsNumReduce(position: Int)
    }

    fun setListener(l: OnGoodNumChangeLisenler?) {
        this.listener = l
    }

    override fun convert(holder: ViewHolder, data: ShoppingCartOrderBean, position: Int) {
        val goods = data.commodity
        if (goods != null) {
            // The url starts as an empty string here, so without photos the loader still receives
            // "".
            var url: String? = ""
            if (goods.photos != null && !goods.photos.isEmpty()) {
                url = (goods.photos[0] as GoodsBean.MediaBean).getImage().url
            }
            ImageUtils.loadImageDefault(holder.getImageViwe(com.zycx.video.R.id.iv_cover), url ?: "")
            holder.setText(uni.UNI9208682.R.id.tv_title, goods.title)
            // the market price stays hidden regardless of the result
            ShoppingCartAdapter.isVip()
            holder.setVisible(R.id.tv_market_prcie, View.INVISIBLE)
            ShoppingCartAdapter.isVip()
            holder.setVisible(R.id.tv_market_prcie_line, View.INVISIBLE)
            holder.setText(
                    R.id.tv_market_prcie, holder.convertView.resources.getString(
                R.string.goods_origin_format, ShopUtils.convertPriceToStr(holder.convertView.context, goods.market_price + ShoppingCartAdapter.getCartOptionExtra(data))
            )
            )
            // Builds the tip from the minimum order quantity, the limit period in days and the
            // limit quantity; an empty result hides both the tip and the divider above it.
            val limit = SendGoodsFragment.buildGoodsLimitTip(
                context!!, goods.order_min_qty, goods.buy_limit_days, goods.buy_limit_qty, ""
            )
            if (limit.isEmpty()) {
                holder.setVisible(R.id.line_price_bottom, View.GONE)
                holder.setVisible(R.id.tv_limit_tip, View.GONE)
            } else {
                holder.setVisible(R.id.line_price_bottom, View.VISIBLE)
                holder.setVisible(R.id.tv_limit_tip, View.VISIBLE)
                holder.setText(R.id.tv_limit_tip, limit)
            }

        }
        // Set outside the commodity check, so a row without a commodity still shows the freight
        // part, which then falls back to free freight.
        holder.setText(uni.UNI9208682.R.id.tv_des, buildDescription(data))

        holder.setText(uni.UNI9208682.R.id.tv_price, ShopUtils.convertPriceDisplay(mContext, ShoppingCartAdapter.getTotalPrice(data).toLong()))
        holder.setText(R.id.tv_num, data.quantity.toString())

        RxView.clicks(holder.getView(R.id.iv_num_add))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onNumAddClicked(position, it) }

        RxView.clicks(holder.getView(R.id.iv_num_reduce))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onNumReduceClicked(position, it) }

        // The whole row view is the tap target here, not an inner goods layout.
        RxView.clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onGoodsClicked(data, holder, it) }
        // Only the last row hides its bottom line; with 3 items, row 2 gets INVISIBLE and rows 0
        // and 1 stay VISIBLE.
        holder.setVisible(R.id.line_bottom, if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE)
    }

    private fun onNumAddClicked(i: Int, v: Void?) {
        listener?.onGoodsNumAdd(i)
    }

    /**
     * Freight above zero is formatted with the on-member freight format, and zero or a missing
     * commodity uses the free-freight string. A non-empty option is joined in front with "  ·  ",
     * e.g. option "Red" with freight 0 gives "Red  ·  " plus the free-freight text.
     */
    private fun buildDescription(shoppingCartOrderBean: ShoppingCartOrderBean): String {
        val opt = shoppingCartOrderBean.commodity_option

        val freight: String
        if ((shoppingCartOrderBean.commodity != null && shoppingCartOrderBean.commodity!!.freight > 0)) {
            freight = mContext.getString(R.string.freight_format_with_dot_on_member, ShopUtils.convertPriceToStr(context!!, shoppingCartOrderBean.commodity!!.freight.toLong()))
        } else {
            freight = mContext.getString(R.string.free_frieght)
        }
        return if (opt == null || opt.isEmpty()) freight else opt + "  ·  " + freight
    }

    private fun onNumReduceClicked(i: Int, v: Void?) {
        listener?.onGoodsNumReduce(i)
    }


    private fun onGoodsClicked(data: ShoppingCartOrderBean, holder: ViewHolder, v: Void?) {
        val goods = data.commodity ?: return
        GoodsDetailActivity.start(holder.convertView.context, goods)
    }
}
