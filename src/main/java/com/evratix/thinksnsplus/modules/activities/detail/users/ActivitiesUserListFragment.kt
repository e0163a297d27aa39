/*
 * Reuses FollowFansListFragment as a user list for one activity, with the header turned off by an
 * empty initHeaderView. newInstance stores the list type and the activity id in the arguments
 * under "page_type" and "page_source_id".
 */
package com.evratix.thinksnsplus.modules.activities.detail.users

import android.os.Bundle

import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment

class ActivitiesUserListFragment : FollowFansListFragment() {
    override fun initHeaderView() {}

    companion object {
        fun newInstance(activityId: Int, type: Int): ActivitiesUserListFragment {
            val fragment = ActivitiesUserListFragment()
            val bundle = Bundle()
            bundle.putInt("page_type", type)
            bundle.putInt("page_source_id", activityId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
