/*
 * Declares the mall's HTTP API as a Retrofit interface. It covers categories and brands, goods
 * listing, detail, publishing and likes, merchant permission and profile, orders with their
 * shipping and after-sale (refund, return, negotiation, appeal) steps, the shopping cart, and
 * lottery activities. Retrofit builds the implementation, and each method returns an rx
 * Observable, so the Retrofit instance needs an RxJava call adapter. A request is sent only when
 * the Observable is subscribed, and the JSON response is decoded into the declared bean type.
 * @Path values fill the URL template, @Query and @Field values that are null are left out, @Body
 * objects are serialized by the converter, and a List passed to "ids[]" or "commondity_ids[]"
 * becomes one repeated pair per element. createShoppingCartOrderByAlipay and
 * createShoppingCartOrderByWechat post the same body type to the same URL and differ only in how
 * the response is decoded, so the caller picks the parse by picking the method.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.shop.BrandBean;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderCountBean;
import com.evratix.thinksnsplus.data.beans.shop.LotteryActivityDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.LotteryStatusBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean;
import com.evratix.thinksnsplus.data.beans.shop.NewestLotteryDanMuBean;
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsOrKownPermissionBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartCountBean;
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderContainerWithTotalBean;
import com.evratix.thinksnsplus.data.beans.shop.request.CreatOrderRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsNegotiateRefundRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsOrderFeedbackRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundOrReturnRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsRefundRefusedRequestContainerBean;
import com.evratix.thinksnsplus.data.beans.shop.request.GoodsReturnRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.MerchantInfoRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartDeleteMultipleRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.request.ShoppingCartUpdateRequestBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @Describe  商城相关接口
 */

public interface ShopClient {
    /**
     * 获取商品的分类列表
     * @return
     */
    @GET(value = "api/v2/mall/categories")
    Observable<List<GoodsCategoriesBean>> getGoodsCategories();

    /**
     * 根据分类id获取品牌列表
     * @param keyword 可选 检索制定品牌名称
     * @param recommend 可选 是否值获取推荐品牌
     * @param category_id 可选 获取指定类别的品牌
     * @param user_id 可选 获取指定的商家的品牌数据
     * @param order 可选 排序依据
     * @param offset
     * @param limit
     * @return
     */
    @GET(value = "api/v2/mall-brands")
    Observable<List<BrandBean>> getBrandList(@Query("keyword") String keyword, @Query("recommend") Boolean recommend,
                                             @Query("category_id") Integer category_id, @Query("user_id") Long user_id,
                                             @Query("order") String order, @Query("offset") Integer offset,
                                             @Query("limit") Integer limit);

    /**
     * 获取推荐显示的品牌列表
     * @return
     */
    @GET(value = "api/v2/mall-brands/recommend")
    Observable<List<BrandBean>> getGoodsHomeRecommendBrandList();


    /**
     * Fields in an interface are implicitly public static final, so these are compile-time
     * constants. They are placed beside getGoodsList, whose has_freight query parameter is an
     * Integer. Retrofit writes an Integer query value with its string form, so passing this
     * constant adds has_freight=0 to the request, while passing null drops the parameter
     * altogether.
     */
    public static final int GOODS_LIST_FREIGHT_NO = 0;
    /**
     * Counterpart of GOODS_LIST_FREIGHT_NO with value 1. Passed as has_freight to getGoodsList, it
     * produces the query pair has_freight=1.
     */
    public static final int GOODS_LIST_FREIGHT_HAS = 1;

    /**
     * 根据商品的分类 id 以及额外的查询参数来获取当前分类下的 商品列表
     *
     * @param user_id 商家id
     * @param category_id 商品分类id
     * @param trashed 包含已下架的商品
     * @param keyword  商品的标题
     * @param liked 是否是赞过的商品
     * @param offset
     * @param limit 限制页数
     * @param order 排序字段
     * @param min_price
     * @param max_price
     * @param min_score
     * @param max_score
     * @param has_freight 商品是否有运费
     * @param with  额外数据包含商家信息 ` shop `
     * @param brand_id 品牌
     * @param type
     * @param image_rule
     * @param goods_ids
     * @return
     */
    @GET(value = "api/v2/mall/commodities")
    Observable<List<GoodsBean>> getGoodsList(@Query("user_id") Long user_id, @Query("category_id") Long category_id,
                                             @Query("trashed") String trashed,
                                             @Query("keyword") String keyword, @Query("liked") String liked,
                                             @Query("offset") Integer offset, @Query("limit") Integer limit,
                                             @Query("order") String order, @Query("min_price") Integer min_price,
                                             @Query("max_price") Integer max_price, @Query("min_score") Integer min_score,
                                             @Query("max_score") Integer max_score, @Query("has_freight") Integer has_freight,
                                             @Query("with") String with, @Query("brand_id") Integer brand_id
            , @Query("type") String type, @Query("image_rule") String image_rule,@Query("ids[]") List<Long> goods_ids);


