/*
 * Writes the two injected fields of the records presenter after it is built: the GreenDao store
 * and BillRepository. Both must be set before the list asks for data, because requestNetData reads
 * mBillRepository and insertOrUpdateData reads the store.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.thinksnsplus.data.source.local.WithdrawalsListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the fields of the withdrawal records presenter (the part DaggerWithdrawalsDetailComponent calls).
 */
@DaggerGenerated
public final class WithdrawalsDetailPresenter_MembersInjector {

    private WithdrawalsDetailPresenter_MembersInjector() {
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailPresenter.mWithdrawalsListBeanGreenDao")
    public static void injectWithdrawalsListBeanGreenDao(WithdrawalsDetailPresenter instance, WithdrawalsListBeanGreenDaoImpl dao) {
        // The store is used only by insertOrUpdateData to save records returned from the network.
        instance.mWithdrawalsListBeanGreenDao = dao;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailPresenter.mBillRepository")
    public static void injectBillRepository(WithdrawalsDetailPresenter instance, BillRepository billRepository) {
        // The repository is used by requestNetData to fetch each page.
        instance.mBillRepository = billRepository;
    }
}
