package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 账单相关数据
 */
public class BillRepository {

    private final WalletClient mWalletClient;

    @Inject
    public BillRepository(ServiceManager serviceManager) {
        mWalletClient = serviceManager.getWalletClient();
    }

    /**
     * 账单流水
     *
     * @param after 上一页最后一条的 id，0 为第一页
     * @param type  1 收入，-1 支出，null 为全部
     */
    public Observable<List<RechargeSuccessBean>> getBillList(int after, Integer type) {
        return mWalletClient.getBillList(after == 0 ? null : after, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 收益明细
     *
     * @param after 上一页最后一条的 id，0 为第一页
     * @param type  明细类型，如 "income"
     */
    public Observable<List<RechargeSuccessV2Bean>> getBillList(int after, String type) {
        return mWalletClient.getIncomeBillList(after == 0 ? null : after, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
