/*
 * Binds each GoodsOrderBean to a row of item_pop_choose_goods for a goods-choosing popup. Each row
 * shows a selection icon driven by isChoosed, a square thumbnail of the first commodity photo, the
 * commodity title and an optional option line. The adapter reads the list it was given, so a
 * changed isChoosed flag only appears once the row is bound again. Each view is set on every bind
 * because rows are recycled.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail.pop

import android.content.Context
import android.view.View
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 *
 *
 * @FileName:
 * com.evratix.thinksnsplus.modules.shop.goods.order.detail.pop.PopChooseGoodsAdapter
 */
class PopChooseGoodsAdapter(
        context: Context,
        datas: List<GoodsOrderBean>
) : CommonAdapter<GoodsOrderBean>(context, R.layout.item_pop_choose_goods, datas) {

    override fun convert(holder: ViewHolder, t: GoodsOrderBean?, position: Int) {
        // A null item skips all binding, so the row keeps whatever its recycled views last showed.
        t?.run {
            holder.setImageResource(R.id.pop_item_iv_choose,
                    if (isChoosed) R.mipmap.msg_box_choose_now else R.mipmap.ico_choose_stroke)
            // Any failure building the image URL, such as an empty photos list or a non MediaBean
            // element, is caught so the rest of the row still binds; the image is cleared instead
            // of loaded.
            try {
                // One dimension serves as both width and height, so the requested image is square.
                val dimensionPixelOffset = holder.convertView
                        .resources.getDimensionPixelOffset(R.dimen.order_lsit_goods_image_size)
                // Only photos[0] is used; any other photos are ignored.
                val requestImgUrl = ImageUtils.getImageResizeUrl((commodity.photos[0] as GoodsBean.MediaBean).image,
                        dimensionPixelOffset, dimensionPixelOffset, 100)
                ImageUtils.loadImageDefault(holder.getImageViwe(R.id.pop_item_iv_goods_pic), requestImgUrl)
            } catch (e: Exception) {
                e.printStackTrace()
                // The image is cleared so a recycled row does not keep the previous item's
                // picture.
                holder.getImageViwe(R.id.pop_item_iv_goods_pic).setImageDrawable(null)
            }
            holder.setText(R.id.pop_item_tv_goods_name, commodity.title)
            // A null or empty option hides the line with GONE, so it takes up no layout space.
            if (commodity_option.isNullOrEmpty()) {
                holder.setVisible(R.id.pop_item_tv_goods_option, View.GONE)
            } else {
                holder.setText(R.id.pop_item_tv_goods_option, commodity_option)
                // Visibility is restored here because a recycled row may have been hidden by an
                // earlier item.
                holder.setVisible(R.id.pop_item_tv_goods_option, View.VISIBLE)
            }
        }
    }
}
