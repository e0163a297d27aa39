/*
 * Binds LongCollect.CollectBean items to cells that show the name and a rounded image from
 * collectUrl, and passes taps to an optional callback.
 */
package com.evratix.thinksnsplus.data.beans.qz.adapter

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.qz.LongCollect
import com.evratix.thinksnsplus.utils.ImageUtils

class LongCollectAdapter(
        context: Context?,
        data: MutableList<LongCollect.CollectBean>,
        private val itemClick: ((item: LongCollect.CollectBean) -> Unit)? = null
) : BaseQuickAdapter<LongCollect.CollectBean, BaseViewHolder>(R.layout.item_collect, data) {

    override fun convert(holder: BaseViewHolder, item: LongCollect.CollectBean) {
        holder.itemView.setOnClickListener {
            itemClick?.invoke(item)
        }
        holder.setText(R.id.title, item.name)
        // The image view id comes from the uni.UNI9208682 R class, not this package's R; the
        // corner radius is 10dp converted to pixels.
        ImageUtils.loadRoundImageDefault(holder.getView<ImageView>(uni.UNI9208682.R.id.showImg), item.collectUrl, SizeUtils.dp2px(10f))

    }
}
