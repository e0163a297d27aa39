/*
 * Supplies each remote API interface as a proxy created from the one Retrofit instance in the
 * graph, so all clients share its base URL and settings. Every provider is @Singleton, so within
 * one AppComponent each client is created once and then reused by all its injectees. Dagger
 * matches providers by return type, so each interface must appear here only once.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.RecommendClient;
import com.evratix.thinksnsplus.data.source.remote.SearchHistoryClient;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * 由 Retrofit 创建各个网络请求 Client
 */
@Module
public class ServiceModule {

    @Singleton
    @Provides
    CommonClient provideCommonService(Retrofit retrofit) {
        // retrofit.create returns a proxy whose methods turn the interface's annotations into HTTP
        // calls; no request is made until one of those methods is called and its result
        // subscribed.
        return retrofit.create(CommonClient.class);
    }

    @Singleton
    @Provides
    PasswordClient providePasswordClient(Retrofit retrofit) {
        return retrofit.create(PasswordClient.class);
    }

    @Singleton
    @Provides
    UserInfoClient provideUserInfoClient(Retrofit retrofit) {
        return retrofit.create(UserInfoClient.class);
    }

    @Singleton
    @Provides
    FollowFansClient provideFollowFansClient(Retrofit retrofit) {
        return retrofit.create(FollowFansClient.class);
    }

    @Singleton
    @Provides
    DynamicClient provideDynamicClient(Retrofit retrofit) {
        return retrofit.create(DynamicClient.class);
    }

    @Singleton
    @Provides
    WalletClient provideWalletClient(Retrofit retrofit) {
        return retrofit.create(WalletClient.class);
    }

    @Singleton
    @Provides
    EasemobClient provideEasemobClient(Retrofit retrofit) {
        return retrofit.create(EasemobClient.class);
    }

    @Singleton
    @Provides
    CircleClient provideTopicClient(Retrofit retrofit) {
        // The method name provideTopicClient has no effect on injection; Dagger binds by the
        // CircleClient return type.
        return retrofit.create(CircleClient.class);
    }

    @Singleton
    @Provides
    ShopClient provideShopClient(Retrofit retrofit) {
        return retrofit.create(ShopClient.class);
    }

    @Singleton
    @Provides
    KownledgeClient provideKownledgeClient(Retrofit retrofit) {
        return retrofit.create(KownledgeClient.class);
    }

    @Singleton
    @Provides
    InfoClient provideInfoClient(Retrofit retrofit) {
        return retrofit.create(InfoClient.class);
    }

    @Singleton
    @Provides
    ActivitiesClient provideActivitiesClient(Retrofit retrofit) {
        return retrofit.create(ActivitiesClient.class);
    }

    @Singleton
    @Provides
    RecommendClient provideRecommendClient(Retrofit retrofit) {
        return retrofit.create(RecommendClient.class);
    }

    @Singleton
    @Provides
    SearchHistoryClient provideSearchHistoryClient(Retrofit retrofit) {
        return retrofit.create(SearchHistoryClient.class);
    }

    @Singleton
    @Provides
    QAClient provideQAClient(Retrofit retrofit) {
        // AppComponent.qaclient() exposes this same singleton instance.
        return retrofit.create(QAClient.class);
    }
}
