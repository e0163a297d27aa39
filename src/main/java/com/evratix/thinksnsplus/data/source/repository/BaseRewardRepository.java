/*
 * Reward data access: gift lists, a feed's reward list and gift rewards go through the dynamic
 * client, while cash rewards go through the wallet client. Every method subscribes on the io
 * scheduler and delivers on the Android main thread, so callers may update views directly in their
 * subscribers.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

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
     * 可以打赏的礼物
     */
    public Observable<List<GiftBean>> getGifts() {
        return mServiceManager.getDynamicClient().getGifts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lists the rewards a feed has received; feedId is passed to the dynamic client unchanged.
     */
    public Observable<List<RewardsListBean>> getDynamicRewardList(Long feedId) {
        return mServiceManager.getDynamicClient().getDynamicRewardList(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 用礼物打赏动态
     */
    public Observable<Object> rewardDynamic(Long feedId, long giftId, int count) {
        // count is how many of the chosen gift to send; there is no range check here, so the
        // server decides what a zero or negative count means.
        return mServiceManager.getDynamicClient().rewardDynamic(feedId, giftId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 用礼物打赏圈子
     */
    public Observable<Object> rewardCircle(Long circleId, long giftId, int count) {
        return mServiceManager.getDynamicClient().rewardCircle(circleId, giftId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 打赏一条内容，钱从自己的钱包出
     *
     * @param source 被打赏的内容，如 feeds
     * @param amount 金额，单位分
     */
    public Observable<Object> reward(String source, long id, long amount) {
        // Unlike the gift methods this goes through the wallet client; source names the kind of
        // content and id identifies the item within that kind.
        return mServiceManager.getWalletClient().reward(source, id, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
