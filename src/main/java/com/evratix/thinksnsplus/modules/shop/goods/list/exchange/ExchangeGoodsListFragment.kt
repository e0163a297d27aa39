/*
 * Shows the points-store goods list inside a CoinsFragment, reusing GoodsListFragment loading with
 * an ExchangeGoodsLisatAdapter whose tourist check goes to the presenter. The fragment is the
 * adapter's buy-condition listener: a tapped item with a condition gets a popup with the tip text.
 * Refresh is driven by the parent through CoinsFragment.RefreshListener, and the parent's
 * refreshing indicator is cleared when loading ends. Each time the fragment becomes visible to the
 * user it launches GoodsHomeWebActivity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list.exchange

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeWebActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment
import com.evratix.thinksnsplus.utils.ShopUtils
import com.zhy.adapter.recyclerview.CommonAdapter

class ExchangeGoodsListFragment : GoodsListFragment(), ExchangeGoodsLisatAdapter.ShowBuyConditionLisenler, CoinsFragment.RefreshListener {

    private var popWindow: ActionPopupWindow? = null


    override fun getAdapter(): CommonAdapter<GoodsBean> {
        // The anonymous subclass lets the adapter ask the presenter whether tourist handling
        // applies before any purchase step.
        return object : ExchangeGoodsLisatAdapter(requireContext(), mListDatas) {
            override fun isTourist(): Boolean {
                return mPresenter.handleTouristControl()
            }
        }.apply {
            setOnItemClickListener(this@ExchangeGoodsListFragment)
            setBuyConditionListener(this@ExchangeGoodsListFragment)
        }
    }

    override fun onRefresh() {
        onRefresh(mRefreshlayout)
    }


    override fun initView(rootView: View) {
        super.initView(rootView)
        mRvList.setPadding(0, 0, 0, 0)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearDecoration(0, 0, 0, 0)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * The tip text comes from ShopUtils for this item and is shown in a popup with a single
     * dismiss button.
     */
    override fun showBuyCondition(goodsBean: GoodsBean) {
        val buyGoodsConditionWithDoneTip = ShopUtils.getBuyGoodsConditionWithDoneTip(context, goodsBean)
        showGoodsBuyLimitPop(buyGoodsConditionWithDoneTip)
    }

    private fun showGoodsBuyLimitPop(tipStr: String){
        // Each call builds a new window into popWindow. The bottom button hides whichever window
        // the field holds at click time, which is the one just built.
        popWindow = ActionPopupWindow.builder()
                .desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .bottomClickListener { popWindow!!.hide() }
                .build()
        popWindow!!.show()
    }

    private fun openGoodsHomeWeb(){
        val intent = Intent(requireContext(), GoodsHomeWebActivity::class.java)
        val bundle = Bundle()
        bundle.putString("bundle_load_url","https://store.example/#/pages/points_mall/index?sysHeight=")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun hideRefreshState(isLoadMore: Boolean, isSuccess: Boolean) {
        super.hideRefreshState(isLoadMore, isSuccess)
        // Only a CoinsFragment parent is told to stop refreshing; other parents are left alone.
        parentFragment?.run {
            if (this is CoinsFragment){
                this.hideRefreshing()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            // This runs on every switch to visible, not only the first, so the web store opens
            // again each time.
            openGoodsHomeWeb()
        }
    }


    override fun onDestroyView() {
        // Dismisses any open popup before the view is torn down, so it does not outlive the view.
        dismissPop(popWindow)
        super.onDestroyView()
    }

    override fun autoLoadInitData(): Boolean {
        return false
    }

    override fun isLayzLoad(): Boolean {
        return false
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true
    }

    /**
     * Pull-to-refresh is off here, so refreshing comes through onRefresh from the parent.
     */
    override fun isRefreshEnable(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    companion object {
        fun newInstance(): ExchangeGoodsListFragment {
            val fragment = ExchangeGoodsListFragment()
            val bundle = Bundle()
            // The page type is read by the base list fragment.
            bundle.putInt("bundle_page_type", 5)
            fragment.arguments = bundle
            return fragment
        }
    }
}
