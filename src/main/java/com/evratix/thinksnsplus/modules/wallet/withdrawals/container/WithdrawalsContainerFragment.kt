/*
 * Builds the withdrawals screen. A header shows the current user's wallet balance and frozen
 * amount, with a button that opens WithdrawalsActivity and a tip popup. Below it, a two-page pager
 * holds the income bill list and the withdrawal details. initViewPager wires the toolbar tabs to
 * the pager, and the titles from initTitles must stay in the same order as the fragments from
 * initFragments. The header reads the logged-in user once in initData, so its amounts do not
 * refresh by themselves.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.lxj.xpopup.XPopup
import com.evratix.baseproject.base.TSViewPagerAdapter
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithdrawalsActivity
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.pop.WithDrawalsTipPopConent
import com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailConstract
import com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailFragment

import java.util.ArrayList

class WithdrawalsContainerFragment : TSViewPagerFragment<WithdrawalsDetailConstract.Presenter>() {

    /**
     * Filled on the first initTitles call and reused afterwards.
     */
    private var titles: List<String>? = null

    override fun initData() {
        // Assumes a logged-in user with a wallet. Every amount is passed through
        // ConvertUtils.fen2yuan before formatting.
        val user = AppApplication.getmCurrentLoginAuth().user
        view!!.findViewById<TextView>(R.id.tv_amount).text = getString(R.string.money_format_with_pre_unit, ConvertUtils.fen2yuan(user.wallet.balance))
        // Two values fill the tip text: the balance first, then the frozen amount, in the argument
        // order of withdraw_money_format.
        view!!.findViewById<TextView>(R.id.tv_amount_tip).text = getString(R.string.withdraw_money_format, ConvertUtils.fen2yuan(user.wallet.balance),
                ConvertUtils.fen2yuan(user.wallet.frozen))

        view!!.findViewById<TextView>(R.id.tv_go_withdrawals)
                .setOnClickListener {
                    startActivity(Intent(mActivity, WithdrawalsActivity::class.java))
                }
        view!!.findViewById<TextView>(R.id.tv_amount_tip)
                .setOnClickListener {
                    // The popup anchors to the tip text itself and closes on an outside touch.
                    // asCustom gets null when the fragment has no context.
                    XPopup.Builder(context)
                            .dismissOnTouchOutside(true)
                            .atView(view?.findViewById(R.id.tv_amount_tip))
                            .hasShadowBg(false)
                            .asCustom(context?.run {
                                WithDrawalsTipPopConent(this)
                            })
                            .show()
                }
    }

    /**
     * Order matters: page 0 is the income list and page 1 the withdrawal details, matching the
     * titles from initTitles.
     */
    override fun initFragments(): MutableList<Fragment> {
        return ArrayList<Fragment>()
                .apply {
                    add(WalletIncomeBilllistFragment())
                    add(WithdrawalsDetailFragment.newInstance())
                }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_withdrawals_container
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun setCenterTitle(): String {
        return getString(R.string.withdraw)
    }

    override fun initTitles(): MutableList<String> {
        // Reuses titles if they were already built. Otherwise it builds the two labels, stores
        // them and returns them. The cast holds because the list created here is an ArrayList.
        return (titles ?: ArrayList<String>()
                .apply {
                    add(getString(R.string.withdraw_in))
                    add(getString(R.string.withdraw))
                }
                .also { titles = it }) as MutableList<String>
    }

    override fun initViewPager(rootView: View) {
        // Looks up the toolbar and pager in this fragment's own body layout and styles the tabs
        // before binding them.
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar)
        mTsvToolbar.setLeftImg(0)
        mTsvToolbar.setDefaultTabLinehegiht(R.integer.no_line_height)
        mTsvToolbar.setDefaultTabLeftMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setDefaultTabRightMargin(resources.getDimensionPixelOffset(R.dimen.spacing_normal))
        mTsvToolbar.setTabSpacingStart(resources.getDimensionPixelSize(R.dimen.spacing_normal))
        mTsvToolbar.setTabNormalColorResource(R.color.colorW3)
        mTsvToolbar.setTabSelectedColorResource(R.color.important_for_content)
        mTsvToolbar.setTabChoosedTextSize(R.dimen.size_content_assist)
        mTsvToolbar.setTabNormalTextSize(R.dimen.size_content_assist)
        mTsvToolbar.showDivider(true)
        mTsvToolbar.setIndicatorMatchWidth(true, resources.getDimensionPixelOffset(R.dimen.spacing_mid))
        mTsvToolbar.setIndicatorMode(0)
        mVpFragment = rootView.findViewById(R.id.vp_fragment)
        tsViewPagerAdapter = TSViewPagerAdapter(childFragmentManager)
        // The adapter is bound to the fragments and attached before initTabView, so the tabs are
        // built against a pager that already has its pages.
        tsViewPagerAdapter.bindData(initFragments())
        mVpFragment.adapter = tsViewPagerAdapter
        mTsvToolbar.setAdjustMode(false)
        // Later calls to initTitles return the cached list, so repeated setup keeps the same title
        // list.
        mTsvToolbar.initTabView(mVpFragment, initTitles())
        // offsetPage comes from the base class and sets how many neighbouring pages the pager
        // keeps alive.
        mVpFragment.offscreenPageLimit = offsetPage
    }

    /**
     * No spacing between tabs; the start offset is set separately through setTabSpacingStart.
     */
    override fun tabSpacing(): Int {
        return 0
    }

    companion object

}
