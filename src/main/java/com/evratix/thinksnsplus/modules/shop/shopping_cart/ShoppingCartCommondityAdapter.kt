/*
 * Binds one cart item (a ShoppingCartOrderBean) into a row of the cart list, where the item sits
 * inside a parent group whose index is fixed when the adapter is built. convert reads availability
 * and price from static helpers on ShoppingCartAdapter, then sets the description, the dimmed or
 * normal styling, the selection icon, the cover, the title and the quantity. Taps on add, reduce
 * and choose are forwarded to the listener as a (parentPosition, row position) pair, so the owner
 * can find the item in its nested list. A tap on the goods area opens the goods detail screen.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.content.Context
import android.view.View

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

/**
 * parantPosition becomes the first argument of every listener callback; the row position within
 * this adapter's datas is the second.
 */
class ShoppingCartCommondityAdapter(context: Context, parantPosition: Int, datas: List<ShoppingCartOrderBean>) : CommonAdapter<ShoppingCartOrderBean>(context, R.layout.item_shopping_cart, datas) {

    /**
     * Stays null until setListener is called; while null, quantity and choose taps do nothing.
     */
    private var listener: ShoppingCartAdapter.OnGoodNumChangeLisenler? = null
    val parentPosition: Int = parantPosition

    fun setListener(l: ShoppingCartAdapter.OnGoodNumChangeLisenler?) {
        this.listener = l
    }

    override fun convert(holder: ViewHolder, data: ShoppingCartOrderBean, position: Int) {
        // A null option is turned into an empty string, so the description view is hidden instead
        // of showing blank text.
        val opt = data.commodity_option ?: ""
        val goods = data.commodity
        if (!opt.isNullOrEmpty()) {
            holder.setVisible(uni.UNI9208682.R.id.tv_des, View.VISIBLE)
            holder.setText(uni.UNI9208682.R.id.tv_des, data.commodity_option ?: "")
        } else {
            holder.setVisible(uni.UNI9208682.R.id.tv_des, View.GONE)
            holder.setTextColorRes(uni.UNI9208682.R.id.tv_price, R.color.colorShopMoney)
        }

        // True when the commodity is missing or has a non-empty deleted_at; it is only read for
        // unavailable rows, to choose between the deleted label and the description tip.
        val goodsDelete = goods == null || !goods.deleted_at.isNullOrEmpty()

        val isAvailable = ShoppingCartAdapter.isAvailable(data)
        // Available rows hide both tips and use the normal price and title colours; unavailable
        // rows switch to the dimmed alpha60 price colour and the colorW3 title.
        if (isAvailable) {
            holder.setVisible(R.id.tv_des_tip, View.GONE)
            holder.setTextColorRes(uni.UNI9208682.R.id.tv_price, R.color.colorShopMoney)
            holder.setVisible(R.id.tv_goods_had_deleted, View.GONE)
            holder.setVisible(R.id.iv_num_reduce, View.VISIBLE)
            holder.setVisible(R.id.tv_num, View.VISIBLE)
            holder.setVisible(R.id.iv_num_add, View.VISIBLE)
            holder.setTextColorRes(uni.UNI9208682.R.id.tv_title, R.color.important_for_content)
        } else {
            if (goodsDelete) {
                holder.setVisible(R.id.tv_goods_had_deleted, View.VISIBLE)
                holder.setVisible(R.id.tv_des_tip, View.GONE)
            } else {
                // INVISIBLE keeps the deleted label's space in the layout, while the tip shows in
                // its place.
                holder.setVisible(R.id.tv_goods_had_deleted, View.INVISIBLE)
                holder.setVisible(R.id.tv_des_tip, View.VISIBLE)
            }
            holder.setVisible(R.id.tv_num, View.VISIBLE)
            holder.setVisible(R.id.iv_num_reduce, View.VISIBLE)
            holder.setVisible(R.id.iv_num_add, View.VISIBLE)
            holder.setTextColorRes(uni.UNI9208682.R.id.tv_price, R.color.colorShopMoney_alpha60)
            holder.setTextColorRes(uni.UNI9208682.R.id.tv_title, R.color.colorW3)
        }

        // Chosen state wins over availability: a chosen row always gets msg_box_choose_now, an
        // unchosen available row gets the stroke icon, and an unchosen unavailable row gets
        // choose_type.
        holder.setImageResource(R.id.iv_choose, if (data.choosed) R.mipmap.msg_box_choose_now else if (isAvailable) R.mipmap.ico_choose_stroke else R.mipmap.choose_type)

        if (goods != null) {
            var url: String? = null
            // Only the first photo is used, cast to MediaBean; with no photos the url stays null
            // and an empty string goes to the image loader.
            if (goods.photos != null && !goods.photos.isEmpty()) {
                url = (goods.photos[0] as GoodsBean.MediaBean).getImage().getUrl()
            }
            ImageUtils.loadImageDefault(holder.getImageViwe(com.zycx.video.R.id.iv_cover), url ?: "")
            holder.setText(uni.UNI9208682.R.id.tv_title, goods.title)
            // the market price stays hidden regardless of the result
            ShoppingCartAdapter.isVip()
            holder.setVisible(R.id.tv_market_prcie, View.INVISIBLE)
            ShoppingCartAdapter.isVip()
            holder.setVisible(R.id.tv_market_prcie_line, View.INVISIBLE)
            // The text is market_price plus the option's extra from getCartOptionExtra, filled in
            // even though the view was just made invisible.
            holder.setText(R.id.tv_market_prcie, holder.convertView.resources.getString(R.string.goods_origin_format, ShopUtils.convertPriceToStr(holder.convertView.context, goods.market_price + ShoppingCartAdapter.getCartOptionExtra(data))))
        }

        // Set even when commodity is null, since getTotalPrice takes the whole cart entry; its
        // result is converted to Long before formatting.
        holder.setText(uni.UNI9208682.R.id.tv_price, ShopUtils.convertPriceDisplay(mContext, ShoppingCartAdapter.getTotalPrice(data).toLong()))
        holder.setText(R.id.tv_num, data.quantity.toString())

        // throttleFirst passes the first tap and drops further taps on the same view for one
        // second; position is the value captured at bind time.
        RxView.clicks(holder.getView(R.id.iv_num_add))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onNumAddClicked(position, it) }

        RxView.clicks(holder.getView(R.id.iv_num_reduce))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onNumReduceClicked(position, it) }

        RxView.clicks(holder.getView(R.id.iv_choose))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onChooseClicked(position, it) }

        RxView.clicks(holder.getView(R.id.ll_goods))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onGoodsClicked(data, holder, it) }
    }

    private fun onNumAddClicked(i: Int, v: Void?) {
        listener?.onGoodsNumAdd(parentPosition, i)
    }

    private fun onNumReduceClicked(i: Int, v: Void?) {
        listener?.onGoodsNumReduce(parentPosition, i)
    }

    private fun onChooseClicked(i: Int, v: Void?) {
        listener?.onCommondityChoosed(parentPosition, i)
    }

    /**
     * Does nothing when the entry has no commodity.
     */
    private fun onGoodsClicked(data: ShoppingCartOrderBean, holder: ViewHolder, v: Void?) {
        val goods = data.commodity ?: return
        GoodsDetailActivity.start(holder.convertView.context, goods)
    }
}
