/*
 * Contract between the comment-reply list view and its presenter. The view exposes the comment and
 * feed being shown, and the presenter sends, resends and deletes comments.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean

interface CommentReplyContract {

    interface View : ITSListView<DynamicCommentBean, Presenter> {

        val currentComment: DynamicCommentBean

        val currentDynamicId: Long

        fun updateCommentCount()

        fun updateCommentBean(comment: DynamicCommentBean?)
    }

    interface Presenter : ITSListPresenter<DynamicCommentBean> {

        /**
         * replyUserId may be null, so a comment can be sent without naming a reply target.
         */
        fun sendCommentV2(pid: Long, replyUserId: UserInfoBean?, replyId: Long, commentContent: String)

        fun reSendComment(commentBean: DynamicCommentBean, feed_id: Long)

        /**
         * comment_id may be null. commentPosition identifies the affected list item.
         */
        fun deleteCommentV2(comment_id: Long?, commentPosition: Int)

    }
}
