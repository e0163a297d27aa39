/*
 * Binds each points-store goods item to a row showing its first photo, a video tag, title, score
 * with the gold unit name and an exchange button whose label and opacity depend on stock. A tap on
 * the button is throttled, ignored for tourists, and only acts when the item has stock. It then
 * either opens GoodsHomeWebActivity directly or, when ShopUtils reports a buy condition to show,
 * hands the item to the registered ShowBuyConditionLisenler. Subclasses override isTourist to plug
 * in their own tourist check.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list.exchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeWebActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

/**
 * 积分商城商品列表
 */
open class ExchangeGoodsLisatAdapter(context: Context, datas: List<GoodsBean>) : CommonAdapter<GoodsBean>(context, R.layout.item_exhange_goods, datas) {

    /**
     * Used as both width and height when requesting the resized first photo.
     */
    private val imageSize = context.resources.getDimensionPixelOffset(com.evratix.thinksnsplus.R.dimen.exchange_goods_list_item_image_size)

    /**
     * Stays null until setBuyConditionListener is called; while null, items that have a buy
     * condition do nothing when tapped.
     */
    private var buyConditionListener: ShowBuyConditionLisenler? = null

    /**
     * 是否是游客模式
     */
    open fun isTourist(): Boolean {
        return false
    }

    /**
     * Only the first photo is loaded. When photos is null or empty, or the resize URL comes back
     * empty, an empty string is passed to the image loader.
     */
    override fun convert(holder: ViewHolder, data: GoodsBean, position: Int) {
        holder.setVisible(com.evratix.thinksnsplus.R.id.iv_video_tag, if (hasVideo(data)) View.VISIBLE else View.GONE)
        val imageUrl = if (data.photos.isNullOrEmpty()) null else ImageUtils.getImageResizeUrl(data.photos?.get(0)?.image, imageSize, imageSize, 100)
        ImageUtils.loadImageDefault(holder.getImageViwe(com.evratix.thinksnsplus.R.id.iv_photo),
                if (TextUtils.isEmpty(imageUrl)) "" else imageUrl)
        holder.setText(R.id.tv_title, data.title)
        holder.setText(com.evratix.thinksnsplus.R.id.tv_gold, data.score.toString())
        holder.setText(com.evratix.thinksnsplus.R.id.tv_good_unit, SystemRepository.getGoldUnitName(holder.convertView.context))
        // Captured at bind time, so the click handler acts on stock as it was when the row was
        // bound.
        val hasInventory = hasAnyInventory(data)
        holder.setText(com.evratix.thinksnsplus.R.id.bt_exhange, mContext.getString(if (hasInventory) R.string.buy_now else R.string.inventory_not_enupgh))
        holder.setAlpha(com.evratix.thinksnsplus.R.id.bt_exhange, if (hasInventory) 1.0f else 0.3f)
        // throttleFirst keeps the first tap and drops any further taps within one second, so a
        // double tap triggers one action.
        RxView.clicks(holder.getView(com.evratix.thinksnsplus.R.id.bt_exhange))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe{
                    // Tourists are stopped before any stock or condition check.
                    if (isTourist())return@subscribe
                    if (hasInventory){
                        checkBuyConditionIsOk(false, data)
                    }
                }
    }

    /**
     * 检查是否有至少一个规格有库存
     */
    private fun hasAnyInventory(goodsBean: GoodsBean): Boolean {
        // An item with a null or empty sku list counts as in stock. Otherwise at least one sku
        // needs inventory above zero: inventories [0, 0] give false, and the button reads
        // inventory_not_enupgh at 0.3 alpha.
        if (!goodsBean.sku.isNullOrEmpty()){
            goodsBean.sku?.forEach {
                if (it.inventory > 0){
                    return@hasAnyInventory true
                }
            }
            return false
        }
        return true
    }

    private fun checkBuyConditionIsOk(isFromOrigin:Boolean = false,goodsBean: GoodsBean){
        // checkGoodsConditionShow returning false means no condition needs showing, so the web
        // store opens at once.
        if (!ShopUtils.checkGoodsConditionShow(goodsBean)){// 检查可以购买了
           openGoodsHomeWeb(isFromOrigin,goodsBean)
        } else {
            buyConditionListener?.showBuyCondition(goodsBean)
        }
    }

    /**
     * 打开积分商城网页
     */
    private fun openGoodsHomeWeb(isFromOrigin:Boolean,goodsBean: GoodsBean){
        val intent = Intent(mContext, GoodsHomeWebActivity::class.java)
        val bundle = Bundle()
        bundle.putString("bundle_load_url","https://store.example/#/pages/points_mall/index?sysHeight=")
        intent.putExtras(bundle)
        mContext.startActivity(intent)
    }

    /**
     * 当前列表中是否有 视频
     */
    private fun hasVideo(data: GoodsBean): Boolean {
        // True as soon as any photo carries a non-null video; a null photos list gives false.
        data.photos?.forEach {
            if (it.video != null) {
                return true
            }
        }

        return false
    }

    fun setBuyConditionListener(l: ShowBuyConditionLisenler){
        buyConditionListener = l
    }

    interface ShowBuyConditionLisenler{
       fun showBuyCondition(goodsBean:GoodsBean)
    }
}