    /**
     * 根据id获取商品的信息详情
     * @param commodity_id
     * @return
     */
    @GET(value = "api/v2/mall/commodities/{commodity_id}")
    Observable<GoodsBean> getGoodsById(@Path("commodity_id") String commodity_id, @Query("push_user_id") Long push_user_id);

    /**
     * 获取某件商品的购买记录用户头像
     * @param commodity_id
     * @return
     */
    @GET(value = "api/v2/mall/commodities/{id}/orders-subtitles")
    Observable<List<UserInfoBean>> getGoodsOrderSubtitles(@Path("id") Long commodity_id);

    /**
     * 获取商品快照
     * @param commodity_id
     * @return
     */
    @GET(value = "api/v2/mall/orders/{id}/snapshot")
    Observable<GoodsBean> getGoodsSnapshot(@Path("id") Long commodity_id);

    /**
     * 举报某件商品
     * @param commodity_id
     * @param report_reason 举报理由
     * @return
     */
    @POST(value = "api/v2/mall/commodities/{id}/report")
    Observable<ReportResultBean> reportGoods(@Path("id") String commodity_id, @Body String report_reason);

    /**
     * 点赞某件商品
     * @param commodity_id
     * @return
     */
    @PUT(value = "api/v2/mall/commodities/{id}/like")
    Observable<Object> collectGoods(@Path("id") String commodity_id);

    /**
     * 取消点赞为商品
     * @param commodity_id
     * @return
     */
    @DELETE(value = "api/v2/mall/commodities/{id}/like")
    Observable<Object> uncollectGoods(@Path("id") String commodity_id);

    /**
     * 上下架某个商品
     * @param commodity_id
     * @return
     */
    @PATCH(value = "api/v2/mall/commodities/{id}")
    Observable<Object> handleGoodsUpOrDown(@Path("id") Long commodity_id,@Body HashMap<String,Boolean> operation);

    /**
     * 编辑商品
     * @param commodity_id
     * @param goodsDataBean
     * @return
     */
    @PATCH(value = "api/v2/mall/commodities/{id}")
    Observable<GoodsBean> updateGoods(@Path("id") String commodity_id,@Body SendGoodsDataBean goodsDataBean);
    /**
     * 发布商品
     * @param goodsDataBean
     * @return
     */
    @POST(value = "api/v2/mall/commodities")
    Observable<GoodsBean> createGoods(@Body SendGoodsDataBean goodsDataBean);


    /**
     * 删除某件商品
     * @param commodity_id
     * @return
     */
    @DELETE(value = "api/v2/mall/commodities/{commodity_id}")
    Observable<Object> deleteGoodsById(@Path("commodity_id") String  commodity_id);

    /**
     * 检查是否有商家权限
     * @return
     */
    @GET(value = "api/v2/mall/commodity/can-publish")
    Observable<SendGoodsOrKownPermissionBean> checkUserCanSendGoods(@Query("user_id") Long id);

    /**
     * 检查是否有知识发布权限
     * @return
     */
    @GET(value = "api/v2/knowledge/can-publish")
    Observable<SendGoodsOrKownPermissionBean> checkUserCanSendKown(@Query("user_id") Long id);

    /**
     * 检查商家是否已经申请
     * @return
     */
    @GET(value = "api/v2/mall/shop-info-check")
    Observable<MerchantInfoCheckBean> checkMerchantInfo();

    /**
     * 创建商户
     * @param merchantInfoRequestBean
     * @return
     */
    @POST(value = "api/v2/mall/shop-info")
    Observable<Object> updateMerchantInfo(@Body MerchantInfoRequestBean merchantInfoRequestBean);

    /**
     * 获取商家信息
     * @return
     */
    @GET(value = "api/v2/mall/shop-info")
    Observable<MerchantInfoBean> getMerchantInfo();

