/*
 * initView injects the presenter and lets the base class set up the list. It then adds a header
 * whose three rows open the notice, notification and review screens. Unread counts are requested
 * on every resume, and again by the presenter with each refresh. One map from the presenter
 * updates both the header badges and the home tab's total. The rows below show the system
 * conversation pages the presenter loads.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.BadgeView
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.SystemConversationBean
import com.evratix.thinksnsplus.modules.home.HomeFragment
import com.evratix.thinksnsplus.modules.home.message.messagereview.MessageReviewActivity
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationActivity
import com.evratix.thinksnsplus.modules.home.message.official_notice.OfficialNoticeActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The message tab: entries to the official notices, the notifications and the reviews with their
 * unread counts (their sum is the tab's badge), above the system conversation.
 */
class MessageConversationFragment : TSListFragment<MessageConversationContract.Presenter, SystemConversationBean>(), MessageConversationContract.View {

    /**
     * Set in initView; a call to updateUnreadCounts before then would throw on the uninitialised
     * property.
     */
    private lateinit var mHeader: View

    override fun setCenterTitle(): String = getString(R.string.tab_message_frame)

    override fun setLeftImg(): Int = 0

    override fun getAdapter(): RecyclerView.Adapter<*> =
            object : CommonAdapter<SystemConversationBean>(mActivity, R.layout.item_message_conversation, mListDatas) {
                override fun convert(holder: ViewHolder, t: SystemConversationBean, position: Int) {
                    // Items sent by the current user read as mine, and all others as system.
                    holder.setText(R.id.tv_conversation_name, getString(if (t.user_id == AppApplication.getMyUserIdWithdefault())
                        R.string.message_conversation_mine else R.string.message_conversation_system))
                    holder.setText(R.id.tv_conversation_content, t.content)
                    holder.setText(R.id.tv_conversation_time, TimeUtils.getTimeForNoticeList(t.created_at))
                }
            }

    override fun initView(rootView: View) {
        DaggerMessageConversationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(MessageConversationPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
        // Inflated against the list for its layout params but not attached; the wrapper places it.
        mHeader = LayoutInflater.from(mActivity).inflate(R.layout.header_message_conversation, mRvList, false)
        mHeader.findViewById<View>(R.id.ll_message_official_notice).setOnClickListener {
            OfficialNoticeActivity.start(mActivity)
        }
        mHeader.findViewById<View>(R.id.ll_message_notification).setOnClickListener {
            startActivity(Intent(mActivity, NotificationActivity::class.java))
        }
        mHeader.findViewById<View>(R.id.ll_message_review).setOnClickListener {
            startActivity(Intent(mActivity, MessageReviewActivity::class.java))
        }
        // Goes through the wrapper, so the header sits above the conversation rows.
        mHeaderAndFooterWrapper.addHeaderView(mHeader)
    }

    /**
     * Back on the tab (or from a list that read some), the counts are asked again.
     */
    override fun onResume() {
        super.onResume()
        // Skipped when no presenter is set.
        mPresenter?.getUnreadCounts()
    }

    /**
     * Missing keys count as 0. The home tab gets the sum of the three known types only: 2 notices,
     * 3 notifications and no reviews key give 5. Any other keys in the map are ignored.
     */
    override fun updateUnreadCounts(counts: Map<String, Int>) {
        mHeader.findViewById<BadgeView>(R.id.bv_message_official_notice).setBadgeCount(counts["official_notices"] ?: 0)
        mHeader.findViewById<BadgeView>(R.id.bv_message_notification).setBadgeCount(counts["notifications"] ?: 0)
        mHeader.findViewById<BadgeView>(R.id.bv_message_review).setBadgeCount(counts["reviews"] ?: 0)
        (parentFragment as? HomeFragment)?.showMessageTip(listOf("official_notices", "notifications", "reviews").sumOf { counts[it] ?: 0 })
    }
}
