/*
 * Links the reward screen and its presenter: the screen calls reward with a content kind, an id
 * and an amount, and gets rewardSuccess once the request succeeds.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 打赏
 */
public interface RewardContract {

    interface View extends IBaseView<Presenter> {
        void rewardSuccess();
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * @param amount 金额，单位分
         */
        void reward(RewardType type, long sourceId, long amount);
    }
}
