/*
 * Opens the course detail screen: start packs the course into the extras, the screen passes them
 * to its container fragment, and a per-screen component makes that fragment the presenter's view.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * 知识详情
 */
class KownledgeDetailActivity : TSActivity<KownledgeDetailContanerPresenter, KownledgeDetailContainerFragment>() {

    override fun componentInject() {
        DaggerKownledgeDetailConaterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(KownledgeDetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): KownledgeDetailContainerFragment = KownledgeDetailContainerFragment.newInstance(intent.extras)

    companion object {
        const val KEY_KOWNLEDGE = "kownledge_data"

        @JvmStatic
        fun start(context: Context, kownledgeBean: KownledgeBean) {
            val intent = Intent(context, KownledgeDetailActivity::class.java)
            // The course is required: the fragment reads it with !! in onCreate, so a launch must
            // go through here or put KEY_KOWNLEDGE itself.
            val bundle = Bundle()
            bundle.putParcelable(KEY_KOWNLEDGE, kownledgeBean)
            intent.putExtras(bundle)
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