    /**
     * 创建订单
     * @return
     */
    @POST(value = "api/v2/mall/orders")
    Observable<GoodsOrderBean> createGoodsOrder(@Body CreatOrderRequestBean order_info);

    /**
     * 获取某个订单的具体信息
     * @param order_id
     * @return
     */
    @GET(value = "api/v2/mall/orders/{id}")
    Observable<GoodsOrderBean> getGoddsOrderById(@Path("id") Long order_id, @Query("with") String with, @Query("noGroupBy") Integer noGroupBy, @Query("sub_orders") Integer subOrders);
    /**
     * 获取订单相关信息
     * @return
     */
    @GET(value = "api/v2/mall/order-statistics")
    Observable<GoodsOrderCountBean> getOrderCountData();

    /**
     * 获取订单列表
     * @return
     */
    @GET(value = "api/v2/mall/orders")
    Observable<List<GoodsOrderBean>> getMyOrderList(@Query("role") String role, @Query("user_id") Long user_id, @Query("shopkeeper_id") String shopkeeper_id,
                                                    @Query("user_trashed") String user_trashed, @Query("shop_trashed") String shop_trashed,
                                                    @Query("pay_status") String pay_status, @Query("commented") Integer commented,
                                                    @Query("start_date") String start_date, @Query("end_date") String end_date,
                                                    @Query("date_key") String date_key, @Query("offset") Long offset,
                                                    @Query("limit") Integer limit, @Query("with") String with,
                                                    @Query("image_rule") String image_rule, @Query("noGroupBy") Integer noGroupBy,
                                                    @Query("subOrders") Integer subOrders);
    /**
     * 获取订单列表
     * @return
     */
    @GET(value = "api/v2/mall/order-list")
    Observable<List<GoodsOrderBean>>  getMyPurchaseOrderList(@Query("type") String type, @Query("after") Long after, @Query("limit") Integer limit);

    /**
     * 重新发起付款
     * @return
     */
    @FormUrlEncoded
    @PUT(value = "api/v2/mall/orders/{id}")
    Observable<GoodsOrderBean> rePayOrder(@Path("id") Long id,@Field("pay_method") String pay_method);

    /**
     * 编辑备注、收货地址或删除订单
     * @return
     */
    @FormUrlEncoded
    @PATCH(value = "api/v2/mall/orders/{id}")
    Observable<Object> updateGoddsOrderById(@Path("id") Long id, @Field("user_remark") String user_remark,
                                            @Field("shop_remark") String shop_remark, @Field("user_deleted") Integer user_deleted
            , @Field("shop_deleted") Integer shop_deleted, @Field("address_id") Integer address_id);
    /**
     * 取消订单
     * @return
     */
    @PUT(value = "api/v2/mall/orders/{id}/cancel")
    Observable<Object> canceledOrder(@Path("id") Long id);

    /**
     * 获取订单物流信息
     * @return
     */
    @GET(value = "api/v2/mall/orders/{id}/expresses")
    Observable<List<ExpressInfoBean>> getExpressList(@Path("id") Long id);

    /**
     * 添加订单物流信息
     * @return
     */
    @POST(value = "api/v2/mall/expresses")
    Observable<ExpressInfoBean> addExpress(@Body SendExpressBean order_id);

    /**
     * 删除订单物流信息
     * @return
     */
    @DELETE(value = "api/v2/mall/expresses/{id}")
    Observable<Object> delExpress(@Path("id") Long order_id);
    /**
     * 编辑发货信息
     * @return
     */
    @FormUrlEncoded
    @PATCH(value = "api/v2/mall/expresses/{id}")
    Observable<ExpressInfoBean> updExpress(@Path("id") Long id, @Field("company_id") Long company_id, @Field("number") String number, @Field("remark") String remark);

    /**
     * 多个订单确认收货
     * @return
     */

    @POST(value = "api/v2/mall/orders/multiple-confirm")
    Observable<Object> multipartOrderConfirm(@Body HashMap<String,List<Long>> orderIds);

    /**
     * 多个物流
     * @return
     */
    @POST(value = "api/v2/mall/order/expresses/multiple")
    Observable<ExpressInfoBean> multipleAddExpress(@Body SendExpressBean order_id);

