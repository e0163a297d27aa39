/*
 * Keeps the signed-in user's login data and publish rights on the device, and wraps the login
 * requests. saveAuthBean writes the AuthBean as JSON into a private SharedPreferences file, stores
 * the user row and sets a static in-memory copy. getAuthBean serves that copy, and re-reads the
 * JSON when the copy is empty or belongs to another Application object. A new login and
 * clearAuthBean both empty every injected local table and the stored publish rights, so cached
 * data does not outlive its user. The login methods only perform requests; storing their result is
 * left to saveAuthBean.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录信息：AuthBean 存在 SharedPreferences 里，登录用户存在用户表里。
 * 各个实例共用同一份内存中的 AuthBean（同一个 Application 内）
 */
public class AuthRepository {

    static final String SP_NAME = "auth";
    static final String KEY_AUTH_BEAN = "auth_bean";
    /**
     * These keys are removed by clearUserCaches and written only by loadPublishRights, so a key
     * that is missing reads as false.
     */
    public static final String KEY_CAN_SEND_GOODS = "can_send_goods";
    public static final String KEY_CAN_PUBLISH_KNOWLEDGE = "can_publish_knowledge";

    /**
     * The static field shares the login across all instances. Every read and write of it and of
     * sAuthBeanOwner happens inside a block synchronized on AuthRepository.class.
     */
    private static AuthBean sAuthBean;
    /**
     * Holds the Application the cached bean was loaded or saved for. getAuthBean compares it by
     * reference with mContext and re-reads the preferences when the two differ.
     */
    private static Context sAuthBeanOwner;

    /**
     * These fields are set by injection after the constructor has run, so the constructor must not
     * use mContext or any DAO.
     */
    @Inject
    Application mContext;
    @Inject
    UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao;
    @Inject
    TopDynamicBeanGreenDaoImpl mTopDynamicBeanGreenDao;
    @Inject
    DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao;
    @Inject
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    @Inject
    HotExcluedIdGreenDaoImpl mHotExcluedIdGreenDao;
    @Inject
    FeedTypeGreenDaoImpl mFeedTypeGreenDao;
    @Inject
    DigedBeanGreenDaoImpl mDigedBeanGreenDao;
    @Inject
    CommentedBeanGreenDaoImpl mCommentedBeanGreenDao;
    @Inject
    SystemConversationBeanGreenDaoImpl mSystemConversationBeanGreenDao;
    @Inject
    RechargeSuccessBeanGreenDaoImpl mRechargeSuccessBeanGreenDao;
    @Inject
    CircleListBeanGreenDaoImpl mTopicListBeanGreenDao;
    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    private final CommonClient mCommonClient;
    private final ShopClient mShopClient;
    private final Gson mGson = new Gson();

