/*
 * Binds each topic bean to an item_feed_task row, showing its title and passing the clicked bean
 * to the optional itemClick callback.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.qa.FeedTaskBean

class FeedTaskAdapter(context: Context?, list: MutableList<FeedTaskBean>,private val itemClick: ((FeedTaskBean) -> Unit)? = null) : BaseQuickAdapter<FeedTaskBean, BaseViewHolder>(R.layout.item_feed_task, list) {
    override fun convert(holder: BaseViewHolder, item: FeedTaskBean) {
        holder.itemView.setOnClickListener {
            itemClick?.let {it(item)}
        }
        // The title is wrapped in hash marks, so a title of "abc" shows as "#abc#".
        holder.setText(R.id.name,"#${item.title}#")
    }
}
