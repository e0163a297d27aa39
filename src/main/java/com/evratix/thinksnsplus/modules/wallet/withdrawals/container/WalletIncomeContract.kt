/*
 * Pairs the view and presenter interfaces for the income bill list. Both are fixed to
 * RechargeSuccessV2Bean items and add no members of their own.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean

interface WalletIncomeContract {

    interface View : ITSListView<RechargeSuccessV2Bean, Presenter>{

    }

    interface Presenter : ITSListPresenter<RechargeSuccessV2Bean>{

    }

}
