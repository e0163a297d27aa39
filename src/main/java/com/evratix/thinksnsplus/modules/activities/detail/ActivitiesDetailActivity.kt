/*
 * Host screen for one activity's details. start puts the bean into a Bundle under "activities",
 * and that bundle reaches the fragment as its arguments. componentInject wires the presenter to
 * that fragment through Dagger. Results of screens the fragment starts through mActivity arrive
 * here first.
 */
package com.evratix.thinksnsplus.modules.activities.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean

/**
 * 活动详情页：extras "activities" 活动
 */
class ActivitiesDetailActivity : TSActivity<ActivitiesDetailPresenter, ActivitiesDetailFragment>() {

    override fun getFragment(): ActivitiesDetailFragment = ActivitiesDetailFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerActivitiesDetailComponent.builder()
            .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
            .setModule(ActivitiesDetailPresenterModule(mContanierFragment))
            .build()
            .inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding is needed because the edit screen is started through this activity, so only
        // the activity receives its result. The fragment then reloads on its edit request code.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val BUNDLE_ACTIVITIES = "activities"

        @JvmStatic
        fun start(context: Context, activitiesBean: ActivitiesBean) {
            val intent = Intent(context, ActivitiesDetailActivity::class.java)
            intent.putExtras(Bundle().apply { putParcelable(BUNDLE_ACTIVITIES, activitiesBean) })
            context.startActivity(intent)
        }
    }
}
