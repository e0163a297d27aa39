package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 打赏相关数据
 */
public class BaseRewardRepository {

    private final ServiceManager mServiceManager;
    private final UserInfoRepository mUserInfoRepository;

    @Inject
    public BaseRewardRepository(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
        this.mServiceManager = serviceManager;
        this.mUserInfoRepository = userInfoRepository;
    }

    /**
     * 打赏一条内容，钱从自己的钱包出
     *
     * @param source 被打赏的内容，如 feeds
     * @param amount 金额，单位分
     */
    public Observable<Object> reward(String source, long id, long amount) {
        return mServiceManager.getWalletClient().reward(source, id, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
