/*
 * Hosts the user-list view pager for one activity. start() puts the activity id into the intent
 * extras under "bundle_source_id", and getFragment() passes that whole extras bundle to
 * AcitvitiesUserViewPagerFragment.newInstance.
 */
package com.evratix.thinksnsplus.modules.activities.detail.users

import android.content.Context
import android.content.Intent

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesContainerPresenter

class ActivitiesUserActivity : TSActivity<ActivitiesContainerPresenter, AcitvitiesUserViewPagerFragment>() {
    override fun getFragment(): AcitvitiesUserViewPagerFragment {
        return AcitvitiesUserViewPagerFragment.newInstance(intent.extras)
    }

    /**
     * No dependencies are injected for this screen.
     */
    override fun componentInject() {}

    companion object {
        fun start(context: Context, activitiesId: Int) {
            val intent = Intent(context, ActivitiesUserActivity::class.java)
            intent.putExtra("bundle_source_id", activitiesId)
            context.startActivity(intent)
        }
    }
}
