/*
 * Wraps the remote shop client taken from ServiceManager in a repository that returns Rx
 * observables for goods, orders, shopping cart, express delivery, lottery, brand, merchant and
 * refund operations. Nearly every method forwards its arguments to one ShopClient call and adds
 * subscribeOn(Schedulers.io()) and observeOn(AndroidSchedulers.mainThread()). The request is
 * therefore subscribed on the IO pool, and results reach subscribers on the Android main thread. A
 * few methods reshape data first: goods create and update clear or fill fields on the caller's
 * bean, the goods and order lists add image scale parameters, and a goods detail is reordered so
 * that a video item comes first. The only state is the ShopClient reference taken at construction,
 * and the schedulers take effect when the caller subscribes.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.shop.BrandBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderCountBean
import com.evratix.thinksnsplus.data.beans.shop.LotteryActivityDetailBean
import com.evratix.thinksnsplus.data.beans.shop.LotteryStatusBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.shop.NewestLotteryDanMuBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerWithTotalBean
import com.evratix.thinksnsplus.data.beans.shop.request.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsNegotiateRefundRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsOrderFeedbackRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundOrReturnRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundRefusedRequestContainerBean
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsReturnRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.MerchantInfoRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartDeleteMultipleRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartRequestBean
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.source.ossscale.OSSScaleParamsUtils
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import com.evratix.thinksnsplus.data.source.remote.ShopClient
import com.evratix.thinksnsplus.data.source.repository.i.IShopRepository

import java.util.Collections
import java.util.Comparator

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Built by the injector from a ServiceManager. The override methods implement IShopRepository,
 * while the members without override exist only on this class, so a caller holding only the
 * interface type cannot reach the cart, merchant, refund or brand calls.
 */
class ShopRepository @Inject constructor(serviceManager: ServiceManager) : IShopRepository {

    /**
     * Read once at construction and shared by every method; no method replaces it.
     */
    private val shopClient: ShopClient = serviceManager.shopClient

