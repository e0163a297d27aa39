/*
 * Binds each ordered goods entry into one item_snapshot_goods row, showing its first photo, title,
 * optional spec text, quantity and a coloured price line. convert fills the row from the
 * GoodsOrderBean, and a throttled click on the row calls openGoodsSnapshot, which opens
 * GoodsSnapshotActivity for that entry.
 */
package com.evratix.thinksnsplus.modules.shop.goods.snapshot.order

import android.content.Context
import android.view.View
import com.jakewharton.rxbinding.view.RxView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.getGoodsUnitPrice
import com.evratix.thinksnsplus.data.beans.shop.isMemberGoods
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.snapshot.goods.GoodsSnapshotActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

class OrderSnapShotGoodsAdapter(context: Context, datas: List<GoodsOrderBean>) : CommonAdapter<GoodsOrderBean>(context, R.layout.item_snapshot_goods, datas) {

    /**
     * A null entry leaves the row exactly as it was.
     */
    override fun convert(holder: ViewHolder, goods: GoodsOrderBean?, position: Int) {
        val context = holder.convertView.context
        if (goods != null) {
            // 图片
            try {
                // The same pixel size is used for width and height, so a square resized image is
                // requested.
                val imageSize = holder.convertView.resources.getDimensionPixelOffset(R.dimen.order_lsit_goods_image_size)
                ImageUtils.loadImageDefault(holder.getImageViwe(uni.UNI9208682.R.id.iv_goods_pic),
                        ImageUtils.getImageResizeUrl(goods.commodity.photos[0].image, imageSize, imageSize, 100))
            } catch (e: Exception) {
                e.printStackTrace()
                holder.getImageViwe(uni.UNI9208682.R.id.iv_goods_pic).setImageDrawable(null)
            }
            holder.setText(uni.UNI9208682.R.id.tv_goods_name, goods.commodity.title)
            // Both branches set visibility because rows are reused, so a hidden option view must
            // be shown again.
            if (goods.commodity_option.isNullOrEmpty()) {
                holder.setVisible(uni.UNI9208682.R.id.tv_goods_option, View.GONE)
            } else {
                holder.setText(uni.UNI9208682.R.id.tv_goods_option, goods.commodity_option)
                holder.setVisible(uni.UNI9208682.R.id.tv_goods_option, View.VISIBLE)
            }
            holder.setText(uni.UNI9208682.R.id.tv_goods_num, "x ${goods.quantity}")
            // The score shown is per unit, so total_score 300 with quantity 3 displays 100.
            holder.setText(uni.UNI9208682.R.id.tv_goods_price, ShopUtils.convertDisplayPriceWithColorForOrder(holder.convertView.context,
                    goods.getGoodsUnitPrice(), goods.total_score / goods.quantity, SystemRepository.getPriceDisplayConfig(context.applicationContext),
                    R.color.colorW3, R.color.important_for_content, goods.commodity.isMemberGoods()))

            // throttleFirst passes the first click and drops further clicks for one second, so a
            // quick double tap opens one screen.
            RxView.clicks(holder.getView(R.id.ll_goods))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe { openGoodsSnapshot(goods) }
        }
    }

    private fun openGoodsSnapshot(goods: GoodsOrderBean) {
        // Passes the order entry's id, not the commodity's id.
        GoodsSnapshotActivity.start(mContext, goods.id)
    }

}
