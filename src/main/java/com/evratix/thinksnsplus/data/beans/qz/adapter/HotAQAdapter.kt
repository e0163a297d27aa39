/*
 * Adapter for HotAQBean rows using the item_hot_view layout. The given list is copied with
 * toMutableList, so later changes to the caller's list do not reach the adapter.
 */
package com.evratix.thinksnsplus.data.beans.qz.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.qz.HotAQBean

class HotAQAdapter(
        context: Context?,
        list: List<HotAQBean>,
        private val itemClick: ((item: HotAQBean) -> Unit)? = null
) : BaseQuickAdapter<HotAQBean, BaseViewHolder>(R.layout.item_hot_view, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: HotAQBean) {

    }
}
