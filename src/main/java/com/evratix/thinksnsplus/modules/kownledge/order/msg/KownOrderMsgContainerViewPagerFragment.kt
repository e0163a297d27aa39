/*
 * Puts my bought and sold course orders in two tabs. The page order must match the title order:
 * the TYPE_USER page sits under the bought title and the TYPE_AUTHOR page under the sold title.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R

class KownOrderMsgContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>() {

    override fun setUseSatusbar() = false

    override fun initFragments(): List<Fragment> = listOf(KownOrderMsgListFragment.TYPE_USER, KownOrderMsgListFragment.TYPE_AUTHOR).map {
        KownOrderMsgListFragment.newInstance(Bundle().apply { putString(KownOrderMsgListFragment.KEY_USER_TYPE, it) })
    }

    override fun initTitles(): List<String> = listOf(getString(R.string.kownledge_order_bought), getString(R.string.kownledge_order_sold))
}