    /**
     * Forwards the goods id string unchanged. The result is typed Any, so subscribers get no typed
     * payload and can act only on emission or error.
     */
    override fun uncollectGoods(id: String): Observable<Any> {
        return shopClient.uncollectGoods(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Counterpart of uncollectGoods, with the same id argument and the same IO-to-main-thread
     * scheduling.
     */
    override fun collectGoods(id: String): Observable<Any> {
        return shopClient.collectGoods(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every filter is nullable and is passed through unchanged, in the same order, to
     * ShopClient.getGoodsList. The scale params are inserted after type and before ids, which
     * stays the last argument.
     */
    override fun getGoodsList(user_id: Long?, category_id: Long?, trashed: String?, keyword: String?, liked: String?, offset: Int?, limit: Int?, order: String?, min_price: Int?, max_price: Int?, min_score: Int?, max_score: Int?, has_freight: Int?, with: String?, brand_id: Int?, type: String?, ids: MutableList<Long>?): Observable<MutableList<GoodsBean>> {
        // Fetched again on each call from OSSScaleParamsUtils and sent with the filters;
        // getMyOrderList builds the same value.
        val goodsListParams = OSSScaleParamsUtils.getGoodsListParams()
        return shopClient.getGoodsList(
                user_id,
                category_id,
                trashed,
                keyword,
                liked,
                offset,
                limit,
                order,
                min_price,
                max_price,
                min_score,
                max_score,
                has_freight,
                with,
                brand_id,
                type,
                goodsListParams,
                ids
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * noGroupBy and sub_orders are nullable Ints forwarded with no checks, so the client call
     * settles what values they accept.
     */
    override fun getGoddsOrderById(orderId: Long?, with: String?, noGroupBy: Int?, sub_orders: Int?): Observable<GoodsOrderBean> {
        return shopClient.getGoddsOrderById(orderId, with, noGroupBy, sub_orders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Calls the client's updateGoddsOrderById, sending both remarks, the user_deleted and
     * shop_deleted flags and addressId together; each may be null and is forwarded as given.
     */
    override fun deleteGoddsOrderById(orderId: Long?, user_remark: String?, shop_remark: String?, user_deleted: Int?, shop_deleted: Int?, addressId: Int?): Observable<Any> {
        return shopClient.updateGoddsOrderById(
                orderId, user_remark, shop_remark, user_deleted, shop_deleted, addressId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The goods id is a String here, while the order and express methods take Long ids.
     */
    override fun deleteGoodsById(commodity_id: String): Observable<Any> {
        return shopClient.deleteGoodsById(commodity_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The request bean is nullable and is forwarded without checks; the GoodsOrderBean emitted is
     * whatever the client returns for the new order.
     */
    override fun createGoodsOrder(creatOrderRequestBean: CreatOrderRequestBean?): Observable<GoodsOrderBean> {
        return shopClient.createGoodsOrder(creatOrderRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Mutates the caller's bean before sending, so the same object, read after the call, already
     * shows the change.
     */
    override fun createGoods(sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean> {
        // Only a type exactly equal to "score" clears extra, so the request carries a null extra;
        // any other type, including null, keeps its extra.
        if (sendGoodsDataBean.type == "score") {
            sendGoodsDataBean.extra = null
        }
        // The bean, with any change above, is the request body, and the created goods come back as
        // a GoodsBean.
        return shopClient.createGoods(sendGoodsDataBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Adds one express record; addMultipleExpress takes the same SendExpressBean type but calls a
     * different client method.
     */
    override fun addExpress(sendExpressBean: SendExpressBean): Observable<ExpressInfoBean> {
        return shopClient.addExpress(sendExpressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun delExpress(expressId: Long?): Observable<Any> {
        return shopClient.delExpress(expressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All four arguments are nullable and forwarded as given; the updated express record is
     * emitted on the main thread.
     */
    override fun updExpress(expressId: Long?, companyId: Long?, number: String?, remark: String?): Observable<ExpressInfoBean> {
        return shopClient.updExpress(expressId, companyId, number, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Paging is sent both as a Long offset and as a String page, alongside the is_popular Int
     * flag, all forwarded unchanged to the client's getExpressCompnies.
     */
    override fun getExpressCompanies(is_popular: Int?, keyword: String?, offset: Long?, limit: Int?, order: String?, page: String?): Observable<MutableList<ExpressCompany>> {
        return shopClient.getExpressCompnies(is_popular, keyword, offset, limit, order, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSingleExpressCompany(companyId: Long?): Observable<ExpressCompany> {
        return shopClient.getSingleExpressCompany(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the list of express records the client returns for one order id.
     */
    override fun getExpressList(orderId: Long): Observable<MutableList<ExpressInfoBean>> {
        return shopClient.getExpressList(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSingleExpress(expressId: Long): Observable<ExpressInfoBean> {
        return shopClient.getSingleExpress(expressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No schedulers are applied here, unlike the neighbouring methods. The request runs on the
     * subscribing thread unless the client sets one, and results are not moved to the main thread.
     */
    override fun getGoodsOrderSubtitles(goodsId: Long): Observable<MutableList<UserInfoBean>> {
        return shopClient.getGoodsOrderSubtitles(goodsId)
    }

    /**
     * Takes a list of commodity ids and emits one list of LotteryStatusBean, so several goods are
     * checked in one client call.
     */
    override fun findLotteryStatusByCommodityId(ids: MutableList<Long>): Observable<MutableList<LotteryStatusBean>> {
        return shopClient.findLotteryStatusByCommodityId(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The result is Any, so callers can only react to completion or error of the sign-up.
     */
    override fun signUpLotteryActivity(lotteryActivityId: Long): Observable<Any> {
        return shopClient.signUpLotteryActivity(lotteryActivityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only subscribeOn is applied, so results arrive off the main thread; a caller that touches
     * views must add observeOn(AndroidSchedulers.mainThread()) itself.
     */
    override fun getGoodsCategories(): Observable<MutableList<GoodsCategoriesBean>> {
        return shopClient.goodsCategories
                .subscribeOn(Schedulers.io())
    }

    /**
     * type is required, while the after cursor and limit used for paging are nullable.
     */
    override fun getMyPurchaseOrderList(type: String, after: Long?, limit: Int?): Observable<MutableList<GoodsOrderBean>> {
        return shopClient.getMyPurchaseOrderList(type, after, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getOrderCountData(): Observable<GoodsOrderCountBean> {
        return shopClient.getOrderCountData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * role is the only non-null argument; every other filter is nullable and is forwarded in
     * order.
     */
    override fun getMyOrderList(role: String, user_id: Long?, shopkeeper_id: String?, user_trashed: String?,
                                shop_trashed: String?, pay_status: String?, commented: Int?, start_date: String?,
                                end_date: String?, date_key: String?, after: Long?, limit: Int?, with: String?, noGroupBy: Int?, subOrders: Int?): Observable<MutableList<GoodsOrderBean>> {
        // Same scale parameters as getGoodsList, placed after with and before noGroupBy and
        // subOrders.
        val goodsListParams = OSSScaleParamsUtils.getGoodsListParams()
        return shopClient.getMyOrderList(role, user_id, shopkeeper_id, user_trashed,
                shop_trashed, pay_status, commented, start_date, end_date, date_key, after, limit, with, goodsListParams, noGroupBy, subOrders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * @param down false 上架商品，true 下架商品
     */
    override fun handleGoodsUpOrDown(id: Long, down: Boolean): Observable<Any> {
        // Builds the request body as a one-entry map keyed "deleted" and holding the down flag, so
        // true sends deleted=true and false sends deleted=false.
        val hashMap = HashMap<String, Boolean>()
        hashMap["deleted"] = down
        return shopClient.handleGoodsUpOrDown(id, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Applies the same score rule as createGoods, then fills empty text fields, all on the
     * caller's bean before sending.
     */
    override fun updateGoods(sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean> {
        if (sendGoodsDataBean.type == "score") {
            sendGoodsDataBean.extra = null
        }
        // A null or empty buying_read, bottom_text or top_text is replaced by a single space, so
        // each of these three fields goes out as a non-empty string; for example, top_text ""
        // becomes " ", while "Sale" is left unchanged.
        if (sendGoodsDataBean.buying_read.isNullOrEmpty()) {
            sendGoodsDataBean.buying_read = " "
        }
        if (sendGoodsDataBean.bottom_text.isNullOrEmpty()) {
            sendGoodsDataBean.bottom_text = " "
        }
        if (sendGoodsDataBean.top_text.isNullOrEmpty()) {
            sendGoodsDataBean.top_text = " "
        }
        // goodsId is converted with toString() for the first argument, and the whole bean is sent
        // as the body.
        return shopClient.updateGoods(sendGoodsDataBean.goodsId.toString(), sendGoodsDataBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The reordering in map sits after subscribeOn and before observeOn, so it runs before results
     * switch to the main thread. The subscriber receives the same bean object, with photos sorted
     * in place; pushId is nullable and forwarded as given.
     */
    override fun getGoodsById(commodity_id: String, pushId: Long?): Observable<GoodsBean> {
        return shopClient.getGoodsById(commodity_id, pushId)
                .subscribeOn(Schedulers.io())
                .map { moveVideoToFront(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 把视频放在第一位
     */
    private fun moveVideoToFront(bean: GoodsBean): GoodsBean {
        // Sorts only when photos is non-empty and its first item has no video; a null or empty
        // list, or one that already starts with a video, is returned untouched.
        if (!bean.photos.isNullOrEmpty() && bean.photos!![0].video == null) {
            // 在第一位不是视频 把视频移到第一位
            Collections.sort(bean.photos, object : Comparator<GoodsBean.MediaBean> {
                // Returns -1 when o1 has a video and 1 otherwise, never 0. For example, [image,
                // video, image] becomes [video, image, image], with the two images keeping their
                // order.
                override fun compare(o1: GoodsBean.MediaBean?, o2: GoodsBean.MediaBean?): Int {
                    return if (o1?.video != null) {
                        -1
                    } else {
                        1
                    }
                }
            })
        }
        return bean
    }

    /**
     * refresh is a nullable Int forwarded as given with the activity id.
     */
    override fun getLotteryActivityDetail(lotteryActivityId: Long, refresh: Int?): Observable<LotteryActivityDetailBean> {
        return shopClient.getLotteryActivityDetail(lotteryActivityId, refresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取夺宝弹幕列表
     */
    override fun getLotteryDanMuList(lotteryActivityId: Long, offset: Int?, limit: Int?, has_luck: Int?, has_buy: Int?): Observable<MutableList<NewestLotteryDanMuBean>> {
        // has_luck and has_buy are nullable Int filters forwarded unchanged along with offset and
        // limit paging.
        return shopClient.getLotteryDanMuList(lotteryActivityId, offset, limit, has_luck, has_buy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 修改购物车中的商品数量
     *
     * @param shoppingCartId
     * @param shoppingCartUpdateRequestBean
     * @return
     */
    fun updateShoppingCartNum(shoppingCartId: Int, shoppingCartUpdateRequestBean: ShoppingCartUpdateRequestBean): Observable<Any> {
        // The cart row is addressed by an Int id, while orders use Long ids; the new quantity
        // travels in the update bean.
        return shopClient.updateShoppingCartNum(shoppingCartId, shoppingCartUpdateRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 添加商品到购物车
     *
     * @param commodityId
     * @param quantity
     * @param commodityOption
     * @return Observable<Any>
     */
    fun addToShoppingCart(commodityId: Int, quantity: Int, commodityOption: String? = null): Observable<Any> {
        // commodityOption defaults to null, so goods without options need only the id and
        // quantity; the client method called is addToShoppingCartNum.
        return shopClient.addToShoppingCartNum(commodityId, quantity, commodityOption)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 删除购物车项目（多选）
     *
     * @param shoppingCartDeleteMultipleRequestBean
     * @return Observable<Any>
     */
    fun deleteShoppingCartItems(shoppingCartDeleteMultipleRequestBean: ShoppingCartDeleteMultipleRequestBean): Observable<Any> {
        // Removes every row described by the request bean in one call, while
        // deleteShoppingCartItem below removes a single row by its Int id.
        return shopClient.deleteShoppingCartMultiple(shoppingCartDeleteMultipleRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 删除购物车项目
     *
     * @param shoppingCartId
     * @return Observable<Any>
     */
    fun deleteShoppingCartItem(shoppingCartId: Int): Observable<Any> {
        return shopClient.deleteShoppingCart(shoppingCartId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 使用支付宝创建购物车订单
     *
     * @param shoppingCartRequestBean
     * @return Observable<GoodsOrderBean>
     */
    fun createShoppingCartOrderAlipay(shoppingCartRequestBean: ShoppingCartRequestBean): Observable<GoodsOrderBean> {
        // Shares the request bean with the WeChat variant but emits a GoodsOrderBean, while the
        // WeChat variant emits WXPayInfo.
        return shopClient.createShoppingCartOrderByAlipay(shoppingCartRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 使用微信创建购物车订单
     *
     * @param shoppingCartRequestBean
     * @return Observable<WXPayInfo>
     */
    fun createShoppingCartOrderWechat(shoppingCartRequestBean: ShoppingCartRequestBean): Observable<WXPayInfo> {
        // Emits WXPayInfo rather than a GoodsOrderBean, so callers handle the two payment routes
        // with different result types.
        return shopClient.createShoppingCartOrderByWechat(shoppingCartRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 取消订单
     *
     * @param orderId
     * @return Observable<Any>
     */
    fun cancelOrder(orderId: Long): Observable<Any> {
        // Calls the client's canceledOrder with only the order id, and no body is built.
        return shopClient.canceledOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    // region 商家

    /**
     * 修改商家信息
     *
     * @param data
     * @return Observable<Any>
     */
    fun updateMerchantInfo(data: MerchantInfoRequestBean): Observable<Any> {
        // Sends the whole merchant request bean as one update; the result is untyped.
        return shopClient.updateMerchantInfo(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 检查商家信息状态
     *
     * @return Observable<MerchantInfoCheckBean>
     */
    fun checkMerchantInfoStatus(): Observable<MerchantInfoCheckBean> {
        // Takes no arguments and calls the client's checkMerchantInfo.
        return shopClient.checkMerchantInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取商家信息
     *
     * @return Observable<MerchantInfoBean>
     */
    fun getMerchantInfo(): Observable<MerchantInfoBean> {
        return shopClient.getMerchantInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 付款
     *
     * @param orderId
     * @param appType
     * @return Observable<GoodsOrderBean>
     */
    fun repayOrder(orderId: Long, appType: String?): Observable<GoodsOrderBean> {
        // appType is nullable and forwarded; the order bean the client returns is emitted.
        return shopClient.rePayOrder(orderId, appType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 拒绝退款
     *
     * @param id
     * @return Observable<Any>
     */
    fun refuseRefund(id: Long, data: GoodsRefundRefusedRequestContainerBean): Observable<Any> {
        // The three refuse methods share GoodsRefundRefusedRequestContainerBean but call different
        // client methods: refusedRefund here, refusedReturn and refusedNegotiateReturn below. The
        // caller must pick the method that matches the kind of request being refused.
        return shopClient.refusedRefund(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 拒绝退货退款
     *
     * @param id
     * @return Observable<Any>
     */
    fun refuseReturn(id: Long, data: GoodsRefundRefusedRequestContainerBean): Observable<Any> {
        return shopClient.refusedReturn(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 拒绝协商退款
     *
     * @param id
     * @return Observable<Any>
     */
    fun refuseNegotiatedReturn(id: Long, data: GoodsRefundRefusedRequestContainerBean): Observable<Any> {
        return shopClient.refusedNegotiateReturn(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 同意协商退款
     *
     * @param id
     * @return Observable<Any>
     */
    fun agreeNegotiatedReturn(id: Long): Observable<Any> {
        // Sends only the id, unlike the refuse methods, which also send a body.
        return shopClient.agreeNegotiateReturn(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 同意退货
     *
     * @param id
     * @return Observable<Any>
     */
    fun approveReturn(id: Long, address: GoodsReturnRequestBean): Observable<Any> {
        // Approving a return also sends a GoodsReturnRequestBean, named address, to the client's
        // agreeReturn.
        return shopClient.agreeReturn(id, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 取消申请退款
     *
     * @param id
     * @return Observable<Any>
     */
    fun cancelRefundApply(id: Long): Observable<Any> {
        // Calls the client's cancleRefundApply with only the id.
        return shopClient.cancleRefundApply(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * @param id
     * @param data
     * @return Observable<Any>
     */
    fun applyRefundOrReturn(id: Long, data: GoodsRefundOrReturnRequestBean): Observable<Any> {
        // A single client call, goodsOrderRefundOrReturn, serves both refund and return
        // applications, using the id and the request bean.
        return shopClient.goodsOrderRefundOrReturn(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Calls interceptRefundWithShipped with only the order id; no request body is built.
     */
    fun interceptShippedRefund(id: Long): Observable<Any> {
        return shopClient.interceptRefundWithShipped(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 申请协商退款
     */
    fun applyNegotiatedRefund(id: Long, data: GoodsNegotiateRefundRequestBean): Observable<Any> {
        // Forwards the id and the negotiation bean to the client's applyNegotiateRefund.
        return shopClient.applyNegotiateRefund(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 同意退款
     */
    fun approveRefund(id: Long): Observable<Any> {
        // Sends only the id, to the client's agreeRefund.
        return shopClient.agreeRefund(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 确认收货
     */
    fun confirmOrder(id: Long): Observable<Any> {
        // Confirms one order by id through orderConfirm; confirmOrders below handles several at
        // once.
        return shopClient.orderConfirm(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 批量确认收货
     */
    fun confirmOrders(orders: MutableList<Long>?): Observable<Any> {
        // Puts the ids under the key "orders", so [3, 7] gives {"orders": [3, 7]}. When orders is
        // null the map stays empty, and the empty map is still sent.
        val map = HashMap<String, MutableList<Long>>().apply { orders?.let { this.put("orders", it) } }
        return shopClient.multipartOrderConfirm(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes no arguments and emits the cart count bean on the main thread.
     */
    fun getShoppingCartCount(): Observable<ShoppingCartCountBean> {
        return shopClient.getShoppingCartCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * 确认收货并申请退货款(普通订单)
     */
    fun confirmReceiptAndReturn(id: Long): Observable<Any> {
        // Confirms receipt and asks for a return in one client call, comfirmReciveAndReturn, using
        // only the order id.
        return shopClient.comfirmReciveAndReturn(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 确认收货并申请协商退款(普通订单)
     */
    fun confirmReceiptAndOpenNegotiate(id: Long): Observable<Any> {
        // Like confirmReceiptAndReturn, but the client call comfirmReciveAndOpenNegotiate opens a
        // negotiation instead.
        return shopClient.comfirmReciveAndOpenNegotiate(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取购物车列表
     *
     * @param offset
     * @param limit
     * @return Observable<ShoppingCartOrderContainerWithTotalBean>
     */
    fun getShoppingCartList(offset: Int, limit: Int = TSListFragment.DEFAULT_PAGE_SIZE): Observable<ShoppingCartOrderContainerWithTotalBean> {
        // Only subscribeOn is applied, so the cart list is delivered off the main thread. limit
        // defaults to TSListFragment.DEFAULT_PAGE_SIZE, so getShoppingCartList(0) loads the first
        // page at that size.
        return shopClient.getShoppingCartList(offset, limit)
                .subscribeOn(Schedulers.io())
    }

    /**
     * 订单创建退货退款物流
     */
    fun submitBuyerRefundExpress(sendExpressBean: SendExpressBean): Observable<ExpressInfoBean> {
        // Takes the same SendExpressBean type as addExpress but goes to the client's
        // buyyerRefundExpress call.
        return shopClient.buyyerRefundExpress(sendExpressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     *  查询单条退货物流
     */
    fun getRefundExpress(expressId: Long): Observable<ExpressInfoBean> {
        // Reads one refund express record by id through getRefundSingleExpress, which is separate
        // from getSingleExpress.
        return shopClient.getRefundSingleExpress(expressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches by a Long id through getGoodsSnapshot; unlike getGoodsById, the photos are not
     * reordered.
     */
    fun getGoodsSnapshot(id: Long): Observable<GoodsBean> {
        return shopClient.getGoodsSnapshot(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取品牌列表
     */
    fun listBrands(keyword: String? = null, recommend: Boolean? = null, category_id: Int? = null, user_id: Long? = null, order: String? = null, offset: Int = 0, limit: Int = TSListFragment.DEFAULT_PAGE_SIZE): Observable<MutableList<BrandBean>> {
        // Every filter defaults to null, and paging defaults to offset 0 with the shared page
        // size, so listBrands() with no arguments asks for the first page with no filters.
        return shopClient.getBrandList(keyword, recommend, category_id, user_id, order, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取首页的品牌列表
     */
    fun getHomeRecommendBrands(): Observable<MutableList<BrandBean>> {
        // Takes no parameters; the client call getGoodsHomeRecommendBrandList decides which brands
        // come back.
        return shopClient.getGoodsHomeRecommendBrandList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 批量添加物流
     */
    fun addMultipleExpress(sendExpressBean: SendExpressBean): Observable<ExpressInfoBean> {
        // Goes to the client's multipleAddExpress, and its result type is a single
        // ExpressInfoBean, the same as addExpress.
        return shopClient.multipleAddExpress(sendExpressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 提交订单反馈
     */
    fun submitGoodsOrderFeedback(id: Long, data: GoodsOrderFeedbackRequestBean?): Observable<Any> {
        // Feedback and appeal share the nullable GoodsOrderFeedbackRequestBean and differ only in
        // the client call, goodsOrderFeedback here and goodsOrderAppeal below; a null body is
        // forwarded as is.
        return shopClient.goodsOrderFeedback(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 订单反馈申诉
     */
    fun appealGoodsOrder(id: Long, data: GoodsOrderFeedbackRequestBean?): Observable<Any> {
        // Same id and body as the feedback call, sent to goodsOrderAppeal with the same
        // scheduling.
        return shopClient.goodsOrderAppeal(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
