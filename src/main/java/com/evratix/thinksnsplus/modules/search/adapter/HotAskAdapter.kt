/*
 * Binds hot-search entries as ranked rows. Each row shows its 1-based rank on a badge, with
 * distinct backgrounds for the top three. The title is wrapped in # signs. An icon appears only
 * when exactly one of two timestamps is set.
 */
package com.evratix.thinksnsplus.modules.search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchHotBean

class HotAskAdapter : BaseQuickAdapter<SearchHotBean, BaseViewHolder>(R.layout.item_hot_ask) {
    override fun convert(holder: BaseViewHolder, item: SearchHotBean) {

        // The adapter position drives both the badge background and the rank text set at the end.
        val pos = getItemPosition(item)
        val icon = holder.getView<ImageView>(R.id.hotTag)
        val numberView = holder.getView<TextView>(R.id.number)
        // Example: the row at position 0 gets hot_red and shows "1". Position 3 and every later
        // row share hot_nomail.
        if (pos == 0) {
            numberView.setBackgroundResource(R.drawable.hot_red)
        } else if (pos == 1) {
            numberView.setBackgroundResource(R.drawable.hot_second)
        } else if (pos == 2) {
            numberView.setBackgroundResource(R.drawable.hot_third)
        } else {
            numberView.setBackgroundResource(R.drawable.hot_nomail)
        }
        // burst_at alone shows burst_icon, and hoted_at alone shows hoted_icon. When both are
        // empty or both are set, the icon is INVISIBLE, which hides it but keeps its space so the
        // row layout does not shift.
        if (item.burst_at.isNullOrEmpty() && item.hoted_at.isNullOrEmpty()) {
            icon.visibility = View.INVISIBLE
        } else if (!item.burst_at.isNullOrEmpty() && item.hoted_at.isNullOrEmpty()) {
            icon.visibility = View.VISIBLE
            Glide.with(context).load(item.burst_icon).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(icon)
        } else if (item.burst_at.isNullOrEmpty() && !item.hoted_at.isNullOrEmpty()) {
            icon.visibility = View.VISIBLE
            Glide.with(context).load(item.hoted_icon).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(icon)
        } else {
            icon.visibility = View.INVISIBLE
        }

        // Example: an item at position 4 titled "news" shows "5" and "#news#".
        holder.setText(R.id.number, (getItemPosition(item) + 1).toString())
                .setText(R.id.contain, "#${item.title}#")
    }
}
