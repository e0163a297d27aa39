/*
 * Holds one instance of each of fourteen client interfaces, all supplied together through the
 * injected constructor. It hands them out through plain getters, so every repository built from
 * this singleton shares the same client objects. No method creates, replaces or checks a client.
 * Whatever the constructor received, including null, is what the matching getter returns.
 */
package com.evratix.thinksnsplus.data.source.remote;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 持有所有网络请求的 Client，由 Dagger 注入到各个 Repository
 */
@Singleton
public class ServiceManager {

    /**
     * All fourteen fields are final and assigned only in the constructor. For the life of this
     * object, each getter returns one fixed reference.
     */
    private final CommonClient mCommonClient;
    private final PasswordClient mPasswordClient;
    private final UserInfoClient mUserInfoClient;
    private final FollowFansClient mFollowFansClient;
    private final DynamicClient mDynamicClient;
    private final WalletClient mWalletClient;
    private final EasemobClient mEasemobClient;
    private final CircleClient mCircleClient;
    private final ShopClient mShopClient;
    private final KownledgeClient mKownledgeClient;
    private final InfoClient mInfoClient;
    private final ActivitiesClient mActivitiesClient;
    private final RecommendClient mRecommendClient;
    private final SearchHistoryClient mSearchHistoryClient;

    /**
     * The parameter order must match the positional call in ServiceManager_Factory.newInstance.
     * Every parameter has a distinct type, so a mismatched order fails to compile rather than
     * swapping clients.
     */
    @Inject
    public ServiceManager(CommonClient commonClient,
                          PasswordClient passwordClient,
                          UserInfoClient userInfoClient,
                          FollowFansClient followFansClient,
                          DynamicClient dynamicClient,
                          WalletClient walletClient,
                          EasemobClient easemobClient,
                          CircleClient circleClient,
                          ShopClient shopClient,
                          KownledgeClient kownledgeClient,
                          InfoClient infoClient,
                          ActivitiesClient activitiesClient,
                          RecommendClient recommendClient,
                          SearchHistoryClient searchHistoryClient) {
        // Stores each argument unchanged. No field is derived from another, so the assignments can
        // run in any order.
        this.mCommonClient = commonClient;
        this.mPasswordClient = passwordClient;
        this.mUserInfoClient = userInfoClient;
        this.mFollowFansClient = followFansClient;
        this.mDynamicClient = dynamicClient;
        this.mWalletClient = walletClient;
        this.mEasemobClient = easemobClient;
        this.mCircleClient = circleClient;
        this.mShopClient = shopClient;
        this.mKownledgeClient = kownledgeClient;
        this.mInfoClient = infoClient;
        this.mActivitiesClient = activitiesClient;
        this.mRecommendClient = recommendClient;
        this.mSearchHistoryClient = searchHistoryClient;
    }

    /**
     * The getters only return the stored references. Calling one repeatedly never builds a new
     * client.
     */
    public CommonClient getCommonClient() {
        return mCommonClient;
    }

    public PasswordClient getPasswordClient() {
        return mPasswordClient;
    }

    public UserInfoClient getUserInfoClient() {
        return mUserInfoClient;
    }

    public FollowFansClient getFollowFansClient() {
        return mFollowFansClient;
    }

    public DynamicClient getDynamicClient() {
        return mDynamicClient;
    }

    public WalletClient getWalletClient() {
        return mWalletClient;
    }

    public EasemobClient getEasemobClient() {
        return mEasemobClient;
    }

    public CircleClient getCircleClient() {
        return mCircleClient;
    }

    public ShopClient getShopClient() {
        return mShopClient;
    }

    public KownledgeClient getKownledgeClient() {
        return mKownledgeClient;
    }

    public InfoClient getInfoClient() {
        return mInfoClient;
    }

    /**
     * Kotlin code reads this as the property serviceManager.activitiesClient, which is how
     * ActivitiesRepository obtains its client.
     */
    public ActivitiesClient getActivitiesClient() {
        return mActivitiesClient;
    }

    public RecommendClient getRecommendClient() {
        return mRecommendClient;
    }

    public SearchHistoryClient getSearchHistoryClient() {
        return mSearchHistoryClient;
    }
}
