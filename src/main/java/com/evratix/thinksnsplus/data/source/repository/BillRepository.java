/*
 * Wallet and points data built on the wallet client, with each chain passed through onMain so work
 * starts on io and results arrive on the main thread. Paged list methods map an after of zero to
 * null so the first page is requested without a cursor. Both recharge paths share pay, which
 * creates an order and then either hands its payment data to WeChat or runs the Alipay task and
 * reports success through a server call supplied by the caller.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * 账单相关数据
 */
public class BillRepository {

    /**
     * Values for the type argument; pay only compares type against PAY_WECHAT, so any other value
     * takes the Alipay path.
     */
    public static final String PAY_ALIPAY = "alipay";
    public static final String PAY_WECHAT = "wechat";
    /**
     * The Alipay resultStatus that counts as paid; the same string is sent to the server as the
     * result.
     */
    private static final String ALIPAY_PAID = "9000";

    private final WalletClient mWalletClient;

    @Inject
    public BillRepository(ServiceManager serviceManager) {
        mWalletClient = serviceManager.getWalletClient();
    }

    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 账单流水
     *
     * @param after 上一页最后一条的 id，0 为第一页
     * @param type  1 收入，-1 支出，null 为全部
     */
    public Observable<List<RechargeSuccessBean>> getBillList(int after, Integer type) {
        // Example: after 0 sends null and fetches the first page, while after 57 asks for the
        // records that follow id 57.
        return onMain(mWalletClient.getBillList(after == 0 ? null : after, type));
    }

    /**
     * 收益明细
     *
     * @param after 上一页最后一条的 id，0 为第一页
     * @param type  明细类型，如 "income"
     */
    public Observable<List<RechargeSuccessV2Bean>> getBillList(int after, String type) {
        return onMain(mWalletClient.getIncomeBillList(after == 0 ? null : after, type));
    }

    public Observable<SystemConfigBean.IntegrationConfigBean> getIntegrationConfig() {
        return onMain(mWalletClient.getIntegrationConfig());
    }

    /**
     * 积分明细
     *
     * @param type 1 收入，-1 支出，null 为全部
     */
    public Observable<List<RechargeSuccessBean>> getIntegrationBillList(int after, Integer type) {
        return onMain(mWalletClient.getIntegrationBillList(after == 0 ? null : after, type));
    }

    /**
     * 充值积分：下单、支付、把支付结果告诉服务器
     *
     * @param amount 金额，单位分
     */
    public Observable<RechargeSuccessBean> rechargeIntegration(Activity activity, String type, long amount) {
        // The client's integration result method is passed as the report step, so only the server
        // endpoints differ from recharge.
        return pay(activity, type, mWalletClient.rechargeIntegration(type, amount), mWalletClient::integrationRechargeResult);
    }

    /**
     * 钱包充值：下单、支付、把支付结果告诉服务器
     *
     * @param amount 金额，单位分
     */
    public Observable<RechargeSuccessBean> recharge(Activity activity, String type, long amount) {
        return pay(activity, type, mWalletClient.recharge(type, amount), mWalletClient::rechargeResult);
    }

    /**
     * 支付宝在 io 线程上等支付结果，付了（9000）才告诉服务器，否则以支付宝的说明结束；微信只发起支付，结果由微信回调
     */
    private Observable<RechargeSuccessBean> pay(Activity activity, String type, Observable<RechargeSuccessBean> order,
                                                Func2<Long, String, Observable<RechargeSuccessBean>> report) {
        // flatMap turns the single order into the payment outcome, and wrapping the whole chain in
        // onMain delivers the report or the error on the main thread.
        return onMain(order.flatMap(bean -> {
            WXPayInfo payData = bean.getPay_data();
            if (PAY_WECHAT.equals(type)) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), UmengConfig.WEIXIN_APPID, true);
                PayReq request = new PayReq();
                request.appId = UmengConfig.WEIXIN_APPID;
                request.partnerId = payData.getPartnerid();
                request.prepayId = payData.getPrepayid();
                request.packageValue = payData.getPackagestr();
                request.nonceStr = payData.getNoncestr();
                request.timeStamp = payData.getTimestamp();
                request.sign = payData.getSign();
                // When the request is sent, subscribers get onCompleted with no onNext, so they
                // must not wait for a bean here; if sendReq returns false they get an
                // IllegalStateException carrying the localized unavailable message.
                return api.sendReq(request) ? Observable.<RechargeSuccessBean>empty()
                        : Observable.<RechargeSuccessBean>error(new IllegalStateException(activity.getString(
                        com.evratix.thinksnsplus.R.string.wechat_pay_unavailable)));
            }
            // payV2 blocks until Alipay returns a status map, so this step must stay off the main
            // thread; the order's sign field is passed in as the order string.
            Map<String, String> result = new PayTask(activity).payV2(payData.getSign(), true);
            if (ALIPAY_PAID.equals(result.get("resultStatus"))) {
                // Only the 9000 status reaches the server, together with the order id, and the
                // returned observable becomes the caller's single result.
                return report.call(bean.getId(), ALIPAY_PAID);
            }
            // Any other status, including a cancelled payment, ends in an error whose message is
            // Alipay's memo, which may be null.
            return Observable.<RechargeSuccessBean>error(new IllegalStateException(result.get("memo")));
        }));
    }

    /**
     * 积分提取到钱包
     */
    public Observable<Object> integrationWithdrawals(long amount) {
        return onMain(mWalletClient.integrationWithdrawals(amount));
    }

    /**
     * 提现
     *
     * @param value 金额，单位分
     */
    public Observable<WithdrawalsListBean> withdraw(long value, String type, String account) {
        return onMain(mWalletClient.withdraw(value, type, account));
    }

    /**
     * 提现记录
     *
     * @param after 上一页最后一条的 id，0 为第一页
     */
    public Observable<List<WithdrawalsListBean>> getWithdrawList(int after) {
        return onMain(mWalletClient.getWithdrawList(after == 0 ? null : after));
    }

}
