/*
 * Fetches system, circle and VIP configuration from the server and keeps each one in a static
 * in-memory field. It also writes each as Gson JSON into a single SharedPreferences file, so
 * static getters can read the last values without an instance. The instance methods wrap
 * CommonClient calls with Rx schedulers. Only getSystemConfigFromServer, getVipConfig and
 * getMallAdvertsFromServer store what they receive: the first two in the static cache, the last in
 * the advert table. The static cache is tied to one application context. preferences() clears all
 * three fields when it sees a different application context, and getSystemConfig reloads any
 * missing field from disk.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.ProtrolBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipOrderBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RealAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 系统配置：从服务器取到后存入 SharedPreferences 并缓存在内存，静态方法读缓存
 */
public class SystemRepository {

    /**
     * File name and the three keys of the stored configs. The file name and the system key are the
     * same string, but they do not clash because one names the file and the other a key inside it.
     */
    static final String SP_NAME = "system_config";
    static final String KEY_SYSTEM_CONFIG = "system_config";
    static final String KEY_CIRCLE_CONFIG = "circle_config";
    static final String KEY_VIP_CONFIG = "vip_config";

    /**
     * One Gson instance serves every read and write; Gson can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * In-memory copies of the last saved or loaded configs. Null means not fetched yet, or cleared
     * by preferences() on a context change.
     */
    private static SystemConfigBean sSystemConfigBean;
    private static CircleConfigBean sCircleConfigBean;
    private static VipConfigBean sVipConfigBean;
    /**
     * 缓存所属的 Application（测试里每个用例一个）
     */
    private static Context sOwner;

    /**
     * Set by field injection after the constructor has run (see SystemRepository_Factory.get), so
     * both fields are still null inside the constructor.
     */
    @Inject
    AllAdvertListBeanGreenDaoImpl mAllAdvertListBeanGreenDao;
    @Inject
    RealAdvertListBeanGreenDaoImpl mRealAdvertListBeanGreenDao;

    private final CommonClient mCommonClient;
    private final Application mApplication;

    @Inject
    public SystemRepository(ServiceManager serviceManager, Application application) {
        mCommonClient = serviceManager.getCommonClient();
        mApplication = application;
    }

    /*******************************************  服务器  *********************************************/

