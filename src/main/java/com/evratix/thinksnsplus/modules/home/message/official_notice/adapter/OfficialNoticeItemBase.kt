/*
 * Shared binding for official-notice rows in a multi-type RecyclerView adapter, filling the
 * read-state label and push time that every notice row has. Concrete subclasses supply the rest of
 * the IItemViewDelegate contract. Each binding step sits in its own try block, so a failure in one
 * is logged and the other still runs.
 */
package com.evratix.thinksnsplus.modules.home.message.official_notice.adapter

import androidx.core.content.ContextCompat

import com.evratix.common.utils.TimeUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean
import com.zhy.adapter.recyclerview.base.IItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

abstract class OfficialNoticeItemBase : IItemViewDelegate<OfficialNoticeBean> {

    override fun convert(
        holder: ViewHolder,
        t: OfficialNoticeBean,
        lastT: OfficialNoticeBean?,
        position: Int,
        itemCounts: Int
    ) {
        try {
            holder.getTextView(R.id.tv_read_state).apply {
                // Both a null and an empty read_at count as unread, for example read_at "" gives
                // notice_unread in colorShopMoney. Any other value gives notice_already_read in
                // colorW3.
                val (ri, ci) = when (t.read_at) {
                    null, "" -> R.string.notice_unread to R.color.colorShopMoney
                    else -> R.string.notice_already_read to R.color.colorW3
                }

                text = context.getString(ri)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        ci
                    )
                )
            }
        } catch (e: Exception) {
            LogUtils.d("set read state error: $e")
        }

        try {
            // push_at is formatted by TimeUtils.getTimeForNoticeList. A formatting exception only
            // logs and leaves the previous text in place.
            holder.setText(R.id.tv_notice_time, TimeUtils.getTimeForNoticeList(t.push_at))

        } catch (e: Exception) {
            LogUtils.d("set notice time error: $e")
        }
    }

    /**
     * This payload overload forwards lastT (null for the first row) to the other overload.
     */
    override fun convert(
        holder: ViewHolder,
        t: OfficialNoticeBean,
        lastT: OfficialNoticeBean?,
        position: Int,
        itemCounts: Int,
        payloads: List<Any>?
    ) {
        // Payloads don't narrow the update here, because both branches do the same full rebind.
        if (payloads.isNullOrEmpty()) {
            convert(holder, t, lastT, position, itemCounts)
        } else {
            convert(holder, t, lastT, position, itemCounts)
        }
    }
}
