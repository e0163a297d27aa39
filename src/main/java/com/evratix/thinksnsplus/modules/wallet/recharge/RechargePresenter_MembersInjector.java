/*
 * Static setters for the two injected RechargePresenter fields, one setter per field. Each writes
 * its field directly, which works only because both fields are public. The InjectedFieldSignature
 * tag on each setter names the field it writes.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the fields of the wallet recharge presenter (the part DaggerRechargeComponent calls).
 */
@DaggerGenerated
public final class RechargePresenter_MembersInjector {

    private RechargePresenter_MembersInjector() {
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.recharge.RechargePresenter.mBackgroundRequestTaskBeanGreenDao")
    public static void injectMBackgroundRequestTaskBeanGreenDao(RechargePresenter instance, BackgroundRequestTaskBeanGreenDaoImpl dao) {
        // Plain assignment with no null check; whatever dao is passed is stored as is.
        instance.mBackgroundRequestTaskBeanGreenDao = dao;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.recharge.RechargePresenter.mBillRepository")
    public static void injectMBillRepository(RechargePresenter instance, BillRepository billRepository) {
        instance.mBillRepository = billRepository;
    }
}
