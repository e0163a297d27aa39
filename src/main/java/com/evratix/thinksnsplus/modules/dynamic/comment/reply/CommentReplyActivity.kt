/*
 * Opens the comment-detail screen. start puts the comment and feed id into the launch intent's
 * extras. getFragment passes those same extras to CommentReplyFragment, and componentInject builds
 * the Dagger graph with that fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean

/**
 * @Describe 评论详情
 */

class CommentReplyActivity : TSActivity<CommentReplyPresenter, CommentReplyFragment>() {

    /**
     * The cast needs mContanierFragment to be non-null and to implement CommentReplyContract.View,
     * or it throws at runtime.
     */
    override fun componentInject() {
        DaggerCommentReplyComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .commentReplyModule(CommentReplyModule(mContanierFragment as CommentReplyContract.View))
                .build()
                .inject(this)
    }

    /**
     * intent.extras is the bundle built in start, so the fragment gets both keys set there.
     */
    override fun getFragment(): CommentReplyFragment {
        return CommentReplyFragment.newInstance(intent.extras)
    }


    companion object {
        /**
         * 启动评论详情页面
         */
        fun start(context: Context, data: DynamicCommentBean, feedId: Long) {
            val intent = Intent(context, CommentReplyActivity::class.java)
            val bundle = Bundle()
            // These key strings are the only link between the caller's data and the fragment that
            // reads this bundle.
            bundle.putParcelable("dynamic_comment_data", data)
            bundle.putLong("dynamic_id", feedId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
