/*
 * Binds each express tracking entry to one row of a vertical timeline. CommonAdapter calls convert
 * once per row, and every choice of color, dot icon and connector line depends only on the row
 * position. Row 0 is highlighted, row 1 links to it with a highlighted top line, and later rows
 * are plain. A final check strips the trailing lines from the last row.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @descrip 物流查看适配器
 */
class LogisticListDetailAdapter(context: Context?,
                                layoutId: Int,
                                datas: List<ExpressDetailBean>?) : CommonAdapter<ExpressDetailBean>(context, layoutId, datas) {

    /**
     * Each branch sets the visibility of all three lines, the dot and both text colors, so a
     * recycled holder keeps no styling from its previous position.
     */
    override fun convert(holder: ViewHolder, data: ExpressDetailBean, position: Int) {
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val viewLineTop = holder.getView<View>(R.id.view_line_top)
        val viewLineEnd = holder.getView<View>(R.id.view_line_end)
        val viewDot = holder.getView<View>(R.id.view_dot)
        val viewLineW = holder.getView<View>(R.id.view_line_w)

        tvInfo.text = data.content
        // Only times containing "T" are reformatted by TimeUtils.getNormalTimeClearT; any other
        // string is shown as is.
        tvTime.text = if (data.time.contains("T")) TimeUtils.getNormalTimeClearT(data.time) else data.time
        // Row 0 has no line above it, and its end line, text and dot are drawn in express_color.
        if (position == 0) {
            viewLineTop.visibility = View.GONE
            viewLineEnd.visibility = View.VISIBLE
            viewLineW.visibility = View.VISIBLE
            viewLineEnd.setBackgroundResource(R.color.express_color)
            tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.express_color))
            tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.express_color))
            // status 3: finished
            viewDot.background =
                    if (data.status == 3) ContextCompat.getDrawable(context, R.mipmap.ico_logistics_finished)
                    else ContextCompat.getDrawable(context, R.mipmap.ico_logistics_current)
        } else if (position == 1) {
            // The top line of row 1 stays express_color, so the highlighted segment runs on from
            // the row 0 dot.
            viewLineTop.setBackgroundResource(R.color.express_color)
            viewLineEnd.setBackgroundResource(R.color.general_for_hint)
            viewLineTop.visibility = View.VISIBLE
            viewLineEnd.visibility = View.VISIBLE
            viewLineW.visibility = View.VISIBLE
            viewDot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics)
            tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
            tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
        } else {
            // Rows from index 2 on use colorW4 for the top line.
            viewLineTop.setBackgroundResource(R.color.colorW4)
            viewLineEnd.setBackgroundResource(R.color.general_for_hint)
            viewLineTop.visibility = View.VISIBLE
            viewLineEnd.visibility = View.VISIBLE
            viewLineW.visibility = View.VISIBLE
            viewDot.background = ContextCompat.getDrawable(context, R.mipmap.ico_logistics)
            tvInfo.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
            tvTime.setTextColor(ContextCompat.getColor(tvInfo.context, R.color.colorW3))
        }

        // calc last position correct footer
        if (itemCount - 1 == position) {
            viewLineEnd.visibility = View.GONE
            viewLineW.visibility = View.GONE
        }
    }
}
