/*
 * Shows one InfoBean and routes taps to the presenter. The bean in the arguments is used only for
 * its id: initData asks the presenter to load by that id, and updateInfo stores the loaded bean in
 * infoBean and fills the views. Until then, like, collect, comment, share and report do nothing,
 * because each goes through infoBean. Comments come from a child InfoDynamicFragment, and
 * sendDynamicCommentSuccess and deleteDynamicCommentSuccess adjust the shown count locally,
 * without a reload.
 */
package com.evratix.thinksnsplus.modules.infomation.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.baseproject.share.Share

/**
 * 资讯详情：标题、作者、时间、正文，赞、收藏，右上角分享（含举报）
 */
class InfoDetailFragment : TSFragment<InfoDetailContract.Presenter>(), InfoDetailContract.View {

    /**
     * Null until updateInfo runs. The actions and the like and collect labels read it and skip
     * while it is null.
     */
    private var infoBean: InfoBean? = null
    private lateinit var tvTitle: TextView
    private lateinit var tvFrom: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvLike: TextView
    private lateinit var tvCollect: TextView
    private lateinit var tvComment: TextView
    private lateinit var vDeleted: View

    override fun getBodyLayoutId(): Int = R.layout.fragment_info_detail

    override fun showToolbar(): Boolean = true

    override fun setCenterTitle(): String = getString(R.string.info_detail_title)

    override fun setRightTitle(): String = getString(R.string.info_share)

    override fun setRightClick() {
        infoBean?.let {
            // Passes one extra share entry along with the bean: a report item built from 0, the
            // report label and Share.REPORT.
            mPresenter.share(it, arrayListOf(UmengSharePolicyImpl.ShareBean(0, getString(R.string.info_report), Share.REPORT)))
        }
    }

    override fun initView(rootView: View) {
        tvTitle = rootView.findViewById(R.id.tv_info_detail_title)
        tvFrom = rootView.findViewById(R.id.tv_info_detail_from)
        tvContent = rootView.findViewById(R.id.tv_info_detail_content)
        tvLike = rootView.findViewById(R.id.tv_info_detail_like)
        tvCollect = rootView.findViewById(R.id.tv_info_detail_collect)
        tvComment = rootView.findViewById(R.id.tv_info_detail_comment)
        vDeleted = rootView.findViewById(R.id.tv_info_detail_deleted)
        tvLike.setOnClickListener {
            // Like is sent only when handleTouristControl returns false; a true result means the
            // tap was handled by the tourist check instead.
            infoBean?.let { if (!mPresenter.handleTouristControl()) mPresenter.handleLike(it) }
        }
        tvCollect.setOnClickListener {
            infoBean?.let { if (!mPresenter.handleTouristControl()) mPresenter.handleCollect(it) }
        }
        // 评论是转发这篇资讯的动态：点评论数去发，下面列出已有的
        tvComment.setOnClickListener {
            infoBean?.let {
                if (!mPresenter.handleTouristControl()) {
                    // Opens the post screen directly rather than through the presenter, though
                    // still behind the tourist check.
                    SendDynamicActivity.startToSendDynamicActivity(context, SendDynamicDataBean().apply {
                        dynamicType = 1
                        setmInfoBean(it)
                    })
                }
            }
        }
        // Built from the argument's id rather than the loaded bean, so the comment list appears at
        // once. If the arguments or the id are missing, no list is added.
        arguments?.getParcelable<InfoBean>(InfoDetailActivity.BUNDLE_INFO)?.id?.let {
            childFragmentManager.beginTransaction().replace(R.id.fl_info_detail_comments, InfoDynamicFragment.newInstance(it, null)).commit()
        }
    }

    override fun initData() {
        // Only the id is used here. The passed bean is not drawn; the screen fills only when the
        // presenter calls updateInfo.
        arguments?.getParcelable<InfoBean>(InfoDetailActivity.BUNDLE_INFO)?.id?.let { mPresenter.updateCurrentInfo(it) }
    }

    override fun getInfo(): InfoBean? = infoBean

    /**
     * containsKey is needed because getLong returns 0 for a missing key, which could not be told
     * apart from a stored 0. Without the key, this returns null.
     */
    override fun getOfficialNoticeId(): Long? =
        arguments?.takeIf { it.containsKey(InfoDetailActivity.BUNDLE_PUSH_ID) }?.getLong(InfoDetailActivity.BUNDLE_PUSH_ID)

    override fun updateInfo(infoBean: InfoBean) {
        this.infoBean = infoBean
        tvTitle.text = infoBean.title
        // listOfNotNull drops whichever part is null before joining with two spaces; for example,
        // with no author the line is just the time.
        tvFrom.text = listOfNotNull(infoBean.author?.name, TimeUtils.getTimeFriendlyNormal(infoBean.created_at)).joinToString("  ")
        tvContent.text = infoBean.content
        // These run after infoBean is assigned because each one reads the field, not the
        // parameter.
        updateLikeDisplay()
        updateCollectDisplay()
        updateCommentCount()
    }

    override fun infoHasBeDeleted() {
        // Only reveals the deleted marker; the content and buttons already shown stay as they
        // were.
        vDeleted.visibility = View.VISIBLE
    }

    override fun setCollectClickEnable(enable: Boolean) {
        tvCollect.isEnabled = enable
    }

    override fun setLikeClickEnable(enable: Boolean) {
        tvLike.isEnabled = enable
    }

    override fun updateCollectDisplay() {
        val info = infoBean ?: return
        // isFavorited picks the format and favorites_count fills it, so both must already be
        // changed on the bean before this is called.
        tvCollect.text = getString(if (info.isFavorited) R.string.info_collected_format else R.string.info_collect_format, info.favorites_count)
    }

    override fun updateLikeDisplay() {
        val info = infoBean ?: return
        // Same pattern for likes: isLiked picks the format and likes_count fills it.
        tvLike.text = getString(if (info.isLiked) R.string.info_liked_format else R.string.info_like_format, info.likes_count)
    }

    private fun updateCommentCount() {
        // The number shows only when above zero. A null bean, a null count, zero or less all fall
        // back to no_comment_now; for example, 3 gives comment_num_format with "3", and 0 gives
        // no_comment_now.
        tvComment.text = infoBean?.comments_count?.takeIf { it > 0 }?.let { getString(R.string.comment_num_format, it.toString()) }
            ?: getString(R.string.no_comment_now)
    }

    override fun goReport() {
        val info = infoBean ?: return
        // The cover may be absent, in which case null is passed as its url.
        ReportActivity.start(mActivity, ReportResourceBean(info.author, info.id.toString(), info.title,
            info.cover?.url, info.summary, ReportType.INFO))
    }

    override fun onResponseError(throwable: Throwable?) {
        // Every error shows the same network message; the throwable is not inspected.
        showSnackErrorMessage(getString(R.string.err_net_not_work))
    }

    fun sendDynamicCommentSuccess() {
        // With no loaded bean the count is left alone, but the label is still refreshed.
        infoBean?.let { it.comments_count++ }
        updateCommentCount()
    }

    fun deleteDynamicCommentSuccess() {
        // Decrements with no lower bound; updateCommentCount shows no_comment_now for anything at
        // or below zero.
        infoBean?.let { it.comments_count-- }
        updateCommentCount()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): InfoDetailFragment {
            // The bundle may be null. The fragment then has no arguments, so it neither loads data
            // nor adds the comment list, and getOfficialNoticeId returns null.
            val fragment = InfoDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