    /**
     * 获取支持的物流公司
     * @return
     */
    @GET(value = "api/v2/kd100/companies")
    Observable<List<ExpressCompany>> getExpressCompnies(@Query("is_popular") Integer is_popular, @Query("keyword") String keyword
            , @Query("offset") Long offset, @Query("limit") Integer limit
            , @Query("order") String order,@Query("page") String page
    );
    /**
     * 获取单个支持的物流公司
     * @return
     */
    @GET(value = "api/v2/kd100/companies/{id}")
    Observable<ExpressCompany> getSingleExpressCompany(@Path("id") Long order_id);

    /**
     * 获取单条物流信息
     * @return
     */
    @GET(value = "api/v2/mall/expresses/{id}")
    Observable<ExpressInfoBean> getSingleExpress(@Path("id") Long order_id);

    /**
     * 确认订单
     * @return
     */
    @POST(value = "api/v2/mall/orders/{id}/confirm")
    Observable<Object> orderConfirm(@Path("id") Long order_id);
    /**
     * 订单反馈
     * @return
     */
    @POST(value = "api/v2/mall/orders/{id}/feedback")
    Observable<Object> goodsOrderFeedback(@Path("id") Long order_id, @Body GoodsOrderFeedbackRequestBean goodsOrderFeedbackRequestBean);
    /**
     * 申请售后
     * @return
     */
    @POST(value = "api/v2/mall/orders/{id}/refund")
    Observable<Object> goodsOrderRefundOrReturn(@Path("id") Long order_id, @Body GoodsRefundOrReturnRequestBean goodsRefundOrReturnRequestBean);
    /**
     * 申请仲裁
     * @return
     */
    @POST(value = "api/v2/mall/orders/{id}/appeal")
    Observable<Object> goodsOrderAppeal(@Path("id") Long order_id, @Body GoodsOrderFeedbackRequestBean goodsOrderFeedbackRequestBean);

    /**
     * 同意退款申请
     * @return
     */
    @PUT(value = "api/v2/mall/refunds/{id}/refund-agree")
    Observable<Object> agreeRefund(@Path("id") Long order_id);
    /**
     * 同意退货申请并提交退货信息
     * @return
     */
    @POST(value = "api/v2/mall/refunds/{id}/return-agree")
    Observable<Object> agreeReturn(@Path("id") Long order_id, @Body GoodsReturnRequestBean goodsRefundOrReturnRequestBean);
    /**
     * 拒绝退款申请
     * @return
     */
    @PUT(value = "api/v2/mall/refunds/{id}/refund-refuse")
    Observable<Object> refusedRefund(@Path("id") Long order_id, @Body GoodsRefundRefusedRequestContainerBean goodsReturnRequestBean);

    /**
     * 同意协商申请
     * @return
     */
    @PUT(value = "api/v2/mall/negotiates/{id}/agree")
    Observable<Object> agreeNegotiateReturn(@Path("id") Long order_id);
    /**
     * 拒绝协商申请
     * @return
     */
    @PUT(value = "api/v2/mall/negotiates/{id}/refuse")
    Observable<Object> refusedNegotiateReturn(@Path("id") Long order_id, @Body GoodsRefundRefusedRequestContainerBean goodsRefundRefusedRequestBean);
    /**
     * 拒绝退货申请
     * @return
     */
    @PUT(value = "api/v2/mall/refunds/{id}/return-refuse")
    Observable<Object> refusedReturn(@Path("id") Long order_id, @Body GoodsRefundRefusedRequestContainerBean goodsRefundRefusedRequestBean);
    /**
     * 申请退款协商
     * @return
     */
    @POST(value = "api/v2/mall/refunds/{id}/negotiate")
    Observable<Object> applyNegotiateRefund(@Path("id") Long order_id, @Body GoodsNegotiateRefundRequestBean goodsNegotiateRefundRequestBean);
    /**
     * 拦截退货
     * @return
     */
    @PUT(value = "api/v2/mall/refunds/{id}/refund-intercept")
    Observable<Object> interceptRefundWithShipped(@Path("id") Long order_id);
    /**
     * 撤销退货退款申请
     * @return
     */
    @DELETE(value = "api/v2/mall/refunds/{id}")
    Observable<Object> cancleRefundApply(@Path("id") Long order_id);
    /**
     * 确认收货并发起售后
     * @return
     */
    @PUT(value = "api/v2/mall/refunds/{id}/confirm-refund")
    Observable<Object> comfirmReciveAndReturn(@Path("id") Long order_id);
    /**
     * 确认收货并申请退款协商
     * @return
     */
    @PUT(value = "api/v2/mall/refunds/{id}/confirm-negotiate")
    Observable<Object> comfirmReciveAndOpenNegotiate(@Path("id") Long order_id);
    /**
     * 添加物流
     * @return
     */
    @POST(value = "api/v2/mall/refund/expresses")
    Observable<ExpressInfoBean> buyyerRefundExpress(@Body SendExpressBean refund_express);
    /**
     * 商家查看退货物流
     * @return
     */
    @GET(value = "api/v2/mall/refund/expresses/{id}")
    Observable<ExpressInfoBean> getRefundSingleExpress(@Path("id") Long order_id);

