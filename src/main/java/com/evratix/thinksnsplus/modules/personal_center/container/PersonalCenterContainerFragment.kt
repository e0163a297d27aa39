/*
 * Embeds a KownledgeListFragment of type TYPE_USER for the user id taken from the arguments. The
 * id is read in onCreate, before initView builds the child, and isOwner compares it with the
 * signed-in user's id.
 */
package com.evratix.thinksnsplus.modules.personal_center.container

import android.os.Bundle
import android.view.View
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment

/**
 * A user's home page body: the user's courses. Its owner also sees his drafts there (isOwner).
 */
class PersonalCenterContainerFragment : TSFragment<IBasePresenter>() {

    /**
     * Stays 0 when the arguments carry no id, and isOwner is then false.
     */
    private var userId: Long = 0L

    /**
     * Whether the page shows the signed-in user's own home.
     */
    val isOwner: Boolean
        get() = userId != 0L && userId == AppApplication.getMyUserIdWithdefault()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = arguments?.getLong(KEY_USER_ID) ?: 0L
    }

    override fun getBodyLayoutId() = R.layout.fragment_personal_center_container

    override fun showToolbar() = false

    override fun initView(rootView: View) {
        // After recreation the child manager restores the list fragment itself, so it is added
        // only while the container is empty; otherwise a second copy would stack on top.
        if (childFragmentManager.findFragmentById(R.id.fl_personal_center_content) == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.fl_personal_center_content, KownledgeListFragment.newInstance(null, KownledgeListFragment.TYPE_USER, userId))
                    .commit()
        }
    }

    override fun initData() {
    }

    companion object {
        const val KEY_USER_ID = "personal_center_user_id"

        fun newInstance(userId: Long): PersonalCenterContainerFragment {
            val fragment = PersonalCenterContainerFragment()
            val bundle = Bundle()
            bundle.putLong(KEY_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
