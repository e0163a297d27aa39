package com.evratix.thinksnsplus.data.beans.dynamic

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean

/**
 * @Describe 评论
 */
data class DynamicCommentReplyBean(
        var comment: DynamicCommentBean? = null,
        var replys: List<DynamicCommentBean> = mutableListOf()
)
