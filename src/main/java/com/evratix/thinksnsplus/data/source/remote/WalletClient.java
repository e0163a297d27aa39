package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;

import java.util.List;

import retrofit2.http.GET;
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
}
