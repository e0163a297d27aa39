/*
 * Holds the shop order status codes as public string constants, sorted by a prefix in each value:
 * PS_ for payment, EP_ for shipping, RF_ for refund, RT_ for return and RT_NEGO_ for return
 * negotiation, with COMMENTED on its own. The class has no methods or state. Each field is a
 * compile-time constant, so code that reads one gets the literal copied in when it is compiled,
 * and changing a value means recompiling every user.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.status;

/**
 * The statuses are plain Strings, not an enum, so any string fits where one is expected and
 * comparisons must use equals rather than ==. A check on a prefix alone can catch more than one
 * group: RT_NEGO_AGREE also starts with RT_, so a test for RT_ matches every return negotiation
 * status as well.
 */
public class GoodsOrderStatus {
    // 退货协商同意
    public static final String RETURN_NEGO_AGREE = "RT_NEGO_AGREE";
    // 退货协商拒绝
    public static final String RETURN_NEGO_REFUSE = "RT_NEGO_REFUSE";
    // 退货协商完成
    public static final String RETURN_NEGO_FINISH = "RT_NEGO_FINISH";
    // 退货协商其它状态
    public static final String RETURN_NEGO_OTHER = "RT_NEGO_OTHER";
    // 退货协商失败
    public static final String RETURN_NEGO_FAILED = "RT_NEGO_FAILED";
    // 交易关闭
    public static final String PAYMENT_CLOSE = "PS_CLOSE";
    // 订单已评价
    public static final String COMMENTED = "COMMENTED";
    // 未付款
    public static final String PAYMENT_UNPAID = "PS_UNPAID";
    // 已付款
    public static final String PAYMENT_SUCCEEDED = "PS_SUCCEEDED";
    // 付款失效
    public static final String PAYMENT_EXPIRED = "PS_EXPIRED";
    // 交易取消
    public static final String PAYMENT_CANCEL = "PS_CANCEL";
    // 已发货
    public static final String EXPRESS_SEND = "EP_SEND";
    // 已签收
    public static final String EXPRESS_SIGNED = "EP_SIGNED";
    // 发货超时
    public static final String EXPRESS_TIMEOUT = "EP_TIMEOUT";
    // 退款申请
    public static final String REFUND_APPLY = "RF_APPLY";
    // 同意退款
    public static final String REFUND_AGREE = "RF_AGREE";
    // 拒绝退款
    public static final String REFUND_REFUSE = "RF_REFUSE";
    // 完成退款
    public static final String REFUND_FINISH = "RF_FINISH";
    // 退款其他状态
    public static final String REFUND_OTHER = "RF_OTHER";
    // 退款失败
    public static final String REFUND_FAILED = "RF_FAILED";
    // 申请退货
    public static final String RETURN_APPLY = "RT_APPLY";
    // 退货退款
    public static final String RETURN_REFUND = "RT_REFUND";
    // 同意退货
    public static final String RETURN_AGREE = "RT_AGREE";
    // 拒绝退货
    public static final String RETURN_REFUSE = "RT_REFUSE";
    // 退货已发出
    public static final String RETURN_SENDOUT = "RT_SENDOUT";
    // 退货超时
    public static final String RETURN_TIMEOUT = "RT_TIMEOUT";
    // 确认退款
    public static final String RETURN_CONFIRM_REFUND = "RT_CONFRIM_REFUND";
    // 退货其他状态
    public static final String RETURN_OTHER = "RT_OTHER";
    // 完成退货
    public static final String RETURN_FINISH = "RT_FINISH";
    // 退货失败
    public static final String RETURN_FAILED = "RT_FAILED";
    // 退货确认超时
    public static final String RETURN_CONFIRM_TIMEOUT = "RT_CONFRIM_TIMEOUT";
    // 退货确认协商
    public static final String RETURN_CONFIRM_NEGOTIATE = "RT_CONFRIM_NEGOTIATE";
    // 退货协商申请
    public static final String RETURN_NEGO_APPLY = "RT_NEGO_APPLY";
}
