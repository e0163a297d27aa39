/*
 * Detail screen for one activity. initView takes the bean from the arguments and shows it at once,
 * and initData then asks the presenter for the latest copy. Each fetched copy comes back through
 * updateActivities, which also replaces the bean the presenter reads ids from. Join and interest
 * buttons call the presenter. A confirmed delete posts a list-refresh event and closes the screen,
 * and a successful edit triggers a refetch.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity
import com.evratix.thinksnsplus.modules.activities.detail.users.ActivitiesUserActivity
import com.evratix.thinksnsplus.utils.event.ReflashActivityList
import org.simple.eventbus.EventBus

/**
 * 活动详情：标题、分类、时间、地点、内容，报名和感兴趣；发起人可编辑、删除
 */
class ActivitiesDetailFragment : TSFragment<ActivitiesDetailContract.Presenter>(), ActivitiesDetailContract.View {

    /**
     * Null until initView reads the arguments. If no bean was passed it stays null, and each
     * presenter action then returns without a request.
     */
    private var activitiesBean: ActivitiesBean? = null
    private lateinit var tvTitle: TextView
    private lateinit var tvInfo: TextView
    private lateinit var tvJoin: TextView
    private lateinit var tvContent: TextView
    private lateinit var vOwner: View

    override fun getActivitiesBean(): ActivitiesBean? = activitiesBean

    override fun getBodyLayoutId(): Int = R.layout.fragment_activities_detail

    override fun setCenterTitle(): String = getString(R.string.activities_detail_title)

    override fun initView(rootView: View) {
        activitiesBean = arguments?.getParcelable(ActivitiesDetailActivity.BUNDLE_ACTIVITIES)
        tvTitle = rootView.findViewById(R.id.tv_activities_detail_title)
        tvInfo = rootView.findViewById(R.id.tv_activities_detail_info)
        tvJoin = rootView.findViewById(R.id.tv_activities_detail_join)
        tvContent = rootView.findViewById(R.id.tv_activities_detail_content)
        vOwner = rootView.findViewById(R.id.ll_activities_detail_owner)
        rootView.findViewById<View>(R.id.tv_activities_detail_edit).setOnClickListener {
            // Started through the host activity with REQUEST_EDIT, so the result reaches the
            // activity, which forwards it to this fragment.
            activitiesBean?.let { CreateActivitiesActivity.startForEdit(mActivity, it, REQUEST_EDIT) }
        }
        rootView.findViewById<View>(R.id.tv_activities_detail_delete).setOnClickListener {
            showDeleteTipPopupWindow(getString(R.string.activities_delete), { mPresenter.deleteActivity() }, true)
        }
        rootView.findViewById<View>(R.id.tv_activities_detail_users).setOnClickListener {
            // The Long id is narrowed to Int for the user list.
            activitiesBean?.let { ActivitiesUserActivity.start(mActivity, it.id.toInt()) }
        }
        tvJoin.setOnClickListener { mPresenter.join() }
        rootView.findViewById<View>(R.id.tv_activities_detail_interest).setOnClickListener { mPresenter.interested() }
        // Showing the passed bean right away fills the screen before the network copy arrives.
        activitiesBean?.let { updateActivities(it) }
    }

    override fun initData() {
        mPresenter.getActivityDetail()
    }

    override fun updateActivities(activitiesBean: ActivitiesBean) {
        this.activitiesBean = activitiesBean
        tvTitle.text = activitiesBean.title
        // A missing category, date or end date becomes empty text. Area and address are joined
        // with a space only when both exist: area "A" with a null address gives "A".
        tvInfo.text = getString(R.string.activities_detail_info_format, activitiesBean.category?.name ?: "",
            activitiesBean.date ?: "", activitiesBean.date_end ?: "",
            listOfNotNull(activitiesBean.area, activitiesBean.address).joinToString(" "))
        // Only has_join equal to 1 counts as joined. A null join_info or any other value leaves
        // the join button enabled.
        val joined = activitiesBean.join_info?.has_join == 1
        tvJoin.setText(if (joined) R.string.activities_joined else R.string.activities_join)
        tvJoin.isEnabled = !joined
        tvContent.text = activitiesBean.content
        // The edit and delete row shows only when the bean's user_id equals the id from
        // getMyUserIdWithdefault.
        vOwner.visibility = if (activitiesBean.user_id == AppApplication.getMyUserIdWithdefault()) View.VISIBLE else View.GONE
    }

    override fun onDeleted() {
        // Posts ReflashActivityList on the default tag before closing, so any subscriber can
        // reload its list.
        EventBus.getDefault().post(ReflashActivityList(), EventBus.DEFAULT_TAG)
        mActivity.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful edit triggers a refetch; a cancelled edit keeps the data already
        // shown.
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            mPresenter.getActivityDetail()
        }
    }

    override fun onJoined() {
        showSnackSuccessMessage(getString(R.string.activities_join_success))
    }

    companion object {
        private const val REQUEST_EDIT = 2002

        @JvmStatic
        fun newInstance(bundle: Bundle?): ActivitiesDetailFragment {
            val fragment = ActivitiesDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
