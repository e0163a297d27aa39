package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * @Describe 钱包相关接口
 */
public interface WalletClient {

    /**
     * 账单流水
     *
     * @param after 上一页最后一条的 id
     * @param type  1 收入，-1 支出，空为全部
     */
    @GET("api/v2/wallet/bills")
    Observable<List<RechargeSuccessBean>> getBillList(@Query("after") Integer after, @Query("type") Integer type);

    /**
     * 收益明细
     *
     * @param after 上一页最后一条的 id
     * @param type  明细类型，如 "income"
     */
    @GET("api/v2/wallet/income-bills")
    Observable<List<RechargeSuccessV2Bean>> getIncomeBillList(@Query("after") Integer after, @Query("type") String type);

    /**
     * 积分配置：规则和充值、提取的限额
     */
    @GET("api/v2/currency")
    Observable<SystemConfigBean.IntegrationConfigBean> getIntegrationConfig();

    /**
     * 积分明细
     *
     * @param type 1 收入，-1 支出，空为全部
     */
    @GET("api/v2/currency/orders")
    Observable<List<RechargeSuccessBean>> getIntegrationBillList(@Query("after") Integer after, @Query("type") Integer type);

    /**
     * 积分充值下单
     *
     * @param type   支付方式 alipay、wechat
     * @param amount 金额，单位分
     */
    @FormUrlEncoded
    @POST("api/v2/currency/recharge")
    Observable<RechargeSuccessBean> rechargeIntegration(@Field("type") String type, @Field("amount") long amount);

    /**
     * 把支付结果告诉服务器
     *
     * @param resultStatus 支付宝的 resultStatus
     */
    @FormUrlEncoded
    @PATCH("api/v2/currency/orders/{id}")
    Observable<RechargeSuccessBean> integrationRechargeResult(@Path("id") Long id, @Field("resultStatus") String resultStatus);

    /**
     * 积分提取到钱包
     *
     * @param amount 积分
     */
    @FormUrlEncoded
    @POST("api/v2/currency/cash")
    Observable<Object> integrationWithdrawals(@Field("amount") long amount);

    /**
     * 钱包充值下单
     */
    @FormUrlEncoded
    @POST("api/v2/wallet/recharge")
    Observable<RechargeSuccessBean> recharge(@Field("type") String type, @Field("amount") long amount);

    @FormUrlEncoded
    @PATCH("api/v2/wallet/orders/{id}")
    Observable<RechargeSuccessBean> rechargeResult(@Path("id") Long id, @Field("resultStatus") String resultStatus);

    /**
     * 提现
     *
     * @param value   金额，单位分
     * @param type    提现方式 alipay、wechat
     * @param account 提现账户
     */
    @FormUrlEncoded
    @POST("api/v2/wallet/cashes")
    Observable<WithdrawalsListBean> withdraw(@Field("value") long value, @Field("type") String type, @Field("account") String account);

    /**
     * 提现记录
     */
    @GET("api/v2/wallet/cashes")
    Observable<List<WithdrawalsListBean>> getWithdrawList(@Query("after") Integer after);

    /**
     * 打赏
     *
     * @param source 被打赏的内容，如 feeds
     * @param amount 金额，单位分
     */
    @FormUrlEncoded
    @POST("api/v2/{source}/{id}/rewards")
    Observable<Object> reward(@Path("source") String source, @Path("id") long id, @Field("amount") long amount);
}
