/*
 * Supplies the app's networking objects to a Dagger graph as singletons: one OkHttpClient, one
 * Retrofit, an HTTP disk cache, an RxCache store and an RxErrorHandler. Settings are gathered on
 * the nested builder, copied into the module by its constructor, and read later by the provider
 * methods. The cache directory from provideCacheFile feeds both the OkHttp Cache and RxCache. The
 * OkHttpClient, base URL and Gson are then combined into Retrofit. A Gson left unset falls back to
 * a default instance, while an unset SSL factory, interceptor set or authenticator is simply not
 * applied to the client.
 */
package com.evratix.common.dagger.module;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evratix.common.net.intercept.RequestIntercept;
import com.evratix.common.net.listener.RequestInterceptListener;
import com.evratix.common.utils.FileUtils;
import com.evratix.commonconfig.CommonConfig;
import com.evratix.rxerrorhandler.RxErrorHandler;
import com.evratix.rxerrorhandler.listener.ResponseErroListener;

import dagger.Provides;

import io.rx_cache.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@dagger.Module
public class HttpClientModule {

    /**
     * build() refuses to create the module while the builder's baseUrl is null, so a module made
     * through build() holds a parsed URL here.
     */
    private HttpUrl baseUrl;
    private Gson gson;
    private RequestInterceptListener requestInterceptListener;
    /**
     * 拦截器
     */
    private Set<Interceptor> interceptors;
    /**
     * 自定义错误处理
     */
    private ResponseErroListener responseErroListener;
    private SSLSocketFactory sslSocketFactory;
    private Authenticator authenticator;


    private static final String BASE_URL = "https://api.github.com/";
    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes, the maximum size of the OkHttp disk cache.
     */
    private static final int CACHE_SIZE_BYTES = 1024 * 1024 * 10;
    private final static int CONNECT_TIMEOUT_SECONDS = 15;
    private final static int READ_TIMEOUT_SECONDS = 15;
    private final static int WRITE_TIMEOUT_SECONDS = 15;

    /**
     * Copies each builder field once, so reassigning a builder field afterwards does not reach
     * this module; the interceptor set itself is shared by reference.
     */
    public HttpClientModule(Buidler builder) {
        this.baseUrl = Buidler.getBaseUrl(builder);
        this.gson = Buidler.getGson(builder);
        this.requestInterceptListener = Buidler.getRequestInterceptListener(builder);
        this.interceptors = Buidler.getInterceptors(builder);
        this.responseErroListener = Buidler.getResponseErroListener(builder);
        this.sslSocketFactory = Buidler.getSslSocketFactory(builder);
        this.authenticator = Buidler.getAuthenticator(builder);
    }

    public static Buidler builder() {
        return new Buidler();
    }

    /**
     * Returns the gson set on the builder, or a default Gson when none was set. The Retrofit
     * Gson converter below is created from this value.
     */
    @Singleton
    @Provides
    public Gson provideGson() {
        return this.gson != null ? this.gson : new Gson();
    }

