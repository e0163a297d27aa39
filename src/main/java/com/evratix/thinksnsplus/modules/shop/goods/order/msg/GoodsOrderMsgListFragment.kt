/*
 * Hosts the goods order list. Dagger injection runs in onCreateView, and getAdapter returns a
 * GoodsOrderMsgListAdapter over mListDatas with this fragment as its swipe listener. Toolbar,
 * status bar, status view and item spacing are all switched off. An event-bus subscriber replaces
 * a changed order in place and refreshes only that row. The right swipe action asks the presenter
 * to delete the order at that position.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ActivityHandler
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.home.message.OnSwipeItemClickListener
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject
import org.simple.eventbus.Subscriber

open class GoodsOrderMsgListFragment : TSListFragment<GoodsOrderMsgListContract.Presenter, GoodsOrderBean>(), GoodsOrderMsgListContract.View, OnSwipeItemClickListener {

    override fun showSnackSuccessMessage(message: String?) {
        // An address-update success message is always shown. Any other message appears only when
        // this page is visible to the user and the current activity is MineOrderContainerActivity,
        // so list pages that are not visible stay silent.
        if (getString(R.string.udpate_address_successed) == message) {
            super.showSnackSuccessMessage(message)
        } else {
            if (userVisibleHint) {
                if (ActivityHandler.getInstance().currentActivity() is MineOrderContainerActivity ||
                        ActivityHandler.getInstance().currentActivity() is MineOrderContainerActivity) {
                    super.showSnackSuccessMessage(message)
                }
            }
        }
    }

    companion object {
        fun newInstance(bundle: Bundle? = null): GoodsOrderMsgListFragment {
            var goodsOrderMsgListFragment = GoodsOrderMsgListFragment()
            // Arguments are set only for a non-null bundle; a null bundle leaves them unset.
            bundle?.let { goodsOrderMsgListFragment.arguments = it }
            return goodsOrderMsgListFragment
        }
    }

    @Inject
    lateinit var mGoodsOrderMsgListPresenter: GoodsOrderMsgListPresenter


    override fun getPageBgColor(): Int = R.color.transparent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before super.onCreateView, so the injected presenter is in place when the
        // base list view is built.
        DaggerGoodsOrderMsgListPresenterComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(GoodsOrderMsgListPresenterModule(this))
                .build()
                .inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun setEmptView(): Int {
        return R.mipmap.img_default_nothing
    }

    override fun getAdapter(): CommonAdapter<GoodsOrderBean> {
        // The adapter wraps mListDatas itself rather than a copy, so changes to that list show
        // after a refresh.
        val goodsOrderMsgListAdapter = GoodsOrderMsgListAdapter(requireContext(), mListDatas)
        goodsOrderMsgListAdapter.setSwipeItemClickListener(this)
        return goodsOrderMsgListAdapter
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }

    override fun getItemDecorationSpacing(): Float {
        return 0F
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    /**
     * Turning the event bus on is what lets updateOrderItem below receive posts.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "event_update_goods_order")
    fun updateOrderItem(goodsOrderBean: GoodsOrderBean) {
        // Linear search by id stops at the first match, which is replaced and refreshed alone.
        // With no match or an empty list (0..-1 is an empty range), nothing changes.
        var position: Int? = null
        for (i in 0..(mListDatas.size - 1)) {
            if (mListDatas[i].id == goodsOrderBean.id) {
                position = i
                break
            }
        }
        position?.let {
            mListDatas[it] = goodsOrderBean
            refreshData(it)
        }
    }

    override fun onLeftClick(position: Int) {
    }

    override fun onRightClick(position: Int) {
        // The position is the adapter row, which matches the index in mListDatas because the
        // adapter wraps that list.
        mPresenter.deleteOrder(position)
    }


    override fun confirmOrderSuccess(position: Int) {
        // Refreshes only the confirmed row instead of reloading the whole list.
        refreshData(position)
    }

    override fun canceledOrderSuccess(data: GoodsOrderBean, position: Int) {

    }


}
