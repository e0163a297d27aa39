/*
 * Hosts a CoinsFragment created with newInstance(false); componentInject is empty, so this
 * activity injects nothing itself.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.v2.CoinsFragment;

public class MineCoinsActivity extends TSActivity<MineCoinsPresenter, CoinsFragment> {
    @Override
    public void componentInject() {
    }

    @Override
    public CoinsFragment getFragment() {
        return CoinsFragment.newInstance(false);
    }
}
