/*
 * Opens the course create-or-edit screen: the start helpers put an optional course into the intent
 * extras, the screen hands those extras to its form fragment, and a per-screen component makes
 * that fragment the presenter's view.
 */
package com.evratix.thinksnsplus.modules.kownledge.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * 创建或编辑知识
 */
class CreateKownledgeActivity : TSActivity<CreateKownledgePresenter, CreateKownledgeFragment>() {

    override fun componentInject() {
        DaggerCreateKownledgeComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(CreateKownledgePresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    /**
     * The extras pass through unchanged, so the fragment finds the course under KEY_KOWNLEDGE, or
     * nothing when creating.
     */
    override fun getFragment(): CreateKownledgeFragment = CreateKownledgeFragment.newInstance(intent.extras)

    companion object {
        const val KEY_KOWNLEDGE = "kownledge_data"

        /**
         * @param kownledgeBean the course to edit, or null to create one
         */
        @JvmStatic
        fun start(activity: Activity, kownledgeBean: KownledgeBean?) {
            startEditKownledge(activity, kownledgeBean)
        }

        @JvmStatic
        fun startEditKownledge(context: Context, kownledgeBean: KownledgeBean?) {
            val intent = Intent(context, CreateKownledgeActivity::class.java)
            // Without a course no extras are added, so intent.extras is null and the form opens
            // empty in create mode.
            if (kownledgeBean != null) {
                val bundle = Bundle()
                bundle.putParcelable(KEY_KOWNLEDGE, kownledgeBean)
                intent.putExtras(bundle)
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
