/*
 * Sends courier company and tracking-number input from the express form to the shop repository, in
 * one of two modes chosen by the view. In add mode, submitExpressInfo splits the typed text into
 * letter-and-digit tokens with extractNumbers and collects every goods order id. It then routes
 * the request to either the buyer-refund endpoint or the multi-order endpoint. In edit mode it
 * updates the existing express record by id instead. Both paths feed one observable that shows a
 * loading snack on subscribe, then a success or error snack, re-reading the view's mode at each
 * step.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.Observable;

public class ExpressInputPresenter extends AppBasePresenter<ExpressInputContract.View>
        implements ExpressInputContract.Presenter {

    @Inject
    public ShopRepository mShopRepository;

    @Inject
    public ExpressInputPresenter(ExpressInputContract.View rootView) {
        super(rootView);
    }

    /**
     * Finds each maximal run of ASCII letters and digits, so spaces, commas, dashes and every
     * other character act as separators; for example "SF123, YT-456" yields ["SF123", "YT",
     * "456"], and blank or punctuation-only text yields an empty array.
     */
    private String[] extractNumbers(String str) {
        List<String> allNumbers = new ArrayList<>();

        // 使用正则表达式匹配字母数字组合
        Pattern pattern = Pattern.compile("[A-Za-z0-9]+");
        Matcher matcher = pattern.matcher(str);

        // 遍历所有匹配项并将其添加到列表中
        while (matcher.find()) {
            if (!matcher.group().isEmpty()) {
                allNumbers.add(matcher.group());
            }
        }

        // 将列表转换为数组并返回
        String[] result = new String[allNumbers.size()];
        return allNumbers.toArray(result);
    }

    @Override
    public void submitExpressInfo(Long companyId, String expressNo) {
        Observable<ExpressInfoBean> observable;
        if (mRootView.isAddNewLogistics()) {
            // Add mode rejects text with no token before any request is built; the edit branch
            // sends expressNo without this check.
            if(extractNumbers(expressNo).length <= 0){
                mRootView.showSnackErrorMessage(mContext.getString(R.string.express_nun_error));
                return;
            }
            SendExpressBean sendExpressBean = new SendExpressBean();
            List<Long> longs = new ArrayList<>();
            for (GoodsOrderBean goodsOrderBean : mRootView.getGoodsOrder()) {
                longs.add(goodsOrderBean.getId());
            }
            sendExpressBean.setOrders(longs);
            sendExpressBean.setCompany_id(companyId);
            // One token goes in the single number field and two or more go in the numbers array,
            // so "A1 B2" sets numbers to ["A1", "B2"].
            if(extractNumbers(expressNo).length == 1){
                sendExpressBean.setNumber(extractNumbers(expressNo)[0]);
            }else{
                sendExpressBean.setNumbers(extractNumbers(expressNo));
            }

            if(mRootView.isBuyyerRefund()){
                // The refund id is read from the first order in the view's list only.
                sendExpressBean.setRefund_id(mRootView.getGoodsOrder().get(0).getRefund().getId());
                observable = mShopRepository.submitBuyerRefundExpress(sendExpressBean);
            }else{
                observable = mShopRepository.addMultipleExpress(sendExpressBean);
            }
        } else {
            // Edit mode passes expressNo unsplit, with a null fourth argument.
            observable = mShopRepository.updExpress(mRootView.getExpressInfo().getId(), companyId, expressNo, null);
        }
        addSubscrebe(observable.doOnSubscribe(() -> showLoadingMessage())
                .subscribe(new BaseSubscribeForV2<ExpressInfoBean>() {
                    @Override
                    public void onSuccess(ExpressInfoBean data) {
                        mRootView.showSnackSuccessMessage(mRootView.isAddNewLogistics() ?
                                mContext.getString(R.string.upload_success) : mContext.getString(R.string.edit_success));
                        // Only edits post the returned data under this tag, so subscribers to it
                        // can refresh the order's express info; uploads post nothing.
                        if (!mRootView.isAddNewLogistics()) {
                            EventBus.getDefault().post(data, "event_update_goods_order_express");
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // An exception shows the generic failure text, while onFailure below shows
                        // the server's own message.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.upload_fail));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    private void showLoadingMessage() {
        mRootView.showSnackLoadingMessage(mRootView.isAddNewLogistics() ? mContext.getString(R.string.uploading) : mContext.getString(R.string.editing));
    }
}