    @Inject
    public AuthRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
        mShopClient = serviceManager.getShopClient();
    }

    /**
     * Android returns the same SharedPreferences object for a given file name within a process, so
     * a write made through one call is seen by the next.
     */
    private SharedPreferences preferences() {
        return mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存登录信息
     *
     * @param authBean   登录信息，为 null 时不保存
     * @param isNewLogin 新登录时先清除上一个用户留下的缓存，再问服务器这个用户的发布权限
     * @return 是否保存了
     */
    public boolean saveAuthBean(AuthBean authBean, boolean isNewLogin) {
        // A null bean changes nothing: the cache, the tables and the preferences stay as they
        // were, and false is returned.
        if (authBean == null) {
            return false;
        }
        // Clearing must come before the user row is inserted below, because it also empties the
        // user table; done afterwards, it would delete the row just written.
        if (isNewLogin) {
            clearUserCaches();
        }
        synchronized (AuthRepository.class) {
            sAuthBean = authBean;
            sAuthBeanOwner = mContext;
        }
        if (authBean.getUser() != null) {
            mUserInfoBeanGreenDao.insertOrReplace(authBean.getUser());
        }
        // commit writes synchronously, and its result becomes the return value. The in-memory copy
        // above is already set even if this write fails.
        boolean saved = preferences().edit().putString(KEY_AUTH_BEAN, mGson.toJson(authBean)).commit();
        // This step runs last because loadPublishRights reads the user id through getAuthBean,
        // which now returns the bean set above.
        if (isNewLogin) {
            loadPublishRights();
        }
        return saved;
    }

    /**
     * 问服务器登录用户能否发布商品、知识，答案保存到退出登录或换人登录
     */
    public void loadPublishRights() {
        // Requires a saved login: when nobody is signed in, getAuthBean returns null and this line
        // throws.
        long userId = getAuthBean().getUser_id();
        // zip waits for both checks and stores both flags in one commit. If either request fails,
        // nothing is written and the error is only logged. The commit runs on an io thread, and
        // the method returns before it finishes.
        Observable.zip(mShopClient.checkUserCanSendGoods(userId), mShopClient.checkUserCanSendKown(userId),
                (goods, kown) -> preferences().edit().putBoolean(KEY_CAN_SEND_GOODS, goods.getCan_publish())
                        .putBoolean(KEY_CAN_PUBLISH_KNOWLEDGE, kown.getCan_publish()).commit())
                .subscribeOn(Schedulers.io())
                .subscribe(saved -> {
                }, throwable -> LogUtils.w("AuthRepository", "publish rights not loaded: " + throwable));
    }

    /**
     * 登录用户是否有 {@code key}（KEY_CAN_SEND_GOODS、KEY_CAN_PUBLISH_KNOWLEDGE）所指的发布权限
     */
    public boolean hasPublishRight(String key) {
        // Returns false while loadPublishRights is still running, after it has failed, and after
        // logout.
        return preferences().getBoolean(key, false);
    }

    /**
     * 当前登录信息，没有登录时为 null
     */
    public AuthBean getAuthBean() {
        synchronized (AuthRepository.class) {
            // Example: after clearAuthBean the copy is null and the key has been removed, so json
            // is null and null is returned. In a fresh process the static is null, and the saved
            // JSON is parsed again.
            if (sAuthBean == null || sAuthBeanOwner != mContext) {
                sAuthBeanOwner = mContext;
                sAuthBean = null;
                String json = preferences().getString(KEY_AUTH_BEAN, null);
                if (json != null) {
                    sAuthBean = mGson.fromJson(json, AuthBean.class);
                }
            }
            return sAuthBean;
        }
    }

    /**
     * 没有登录（没有 token）即为游客
     */
    public boolean isTourist() {
        AuthBean authBean = getAuthBean();
        // TextUtils.isEmpty treats both null and zero length as empty, so a bean saved without a
        // token still counts as a tourist.
        return authBean == null || TextUtils.isEmpty(authBean.getAccess_token());
    }

    /**
     * 退出登录：清除登录信息和该用户的本地缓存
     */
    public boolean clearAuthBean() {
        // The cache is dropped first, then the tables, then the saved JSON. The return value
        // reflects only that final commit.
        synchronized (AuthRepository.class) {
            sAuthBean = null;
            sAuthBeanOwner = mContext;
        }
        clearUserCaches();
        return preferences().edit().remove(KEY_AUTH_BEAN).commit();
    }

    /**
     * Called on logout and on a new login. It empties all thirteen injected tables and both
     * publish-right flags, but leaves the saved login JSON to its callers.
     */
    private void clearUserCaches() {
        preferences().edit().remove(KEY_CAN_SEND_GOODS).remove(KEY_CAN_PUBLISH_KNOWLEDGE).commit();
        mUserInfoBeanGreenDao.clearTable();
        mDynamicDetailBeanV2GreenDao.clearTable();
        mTopDynamicBeanGreenDao.clearTable();
        mDynamicToolBeanGreenDao.clearTable();
        mDynamicCommentBeanGreenDao.clearTable();
        mHotExcluedIdGreenDao.clearTable();
        mFeedTypeGreenDao.clearTable();
        mDigedBeanGreenDao.clearTable();
        mCommentedBeanGreenDao.clearTable();
        mSystemConversationBeanGreenDao.clearTable();
        mRechargeSuccessBeanGreenDao.clearTable();
        mTopicListBeanGreenDao.clearTable();
        mUserTagBeanGreenDao.clearTable();
    }

    /**
     * 账号密码登录
     *
     * @param account 手机号、邮箱或用户名
     */
    public Observable<AuthBean> loginV2(String account, String password) {
        // The result arrives on the main thread and is not stored here.
        return mCommonClient.loginV2(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 第三方登录：没有绑定账号时服务器回 404
     */
    public Observable<AuthBean> checkThridLogin(String provider, String accessToken) {
        // The server answers 404 when no account is bound, and that reaches the subscriber as an
        // error. As with loginV2, nothing is saved.
        return mCommonClient.checkThridLogin(provider, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 第三方登录后用新用户名注册账号
     */
    public Observable<AuthBean> thridRegister(String provider, String accessToken, String name) {
        return mCommonClient.thridRegister(provider, accessToken, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 小程序 access_token
     */
    public Observable<MiniToken> getMiniToken() {
        // Only subscribeOn is set, so this method and getMiniQR deliver their results on an io
        // thread.
        return mCommonClient.getMiniToken()
                .subscribeOn(Schedulers.io());
    }

    /**
     * 小程序码
     */
    public Observable<ResponseBody> getMiniQR(String accessToken, String scene, String page) {
        return mCommonClient.getMiniQR(accessToken, scene, page)
                .subscribeOn(Schedulers.io());
    }

    public FeedTypeGreenDaoImpl getFeedTypeDao() {
        return mFeedTypeGreenDao;
    }

    public DynamicDetailBeanGreenDaoImpl getDynamicDetailBeanGreenDao() {
        return mDynamicDetailBeanV2GreenDao;
    }
}
