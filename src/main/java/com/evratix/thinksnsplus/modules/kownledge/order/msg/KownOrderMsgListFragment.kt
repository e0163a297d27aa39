/*
 * Shows one paged list of knowledge-course orders, either sold or bought, chosen by the user type
 * in the fragment's arguments. The presenter is injected through Dagger and does all of the
 * loading, deleting and comment checks, while the adapter shares mListDatas with it. A right
 * swipe-click deletes an order. The comment button first asks the presenter to check the order,
 * and only its goSendKownComment callback opens the post screen. Paging resumes after the last
 * order id shown.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.home.message.OnSwipeItemClickListener
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject

/**
 * 卖出/买入订单消息lis
 */
class KownOrderMsgListFragment : TSListFragment<KownOrderMsgListContract.Presenter, KownledgeOrderBean>(), KownOrderMsgListContract.View,
    OnSwipeItemClickListener, KownOrderMsgListAdapter.OnCommentBtClickLisener {

    /**
     * Dagger fills this field in onCreateView; the calls in this class go through mPresenter
     * instead.
     */
    @Inject
    lateinit var mKownOrderMsgListPresenter: KownOrderMsgListPresenter

    override fun onLeftClick(position: Int) {
    }

    override fun onRightClick(position: Int) {

        // The presenter removes the row and refreshes only after the server accepts the deletion.
        mPresenter.deleteOrder(position)
    }

    // 买入订单列表
    override fun getAdapter(): CommonAdapter<KownledgeOrderBean> {
        // The adapter gets the same mListDatas list that the presenter edits by index, so
        // presenter changes show after a refresh.
        return KownOrderMsgListAdapter(requireContext(), mListDatas).apply {
            setOnSwipeItemClickListener(this@KownOrderMsgListFragment)
            // the buyer comments on a bought course
            setShowComment(TYPE_USER == getUserType())
            setOnCommentBtClickListener(this@KownOrderMsgListFragment)
        }
    }

    /**
     * With no arguments or no key this falls back to the author (sold) list, so newInstance() with
     * no bundle shows sold orders.
     */
    override fun getUserType(): String = arguments?.getString(KEY_USER_TYPE) ?: TYPE_AUTHOR

    override fun onCommentBtClick(position: Int) {
        // The position indexes mListDatas directly, so it must match the adapter's rows.
        mPresenter.checkCanSendingComment(mListDatas[position])
    }

    /**
     * The comment on a bought course is a post about the course, which names the order.
     */
    override fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {
        // An order with no knowledge bean does nothing.
        val knowledge = kownledgeOrderBean.knowledge ?: return
        // findOrderIndex in the presenter matches a posted dynamic's knowledge.kown_order_id
        // against these order ids, so this id links the new post back to its row.
        knowledge.kown_order_id = kownledgeOrderBean.id
        VideoSelectActivity.launchWithKnowledgeBean(mActivity, false, knowledge)
    }

    override fun onCommentBtLongClick(position: Int) {
    }

    /**
     * The next page starts after the last order shown.
     */
    override fun getMaxId(data: List<KownledgeOrderBean>): Long = data[data.size - 1].id

    override fun setEmptView(): Int {
        return R.mipmap.img_default_nothing
    }

    override fun getWithExtras(): String {
        // The presenter passes this to the order list request as with_extras.
        return "knowledge,user,author"
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun getItemDecorationSpacing(): Float {
        return 0f
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before super.onCreateView so the injected fields are set before the base view
        // is built.
        DaggerKownOrderMsgListPresenterComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .presenterModule(KownOrderMsgListPresenterModule(this))
            .build()
            .inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        const val TYPE_KNOWLEDGE = "knowledge"
        const val TYPE_KNOWLEDGE_CATEGORY = "knowledge.category"
        const val TYPE_AUTHOR = "author"
        const val TYPE_USER = "user"
        const val TYPE_USER_VERIFICATION = "user.verification"
        const val KEY_USER_TYPE = "bundle_user_type"
        /**
         * Without a bundle the arguments stay null, and getUserType then gives TYPE_AUTHOR.
         */
        fun newInstance(bundle: Bundle? = null): KownOrderMsgListFragment {
            val fragment = KownOrderMsgListFragment()
            bundle?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }
}
