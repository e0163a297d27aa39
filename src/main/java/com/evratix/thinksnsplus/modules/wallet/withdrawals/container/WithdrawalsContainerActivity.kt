/*
 * Hosts WithdrawalsContainerFragment as a plain container. componentInject does nothing, so no
 * dependencies are injected at the activity level.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.wallet.withdrawals.WithDrawalsPresenter

class WithdrawalsContainerActivity : TSActivity<WithDrawalsPresenter, WithdrawalsContainerFragment>() {
    override fun getFragment(): WithdrawalsContainerFragment {
        return WithdrawalsContainerFragment()
    }

    override fun componentInject() {
    }
}
