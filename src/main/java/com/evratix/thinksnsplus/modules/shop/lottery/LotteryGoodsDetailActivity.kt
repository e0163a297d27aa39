/*
 * Hosts LotteryGoodsDetailFragment, with start putting the lottery activity id under
 * lotteryActivityIdKey and getFragment passing the intent extras on.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import android.content.Context
import android.content.Intent
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppBasePresenter

class LotteryGoodsDetailActivity : TSActivity<AppBasePresenter<*>, LotteryGoodsDetailFragment>() {

    override fun componentInject() {

    }

    override fun getFragment(): LotteryGoodsDetailFragment {
        return LotteryGoodsDetailFragment.newInstance(intent.extras)
    }

    companion object {

        @JvmStatic
        fun start(context: Context, lotteryActivityId: Long) {
            Intent(context, LotteryGoodsDetailActivity::class.java).let {
                it.putExtra(lotteryActivityIdKey, lotteryActivityId)
                context.startActivity(it)
            }
        }

        const val lotteryActivityIdKey = "key_lotteryActivityId"
    }
}
