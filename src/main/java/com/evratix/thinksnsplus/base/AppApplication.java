package com.evratix.thinksnsplus.base;

import android.text.TextUtils;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.base.BaseApplication;
import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.net.listener.RequestInterceptListener;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The app: builds the Dagger root (AppComponent) against the server at the "base_url" setting,
 * signs every request of a signed-in user with the user's token, and fetches the system
 * configuration (and a stored session's publish rights) when it starts.
 * <p>
 * The base URL is the string resource {@code base_url}, replaced by the system property
 * {@code app.base_url} when that is set.
 */
public class AppApplication extends BaseApplication implements RequestInterceptListener {
    public static final String BASE_URL_PROPERTY = "app.base_url";

    private static AppApplication sInstance;

    @Inject
    SystemRepository mSystemRepository;
    @Inject
    UserInfoRepository mUserInfoRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        String baseUrl = getBaseUrl();
        ApiConfig.APP_DOMAIN = baseUrl;
        AppComponent appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpClientModule(HttpClientModule.builder()
                        .baseUrl(this, baseUrl)
                        .gson(new Gson())
                        .requestInterceptListener(this)
                        .build())
                .serviceModule(new ServiceModule())
                .imageModule(new ImageModule())
                .build();
        AppComponentHolder.setAppComponent(appComponent);
        appComponent.inject(this);
        loadSystemConfig();
        if (!getAuthRepository().isTourist()) {
            getAuthRepository().loadPublishRights();
        }
    }

    /**
     * The server's base URL: the system property app.base_url, else the base_url resource.
     */
    public String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return TextUtils.isEmpty(url) ? getString(R.string.base_url) : url;
    }

    private void loadSystemConfig() {
        mSystemRepository.getSystemConfigFromServer()
                .subscribe(config -> {
                }, throwable -> LogUtils.w("AppApplication", "system config not loaded: " + throwable));
        mSystemRepository.getMallAdvertsFromServer()
                .subscribe(adverts -> {
                }, throwable -> LogUtils.w("AppApplication", "mall adverts not loaded: " + throwable));
    }

    /**
     * Adds the signed-in user's token to every request.
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        Request.Builder builder = request.newBuilder().header("Accept", "application/json");
        AuthBean authBean = getmCurrentLoginAuth();
        if (authBean != null && !TextUtils.isEmpty(authBean.getAccess_token())) {
            String type = TextUtils.isEmpty(authBean.getToken_type()) ? "Bearer" : authBean.getToken_type();
            builder.header("Authorization", type + " " + authBean.getAccess_token());
        }
        return builder.build();
    }

    public static AppApplication getContext() {
        return sInstance;
    }

    public AuthRepository getAuthRepository() {
        return mUserInfoRepository.getAuthRepository();
    }

    public UserInfoRepository getUserInfoRepository() {
        return mUserInfoRepository;
    }

    public SystemRepository getSystemRepository() {
        return mSystemRepository;
    }

    /**
     * The signed-in user's sign-in, or null for a guest.
     */
    public static AuthBean getmCurrentLoginAuth() {
        return sInstance == null ? null : sInstance.getAuthRepository().getAuthBean();
    }

    /**
     * The signed-in user's id, 0 for a guest.
     */
    public static long getMyUserIdWithdefault() {
        AuthBean authBean = getmCurrentLoginAuth();
        return authBean == null ? 0L : authBean.getUser_id();
    }

    /**
     * The token the web shop signs in with ("" for a guest).
     */
    public static String getWebTOKEN() {
        AuthBean authBean = getmCurrentLoginAuth();
        return authBean == null || authBean.getAccess_token() == null ? "" : authBean.getAccess_token();
    }

    /**
     * Changes the signed-in user's points balance by {@code change} (negative after paying with
     * points) and keeps it.
     */
    public static void updateUserIntegration(int change) {
        AuthBean authBean = getmCurrentLoginAuth();
        if (authBean == null) {
            return;
        }
        UserInfoBean user = authBean.getUser();
        if (user == null || user.getCurrency() == null) {
            return;
        }
        user.getCurrency().setSum(user.getCurrency().getSum() + change);
        sInstance.getAuthRepository().saveAuthBean(authBean, false);
    }

    /**
     * Holds the app's AppComponent.
     */
    public static class AppComponentHolder {
        private static AppComponent sAppComponent;

        public static AppComponent getAppComponent() {
            return sAppComponent;
        }

        static void setAppComponent(AppComponent appComponent) {
            sAppComponent = appComponent;
        }
    }
}
