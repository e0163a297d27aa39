/*
 * Course detail screen: it takes the course from its arguments, draws it at once, and asks the
 * presenter for the current copy, which comes back through updateCurrentKownledge and replaces the
 * local course. mKownledgeBean is the state every handler reads and the presenter sees through
 * kownledge; each replacement re-runs bindKownledge so buttons follow authorship, purchase and
 * price. Collect, follow, comment and buy reach the presenter only when handleTouristControl()
 * returns false, and results return as view callbacks. The course is refetched on the
 * event_update_kownledge_detail tag and after a purchase, and local changes are posted on the list
 * tag.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.Share
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.KownlegePayPopView
import com.lxj.xpopup.XPopup
import com.trycatch.mysnackbar.Prompt
import com.lxj.xpopup.core.BasePopupView
import kotlinx.android.synthetic.main.fragment_kownledge_detail.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.ArrayList

/**
 * A course: cover, title, author (with follow), price, chapter count and intro; collect and buy
 * below; the more-menu shares, and lets the author or an admin publish, edit, pin or delete it.
 */
class KownledgeDetailContainerFragment : TSFragment<KownledgeDetailContanerContract.Presenter>(),
        KownledgeDetailContanerContract.View {

    /**
     * Set in onCreate before any view code runs; the update callbacks replace it whole, while
     * updateCollection changes isLiked in place.
     */
    private lateinit var mKownledgeBean: KownledgeBean

    /**
     * Returns the latest copy, so the presenter sees each replacement made by the callbacks.
     */
    override val kownledge: KownledgeBean
        get() = mKownledgeBean

    override val withExtras: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // !! throws when the arguments lack the course; KownledgeDetailActivity.start always adds
        // it.
        mKownledgeBean = requireArguments().getParcelable(KownledgeDetailActivity.KEY_KOWNLEDGE)!!
    }

    override fun getBodyLayoutId() = R.layout.fragment_kownledge_detail

    override fun setCenterTitle(): String = getString(R.string.kownledge_detail)

    override fun setRightImg() = R.drawable.ic_more_home

    override fun setUseSatusbar() = false

    override fun initView(rootView: View) {
        bindKownledge()
        // Each action below reaches the presenter only when handleTouristControl() returns false.
        tv_kownledge_detail_collect.setOnClickListener {
            if (!mPresenter.handleTouristControl()) {
                mPresenter.doCollect(mKownledgeBean)
            }
        }
        tv_kownledge_detail_follow.setOnClickListener {
            val user = mKownledgeBean.user
            // bindKownledge hides follow when the course has no user; the null check also guards
            // the click itself.
            if (user != null && !mPresenter.handleTouristControl()) {
                mPresenter.handleUserFollowState(user)
            }
        }
        tv_kownledge_detail_comment.setOnClickListener {
            if (!mPresenter.handleTouristControl()) {
                mPresenter.checkCanComment(mKownledgeBean)
            }
        }
        tv_kownledge_detail_buy.setOnClickListener {
            if (mPresenter.handleTouristControl()) {
                return@setOnClickListener
            }
            showPayPop()
        }
        tv_kownledge_detail_add_chapter.setOnClickListener {
            PublishChapterActivity.start(mActivity, mKownledgeBean.id, null)
        }
    }

    override fun useEventBus() = true

    /**
     * A chapter was written or deleted, or the course was bought from a chapter.
     */
    @Subscriber(tag = "event_update_kownledge_detail")
    fun updateKownledgeDetail(changed: String) {
        // The payload is ignored; the course is refetched from its current copy, for example after
        // the course form posts "" on this tag.
        mPresenter.getCurrentKownledgeDetail(mKownledgeBean)
    }

    /**
     * The pay sheet: the course, its price and the points balance; buying pays with points, and
     * what the points don't cover with Alipay or WeChat Pay.
     */
    private fun showPayPop() {
        // Declared before the builder so the pay listener inside can dismiss the popup that holds
        // it; it is assigned before any click can happen.
        var pop: BasePopupView? = null
        pop = XPopup.Builder(requireContext())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(KownlegePayPopView(requireContext(), mKownledgeBean, object : KownlegePayPopView.OnPayClickLisenler {
                    override fun onPayClicked() {
                        pop?.dismiss()
                        // Read at click time, so the balance in use is the one current when the
                        // user pays.
                        val balance = AppApplication.getmCurrentLoginAuth().user.currency.sum
                        // Price 50 with balance 80 pays 50 points with a null type; price 120 with
                        // balance 80 opens the payment list and passes 80, the whole balance, as
                        // the points part.
                        if (mKownledgeBean.score <= balance) {
                            mPresenter.goPay(null, mKownledgeBean, mKownledgeBean.score.toInt())
                        } else {
                            XPopup.Builder(requireContext()).asBottomList(getString(R.string.kownledge_choose_pay),
                                    arrayOf(getString(R.string.kownledge_pay_alipay), getString(R.string.kownledge_pay_wechat))) { position, _ ->
                                mPresenter.goPay(if (position == 0) "AlipayOrder" else "WechatOrder", mKownledgeBean, balance.toInt())
                            }.show()
                        }
                    }
                }, mPresenter))
                .show()
    }

    override fun initData() {
        mPresenter.getCurrentKownledgeDetail(mKownledgeBean)
    }

    /**
     * Re-evaluated on each call, so it follows the author_id of the latest copy.
     */
    private fun isAuthor() = mKownledgeBean.author_id == AppApplication.getMyUserIdWithdefault()

    /**
     * Redraws everything from mKownledgeBean; it runs on creation and after each replacement, so
     * it must stay safe to repeat.
     */
    private fun bindKownledge() {
        ImageUtils.loadImageDefault(iv_kownledge_detail_cover, mKownledgeBean.cover?.url)
        tv_kownledge_detail_title.text = mKownledgeBean.title ?: ""
        tv_kownledge_detail_subtitle.text = mKownledgeBean.subtitle ?: ""
        tv_kownledge_detail_author.text = mKownledgeBean.user?.name ?: ""
        // A price of 0 or less shows the free label; otherwise the score and the presenter's
        // goldName fill kownledge_score_format.
        tv_kownledge_detail_price.text = if (mKownledgeBean.score > 0)
            getString(R.string.kownledge_score_format, mKownledgeBean.score, mPresenter.goldName)
        else getString(R.string.kown_free)
        tv_kownledge_detail_chapters.text = getString(R.string.kownledge_chapters_format, mKownledgeBean.chapters_count)
        tv_kownledge_detail_intro.text = mKownledgeBean.intro ?: ""
        // The author does not follow or buy his own course.
        tv_kownledge_detail_follow.visibility = if (isAuthor() || mKownledgeBean.user == null) View.GONE else View.VISIBLE
        updateFollowState()
        updateCollection(mKownledgeBean.isLiked)
        // Buy shows only for a non-author, unpurchased course priced above 0; a bought course or a
        // score of 0 hides it.
        tv_kownledge_detail_buy.visibility = if (isAuthor() || mKownledgeBean.isPurchased || mKownledgeBean.score <= 0) View.GONE else View.VISIBLE
        tv_kownledge_detail_add_chapter.visibility = if (isAuthor()) View.VISIBLE else View.GONE
        // The bought label is for buyers who are not the author, who sees add-chapter instead.
        tv_kownledge_detail_bought.visibility = if (!isAuthor() && mKownledgeBean.isPurchased) View.VISIBLE else View.GONE
    }

    override fun updateCurrentKownledge(data: KownledgeBean, canShowOwnerChaptersList: Boolean) {
        mKownledgeBean = data
        bindKownledge()
        // the chapters, once the course (and so its author) is known
        if (childFragmentManager.findFragmentById(R.id.fl_kownledge_detail_chapters) == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.fl_kownledge_detail_chapters, ChapterListFragment.newInstance(data))
                    .commit()
        }
        tv_kownledge_detail_chapters.visibility = if (canShowOwnerChaptersList) View.VISIBLE else View.GONE
    }

    override fun updateCurrentKownledgeData(data: KownledgeBean) {
        mKownledgeBean = data
        bindKownledge()
        // The new copy goes out on the same list tag the course form posts on after saving.
        EventBus.getDefault().post(data, "event_update_kownledge_list")
    }

    override fun kownledgeHasBeDeleted() {
        // Hiding the content and the action bar leaves nothing to act on for a deleted course.
        sv_kownledge_detail.visibility = View.GONE
        ll_kownledge_detail_bottom.visibility = View.GONE
        tv_kownledge_detail_deleted.visibility = View.VISIBLE
    }

    override fun updateCollection(isCollected: Boolean) {
        // Stored on the course so the next doCollect sees the new state and toggles the right way.
        mKownledgeBean.isLiked = isCollected
        tv_kownledge_detail_collect.setText(if (isCollected) R.string.kownledge_collected else R.string.kownledge_collect)
        tv_kownledge_detail_collect.isSelected = isCollected
    }

    override fun updateFollowState() {
        // A course without a user counts as not followed.
        val following = mKownledgeBean.user?.isFollowing == true
        tv_kownledge_detail_follow.setText(if (following) R.string.personal_followed else R.string.personal_follow)
        tv_kownledge_detail_follow.isSelected = following
    }

    override fun buySuccessed() {
        showSnackSuccessMessage(getString(R.string.kownledge_buy_success))
        // Refetching brings the new isPurchased, which hides buy and shows the bought label in
        // bindKownledge.
        mPresenter.getCurrentKownledgeDetail(mKownledgeBean)
    }

    /**
     * A course comment is a post about the course, written on the post composer.
     */
    override fun goSendComment(data: KownledgeBean) {
        VideoSelectActivity.launchWithKnowledgeBean(mActivity, false, data)
    }

    override fun deleteKowledge() {
        showDeleteTipPopupWindow(getString(R.string.kownledge_delete_confirm), {
            // Runs only after the user confirms; the admin flag is read at that moment.
            mPresenter.deleteKownledge(mKownledgeBean, TSUerPerMissonUtil.getInstance().hasKownMAdmin())
        }, true)
    }

    /**
     * A deleted course closes its screen once the message has been read.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Matched by the SUCCESS prompt and the exact delete_success text, the only signs this
        // callback has of which action succeeded.
        if (prompt == Prompt.SUCCESS && getString(R.string.delete_success) == message) {
            mActivity.finish()
        }
    }

    override fun reportKowledge() {
        // The id is sent as text, and a course without a cover gives an empty URL.
        ReportActivity.start(mActivity, ReportResourceBean(mKownledgeBean.user, mKownledgeBean.id.toString(),
                mKownledgeBean.title, mKownledgeBean.cover?.url ?: "", mKownledgeBean.intro, ReportType.KNOWLEDGE))
    }

    /**
     * The more-menu: WeChat shares for a published course, then what the author or an admin may do;
     * anyone else may report the course.
     */
    override fun setRightClick() {
        // Any status other than 1 counts as unpublished; the flag is also handed to share.
        val notPublished = mKownledgeBean.status != 1
        val items = ArrayList<UmengSharePolicyImpl.ShareBean>()
        // For example, an author who is not an admin sees publish (while unpublished), edit and
        // delete; an admin who is not the author sees both pin toggles and delete; anyone else
        // sees only report.
        if (isAuthor() && notPublished) {
            items.add(UmengSharePolicyImpl.ShareBean(R.drawable.ic_share_home, getString(R.string.kownledge_publish), Share.PUBLISH))
        }
        if (isAuthor()) {
            items.add(UmengSharePolicyImpl.ShareBean(R.drawable.ic_more_home, getString(R.string.kownledge_edit), Share.EDIT))
        }
        if (TSUerPerMissonUtil.getInstance().hasKownMAdmin()) {
            // Each pin item follows its timestamp: a null or empty topped_at offers pinning and
            // any other value offers unpinning; category_topped_at does the same for the category.
            items.add(UmengSharePolicyImpl.ShareBean(R.drawable.ic_more_home,
                    getString(if (mKownledgeBean.topped_at.isNullOrEmpty()) R.string.kownledge_top_to_all else R.string.kownledge_cancel_top_to_all),
                    if (mKownledgeBean.topped_at.isNullOrEmpty()) Share.TOP_TO_ALL else Share.CANCEL_TOP_TO_ALL))
            items.add(UmengSharePolicyImpl.ShareBean(R.drawable.ic_more_home,
                    getString(if (mKownledgeBean.category_topped_at.isNullOrEmpty()) R.string.kownledge_top_to_classify else R.string.kownledge_cancel_top_to_classify),
                    if (mKownledgeBean.category_topped_at.isNullOrEmpty()) Share.TOP_TO_CLASSIFY else Share.CANCEL_TOP_TO_CLASSIFY))
        }
        if (isAuthor() || TSUerPerMissonUtil.getInstance().hasKownMAdmin()) {
            items.add(UmengSharePolicyImpl.ShareBean(R.drawable.ic_close_home, getString(R.string.kownledge_delete), Share.DELETE))
        }
        if (!isAuthor() && !TSUerPerMissonUtil.getInstance().hasKownMAdmin()) {
            items.add(UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, getString(R.string.report), Share.REPORT))
        }
        mPresenter.share(mKownledgeBean, null, items, notPublished)
    }

    companion object {
        fun newInstance(bundle: Bundle?): KownledgeDetailContainerFragment {
            val fragment = KownledgeDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
