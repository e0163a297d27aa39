/*
 * Two-page pager listing the people of one activity. Titles and fragments are built in matching
 * order: page 0 shows those who joined and page 1 those interested. Both list fragments get the
 * same activity id from the arguments.
 */
package com.evratix.thinksnsplus.modules.activities.detail.users

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R

/**
 * 活动的人：报名的、感兴趣的各一页；extras "bundle_source_id" 活动 id
 */
class AcitvitiesUserViewPagerFragment : TSViewPagerFragment<IBasePresenter>() {

    override fun showToolbar(): Boolean = true

    override fun setCenterTitle(): String = getString(R.string.activities_users_title)

    override fun initTitles(): MutableList<String> =
        mutableListOf(getString(R.string.activities_users_joined), getString(R.string.activities_users_interested))

    override fun initFragments(): MutableList<Fragment> {
        // Null arguments fall back to 0, and a missing key also reads as 0 from getInt.
        val activityId = arguments?.getInt("bundle_source_id") ?: 0
        return mutableListOf(ActivitiesUserListFragment.newInstance(activityId, TYPE_JOINED),
            ActivitiesUserListFragment.newInstance(activityId, TYPE_INTERESTED))
    }

    companion object {
        const val TYPE_JOINED = 0
        const val TYPE_INTERESTED = 1

        fun newInstance(bundle: Bundle?): AcitvitiesUserViewPagerFragment {
            val fragment = AcitvitiesUserViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
