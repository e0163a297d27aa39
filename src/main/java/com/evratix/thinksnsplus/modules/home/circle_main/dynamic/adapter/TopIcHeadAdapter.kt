/*
 * Binds each pinned or featured post to one row of item_top_ic_head and hands both taps back to
 * the owner through canClick and canLike. The adapter changes no like state itself, so a row shows
 * a new count only after the owner updates the item and rebinds it.
 */
package com.evratix.thinksnsplus.modules.home.circle_main.dynamic.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean

/**
 * 圈子置顶 / 精华动态：每行一个标签、标题（没有标题时用正文）和点赞数；点行打开动态，点赞数点赞
 */
class TopIcHeadAdapter(
    context: Context,
    list: MutableList<DynamicDetailBean>,
    private val canClick: (DynamicDetailBean?) -> Unit,
    private val canLike: (DynamicDetailBean?, Int) -> Unit
) : BaseQuickAdapter<DynamicDetailBean, BaseViewHolder>(R.layout.item_top_ic_head, list) {

    override fun convert(holder: BaseViewHolder, item: DynamicDetailBean) {
        // A non-empty title wins; otherwise friendlyContent is used, and feed_content only when
        // friendlyContent is empty too.
        val title = if (TextUtils.isEmpty(item.title)) {
            if (TextUtils.isEmpty(item.friendlyContent)) item.feed_content else item.friendlyContent
        } else {
            item.title
        }
        holder.setText(R.id.tv_top_ic_title, title ?: "")
        val like = holder.getView<TextView>(R.id.tv_top_ic_like)
        like.text = item.feed_digg_count.toString()
        like.isSelected = item.isHas_digg
        holder.itemView.setOnClickListener { canClick(item) }
        // Subtracts the header rows so the index points into the data list: with one header, the
        // row at adapter position 3 reports 2.
        like.setOnClickListener { canLike(item, holder.bindingAdapterPosition - headerLayoutCount) }
    }
}
