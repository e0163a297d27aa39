/*
 * Binds a reply-level comment row by first restyling the views it shares with the parent comment
 * layout: it hides one text view and the divider line, sets the avatar to 36dp with no start
 * margin and gives the name a 6dp start margin. It then hands the rest of the binding to the
 * parent convert. isLevel2 is overridden to return true.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.adapter

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 *
 * @describe 二级评论
 */
open class DynamicDetailLevel2CommentItem(feedId: Long, val positionOne: Int) : DynamicDetailCommentItem(feedId) {
    private val avatarSize by lazy { ConvertUtils.dp2px(AppApplication.getContext(), 36F) }
    private val tvNameMarginStart by lazy { ConvertUtils.dp2px(AppApplication.getContext(), 6F) }

    /**
     * The restyling runs before super.convert, so anything the parent sets on these same views
     * replaces it. Layout param changes only apply when the views sit in a ConstraintLayout;
     * otherwise the safe casts skip them.
     */
    override fun convert(holder: ViewHolder?, dynamicCommentBean: DynamicCommentBean?, lastT: DynamicCommentBean?, position: Int, itemCounts: Int) {
        holder?.getView<AppCompatTextView>(R.id.atv_shouping)?.visibility = View.GONE
        holder?.getView<UserAvatarView>(R.id.iv_headpic)?.apply {
            background = null
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = avatarSize
                height = avatarSize
                marginStart = 0
            }
            setAvatarSize(avatarSize)
        }
        holder?.getView<TextView>(R.id.tv_name)?.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                marginStart = tvNameMarginStart
            }
        }
        holder?.setVisible(R.id.v_tv_more_comment_des_line,View.GONE)
        super.convert(holder, dynamicCommentBean, lastT, position, itemCounts)

    }

    override fun isLevel2(): Boolean {
        return true
    }
}