    /**
     * 从服务器取系统配置和圈子配置，存入缓存
     */
    public Observable<SystemConfigBean> getSystemConfigFromServer() {
        // zip waits for both requests and combines one item from each. If either request fails,
        // neither config is saved and the error goes to the subscriber. The circle config is saved
        // before the system config, and both saves happen before observeOn, so they run off the
        // main thread.
        return Observable.zip(mCommonClient.getSystemConfig(), mCommonClient.getCircleConfig(),
                (systemConfig, circleConfig) -> {
                    saveCircleConfig(mApplication, circleConfig);
                    saveSystemConfig(mApplication, systemConfig);
                    return systemConfig;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 一个广告位的广告，见 CommonClient.getAdverts
     */
    public Observable<List<RealAdvertListBean>> getAdverts(String space) {
        // There is no observeOn here, so results arrive off the main thread. Callers add their own
        // observeOn or stay in the background, as getMallAdvertsFromServer does for its database
        // write.
        return mCommonClient.getAdverts(space)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 商城的广告，取到后存入广告缓存（商城首页从缓存里读）
     */
    public Observable<List<RealAdvertListBean>> getMallAdvertsFromServer() {
        return getAdverts("mall")
                .doOnNext(adverts -> {
                    // The whole advert table is cleared, not just the mall row, so only the mall
                    // entry remains afterwards. The write runs for each emitted list before the
                    // list reaches the subscriber.
                    mAllAdvertListBeanGreenDao.clearTable();
                    mAllAdvertListBeanGreenDao.insertOrReplace(new AllAdverListBean(null, "mall", null, null, adverts));
                });
    }

    /**
     * 会员配置，取到后缓存
     */
    public Observable<VipConfigBean> getVipConfig() {
        // doOnNext comes before the thread switch, so saveVipConfig runs off the main thread and
        // the cache is already updated when the subscriber sees the value.
        return mCommonClient.getVipConfig()
                .doOnNext(vipConfig -> saveVipConfig(mApplication, vipConfig))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 下会员卡订单（在 io 线程上，付款也在那里进行）
     */
    public Observable<VipOrderBean> createVipOrder(String level, String duration, String payMethod) {
        // Like getVipOrder, this emits off the main thread; UI work needs the caller's own
        // observeOn.
        return mCommonClient.createVipOrder(level, duration, payMethod)
                .subscribeOn(Schedulers.io());
    }

    public Observable<VipOrderBean> getVipOrder(Long id) {
        return mCommonClient.getVipOrder(id)
                .subscribeOn(Schedulers.io());
    }

    public Observable<UserInfoBean> upgradeVip() {
        return mCommonClient.upgradeVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 会员协议
     */
    public Observable<String> getVipProtrol() {
        return mCommonClient.getVipProtrol()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按类型取协议
     */
    public Observable<ProtrolBean> getProtrolByType(String type) {
        return mCommonClient.getProtrolByType(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 后台任务：通用 PUT
     */
    public Observable<Object> handleBackGroundTaskPut(String path) {
        // The path goes to the client unchanged, and the result is typed as Object because nothing
        // here reads the body.
        return mCommonClient.handleBackGroundTaskPut(path)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 后台任务：通用 DELETE
     */
    public Observable<Object> handleBackGroundTaskDelete(String path) {
        return mCommonClient.handleBackGroundTaskDelete(path)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 所有标签，按分类
     */
    public Observable<List<TagCategoryBean>> getAllTags() {
        return mCommonClient.getAllTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按名字搜索地区
     */
    public Observable<List<LocationBean>> searchLocation(String name) {
        return mCommonClient.searchLocation(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*******************************************  缓存  *********************************************/

    private static SharedPreferences preferences(Context context) {
        // The cache is keyed on the application context, not on the context passed in, so
        // activities and the application share one cache. A different application object, such as
        // a new one in each test, drops all three cached beans before the file is read.
        Context application = context.getApplicationContext();
        if (sOwner != application) {
            sOwner = application;
            sSystemConfigBean = null;
            sCircleConfigBean = null;
            sVipConfigBean = null;
        }
        // MODE_PRIVATE makes the file readable only by this app.
        return application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static synchronized void saveSystemConfig(Context context, SystemConfigBean systemConfigBean) {
        // preferences() is called first because it may reset the static fields; assigning the new
        // value after it keeps that value from being wiped.
        SharedPreferences preferences = preferences(context);
        sSystemConfigBean = systemConfigBean;
        // apply() writes to disk asynchronously, so the in-memory copy is current at once even
        // while the disk write is still pending.
        preferences.edit().putString(KEY_SYSTEM_CONFIG, GSON.toJson(systemConfigBean)).apply();
    }

    private static synchronized void saveCircleConfig(Context context, CircleConfigBean circleConfigBean) {
        SharedPreferences preferences = preferences(context);
        sCircleConfigBean = circleConfigBean;
        preferences.edit().putString(KEY_CIRCLE_CONFIG, GSON.toJson(circleConfigBean)).apply();
    }

    private static synchronized void saveVipConfig(Context context, VipConfigBean vipConfigBean) {
        SharedPreferences preferences = preferences(context);
        sVipConfigBean = vipConfigBean;
        preferences.edit().putString(KEY_VIP_CONFIG, GSON.toJson(vipConfigBean)).apply();
    }

    /**
     * 读出上次保存的配置（应用重启后内存缓存为空时）
     */
    private static synchronized void loadSavedConfigs(Context context) {
        // Each field is filled only when it is null, so values set earlier in this process win
        // over older copies on disk. With no saved string, getString returns null and
        // Gson.fromJson(null) returns null, so the field stays null.
        SharedPreferences preferences = preferences(context);
        if (sSystemConfigBean == null) {
            sSystemConfigBean = GSON.fromJson(preferences.getString(KEY_SYSTEM_CONFIG, null), SystemConfigBean.class);
        }
        if (sCircleConfigBean == null) {
            sCircleConfigBean = GSON.fromJson(preferences.getString(KEY_CIRCLE_CONFIG, null), CircleConfigBean.class);
        }
        if (sVipConfigBean == null) {
            sVipConfigBean = GSON.fromJson(preferences.getString(KEY_VIP_CONFIG, null), VipConfigBean.class);
        }
    }

    /**
     * 系统配置；还没有取到过时是一个空的默认配置（不缓存，取到后换成服务器的）
     */
    public static synchronized SystemConfigBean getSystemConfig(Context context) {
        loadSavedConfigs(context);
        // The fallback bean is new on every call and is not cached. Changes made to it are lost,
        // and later calls still try the disk first.
        return sSystemConfigBean != null ? sSystemConfigBean : new SystemConfigBean();
    }

    /**
     * 与 getSystemConfig 相同：应用配置（邀请下载地址、小助手）在系统配置里
     */
    public static SystemConfigBean getAppConfigBean(Context context) {
        return getSystemConfig(context);
    }

    /**
     * 圈子配置，还没有取到过时为 null
     */
    public static synchronized CircleConfigBean getCircleConfig() {
        // Reads only memory. After a restart this is null until getSystemConfig (through
        // loadSavedConfigs) or getSystemConfigFromServer has run.
        return sCircleConfigBean;
    }

    /**
     * 会员配置，还没有取到过时为 null
     */
    public static synchronized VipConfigBean getVipConfigBean() {
        // Also reads only memory; getSystemConfig fills it from disk through loadSavedConfigs, and
        // getVipConfig fills it from the server.
        return sVipConfigBean;
    }

    /**
     * 小助手的用户 id，没有配置时为 0
     */
    public static long getImHelperUid(Context context) {
        // Uses the uid of the first im_helper entry. A missing or empty list gives 0.
        SystemConfigBean config = getSystemConfig(context);
        if (config == null || config.getIm_helper() == null || config.getIm_helper().isEmpty()) {
            return 0;
        }
        return config.getIm_helper().get(0).getUid();
    }

    /**
     * 积分名称，如 "积分"
     */
    public static String getGoldName(Context context) {
        // Read from string resources, not from the server config, so the value follows the app's
        // resource locale.
        return context.getString(R.string.default_gold_name);
    }

    /**
     * 积分单位，如 "个"
     */
    public static String getGoldUnitName(Context context) {
        return context.getString(R.string.default_gold_unit);
    }

    /**
     * 价格里积分部分的名称
     */
    public static String getScoreName(Context context) {
        return getGoldName(context);
    }

    /**
     * Returns the gold name, the same string that getScoreName, getCurrencyName,
     * getPriceDisplayConfig and getShopConfigBean return.
     */
    public static String getScoreUnitName(Context context) {
        return getGoldName(context);
    }

    public static String getCurrencyName(Context context) {
        return getGoldName(context);
    }

    public static String getPriceDisplayConfig(Context context) {
        return getGoldName(context);
    }

    public static String getShopConfigBean(Context context) {
        return getGoldName(context);
    }
}
