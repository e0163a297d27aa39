package com.evratix.thinksnsplus.data.beans.message

import com.evratix.baseproject.base.BaseListBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean

/**
 * A request that waits for the user's review: who asked (user_id; userInfoBean is filled in from
 * the users' data), what for (content), its state (status: 0 waiting, 1 passed, 2 refused) and
 * when it was read (null while unread).
 */
class MessageReviewBean(
    val id: Long,
    val user_id: Long,
    val content: String?,
    val status: Int,
    val read_at: String?,
    val created_at: String?,
    var userInfoBean: UserInfoBean?
) : BaseListBean() {

    override fun getMaxId(): Long = id
}
