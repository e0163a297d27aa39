/*
 * Shows FourDataBean items as fixed-width cells with a name and a rounded picture. It works on a
 * copy of the given list and passes taps to an optional callback.
 */
package com.evratix.thinksnsplus.data.beans.qz.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.qz.FourDataBean
import com.evratix.thinksnsplus.utils.ImageUtils

class JGQAdapter(
        context: Context?,
        list: List<FourDataBean>,
        private val itemWidth: Int? = 200,
        private val itemClick: ((item: FourDataBean) -> Unit)? = null
) : BaseQuickAdapter<FourDataBean, BaseViewHolder>(R.layout.item_jgqview, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: FourDataBean) {
        val params = holder.itemView.layoutParams
        // The width is in pixels and defaults to 200; passing null for itemWidth makes this line
        // throw when a cell is bound.
        params.width = itemWidth!!
        holder.itemView.setOnClickListener {
            itemClick?.invoke(item)
        }
        holder.setText(R.id.name, item.name)
        val pic = holder.getView<ImageView>(R.id.pic)
        // The picture loads only when pic is present, with corner radius 1 and shape_default_image
        // passed as both fallback drawables.
        item.pic?.let {
            ImageUtils.loadRoundImageDefault(pic, it.url, 1, R.drawable.shape_default_image, R.drawable.shape_default_image)
        }
    }
}
