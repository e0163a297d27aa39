/*
 * Assembles the application's object graph: the Application, an OkHttp client with a disk cache
 * and an interceptor, a Retrofit instance, the per-area HTTP clients grouped into a
 * ServiceManager, and an ImageLoader. initialize() wires these as memoized providers, so each is
 * built lazily on its first get() and then reused for the life of the component. Repositories and
 * GreenDao DAO wrappers are not memoized: the private helper methods build a new one on every call
 * from the shared Application and ServiceManager. The inject(...) methods push those fresh objects
 * into the application, the background task handler and three fragments. Builder is the only way
 * to get an instance, and it checks the required modules before wiring.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.AppModule_ProvideApplicationFactory;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.HttpClientModule_ProGsonBuilderFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideBaseUrlFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideCacheFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideCacheFileFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideClientFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideInterceptFactory;
import com.evratix.common.dagger.module.HttpClientModule_ProvideRetrofitFactory;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.dagger.module.ImageModule_ProvideImageLoaderFactory;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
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
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager_Factory;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment_MembersInjector;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The component's internal state is the Provider fields below. They are all set once in
 * initialize(), called from the constructor, and are read only afterwards.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Root of the graph. It feeds the cache-file factory, every DAO helper, and the Application
  // members of BackgroundTaskHandler and AuthRepository. Because DoubleCheck memoizes it, all of
  // them receive one Application instance per component.
  private Provider<Application> provideApplicationProvider;

  // The HTTP disk cache. It is derived from provideCacheFileProvider, so it cannot be built until
  // the cache file has been resolved from the Application.
  private Provider<Cache> provideCacheProvider;

  private Provider<File> provideCacheFileProvider;

  // The interceptor handed to the OkHttp client factory together with the cache.
  private Provider<Interceptor> provideInterceptProvider;

  // The one OkHttpClient behind Retrofit. Because it is memoized, every client that goes through
  // Retrofit shares its connection pool and cache.
  private Provider<OkHttpClient> provideClientProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Gson> proGsonBuilderProvider;

  // Combines the client, base URL and Gson. Every ServiceModule client factory below takes this
  // provider, so all of them share the one Retrofit instance.
  private Provider<Retrofit> provideRetrofitProvider;

  // From here to provideSearchHistoryClientProvider, each field holds one memoized API client. All
  // fourteen feed ServiceManager_Factory, in the order listed there.
  private Provider<CommonClient> provideCommonServiceProvider;

  private Provider<PasswordClient> providePasswordClientProvider;

  private Provider<UserInfoClient> provideUserInfoClientProvider;

  private Provider<FollowFansClient> provideFollowFansClientProvider;

  private Provider<DynamicClient> provideDynamicClientProvider;

  private Provider<WalletClient> provideWalletClientProvider;

  private Provider<EasemobClient> provideEasemobClientProvider;

  // The field is named for topics, but the type it supplies is CircleClient, and it fills the
  // CircleClient slot of ServiceManager.
  private Provider<CircleClient> provideTopicClientProvider;

  private Provider<ShopClient> provideShopClientProvider;

  private Provider<KownledgeClient> provideKownledgeClientProvider;

  private Provider<InfoClient> provideInfoClientProvider;

  private Provider<ActivitiesClient> provideActivitiesClientProvider;

  private Provider<RecommendClient> provideRecommendClientProvider;

  private Provider<SearchHistoryClient> provideSearchHistoryClientProvider;

  // Unlike the fourteen clients above, this one is not passed to ServiceManager. It reaches
  // callers only through qaclient().
  private Provider<QAClient> provideQAClientProvider;

  // Every repository helper reads this provider, so all repositories built by this component share
  // one ServiceManager and, through it, one set of API clients.
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  // Private, so Builder.build() is the only caller, and it guarantees that all four modules are
  // non-null by the time initialize() runs.
  private DaggerAppComponent(AppModule appModule, HttpClientModule httpClientModule,
      ServiceModule serviceModule, ImageModule imageModule) {
    initialize(appModule, httpClientModule, serviceModule, imageModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. Each factory captures the provider fields passed to it at this moment, so
  // a provider must be assigned before any line that uses it as an argument; otherwise a null is
  // captured and the first get() fails. No object is built here: DoubleCheck delays every factory
  // call until first use.
  @SuppressWarnings("unchecked")
  private void initialize(AppModule appModule, HttpClientModule httpClientModule,
      ServiceModule serviceModule, ImageModule imageModule) {
    this.provideApplicationProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationFactory.create(
                appModule));

    // Needs the Application, so it comes after provideApplicationProvider and before the Cache
    // that depends on it.
    this.provideCacheFileProvider =
        DoubleCheck.provider(
            HttpClientModule_ProvideCacheFileFactory.create(
                httpClientModule,
                provideApplicationProvider));
    this.provideCacheProvider =
        DoubleCheck.provider(
            HttpClientModule_ProvideCacheFactory.create(
                httpClientModule,
                provideCacheFileProvider));
    this.provideInterceptProvider =
        DoubleCheck.provider(
            HttpClientModule_ProvideInterceptFactory.create(
                httpClientModule));
    // Takes both the cache and the interceptor providers, which is why both are assigned above it.
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpClientModule_ProvideClientFactory.create(
                httpClientModule,
                provideCacheProvider,
                provideInterceptProvider));
    this.provideBaseUrlProvider =
        DoubleCheck.provider(
            HttpClientModule_ProvideBaseUrlFactory.create(
                httpClientModule));
    this.proGsonBuilderProvider =
        DoubleCheck.provider(
            HttpClientModule_ProGsonBuilderFactory.create(
                httpClientModule));
    // Last link of the network chain: client, base URL and Gson must all exist already. With
    // memoization, the first client that needs Retrofit triggers, in turn, the Application, the
    // cache file, the Cache, the OkHttpClient, the base URL and Gson, each built exactly once.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpClientModule_ProvideRetrofitFactory.create(
                httpClientModule,
                provideClientProvider,
                provideBaseUrlProvider,
                proGsonBuilderProvider));
    // Each ServiceModule factory pairs the module with the shared Retrofit provider, which the
    // module uses to produce its client.
    this.provideCommonServiceProvider =
        DoubleCheck.provider(ServiceModule_ProvideCommonServiceFactory.create(
                serviceModule, provideRetrofitProvider));
    this.providePasswordClientProvider =
        DoubleCheck.provider(ServiceModule_ProvidePasswordClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideUserInfoClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideUserInfoClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideFollowFansClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideFollowFansClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideDynamicClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideDynamicClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideWalletClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideWalletClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideEasemobClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideEasemobClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideTopicClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideTopicClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideShopClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideShopClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideKownledgeClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideKownledgeClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideInfoClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideInfoClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideActivitiesClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideActivitiesClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideRecommendClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideRecommendClientFactory.create(
                serviceModule, provideRetrofitProvider));
    this.provideSearchHistoryClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideSearchHistoryClientFactory.create(
                serviceModule, provideRetrofitProvider));
    // Assigned only after all fourteen client providers it receives. On the first serviceManager()
    // call, it resolves each client, and through them the whole HTTP chain above.
    this.serviceManagerProvider =
        DoubleCheck.provider(
            ServiceManager_Factory.create(
                provideCommonServiceProvider,
                providePasswordClientProvider,
                provideUserInfoClientProvider,
                provideFollowFansClientProvider,
                provideDynamicClientProvider,
                provideWalletClientProvider,
                provideEasemobClientProvider,
                provideTopicClientProvider,
                provideShopClientProvider,
                provideKownledgeClientProvider,
                provideInfoClientProvider,
                provideActivitiesClientProvider,
                provideRecommendClientProvider,
                provideSearchHistoryClientProvider));
    // Depends only on ImageModule, so its position in the sequence is free.
    this.provideImageLoaderProvider =
        DoubleCheck.provider(
            ImageModule_ProvideImageLoaderFactory.create(
                imageModule));
    // Shares Retrofit with the other clients. It is independent of ServiceManager, so it can be
    // assigned after it.
    this.provideQAClientProvider =
        DoubleCheck.provider(ServiceModule_ProvideQAClientFactory.create(
                serviceModule, provideRetrofitProvider));
  }

  // Returns the memoized Application, so repeated calls return the same object.
  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  // The first call builds the ServiceManager and its whole HTTP stack; later calls return that
  // instance.
  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return provideImageLoaderProvider.get();
  }

  @Override
  public QAClient qaclient() {
    return provideQAClientProvider.get();
  }

  // Each inject overload delegates to a private inject helper that fills the target's fields and
  // ignores the returned instance.
  @Override
  public void inject(AppApplication application) {
    injectAppApplication(application);
  }

  @Override
  public void inject(BackgroundTaskHandler backgroundHandler) {
    injectBackgroundTaskHandler(backgroundHandler);
  }

  @Override
  public void inject(GoodsDetailFragment goodsDetailFragment) {
    injectGoodsDetailFragment(goodsDetailFragment);
  }

  @Override
  public void inject(GoodsContainerViewPagerFragment goodsContainerViewPagerFragment) {
    injectGoodsContainerViewPagerFragment(goodsContainerViewPagerFragment);
  }

  @Override
  public void inject(KownledgeContainerViewPagerFragment kownledgeContainerViewPagerFragment) {
    injectKownledgeContainerViewPagerFragment(kownledgeContainerViewPagerFragment);
  }

  // Builds two fresh repositories for the application. userInfoRepository() in turn constructs a
  // new AuthRepository with thirteen new DAO objects, so this single call creates fifteen DAO
  // instances in all. Two of them come from systemRepository().
  @CanIgnoreReturnValue
  private AppApplication injectAppApplication(AppApplication instance) {
    AppApplication_MembersInjector.injectMSystemRepository(instance, systemRepository());
    AppApplication_MembersInjector.injectMUserInfoRepository(instance, userInfoRepository());
    return instance;
  }

  // Fills seven members. All but the Application are newly built here, so the handler does not
  // share repositories or DAOs with AppApplication; it shares only the memoized Application and
  // ServiceManager underneath them.
  @CanIgnoreReturnValue
  private BackgroundTaskHandler injectBackgroundTaskHandler(BackgroundTaskHandler instance) {
    BackgroundTaskHandler_MembersInjector.injectApplication(
        instance, provideApplicationProvider.get());
    BackgroundTaskHandler_MembersInjector.injectBackgroundRequestTaskBeanGreenDao(
        instance, backgroundRequestTaskBeanGreenDaoImpl());
    BackgroundTaskHandler_MembersInjector.injectSystemRepository(
        instance, systemRepository());
    BackgroundTaskHandler_MembersInjector.injectBaseDynamicRepository(
        instance, baseDynamicRepository());
    BackgroundTaskHandler_MembersInjector.injectUpLoadRepository(
        instance, upLoadRepository());
    BackgroundTaskHandler_MembersInjector.injectSendDynamicDataBeanV2GreenDao(
        instance, sendDynamicDataBeanV2GreenDaoImpl());
    BackgroundTaskHandler_MembersInjector.injectBaseMessageRepository(
        instance, baseMessageRepository());
    return instance;
  }

  // Receives a new AllAdvertListBeanGreenDaoImpl, separate from the one held by any
  // SystemRepository.
  @CanIgnoreReturnValue
  private GoodsDetailFragment injectGoodsDetailFragment(GoodsDetailFragment instance) {
    GoodsDetailFragment_MembersInjector.injectMAllAdvertListBeanGreenDaoImpl(
        instance, allAdvertListBeanGreenDaoImpl());
    return instance;
  }

  // Each injection gets its own ShopRepository, backed by the shared ServiceManager.
  @CanIgnoreReturnValue
  private GoodsContainerViewPagerFragment injectGoodsContainerViewPagerFragment(
      GoodsContainerViewPagerFragment instance) {
    GoodsContainerViewPagerFragment_MembersInjector.injectMShopRepository(
        instance, shopRepository());
    return instance;
  }

  // As with the shop container, each injection gets its own KownledgeRepository, built on the
  // shared ServiceManager.
  @CanIgnoreReturnValue
  private KownledgeContainerViewPagerFragment injectKownledgeContainerViewPagerFragment(
      KownledgeContainerViewPagerFragment instance) {
    KownledgeContainerViewPagerFragment_MembersInjector.injectKownledgeRepository(
        instance, kownledgeRepository());
    return instance;
  }

  // This and the other DAO helpers return a new wrapper on every call. Each wrapper gets only the
  // shared Application; no DAO instance is cached by this component.
  private AllAdvertListBeanGreenDaoImpl allAdvertListBeanGreenDaoImpl() {
    return new AllAdvertListBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private BackgroundRequestTaskBeanGreenDaoImpl backgroundRequestTaskBeanGreenDaoImpl() {
    return new BackgroundRequestTaskBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private RealAdvertListBeanGreenDaoImpl realAdvertListBeanGreenDaoImpl() {
    return new RealAdvertListBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  // Runs after construction, so SystemRepository's constructor cannot rely on these two DAO fields
  // being set yet.
  @CanIgnoreReturnValue
  private SystemRepository injectSystemRepository(SystemRepository instance) {
    SystemRepository_MembersInjector.injectAllAdvertListBeanGreenDao(
        instance, allAdvertListBeanGreenDaoImpl());
    SystemRepository_MembersInjector.injectRealAdvertListBeanGreenDao(
        instance, realAdvertListBeanGreenDaoImpl());
    return instance;
  }

  // Two steps: the factory constructs the repository from ServiceManager and Application, then
  // member injection adds the two advert DAOs.
  private SystemRepository systemRepository() {
    return injectSystemRepository(SystemRepository_Factory.newInstance(
        serviceManagerProvider.get(), provideApplicationProvider.get()));
  }

  private UserInfoBeanGreenDaoImpl userInfoBeanGreenDaoImpl() {
    return new UserInfoBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private DynamicDetailBeanGreenDaoImpl dynamicDetailBeanGreenDaoImpl() {
    return new DynamicDetailBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private TopDynamicBeanGreenDaoImpl topDynamicBeanGreenDaoImpl() {
    return new TopDynamicBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private DynamicToolBeanGreenDaoImpl dynamicToolBeanGreenDaoImpl() {
    return new DynamicToolBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private DynamicCommentBeanGreenDaoImpl dynamicCommentBeanGreenDaoImpl() {
    return new DynamicCommentBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private HotExcluedIdGreenDaoImpl hotExcluedIdGreenDaoImpl() {
    return new HotExcluedIdGreenDaoImpl(provideApplicationProvider.get());
  }

  private FeedTypeGreenDaoImpl feedTypeGreenDaoImpl() {
    return new FeedTypeGreenDaoImpl(provideApplicationProvider.get());
  }

  private DigedBeanGreenDaoImpl digedBeanGreenDaoImpl() {
    return new DigedBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private CommentedBeanGreenDaoImpl commentedBeanGreenDaoImpl() {
    return new CommentedBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private SystemConversationBeanGreenDaoImpl systemConversationBeanGreenDaoImpl() {
    return new SystemConversationBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private RechargeSuccessBeanGreenDaoImpl rechargeSuccessBeanGreenDaoImpl() {
    return new RechargeSuccessBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private CircleListBeanGreenDaoImpl circleListBeanGreenDaoImpl() {
    return new CircleListBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  private UserTagBeanGreenDaoImpl userTagBeanGreenDaoImpl() {
    return new UserTagBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  // Sets fourteen members: the Application and thirteen DAOs, each created by its own helper call.
  // A second call therefore produces a second, independent set of DAOs.
  @CanIgnoreReturnValue
  private AuthRepository injectAuthRepository(AuthRepository instance) {
    AuthRepository_MembersInjector.injectApplication(
        instance, provideApplicationProvider.get());
    AuthRepository_MembersInjector.injectUserInfoBeanGreenDao(
        instance, userInfoBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicDetailBeanGreenDao(
        instance, dynamicDetailBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectTopDynamicBeanGreenDao(
        instance, topDynamicBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicToolBeanGreenDao(
        instance, dynamicToolBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectDynamicCommentBeanGreenDao(
        instance, dynamicCommentBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectHotExcluedIdGreenDao(
        instance, hotExcluedIdGreenDaoImpl());
    AuthRepository_MembersInjector.injectFeedTypeGreenDao(
        instance, feedTypeGreenDaoImpl());
    AuthRepository_MembersInjector.injectDigedBeanGreenDao(
        instance, digedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectCommentedBeanGreenDao(
        instance, commentedBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectSystemConversationBeanGreenDao(
        instance, systemConversationBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectRechargeSuccessBeanGreenDao(
        instance, rechargeSuccessBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectCircleListBeanGreenDao(
        instance, circleListBeanGreenDaoImpl());
    AuthRepository_MembersInjector.injectUserTagBeanGreenDao(
        instance, userTagBeanGreenDaoImpl());
    return instance;
  }

  // Only ServiceManager goes through the constructor; all the DAOs arrive afterwards through
  // injectAuthRepository.
  private AuthRepository authRepository() {
    return injectAuthRepository(AuthRepository_Factory.newInstance(
        serviceManagerProvider.get()));
  }

  // Each UserInfoRepository gets a newly built AuthRepository rather than a shared one.
  @CanIgnoreReturnValue
  private UserInfoRepository injectUserInfoRepository(UserInfoRepository instance) {
    UserInfoRepository_MembersInjector.injectAuthRepository(
        instance, authRepository());
    return instance;
  }

  // Construct with ServiceManager, then inject the AuthRepository. Each call therefore builds one
  // UserInfoRepository, one AuthRepository and thirteen DAOs.
  private UserInfoRepository userInfoRepository() {
    return injectUserInfoRepository(UserInfoRepository_Factory.newInstance(
        serviceManagerProvider.get()));
  }

  // Built with a plain constructor call and no member-injection step, so ServiceManager is its
  // only dependency from this component.
  private BaseDynamicRepository baseDynamicRepository() {
    return new BaseDynamicRepository(serviceManagerProvider.get());
  }

  // Same pattern as baseDynamicRepository(): constructor only, a new instance per call.
  private UpLoadRepository upLoadRepository() {
    return new UpLoadRepository(serviceManagerProvider.get());
  }

  private SendDynamicDataBeanV2GreenDaoImpl sendDynamicDataBeanV2GreenDaoImpl() {
    return new SendDynamicDataBeanV2GreenDaoImpl(provideApplicationProvider.get());
  }

  // Adds the chat group DAO after construction, so the constructor cannot depend on it.
  @CanIgnoreReturnValue
  private BaseMessageRepository injectBaseMessageRepository(BaseMessageRepository instance) {
    BaseMessageRepository_MembersInjector.injectChatGroupBeanGreenDao(
        instance, chatGroupBeanGreenDaoImpl());
    return instance;
  }

  // Factory construction with ServiceManager, followed by injection of a new
  // ChatGroupBeanGreenDaoImpl.
  private BaseMessageRepository baseMessageRepository() {
    return injectBaseMessageRepository(BaseMessageRepository_Factory.newInstance(
        serviceManagerProvider.get()));
  }

  private ShopRepository shopRepository() {
    return new ShopRepository(serviceManagerProvider.get());
  }

  private KownledgeRepository kownledgeRepository() {
    return new KownledgeRepository(serviceManagerProvider.get());
  }

  private ChatGroupBeanGreenDaoImpl chatGroupBeanGreenDaoImpl() {
    return new ChatGroupBeanGreenDaoImpl(provideApplicationProvider.get());
  }

  // Collects the four modules before the component exists. Each setter returns the builder so
  // calls can be chained, and a later call to the same setter replaces the earlier value.
  public static final class Builder {
    private AppModule appModule;

    private HttpClientModule httpClientModule;

    private ServiceModule serviceModule;

    private ImageModule imageModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, so a missing module fails at the setter instead
     * of later in build(). The other three setters follow the same rule.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpClientModule(HttpClientModule httpClientModule) {
      this.httpClientModule = Preconditions.checkNotNull(httpClientModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    /**
     * AppModule, HttpClientModule and ImageModule are required: if any was never set,
     * checkBuilderRequirement throws and no component is created. ServiceModule is the only
     * optional one.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(httpClientModule, HttpClientModule.class);
      // ServiceModule can be built with its no-argument constructor, so leaving it unset gives a
      // default instance instead of an error. For example,
      // builder().appModule(a).httpClientModule(h).imageModule(i).build() succeeds.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      Preconditions.checkBuilderRequirement(imageModule, ImageModule.class);
      // All four modules are non-null at this point, so initialize() can wire the graph without
      // checking for missing modules.
      return new DaggerAppComponent(appModule, httpClientModule, serviceModule, imageModule);
    }
  }
}
