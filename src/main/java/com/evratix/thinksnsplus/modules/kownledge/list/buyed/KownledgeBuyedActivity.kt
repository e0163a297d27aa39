/*
 * Opens the bought-courses screen and hosts KownledgeBuyedFragment. componentInject does nothing,
 * because the fragment builds its own component in initView. start launches the screen with no
 * extras.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import android.app.Activity
import android.content.Intent
import com.evratix.baseproject.base.TSActivity

/**
 * 已购知识; the list injects its own presenter.
 */
class KownledgeBuyedActivity : TSActivity<KownledgeBuyedPresenter, KownledgeBuyedFragment>() {

    override fun componentInject() {
    }

    override fun getFragment() = KownledgeBuyedFragment.newInstance()

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, KownledgeBuyedActivity::class.java))
        }
    }
}
