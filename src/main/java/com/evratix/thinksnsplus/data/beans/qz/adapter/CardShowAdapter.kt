/*
 * Binds image URLs to square cards titled by their position. Each cell is sized from the screen
 * width on every bind, and taps go to an optional callback.
 */
package com.evratix.thinksnsplus.data.beans.qz.adapter

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.utils.ImageUtils

class CardShowAdapter(
        context: Context?,
        list: MutableList<String>,
        private val itemClick: ((url: String) -> Unit)? = null
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_card, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.setOnClickListener {
            itemClick?.invoke(item)
        }
        holder.setText(R.id.title, "卡片${getItemPosition(item)}")
        val showCardImg = holder.getView<ImageView>(R.id.showCardImg)
        val params = showCardImg.layoutParams
        // four square cards per row
        val width = (DeviceUtils.getScreenWidth(context) - SizeUtils.dp2px(60f)) / 4
        // The width is the screen width minus 60dp, divided by four with integer division; at
        // 1080px and density 3 that is (1080 - 180) / 4 = 225px, used for both sides.
        params.height = width
        params.width = width
        showCardImg.layoutParams = params
        // Corners are rounded with a 10dp radius, converted to pixels.
        ImageUtils.loadRoundImageDefault(showCardImg, item, SizeUtils.dp2px(10f))

    }
}
