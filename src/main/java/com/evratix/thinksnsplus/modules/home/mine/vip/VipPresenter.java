/*
 * Handles VIP purchase for a VipContract view: it loads the plan config, creates a server order
 * for a level and duration, and pays it through the Alipay or WeChat SDK. For Alipay, one Rx chain
 * pays, fetches the order again and, when it is paid, refreshes the current user before the view
 * gets its message. For WeChat, the code only hands the request to the app, and the outcome
 * arrives later in wxPayResult through the event bus. upgradeVip raises the level and then
 * refreshes the user.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @Describe 会员：取会员配置；下单后用支付宝付（付款结果 9000/8000 时回服务器查订单，付好了刷新当前用户），
 * 或用微信付（结果由 "event_wx_pay_result" 事件传回）；低级会员升级
 */
public class VipPresenter extends AppBasePresenter<VipContract.View> implements VipContract.Presenter {
    /**
     * This is the only result status that gets its own text; any other failing status shows the
     * SDK's memo instead.
     */
    private static final String PAY_CANCELLED = "6001";

    @Inject
    public VipPresenter(VipContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        // Returning true keeps the presenter on the event bus, which wxPayResult depends on.
        return true;
    }

    @Override
    public void getVipConfig() {
        // Only success is handled here; failures go to BaseSubscribeForV2's own handling.
        addSubscrebe(mSystemRepository.getVipConfig()
                .subscribe(new BaseSubscribeForV2<VipConfigBean>() {
                    @Override
                    protected void onSuccess(VipConfigBean data) {
                        mRootView.getVipConfigSuccess(data);
                    }
                }));
    }

    @Override
    public void goPayWithAlipay(String level, String duration) {
        // The loading snack stays up until a success, warning or error message replaces it.
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.vip_paying));
        // The third argument names the pay channel; the returned order carries the SDK sign string
        // in its pay data.
        addSubscrebe(mSystemRepository.createVipOrder(level, duration, "Alipay_AopApp")
                .flatMap(order -> {
                    // The view must be a Fragment attached to an activity, because PayTask is
                    // built from that activity.
                    Map<String, String> result = new PayTask(((Fragment) mRootView).getActivity())
                            .payV2(order.getPay_data().getSign(), true);
                    String status = result.get("resultStatus");
                    // Example: status 6001 becomes an error carrying the cancel text, and any
                    // other status besides 9000 or 8000 carries the memo; both skip the server
                    // check.
                    if (!"9000".equals(status) && !"8000".equals(status)) {
                        return Observable.error(new IllegalStateException(PAY_CANCELLED.equals(status)
                                ? mContext.getString(R.string.recharge_cancle) : result.get("memo")));
                    }
                    // The order is fetched again by id, so the server's status, not the SDK's,
                    // decides the message.
                    return mSystemRepository.getVipOrder(order.getId());
                })
                .flatMap(order -> order.getStatus() == VipOrderBean.STATUS_PAID
                        ? getUserInfoRepository().getCurrentLoginUserInfo().map(user -> order) : Observable.just(order))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorTipSubscriber<VipOrderBean>() {
                    @Override
                    protected void onSuccess(VipOrderBean data) {
                        // A paid status shows success; any other status means the payment is not
                        // yet confirmed, so the waiting warning is shown.
                        if (data.getStatus() == VipOrderBean.STATUS_PAID) {
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.vip_pay_success));
                        } else {
                            mRootView.showSnackWarningMessage(mContext.getString(R.string.vip_pay_waiting));
                        }
                    }
                }));
    }

    @Override
    public void goPayWithWechat(String level, String duration) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.vip_paying));
        // Unlike the Alipay path, no server check follows here; the chain ends once the request is
        // handed to WeChat.
        addSubscrebe(mSystemRepository.createVipOrder(level, duration, "WechatPay_App")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorTipSubscriber<VipOrderBean>() {
                    @Override
                    protected void onSuccess(VipOrderBean data) {
                        WXPayInfo payData = data.getPay_data();
                        // The API object is created and registered with the same app id that goes
                        // into the request.
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, true);
                        api.registerApp(UmengConfig.WEIXIN_APPID);
                        PayReq request = new PayReq();
                        request.appId = UmengConfig.WEIXIN_APPID;
                        // Each request field is copied from the order's pay data exactly as the
                        // server returned it.
                        request.partnerId = payData.getPartnerid();
                        request.prepayId = payData.getPrepayid();
                        request.packageValue = payData.getPackagestr();
                        request.nonceStr = payData.getNoncestr();
                        request.timeStamp = payData.getTimestamp();
                        request.sign = payData.getSign();
                        // When sendReq returns false, the request was not sent, so the loading
                        // snack is replaced by an error; when it returns true, the snack stays
                        // until wxPayResult runs.
                        if (!api.sendReq(request)) {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.wechat_pay_unavailable));
                        }
                    }
                }));
    }

    /**
     * 微信支付的结果：0 付好了（刷新当前用户），-2 取消了
     */
    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult wxPayResult) {
        if (wxPayResult.getCode() == 0) {
            // The user is refreshed first, and success is shown only after that request succeeds.
            addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo()
                    .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                        @Override
                        protected void onSuccess(UserInfoBean data) {
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.vip_pay_success));
                        }
                    }));
        } else if (wxPayResult.getCode() == -2) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.recharge_cancle));
        } else {
            // Any code other than 0 or -2 only clears the loading snack and shows no message.
            mRootView.dismissSnackBar();
        }
    }

    @Override
    public void upgradeVip() {
        // The upgrade response is dropped and the chain goes on to fetch the current user again,
        // so the success message appears only after both calls succeed.
        addSubscrebe(mSystemRepository.upgradeVip()
                .flatMap(user -> getUserInfoRepository().getCurrentLoginUserInfo())
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.vip_upgrade_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // If either call fails, the server's message is shown unchanged.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
