/*
 * Activity that shows the list by hosting a KownledgeListFragment made by newInstance(null, 1,
 * 0L).
 */
package com.evratix.thinksnsplus.modules.kownledge.list;

import com.evratix.baseproject.base.TSActivity;

public class KownledgeListAct extends TSActivity<KownledgeListPresenter, KownledgeListFragment> {
    @Override
    public KownledgeListFragment getFragment() {
        return KownledgeListFragment.Companion.newInstance(null, 1, 0L);
    }

    @Override
    public void componentInject() {

    }
}
