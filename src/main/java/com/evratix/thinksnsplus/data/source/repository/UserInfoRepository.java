/*
 * Wraps user-related server calls as Rx Observables: profiles, following and blacklist, sign-up
 * and binding, check-in, tasks, addresses, tags and notices. Most methods go through onMain, which
 * runs the request on the io scheduler and delivers on the main thread; the few that only call
 * subscribeOn emit off the main thread. Fetched or changed user records go into the local user
 * table through a lazily created DAO. Changes to the signed-in user are also written, through
 * keepCurrentUser, into the AuthBean held by the injected AuthRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.base.BaseApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户信息相关数据；取到的用户信息会存入本地缓存
 */
public class UserInfoRepository {

    /**
     * Field-injected after the constructor, so it is null inside the constructor; keepCurrentUser
     * and getAuthRepository need it set.
     */
    @Inject
    AuthRepository mAuthRepository;

    private final UserInfoClient mUserInfoClient;
    private final FollowFansClient mFollowFansClient;
    /**
     * Not injected; getUserInfoBeanGreenDao creates it on first use.
     */
    private UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
        mFollowFansClient = serviceManager.getFollowFansClient();
    }

    public AuthRepository getAuthRepository() {
        return mAuthRepository;
    }

    /**
     * Builds the DAO from the global BaseApplication instance, so the application must be
     * initialised before the first cache access.
     */
    private UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDao() {
        if (mUserInfoBeanGreenDao == null) {
            mUserInfoBeanGreenDao = new UserInfoBeanGreenDaoImpl(BaseApplication.getInstance());
        }
        return mUserInfoBeanGreenDao;
    }

    /**
     * subscribeOn decides where the subscription starts, and observeOn moves every later emission,
     * errors included, to the main thread.
     */
    private static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 批量获取用户信息，结果存入本地缓存
     */
    public Observable<List<UserInfoBean>> getUserInfo(List<Long> userIds) {
        // Ids are joined with commas, so [3, 7, 12] becomes "3,7,12" and an empty list gives an
        // empty string. The result is saved before it reaches the subscriber, and delivery stays
        // off the main thread.
        return mUserInfoClient.getBatchSpecifiedUserInfo(TextUtils.join(",", userIds))
                .doOnNext(users -> getUserInfoBeanGreenDao().saveMultiData(users))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 昵称里有 keyword 的用户（keyword 为空时是全部）
     */
    public Observable<List<UserInfoBean>> searchUserInfo(String keyword) {
        return onMain(mUserInfoClient.searchUserInfo(keyword));
    }

    /**
     * 先取本地缓存的用户信息，没有时再从服务器取并缓存
     */
    public Observable<UserInfoBean> getLocalUserInfoBeforeNet(Long userId) {
        // defer reads the cache again at each subscription, so a user cached after this Observable
        // was built is still found. A cache hit emits once and never calls the server; a miss
        // fetches the user and stores it.
        return Observable.defer(() -> {
            UserInfoBean local = getUserInfoBeanGreenDao().getSingleDataFromCache(userId);
            if (local != null) {
                return Observable.just(local);
            }
            return mUserInfoClient.getSpecifiedUserInfo(userId)
                    .doOnNext(user -> getUserInfoBeanGreenDao().insertOrReplace(user));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 服务器上当前登录用户的信息，存入登录信息
     */
    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        return onMain(mUserInfoClient.getCurrentLoginUserInfo().doOnNext(this::keepCurrentUser));
    }

    /**
     * 按昵称搜用户，从 offset 起一页
     */
    public Observable<List<UserInfoBean>> searchUsers(String keyword, long offset) {
        return onMain(mUserInfoClient.searchUsers(keyword, offset, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    /**
     * 关注或取消关注：按用户当前的关注状态切换，成功后更新状态并缓存
     */
    public Observable<UserInfoBean> handleUserFollow(UserInfoBean userInfoBean) {
        // The state is read before the request is built, and the map flips that captured value.
        // For example, following = true sends cancelFollowUser and then sets following to false.
        // The same bean object is changed in place and returned.
        boolean following = userInfoBean.isFollowing();
        Observable<Object> request = following
                ? mFollowFansClient.cancelFollowUser(userInfoBean.getUser_id())
                : mFollowFansClient.followUser(userInfoBean.getUser_id());
        // map runs only on success; on error the bean and the cache keep their old state.
        return onMain(request.map(result -> {
            userInfoBean.setFollowing(!following);
            getUserInfoBeanGreenDao().insertOrReplace(userInfoBean);
            return userInfoBean;
        }));
    }

    /**
     * 注册，手机号和邮箱传一个
     */
    public Observable<AuthBean> register(String phone, String email, String name, String vertifyCode, String password) {
        return onMain(mUserInfoClient.register(phone, email, name, vertifyCode, password));
    }

    /**
     * 绑定手机号或邮箱（传了手机号时绑手机号）
     */
    public Observable<Object> bindPhoneOrEmail(String phone, String email, String vertifyCode) {
        // A non-null phone wins even when an email is also given, and an empty phone string is
        // still non-null, so it goes to bindPhone.
        return onMain(phone != null ? mUserInfoClient.bindPhone(phone, vertifyCode)
                : mUserInfoClient.bindEmail(email, vertifyCode));
    }

    /**
     * 我邀请的用户
     *
     * @param limit 最多取几位，null 为服务器默认
     */
    public Observable<InvitedBean> getInvitedUsers(Integer limit) {
        return onMain(mUserInfoClient.getInvitedUsers(limit));
    }

    public Observable<CheckInBean> checkIn() {
        return onMain(mUserInfoClient.checkIn());
    }

    public Observable<CheckInBean> checkIsCheckedIn() {
        return onMain(mUserInfoClient.checkIsCheckedIn());
    }

    public Observable<CheckInBean> getCheckInInfo() {
        return onMain(mUserInfoClient.getCheckInInfo());
    }

    public Observable<List<ZhiyiTaskBean>> getTaskList() {
        return onMain(mUserInfoClient.getTaskList());
    }

    /**
     * 清除某类未读消息数
     */
    public Observable<Object> clearUserMessageCount(String type) {
        return onMain(mUserInfoClient.clearUserMessageCount(type));
    }

    public Observable<List<GoodsAddressBean>> getGoodsAddress() {
        return onMain(mUserInfoClient.getGoodsAddress());
    }

    /**
     * 添加（id 为 0）或修改收货地址
     */
    public Observable<GoodsAddressBean> saveGoodsAddress(GoodsAddressBean address) {
        // An id of 0 marks a new address and is sent to add; any other id updates that address.
        return onMain(address.getId() == 0 ? mUserInfoClient.addGoodsAddress(address)
                : mUserInfoClient.updateGoodsAddress(address.getId(), address));
    }

    public Observable<Object> deleteGoodsAddress(int id) {
        return onMain(mUserInfoClient.deleteGoodsAddress(id));
    }

    /**
     * 官方通知
     *
     * @param maxId 上一页最后一条的 id，0 为第一页
     */
    public Observable<List<OfficialNoticeBean>> getOfficialNoticeData(int limit, long maxId) {
        // maxId 0 is passed as null for the first page; results are delivered off the main thread.
        return mUserInfoClient.getOfficialNotices(limit, maxId == 0 ? null : maxId)
                .subscribeOn(Schedulers.io());
    }

    public Observable<Object> setUserInviteCode(String inviteCode) {
        return onMain(mUserInfoClient.setUserInviteCode(inviteCode));
    }

    /**
     * 修改当前用户的资料，成功后存入登录信息
     */
    public Observable<UserInfoBean> changeUserInfo(Map<String, String> changes) {
        return onMain(mUserInfoClient.changeUserInfo(changes).doOnNext(this::keepCurrentUser));
    }

    /**
     * Does nothing when no AuthBean is stored; otherwise it replaces the stored user and saves the
     * AuthBean with false as the second argument.
     */
    private void keepCurrentUser(UserInfoBean user) {
        AuthBean authBean = mAuthRepository.getAuthBean();
        if (authBean != null) {
            authBean.setUser(user);
            mAuthRepository.saveAuthBean(authBean, false);
        }
    }

    /**
     * 用户的标签
     */
    public Observable<List<UserTagBean>> getUserTags(Long userId) {
        return mUserInfoClient.getUserTags(userId).subscribeOn(Schedulers.io());
    }

    /**
     * 加上（add 为 true）或去掉当前用户的一个标签
     */
    public Observable<Object> handleTag(Long tagId, boolean add) {
        return onMain(add ? mUserInfoClient.addTag(tagId) : mUserInfoClient.deleteTag(tagId));
    }

    /**
     * 当前用户的认证信息
     */
    public Observable<UserCertificationInfo> getCertificationInfo() {
        return onMain(mUserInfoClient.getCertificationInfo());
    }

    /**
     * 用户的粉丝（type 0）或关注的人（type 1），从 offset 起一页
     */
    public Observable<List<UserInfoBean>> getFollowFansList(int type, long userId, long offset) {
        // Any type other than 0 gives the following list, not only type 1.
        return onMain(type == 0 ? mFollowFansClient.getUserFollowerList(userId, offset, TSListFragment.DEFAULT_PAGE_SIZE)
                : mFollowFansClient.getUserFollowingList(userId, offset, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    /**
     * 黑名单，从 offset 起一页
     */
    public Observable<List<UserInfoBean>> getUserBlackList(long offset) {
        return onMain(mUserInfoClient.getUserBlackList(offset, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    /**
     * 拉黑或移出黑名单：按用户当前的 blacked 切换
     */
    public Observable<UserInfoBean> handleUserBlack(UserInfoBean userInfoBean) {
        // Toggles like handleUserFollow, but the changed bean is not written to the local cache.
        boolean blacked = userInfoBean.getBlacked();
        Observable<Object> request = blacked ? mUserInfoClient.removeUserFromBlackList(userInfoBean.getUser_id())
                : mUserInfoClient.addUserToBlackList(userInfoBean.getUser_id());
        return onMain(request.map(result -> {
            userInfoBean.setBlacked(!blacked);
            return userInfoBean;
        }));
    }

    /**
     * 用户发的动态，after 为上一页最后一条的 id（0 为第一页）
     */
    public Observable<List<DynamicDetailBean>> getUserDynamicList(long userId, long after) {
        // after = 0 is passed as null for the first page; any other value is the id to continue
        // after.
        return onMain(mUserInfoClient.getUserDynamicList(userId, after == 0 ? null : after, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    /**
     * 从服务器取用户信息
     */
    public Observable<UserInfoBean> getUserInfoFromNet(Long userId) {
        // Always goes to the server and does not write the local cache, unlike
        // getLocalUserInfoBeforeNet.
        return mUserInfoClient.getSpecifiedUserInfo(userId).subscribeOn(Schedulers.io());
    }
}
