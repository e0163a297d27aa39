/*
 * Presenter for the goods order list, which shows the buyer's purchases or the seller's sold
 * orders depending on the view's user type. Paging goes straight to the repository, with no cache.
 * Each row action reads the order from the view's listDatas, calls the repository and writes the
 * outcome back into that list before telling the view. Confirm and cancel reload the changed order
 * from the server so the row shows its new state. Delete drops the row locally, and an address
 * change only refreshes it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.utils.ShopUtils
import javax.inject.Inject
import rx.Observable

/**
 * 商品订单列表：买家（user）按类型的购买订单，卖家（shopkeeper）售出的订单
 */
@FragmentScoped
class GoodsOrderMsgListPresenter @Inject constructor(rootView: GoodsOrderMsgListContract.View)
    : AppBasePresenter<GoodsOrderMsgListContract.View>(rootView), GoodsOrderMsgListContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Used only to look for a comment on the order that is still sending, or that failed, locally.
     */
    @Inject
    lateinit var mDynamicDetailBeanV2GreenDao: DynamicDetailBeanGreenDaoImpl

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A refresh always starts from the first page: with isLoadMore false, a maxId of 57 is
        // dropped and after is null.
        val after = if (isLoadMore) maxId else null
        // Only the exact type "user" gets purchases; any other value, not only "shopkeeper", lists
        // sold orders.
        val observable = if ("user" == mRootView.getUserType()) {
            mShopRepository.getMyPurchaseOrderList(mRootView.getOrderType(), after, DEFAULT_PAGE_SIZE)
        } else {
            mShopRepository.getMyOrderList("shopkeeper", null, null, null, null, null, null, null, null, null,
                    after, DEFAULT_PAGE_SIZE, "user", null, 1)
        }
        addSubscrebe(observable.subscribe(object : BaseSubscribeForV2<MutableList<GoodsOrderBean>>() {
            override fun onSuccess(data: MutableList<GoodsOrderBean>) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            // A server failure passes no throwable and drops the message; only onException
            // forwards a cause.
            override fun onFailure(message: String?, code: Int) {
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                mRootView.onResponseError(throwable, isLoadMore)
            }
        }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // There is no cache: the view gets null at once and relies on requestNetData.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Nothing is stored locally, and false is returned for every list.
     */
    override fun insertOrUpdateData(data: List<GoodsOrderBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    /** The buyer confirms receipt of the order (and its sub-orders) at {@code position}. */
    override fun confirmOrdre(position: Int) {
        val order = mRootView.listDatas[position]
        // A parent order is confirmed through its sub-orders: with sub_orders 11 and 12 the
        // request carries [11, 12], not the parent's own id.
        val ids = if (order.parentOrder) order.sub_orders.map { it.id } else listOf(order.id)
        // Afterwards the row is reloaded by the parent's id, so it shows the new state of the
        // whole order.
        addSubscrebe(reload(mShopRepository.confirmOrders(ids.toMutableList()), order)
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onSuccess(data: GoodsOrderBean) {
                        // position is used both to read the row before the request and to replace
                        // it after, so it must still point at that order when the reply comes.
                        mRootView.listDatas[position] = data
                        mRootView.confirmOrderSuccess(position)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun canceledOrder(data: GoodsOrderBean, position: Int) {
        // Unlike confirmOrdre, the order comes from the caller, but the reloaded order still
        // replaces the entry in listDatas at position.
        addSubscrebe(reload(mShopRepository.cancelOrder(data.id), data)
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onSuccess(order: GoodsOrderBean) {
                        mRootView.listDatas[position] = order
                        mRootView.canceledOrderSuccess(order, position)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun checkCanSendingComment(goodsOrderBean: GoodsOrderBean) {
        // A comment already pending locally stops the action here with a tip, without a network
        // call.
        if (ShopUtils.checkGoodsOrderSendingOrSendFailedComment(goodsOrderBean, mDynamicDetailBeanV2GreenDao)) {
            mRootView.showAuditTipPopupWindow(mContext.getString(R.string.has_loacl_commented_tip))
            return
        }
        // Fetches the current order so that a comment posted elsewhere is noticed.
        addSubscrebe(mShopRepository.getGoddsOrderById(goodsOrderBean.id)
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onSuccess(data: GoodsOrderBean) {
                        // With any comment_id other than 0 nothing is shown; the comment page
                        // opens with the bean passed in, not the fetched one.
                        if (data.comment_id == 0L) {
                            mRootView.goSendGoodsComment(goodsOrderBean)
                        }
                    }
                }))
    }

    /** Each side hides the order from its own list only. */
    override fun deleteOrder(position: Int) {
        val order = mRootView.listDatas[position]
        val seller = "shopkeeper" == mRootView.getUserType()
        // The seller sets the fifth argument to 1 and the buyer sets the fourth, leaving the other
        // null.
        addSubscrebe(mShopRepository.deleteGoddsOrderById(order.id, null, null,
                if (seller) null else 1, if (seller) 1 else null, null)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // The row is removed by the order object rather than by position.
                        mRootView.listDatas.remove(order)
                        mRootView.refreshData()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    override fun udpateOrderAddress(element: GoodsAddressBean, mChoosedUpdateAddressPosition: Int) {
        val order = mRootView.listDatas[mChoosedUpdateAddressPosition]
        // Uses the same repository call as deleteOrder, with only the last argument set, to the
        // chosen address's id.
        addSubscrebe(mShopRepository.deleteGoddsOrderById(order.id, null, null, null, null, element.id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.udpate_address_successed))
                        // listDatas is not changed; only the row at this position is refreshed.
                        mRootView.refreshData(mChoosedUpdateAddressPosition)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showSnackErrorMessage(message)
                    }
                }))
    }

    /** The order as the server has it after {@code change}. */
    private fun reload(change: Observable<Any>, order: GoodsOrderBean): Observable<GoodsOrderBean> =
            change.flatMap { mShopRepository.getGoddsOrderById(order.id) }

    companion object {
        /**
         * Page size for both the buyer query and the seller query.
         */
        private const val DEFAULT_PAGE_SIZE = 20
    }
}
