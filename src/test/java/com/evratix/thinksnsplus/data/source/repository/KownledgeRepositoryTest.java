/*
 * Runs KownledgeRepository over the app's real HTTP stack and generated service clients, against a
 * stub server seeded with four courses. It checks what getKownledgeList returns for one category,
 * for that category's second page and for a category with no courses. Each request is awaited by
 * subscribing a TestSubscriber and pumping the main looper until a value or an error arrives.
 */
package com.evratix.thinksnsplus.data.source.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.thinksnsplus.base.ServiceModule;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideActivitiesClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideCommonServiceFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideDynamicClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideEasemobClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideFollowFansClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideInfoClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideKownledgeClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvidePasswordClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideRecommendClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideSearchHistoryClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideShopClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideTopicClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideUserInfoClientFactory;
import com.evratix.thinksnsplus.base.ServiceModule_ProvideWalletClientFactory;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager_Factory;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import retrofit2.Retrofit;
import rx.Observable;
import rx.observers.TestSubscriber;
import stubserver.StubServerRule;

/** The knowledge list: the repository's filters and paging reach the server, its JSON comes back as beans on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class KownledgeRepositoryTest {

    @ClassRule
    @Rule
    public static final StubServerRule SERVER = new StubServerRule(store -> {
        // Courses 1, 2 and 4 fall in category 1 and course 3 in category 2. Scores are ten times
        // the index, so course 4 scores 40.
        for (int i = 1; i <= 4; i++) {
            JsonObject knowledge = new JsonObject();
            knowledge.addProperty("title", "课程" + i);
            knowledge.addProperty("category_id", i == 3 ? 2 : 1);
            knowledge.addProperty("score", 10 * i);
            store.table("knowledge").insert(knowledge);
        }
    });

    /** The app's own HTTP stack (HttpClientModule) and clients (ServiceModule) against the stand-in. */
    static ServiceManager serviceManager() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the base URL and Gson are given; the cache file, cache, interceptor and client come
        // from the module's own provide methods, as in the app.
        HttpClientModule http = HttpClientModule.builder().baseUrl(app, SERVER.baseUrl()).gson(new Gson()).build();
        Retrofit retrofit = http.provideRetrofit(
                http.provideOkHttpClient(http.provideCache(http.provideCacheFile(app)), http.provideInterceptor()),
                http.provideBaseUrl(), http.provideGson());
        ServiceModule services = new ServiceModule();
        // Each client comes from the static provide method of its generated Dagger factory, with
        // no component involved. newInstance takes the clients by position, so they must follow
        // the order of ServiceManager's constructor.
        return ServiceManager_Factory.newInstance(ServiceModule_ProvideCommonServiceFactory.provideCommonService(services, retrofit),
                ServiceModule_ProvidePasswordClientFactory.providePasswordClient(services, retrofit), ServiceModule_ProvideUserInfoClientFactory.provideUserInfoClient(services, retrofit),
                ServiceModule_ProvideFollowFansClientFactory.provideFollowFansClient(services, retrofit), ServiceModule_ProvideDynamicClientFactory.provideDynamicClient(services, retrofit),
                ServiceModule_ProvideWalletClientFactory.provideWalletClient(services, retrofit), ServiceModule_ProvideEasemobClientFactory.provideEasemobClient(services, retrofit),
                ServiceModule_ProvideTopicClientFactory.provideTopicClient(services, retrofit), ServiceModule_ProvideShopClientFactory.provideShopClient(services, retrofit),
                ServiceModule_ProvideKownledgeClientFactory.provideKownledgeClient(services, retrofit), ServiceModule_ProvideInfoClientFactory.provideInfoClient(services, retrofit),
                ServiceModule_ProvideActivitiesClientFactory.provideActivitiesClient(services, retrofit), ServiceModule_ProvideRecommendClientFactory.provideRecommendClient(services, retrofit),
                ServiceModule_ProvideSearchHistoryClientFactory.provideSearchHistoryClient(services, retrofit));
    }

    /** Waits for the io request while letting the main looper deliver the result. */
    static <T> T await(Observable<T> observable) throws InterruptedException {
        // TestSubscriber records events, so the loop can poll for them without blocking the thread
        // that must run the main looper.
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls every 10 ms for up to ten seconds. Each pass idles the main looper, so a result
        // scheduled there gets delivered.
        while (subscriber.getOnNextEvents().isEmpty() && subscriber.getOnErrorEvents().isEmpty()
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An error is rethrown as an AssertionError carrying the first error, so the test fails
        // with its server or parsing cause.
        if (!subscriber.getOnErrorEvents().isEmpty()) {
            throw new AssertionError(subscriber.getOnErrorEvents().get(0));
        }
        // On timeout no value has arrived, so this check fails with a count of 0; more than one
        // value fails it as well.
        assertEquals(1, subscriber.getOnNextEvents().size());
        return subscriber.getOnNextEvents().get(0);
    }

    @Test
    public void listsOneCategoryNewestFirstAndPages() throws InterruptedException {
        KownledgeRepository repository = new KownledgeRepository(serviceManager());

        // Category 1, with 0 and 2 in the offset and limit places, gives courses 4 and 2 newest
        // first and skips course 3, which is in category 2.
        List<KownledgeBean> firstPage = await(repository.getKownledgeList(null, 1L, null, null, null, 0, 2, null));
        assertEquals(2, firstPage.size());
        assertEquals("课程4", firstPage.get(0).getTitle());
        assertEquals(40L, firstPage.get(0).getScore());
        assertEquals("课程2", firstPage.get(1).getTitle());

        // Offset 2 leaves one row of category 1, course 1, so a short page of one row is expected.
        List<KownledgeBean> secondPage = await(repository.getKownledgeList(null, 1L, null, null, null, 2, 2, null));
        assertEquals(1, secondPage.size());
        assertEquals("课程1", secondPage.get(0).getTitle());

        // No course has category 9, so the list comes back empty rather than failing.
        assertTrue(await(repository.getKownledgeList(null, 9L, null, null, null, 0, 2, null)).isEmpty());
    }
}