    /**
     * Passes the listener even when none was set, in which case it is null.
     */
    @Singleton
    @Provides
    public RxErrorHandler provideRxErrorHandler(Application application) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErroListener(responseErroListener)
                .build();
    }

    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        return this.baseUrl;
    }

    /**
     * Uses the same singleton File as provideRxCache, so both caches live under one directory.
     */
    @Singleton
    @Provides
    public Cache provideCache(File cacheFile) {
        return new Cache(cacheFile, CACHE_SIZE_BYTES);
    }

    @Singleton
    @Provides
    public File provideCacheFile(Application application) {
        return FileUtils.getCacheFile(application, false);
    }

    @SuppressWarnings("all")
    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(Cache cache, Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return buildOkHttpClient(builder, cache, interceptor);
    }

    @Singleton
    @Provides
    public Interceptor provideInterceptor() {
        // Wraps the listener from the builder, which may be null if requestInterceptListener was
        // never called.
        return new RequestIntercept(requestInterceptListener);
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, HttpUrl httpUrl, Gson gson) {
        return buildRetrofit(new Retrofit.Builder(), okHttpClient, httpUrl, gson);
    }

    @SuppressWarnings("all")
    @Singleton
    @Provides
    public RxCache provideRxCache(File cacheFile) {
        return new RxCache.Builder().persistence(cacheFile, new GsonSpeaker());
    }

    /**
     * RequestIntercept is added as a network interceptor, so it runs only for calls that reach the
     * network, after the cache. The builder's set is added as application interceptors, which run
     * once per call before the cache. Connection failures are retried, and each timeout is 15
     * seconds.
     */
    private OkHttpClient buildOkHttpClient(OkHttpClient.Builder builder, Cache cache, Interceptor interceptor) {
        builder
                .retryOnConnectionFailure(true)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cache(cache)
                .addNetworkInterceptor(interceptor);

        // Without a custom factory, OkHttp keeps its platform default TLS settings.
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory);
        }
        if (interceptors != null) {
            // Interceptors run in the set's iteration order, which depends on the Set
            // implementation passed to the builder.
            for (Interceptor interceptorItem : interceptors) {
                builder.addInterceptor(interceptorItem);
            }
        }
        if (authenticator != null) {
            builder.authenticator(authenticator);
        }

        return builder.build();
    }

    /**
     * Retrofit tries converters in registration order. Because the scalars converter comes first,
     * String and primitive bodies are read as plain text and other types go to Gson.
     */
    private Retrofit buildRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient, HttpUrl httpUrl, Gson gson) {
        return builder
                .baseUrl(httpUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static final class Buidler {
        /**
         * Starts from the default base URL constant, so build() succeeds even if baseUrl(...) is
         * never called.
         */
        private HttpUrl baseUrl = HttpUrl.parse(BASE_URL);
        private Gson gson;
        private RequestInterceptListener requestInterceptListener;
        /**
         * 拦截器
         */
        private Set<Interceptor> interceptors;
        /**
         * 自定义错误处理
         */
        private ResponseErroListener responseErroListener;

        // SSL 证书
        private SSLSocketFactory sslSocketFactory;

        private Authenticator authenticator;


        /**
         * These static getters let the module's constructor read the builder's private fields.
         */
        public static HttpUrl getBaseUrl(Buidler builder) {
            return builder.baseUrl;
        }

        public static Gson getGson(Buidler builder) {
            return builder.gson;
        }

        public static RequestInterceptListener getRequestInterceptListener(Buidler builder) {
            return builder.requestInterceptListener;
        }

        public static Set getInterceptors(Buidler builder) {
            return builder.interceptors;
        }

        public static ResponseErroListener getResponseErroListener(Buidler builder) {
            return builder.responseErroListener;
        }

        public static SSLSocketFactory getSslSocketFactory(Buidler builder) {
            return builder.sslSocketFactory;
        }

        public static Authenticator getAuthenticator(Buidler builder) {
            return builder.authenticator;
        }

        public Buidler setAuthenticator(Authenticator authenticator) {
            this.authenticator = authenticator;
            return this;
        }

        /**
         * Throws on a null or empty string and saves the value through CommonConfig before parsing
         * it. A value HttpUrl.parse cannot read, such as one without an http or https scheme,
         * leaves baseUrl null, and build() then throws IllegalStateException.
         */
        public Buidler baseUrl(Context context, String val) {
            if (TextUtils.isEmpty(val)) {
                throw new IllegalArgumentException("baseurl can not be empty");
            }
            CommonConfig.setBaseUrl(context, val);
            this.baseUrl = HttpUrl.parse(val);
            return this;
        }

        public HttpClientModule build() {
            if (baseUrl == null)
                throw new IllegalStateException("baseurl is required");

            return new HttpClientModule(this);
        }

        public Buidler requestInterceptListener(RequestInterceptListener requestInterceptListener) {
            this.requestInterceptListener = requestInterceptListener;
            return this;
        }

        public Buidler gson(Gson val) {
            this.gson = val;
            return this;
        }

        public Buidler interceptors(Set<Interceptor> val) {
            this.interceptors = val;
            return this;
        }

        public Buidler responseErroListener(ResponseErroListener val) {
            this.responseErroListener = val;
            return this;
        }

        public Buidler sslSocketFactory(SSLSocketFactory val) {
            this.sslSocketFactory = val;
            return this;
        }

        /**
         * Private, so instances come only from HttpClientModule.builder().
         */
        private Buidler() {
        }
    }
}
