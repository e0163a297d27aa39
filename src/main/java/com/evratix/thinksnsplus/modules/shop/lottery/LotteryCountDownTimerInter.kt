/*
 * Declares a view callback for redrawing list countdowns and an empty presenter type.
 */
package com.evratix.thinksnsplus.modules.shop.lottery

interface LotteryCountDownTimerInter {

    interface View {
        fun refreshListCountDownUI()
    }

    interface Presenter
}
