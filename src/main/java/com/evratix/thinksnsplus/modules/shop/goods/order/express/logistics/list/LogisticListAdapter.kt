/*
 * Draws one tracking event per row as a vertical timeline: text and time, a dot, and line segments
 * above and below it. Row 0 is highlighted in express_color with an icon chosen by status, later
 * rows are grey, and the last row drops the segments below its dot.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.list

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class LogisticListAdapter(context: Context?, layoutId: Int, datas: List<ExpressDetailBean>?) : CommonAdapter<ExpressDetailBean>(context, layoutId, datas) {


    override fun convert(holder: ViewHolder, data: ExpressDetailBean, position: Int) {
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val viewLineTop = holder.getView<View>(R.id.view_line_top)
        val viewLineEnd = holder.getView<View>(R.id.view_line_end)
        val viewDot = holder.getView<View>(R.id.view_dot)
        val viewLineW = holder.getView<View>(R.id.view_line_w)
        tvInfo.text = data.content
        // A time containing "T" goes through TimeUtils.getNormalTimeClearT; any other string is
        // shown exactly as received.
        tvTime.text = if (data.time.contains("T")) TimeUtils.getNormalTimeClearT(data.time) else data.time

        // the newest entry is highlighted
        if (position == 0) {
            viewLineTop.visibility = View.GONE
            viewLineEnd.visibility = View.VISIBLE
            viewLineW.visibility = View.VISIBLE
            viewLineEnd.setBackgroundResource(R.color.express_color)
            tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.express_color))
            tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.express_color))
            // Status 3 picks the finished icon; every other status picks the current icon.
            if (data.status == 3) {
                viewDot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics_finished)
            } else {
                viewDot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics_current)
            }
        } else {
            // The segment above row 1 meets the highlighted row 0, so it takes express_color; rows
            // 2 and later use colorW4.
            if (position == 1) {
                viewLineTop.setBackgroundResource(R.color.express_color)
            } else {
                viewLineTop.setBackgroundResource(R.color.colorW4)
            }
            // Visibilities are set on every branch because ViewHolders are recycled, and a holder
            // that last showed row 0 or the last row would otherwise keep its hidden segments.
            viewLineTop.visibility = View.VISIBLE
            viewLineEnd.visibility = View.VISIBLE
            viewLineW.visibility = View.VISIBLE
            viewDot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics)
            tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
            tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
        }
        // With one item, row 0 is both first and last, so all three segments are hidden and only
        // the dot remains.
        if (itemCount - 1 == position) {
            viewLineEnd.visibility = View.GONE
            viewLineW.visibility = View.GONE
        }
    }
}
