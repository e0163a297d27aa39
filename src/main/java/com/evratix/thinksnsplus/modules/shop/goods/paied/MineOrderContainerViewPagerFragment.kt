/*
 * Builds a tabbed order screen in which purchase history is always the first tab and a sales-order
 * tab is added only for users who may send goods. The same permission check runs separately in
 * initFragments and initTitles, so the fragment list and the title list stay the same length and
 * in the same order. initView then reads the system config and shows a withdraw action in the
 * toolbar only when the user can send goods and cash withdrawal is enabled.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment
import com.evratix.thinksnsplus.modules.wallet.withdrawals.container.WithdrawalsContainerActivity
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil

class MineOrderContainerViewPagerFragment : TSViewPagerFragment<GoodsOrderMsgListPresenter>() {

    override fun getOffsetPage(): Int = 1

    override fun initFragments(): List<Fragment> {
        val mContents = ArrayList<Fragment>()
        // The empty Bundle carries no order-type key, so this tab's getOrderType falls back to
        // "all".
        mContents.add(PurchaseHistoryListFragment.newInstance(Bundle()))
        // Tab count depends on this check: a user who may send goods gets 2 tabs, anyone else gets
        // 1.
        if (TSUerPerMissonUtil.getInstance().canSendGoods()){
            mContents.add(GoodsOrderMsgListFragment.newInstance())
        }
        return mContents
    }

    override fun initTitles(): List<String> {
        val mTitles = ArrayList<String>()
        mTitles.add(getString(R.string.mine_paied_order))
        // Must mirror the check in initFragments, or the titles would no longer line up with the
        // pages.
        if (TSUerPerMissonUtil.getInstance().canSendGoods()) {
            mTitles.add(getString(R.string.mine_sale_order))
        }
        return mTitles
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The config is loaded fresh here and stored in the inherited field before its wallet cash
        // status is read.
        mSystemConfigBean = SystemRepository.getSystemConfig(AppApplication.getContext())
        val walletBean =  mSystemConfigBean.wallet
        val cashBean = walletBean.cash
        val isOpenCash = cashBean.isStatus
        // Both conditions must hold; for a seller with cash withdrawal disabled, the toolbar stays
        // unchanged.
        if (TSUerPerMissonUtil.getInstance().canSendGoods() && isOpenCash){
            // 显示
            mTsvToolbar.rightTextView.text = getString(R.string.withdraw)
            mTsvToolbar.rightTextView.visibility = View.VISIBLE

            mTsvToolbar.setRightClickListener(this) {
                // 提现
                startActivity(Intent(mActivity, WithdrawalsContainerActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * Accepts a null bundle, in which case the fragment simply has no arguments.
         */
        fun newInstance(bundle: Bundle ?): MineOrderContainerViewPagerFragment {
            return MineOrderContainerViewPagerFragment().apply {
                this.arguments = bundle
            }
        }
    }
}
