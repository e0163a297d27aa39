package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 *
 *
 * @FileName:
 * com.evratix.thinksnsplus.modules.shop.goods.order.detail.OrderButtonClickLisenler
 */
interface OrderButtonClickLisenler {
    /**
     * desc: 申请平台介入
     *
     * @param goodsOrderBean
     * @param position 在列表中的下标,没有传-1
     */
    fun applyForReturnClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int)

    /**
     * desc:查看平台介入
     * @param goodsOrderBean
     * @param position 在列表中的下标,没有传-1
     * @param isShopper 是否是商家页面查看
     */
    fun lookApplyForReturnInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean)

    /**
     * desc: 申请退款
     *
     * @param goodsOrderBean
     * @param position       在列表中的下标,没有传-1
     */
    fun applyRefundClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int)

    /**
     * desc:查看退款
     *
     * @param goodsOrderBean
     * @param position       在列表中的下标,没有传-1
     * @param isShopper      是否是商家页面查看
     */
    fun lookApplyRefundInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean)

    /**
     * desc: 申请协商退款
     *
     * @param goodsOrderBean
     * @param position       在列表中的下标,没有传-1
     */
    fun applyNegotiateRefundClick(goodsOrderBean: GoodsOrderBean, position: Int, refundCount: Int, remainChance: Int)

    /**
     * desc:查看退款
     *
     * @param goodsOrderBean
     * @param position       在列表中的下标,没有传-1
     * @param isShopper      是否是商家页面查看
     */
    fun lookApplyNegotiateRefundInfoClick(goodsOrderBean: GoodsOrderBean, position: Int, isShopper: Boolean)

    /**
     * desc: 评价
     *
     * @param goodsOrderBean
     * @param position       在列表中的下标,没有传-1
     */
    fun commentClick(goodsOrderBean: GoodsOrderBean, position: Int)

    /**
     * desc: 处理退货申请
     *
     * @param goodsOrderBean
     * @param position       在列表中的下标,没有传-1
     */
    fun handleReturnClick(goodsOrderBean: GoodsOrderBean, position: Int)

    /**
     * desc: 处理退款申请
     *
     * @param goodsOrderBean
     * @param position       在列表中的下标,没有传-1
     */
    fun handleRefundClick(goodsOrderBean: GoodsOrderBean, position: Int)
}
