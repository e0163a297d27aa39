/*
 * Shows notifications with the base list fragment; the adapter turns each item's read time,
 * creation time and data into row text and colour.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The user's notifications, newest first; the unread ones are marked (the server reads them as it
 * lists them).
 */
class NotificationFragment : TSListFragment<NotificationContract.Presenter, TSPNotificationBean>(), NotificationContract.View {

    override fun setCenterTitle(): String = getString(R.string.message_notification)

    override fun getAdapter(): RecyclerView.Adapter<*> =
            object : CommonAdapter<TSPNotificationBean>(mActivity, R.layout.item_message_notification, mListDatas) {
                override fun convert(holder: ViewHolder, t: TSPNotificationBean, position: Int) {
                    // A null or empty read_at counts as unread and is drawn in the highlight
                    // colour; read rows use the assist-text colour.
                    val unread = t.read_at.isNullOrEmpty()
                    holder.setText(R.id.tv_read_state, if (unread) R.string.notice_unread else R.string.notice_already_read)
                            .setTextColor(R.id.tv_read_state, ContextCompat.getColor(mActivity, if (unread) R.color.colorShopMoney else R.color.normal_for_assist_text))
                            .setText(R.id.tv_notice_time, TimeUtils.getTimeForNoticeList(t.created_at))
                            .setText(R.id.tv_notification_content, t.data)
                }
            }
}
