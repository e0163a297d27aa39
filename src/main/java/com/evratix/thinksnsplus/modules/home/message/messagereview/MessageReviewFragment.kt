/*
 * Lists review requests in the base list fragment. newInstance copies optional arguments onto a
 * new fragment. The adapter turns each item's user, content, status, read time and creation time
 * into row text and colour.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.message.MessageReviewBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The requests that wait for the user's review, newest first: who asked, for what, their state; the
 * unread ones are marked (the server reads them as it lists them).
 */
class MessageReviewFragment : TSListFragment<MessageReviewContract.Presenter, MessageReviewBean>(), MessageReviewContract.View {

    companion object {
        @JvmStatic
        fun newInstance(params: Bundle?): MessageReviewFragment = MessageReviewFragment().apply { params?.let { arguments = it } }
    }

    override fun setCenterTitle(): String = getString(R.string.message_review)

    override fun getAdapter(): RecyclerView.Adapter<*> =
            object : CommonAdapter<MessageReviewBean>(mActivity, R.layout.item_message_review, mListDatas) {
                override fun convert(holder: ViewHolder, t: MessageReviewBean, position: Int) {
                    // A null or empty read_at counts as unread.
                    val unread = t.read_at.isNullOrEmpty()
                    // Missing user info or content shows as empty text.
                    holder.setText(R.id.tv_review_user, t.userInfoBean?.name ?: "")
                            .setText(R.id.tv_review_content, t.content ?: "")
                            .setText(R.id.tv_review_state, when (t.status) {
                                1 -> R.string.message_review_passed
                                2 -> R.string.message_review_refused
                                else -> R.string.message_review_waiting
                            })
                            .setText(R.id.tv_read_state, if (unread) R.string.notice_unread else R.string.notice_already_read)
                            .setTextColor(R.id.tv_read_state, ContextCompat.getColor(mActivity, if (unread) R.color.colorShopMoney else R.color.normal_for_assist_text))
                            .setText(R.id.tv_notice_time, TimeUtils.getTimeForNoticeList(t.created_at))
                }
            }
}