    /**
     * 支付宝获取商品的订单
     * @param shoppingCartRequestBean
     * @return
     */
    @POST(value = "api/v2/mall/multipleOrders")
    Observable<GoodsOrderBean> createShoppingCartOrderByAlipay(@Body ShoppingCartRequestBean shoppingCartRequestBean);

    /**
     * 获取购物车列表
     * @return
     */
    @GET(value = "api/v2/mall/shopping-shopkeeper-carts")
    Observable<ShoppingCartOrderContainerWithTotalBean> getShoppingCartList(@Query("offset") Integer offset,
                                                                            @Query("limit") Integer limit);
    /**
     * 获取购物车的数量
     * @return
     */
    @GET(value = "api/v2/mall/shopping-carts-count")
    Observable<ShoppingCartCountBean> getShoppingCartCount();

    //购物车中添加商品
    @FormUrlEncoded
    @POST("api/v2/mall/shopping-carts")
    Observable<Object> addToShoppingCartNum(@Field("commodity_id") Integer commodity_id,
                                            @Field("quantity") Integer quantity,
                                            @Field("commodity_option") String commodity_option);

    //更新购物车中商品数量
    @PATCH("api/v2/mall/shopping-carts/{id}")
    Observable<Object> updateShoppingCartNum(@Path("id") Integer id,
                                             @Body ShoppingCartUpdateRequestBean shoppingCartUpdateRequestBean);

    /**
     * 删除购物车中某个商品
     * @param shopping_id
     * @return
     */
    @DELETE("api/v2/mall/shopping-carts/{id}")
    Observable<Object> deleteShoppingCart(@Path("id") Integer shopping_id);

    /**
     * 删除购物车中多个商品
     * @param ids
     * @return
     */
    @POST("api/v2/mall/shopping-carts/multiple-destroy")
    Observable<Object> deleteShoppingCartMultiple(@Body ShoppingCartDeleteMultipleRequestBean ids);





    /**
     * 微信获取商品的订单
     * @param shoppingCartRequestBean
     * @return
     */
    @POST(value = "api/v2/mall/multipleOrders")
    Observable<WXPayInfo> createShoppingCartOrderByWechat(@Body ShoppingCartRequestBean shoppingCartRequestBean);
    /**
     * 获取最新的跑马进入中奖记录
     * @return
     */
    @GET(value = "api/v2/mall/lottery/{lotteryActivityId}/lucky-list")
    Observable<List<NewestLotteryDanMuBean>> getLotteryDanMuList(@Path("lotteryActivityId") Long lotteryActivityId
             , @Query("offset") Integer offset, @Query("limit") Integer limit, @Query("has_luck") Integer has_luck, @Query("has_buy") Integer has_buy
    );
    /**
     * 报名参加抽奖活动
     * @return
     */
    @POST(value = "api/v2/mall/lottery/{lotteryActivityId}/enroll")
    Observable<Object> signUpLotteryActivity(@Path("lotteryActivityId") Long lotteryActivityId);


    /**
     * 商品id 获取商品对应的抽奖活动id
     * @return
     */
    @FormUrlEncoded
    @POST(value = "api/v2/mall/commondities/lottery-status")
    Observable<List<LotteryStatusBean>> findLotteryStatusByCommodityId(@Field("commondity_ids[]") List<Long> commondity_ids);

    /**
     * 获取抽奖活动详情
     * @return
     */
    @GET(value = "api/v2/mall/lottery/{lotteryActivityId}")
    Observable<LotteryActivityDetailBean> getLotteryActivityDetail(@Path("lotteryActivityId") Long lotteryActivityId, @Query("refresh") Integer refresh);
}
