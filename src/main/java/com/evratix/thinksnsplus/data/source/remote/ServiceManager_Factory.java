/*
 * Creates ServiceManager instances from fourteen providers, one per client interface. The factory
 * is built through create or the constructor, which only store the providers. get() then asks each
 * provider for its client and passes the fourteen results to newInstance, which calls the
 * ServiceManager constructor. The factory caches nothing itself, so each get() call constructs a
 * new ServiceManager. Whether the clients inside are new or shared depends on what each provider
 * returns.
 */
package com.evratix.thinksnsplus.data.source.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ServiceManager from the fourteen client providers, in the constructor's order.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceManager_Factory implements Factory<ServiceManager> {
  // Providers are kept instead of resolved clients. No client is requested until get() runs, so
  // building the factory does no client work.
  private final Provider<CommonClient> commonClientProvider;

  private final Provider<PasswordClient> passwordClientProvider;

  private final Provider<UserInfoClient> userInfoClientProvider;

  private final Provider<FollowFansClient> followFansClientProvider;

  private final Provider<DynamicClient> dynamicClientProvider;

  private final Provider<WalletClient> walletClientProvider;

  private final Provider<EasemobClient> easemobClientProvider;

  private final Provider<CircleClient> circleClientProvider;

  private final Provider<ShopClient> shopClientProvider;

  private final Provider<KownledgeClient> kownledgeClientProvider;

  private final Provider<InfoClient> infoClientProvider;

  private final Provider<ActivitiesClient> activitiesClientProvider;

  private final Provider<RecommendClient> recommendClientProvider;

  private final Provider<SearchHistoryClient> searchHistoryClientProvider;

  // Only stores the providers, without null checks. A null provider would surface as a
  // NullPointerException in get(), not here.
  public ServiceManager_Factory(Provider<CommonClient> commonClientProvider,
      Provider<PasswordClient> passwordClientProvider,
      Provider<UserInfoClient> userInfoClientProvider,
      Provider<FollowFansClient> followFansClientProvider,
      Provider<DynamicClient> dynamicClientProvider,
      Provider<WalletClient> walletClientProvider,
      Provider<EasemobClient> easemobClientProvider,
      Provider<CircleClient> circleClientProvider,
      Provider<ShopClient> shopClientProvider,
      Provider<KownledgeClient> kownledgeClientProvider,
      Provider<InfoClient> infoClientProvider,
      Provider<ActivitiesClient> activitiesClientProvider,
      Provider<RecommendClient> recommendClientProvider,
      Provider<SearchHistoryClient> searchHistoryClientProvider) {
    this.commonClientProvider = commonClientProvider;
    this.passwordClientProvider = passwordClientProvider;
    this.userInfoClientProvider = userInfoClientProvider;
    this.followFansClientProvider = followFansClientProvider;
    this.dynamicClientProvider = dynamicClientProvider;
    this.walletClientProvider = walletClientProvider;
    this.easemobClientProvider = easemobClientProvider;
    this.circleClientProvider = circleClientProvider;
    this.shopClientProvider = shopClientProvider;
    this.kownledgeClientProvider = kownledgeClientProvider;
    this.infoClientProvider = infoClientProvider;
    this.activitiesClientProvider = activitiesClientProvider;
    this.recommendClientProvider = recommendClientProvider;
    this.searchHistoryClientProvider = searchHistoryClientProvider;
  }

  // Each provider's get() is called once per call to this method.
  @Override
  public ServiceManager get() {
    // Java evaluates arguments left to right, so clients are requested in constructor order, from
    // common to search history. If any provider throws, later providers are not called and no
    // ServiceManager is created.
    return newInstance(commonClientProvider.get(), passwordClientProvider.get(), userInfoClientProvider.get(), followFansClientProvider.get(), dynamicClientProvider.get(), walletClientProvider.get(), easemobClientProvider.get(), circleClientProvider.get(), shopClientProvider.get(), kownledgeClientProvider.get(), infoClientProvider.get(), activitiesClientProvider.get(), recommendClientProvider.get(), searchHistoryClientProvider.get());
  }

  // This is a static entry point equivalent to the constructor. Each call returns a separate
  // factory holding the given providers.
  public static ServiceManager_Factory create(Provider<CommonClient> commonClientProvider,
      Provider<PasswordClient> passwordClientProvider,
      Provider<UserInfoClient> userInfoClientProvider,
      Provider<FollowFansClient> followFansClientProvider,
      Provider<DynamicClient> dynamicClientProvider,
      Provider<WalletClient> walletClientProvider,
      Provider<EasemobClient> easemobClientProvider,
      Provider<CircleClient> circleClientProvider,
      Provider<ShopClient> shopClientProvider,
      Provider<KownledgeClient> kownledgeClientProvider,
      Provider<InfoClient> infoClientProvider,
      Provider<ActivitiesClient> activitiesClientProvider,
      Provider<RecommendClient> recommendClientProvider,
      Provider<SearchHistoryClient> searchHistoryClientProvider) {
    // The arguments are forwarded in the same positional order the constructor declares.
    return new ServiceManager_Factory(commonClientProvider, passwordClientProvider, userInfoClientProvider, followFansClientProvider, dynamicClientProvider, walletClientProvider, easemobClientProvider, circleClientProvider, shopClientProvider, kownledgeClientProvider, infoClientProvider, activitiesClientProvider, recommendClientProvider, searchHistoryClientProvider);
  }

  // Builds a ServiceManager directly from clients the caller already holds, bypassing the
  // providers. get() uses this same path.
  public static ServiceManager newInstance(CommonClient commonClient,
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
    // This is the only place that constructs a ServiceManager, so the argument order must stay
    // aligned with the ServiceManager constructor.
    return new ServiceManager(commonClient, passwordClient, userInfoClient, followFansClient, dynamicClient, walletClient, easemobClient, circleClient, shopClient, kownledgeClient, infoClient, activitiesClient, recommendClient, searchHistoryClient);
  }
}
