/*
 * The view requests the VIP config and receives it through getVipConfigSuccess. Payment and
 * upgrade results come back only as the base view's snack messages, not through this contract.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;

/**
 * @Describe 会员：会员卡、特权和价格，支付宝或微信购买，低级会员升级
 */
public interface VipContract {

    interface View extends IBaseView<Presenter> {
        void getVipConfigSuccess(VipConfigBean data);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getVipConfig();

        void goPayWithAlipay(String level, String duration);

        void goPayWithWechat(String level, String duration);

        void upgradeVip();
    }
}
