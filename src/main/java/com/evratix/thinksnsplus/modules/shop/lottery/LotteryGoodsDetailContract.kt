/*
 * This pairs the lottery goods detail view with its presenter. The presenter loads the activity
 * detail and the danmu list, and it also signs the user up and shares the goods. The view shows
 * the results, failures, countdowns and a deleted state.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.LotteryActivityDetailBean
import com.evratix.thinksnsplus.data.beans.shop.NewestLotteryDanMuBean
import com.evratix.thinksnsplus.modules.shop.lottery.view.TimedDismissTipDialogStyle

interface LotteryGoodsDetailContract {

    interface View : IBaseView<Presenter> {
        // 用于展示报名成功后的提示弹窗
        fun showSignUpSuccessTip(settings: TimedDismissTipDialogStyle = TimedDismissTipDialogStyle())
        fun refreshCountDownUI()
        /**
         * initData defaults to false and tells the view whether the failure happened during the
         * first load.
         */
        fun loadLotteryGoodsInfoFailed(code: Int, message: String?, initData: Boolean = false)
        fun loadLotteryGoodsInfoSuccess(data: LotteryActivityDetailBean)
        /**
         * showType defaults to 1, and data may be null.
         */
        fun showLotteryDanMuList(showType: Int = 1, data: List<NewestLotteryDanMuBean>?)
        fun handleHasBeDeleted()
        /**
         * The view supplies the lottery activity id that the presenter's requests use.
         */
        fun getLotteryActivityId(): Long

        /**
         * The sign-up went through (the detail is reloaded too).
         */
        fun onSignUpLotteryActivitySuccess()
    }

    interface Presenter : IBaseTouristPresenter {
        /**
         * This holds the last loaded detail and stays null until a load succeeds.
         */
        var lotteryActivityDetailBean: LotteryActivityDetailBean?
        fun refreshLotteryDanMuList()
        fun signUpLotteryActivity()
        // 抽奖
        fun loadLotteryGoodsInfo(isTimerRefresh: Boolean = false, isTimerFirstRefresh: Boolean = false)
        /**
         * isHelp defaults to false.
         */
        fun shareLotteryGoods(isHelp: Boolean = false)
    }
}
