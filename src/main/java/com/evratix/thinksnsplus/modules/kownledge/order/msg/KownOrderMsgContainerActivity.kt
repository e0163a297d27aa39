package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity

/**
 * My course orders: the ones I bought and the ones I sold, a tab each.
 */
class KownOrderMsgContainerActivity : TSActivity<KownOrderMsgListPresenter, KownOrderMsgContainerViewPagerFragment>() {

    override fun componentInject() {
    }

    override fun getFragment() = KownOrderMsgContainerViewPagerFragment()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, KownOrderMsgContainerActivity::class.java))
        }
    }
}
