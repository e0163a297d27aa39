/*
 * Circle operations are served by forwarding each call to the CircleClient taken from the
 * ServiceManager, usually running the request on the RxJava io scheduler and often delivering
 * results on the Android main thread. Circle detail loading is chained: the circle is fetched, the
 * creator and participant ids are looked up through the inherited user info repository, and the
 * creator is attached and moved to the front of the member list. Circle feed lists pass through
 * the inherited handleDynamicList. Follow state changes can either be queued with
 * BackgroundTaskManager or sent at once and returned to the caller.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.CircleCategoryBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.CircleNotificationBean;
import com.evratix.thinksnsplus.data.beans.CirclePubPermission;
import com.evratix.thinksnsplus.data.beans.CircleRandomBean;
import com.evratix.thinksnsplus.data.beans.CreateCircleResultBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicQueryLocationBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleCountBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.circle.ICircleRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import com.evratix.thinksnsplus.utils.event.DynamicClickType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseCircleRepository extends BaseDynamicRepository implements ICircleRepository {

    /**
     * Set once in the constructor from the ServiceManager; every remote call in this class goes
     * through it.
     */
    private CircleClient circleClient;

    /**
     * Sets the creator on the circle, moves the creator to the front of the user list and attaches the list.
     */
    private static Observable attachCreatorAndUsers(CircleListBean bean, List users) {
        // Stays null when no user id matches; then creator_user is not set and the list keeps the
        // order it arrived in.
        UserInfoBean creator = null;
        for (Object u : users) {
            UserInfoBean user = (UserInfoBean) u;
            if (user.getUser_id().equals(bean.getCreator_user_id())) {
                creator = user;
                bean.setCreator_user(user);
                break;
            }
        }
        // The passed list is changed in place; for example [B, A, C] with creator A becomes [A, B,
        // C].
        if (creator != null) {
            users.remove(creator);
            users.add(0, creator);
        }
        bean.setUserList(users);
        return Observable.just(bean);
    }

    /**
     * 加载并关联圈子成员用户信息
     */
    private Observable loadCircleUsers(CircleListBean circleList) {
        List<Long> uids = new ArrayList<>();
        // The creator id goes in first, so the lookup still has one id when participants is null.
        uids.add(circleList.getCreator_user_id());

        if (circleList.getParticipants() != null) {
            uids.addAll(circleList.getParticipants());
        }
        // The user list returned by the lookup is reordered and stored on this same circle bean,
        // which is then emitted.
        return mUserInfoRepository.getUserInfo(uids).flatMap(userInfoBeans
                -> BaseCircleRepository.attachCreatorAndUsers(circleList, userInfoBeans));
    }

    @Inject
    public BaseCircleRepository(ServiceManager serviceManager) {
        // The parent is built from the same ServiceManager before the circle client is taken from
        // it.
        super(serviceManager);
        circleClient = serviceManager.getCircleClient();
    }

    @Override
    public Observable<CreateCircleResultBean> modifyCircle(String name, Long circleId, String address, String location, String website, String cover, String intro, Integer categoryId, boolean isHidden, boolean needAudit, Integer memberLimit, Integer sortOrder) {
        // Empty name, address, location and website are turned into null; cover and intro are
        // forwarded unchanged.
        name = TextUtils.isEmpty(name) ? null : name;
        address = TextUtils.isEmpty(address) ? null : address;
        location = TextUtils.isEmpty(location) ? null : location;
        website = TextUtils.isEmpty(website) ? null : website;
        // Flags become strings: isHidden true gives "hidden", false gives "visible"; needAudit
        // true gives "need-audit" plus "1", false gives "open" plus null.
        return circleClient.modifyCircle(circleId, name, address, location, website, cover, intro, categoryId, isHidden ? "hidden" : "visible", needAudit ? "need-audit" : "open", needAudit ? "1" : null,
                memberLimit, sortOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> moveCircleById(Long circleId, Integer miss) {
        return circleClient.moveCircleById(circleId, miss)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DynamicQueryLocationBean> getDynamicLocation() {
        // Only subscribeOn is applied, so subscribers get this result on the io thread unless they
        // switch threads themselves.
        return circleClient.queryDynamicLocation()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<CircleListBean>> getMineFollowedCircle(Integer page, Long maxId) {
        return circleClient.getFollowedCircleListBean(page, maxId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void handleCircleFollowState(Long id, boolean followed) {
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean();
        // followed true means the user already follows, so the queued request is DELETE_V2 to
        // unfollow; false queues PUT to follow.
        backgroundRequestTaskBean.setMethodType(followed ? BackgroundTaskRequestMethodConfig.DELETE_V2 : BackgroundTaskRequestMethodConfig.PUT);
        // Locale.US keeps the digits ASCII on any device locale; id 42 gives
        // "api/v2/user/feed-topics/42".
        backgroundRequestTaskBean.setPath(String.format(Locale.US, "api/v2/user/feed-topics/%d", id));
        // The request is queued instead of returned, so this method gives the caller no success or
        // failure.
        BackgroundTaskManager.getInstance(mContext)
                .addBackgroundRequestTask(backgroundRequestTaskBean);
    }

    @Override
    public Observable<CreateCircleResultBean> createCircle(String name, String address, String location, String website,
                                                           String cover, String intro, Integer categoryId,
                                                           boolean isHidden,
                                                           boolean needAudit,
                                                           Integer memberLimit, Integer orderNum) {
        // Uses the same flag-to-string mapping as modifyCircle, but the text fields are not turned
        // from empty into null here.
        return circleClient.createCircle(name, address, location, website, cover, intro, categoryId,
                isHidden ? "hidden" : "visible", needAudit ? "need-audit" : "open", needAudit ? "1" : null,
                memberLimit, orderNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CircleListBean>> getCircleListBeanByUserId(long userId, String name, Integer page, Long maxId, String status) {
        // Positional arguments: only name, page, maxId, userId and status are filled; the first
        // two and the limit are null.
        return circleClient.getCircleListBean(null, null, name, page, maxId, userId, status, null)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CircleListBean> getCircleDetailBean(Long cirecleId) {
        // Both the detail request and the user lookup in loadCircleUsers run on io; only the final
        // bean, with members attached, is delivered on the main thread.
        return circleClient.getCircleDetailBean(cirecleId)
                .flatMap(circleList -> BaseCircleRepository.this.loadCircleUsers(circleList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<UserInfoBean>> getCircleFansList(Long cirecleId, Integer page, Integer limit, String name, boolean scrollDown) {
        // scrollDown true sends null for the last argument, false sends 1.
        return circleClient.getCircleFansList(cirecleId, page, limit, name, scrollDown ? null : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<DynamicDetailBean>> getCircleDynamicListBean(Long id, Integer page, Long maxId, String type, boolean isRecommend) {
        // type must not be null; an empty type falls back to the order type currently selected in
        // DynamicClickType.
        type = type.isEmpty() ? DynamicClickType.getInstance().getSelectType() : type;
        return handleDynamicList(circleClient.getCircleDetialFeedsList(id, page, maxId, type),
                null, isRecommend);
    }

    /**
     * 圈子置顶的动态（带作者），圈子 id 0 为首页置顶
     */
    public Observable<List<DynamicDetailBean>> getPinnedDynamics(Long circleId) {
        // Routed through handleDynamicList like the paged feed, with the recommend flag fixed to
        // false.
        return handleDynamicList(circleClient.getPinnedFeeds(circleId), null, false);
    }

    @Override
    public Observable<List<CircleListBean>> getHotCircleListBean(Integer page, Long maxId, Integer limit) {
        return circleClient.getHotCircleListBean(page, maxId, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CircleListBean>> getCircleListBean(String type, String key, String name, Integer page, Long maxId, int limit) {
        // Only the exact string "hot" picks the hot endpoint; any other type, null included,
        // queries the general list filtered to "passed".
        if ("hot".equals(type)) {
            // A limit of 0 or below becomes null; for example limit 20 is sent as 20, limit 0 is
            // sent as null.
            return circleClient.getHotCircleListBean(page, maxId, limit > 0 ? limit : null)
                    .subscribeOn(Schedulers.io());
        } else {
            return circleClient.getCircleListBean(null, key, name, page, maxId, null, "passed", limit > 0 ? limit : null)
                    .subscribeOn(Schedulers.io());
        }
    }

    @Override
    public Observable<ArrayList<CircleListBean>> getTopicsListBean(int id, int topicId) {
        // The last argument is always 1.
        return circleClient.getTopicsListBean(id, topicId, 1)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Object> removeUser(Long circleId, Integer userId) {
        return circleClient.deleteCircleUserById(circleId, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CircleListBean>> getRecommenedCircleList(Integer page, Integer myCircleSize) {
        return circleClient.getRecommenedCircleList(page, myCircleSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CirclePubPermission> getPubPermission(Long circleId) {
        return circleClient.getPubPermission(circleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> setPubPermission(Long circleId, Integer permission, String password) {
        return circleClient.setPubPermission(circleId, permission, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 谁可以在圈子里发帖（圈子配置里发帖权限的一个值）
     */
    public Observable<Object> setCirclePermission(Long circleId, String permission) {
        return circleClient.setCirclePermission(circleId, permission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CircleNotificationBean>> getCircleNotifiations(Integer page, Integer limit, String status) {
        return circleClient.getCircleNotifiations(page, limit, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CircleApplyLogBean>> getCircleReviewLogs(Long id, Integer page, Integer limit, String status) {
        return circleClient.getCircleReviewLogs(id, page, limit, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> passedUserJoin(Long circleId, Long applyId) {
        return circleClient.passedUserJoin(circleId, applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> rejectUserJoin(Long circleId, Long applyId) {
        return circleClient.rejectUserJoin(circleId, applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CircleNewJoinerTipBean> getCircleNewJoinerTip(String typeName) {
        // No schedulers are applied, so the request runs on whatever thread subscribes.
        return circleClient.getCircleNewJoinerTip(typeName);
    }


    @Override
    public Observable<List<CircleCategoryBean>> getCircleCategory(Integer parentId,
                                                                  String name, Integer page,
                                                                  Integer limit, Integer type, String orderType) {
        return circleClient.getCircleCategory(parentId, name, page, limit, type, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CircleCountBean> getCircleCount(Integer userId) {
        return circleClient.getCircleCount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<DynamicDetailBean>> getDynamicListV2(final String after, final Integer type, final Long uid, String feed_mark, final Long circlrid, boolean isLoadMore, String tag, String hot, String days, String sort) {
        return null;
    }

    public Observable<List<DynamicDetailBean>> getCircleDetailFeeds(Long after, Integer type, Long uid, String orderType, boolean isLoadMore) {
        // Same empty-string fallback as getCircleDynamicListBean, but the list is returned as the
        // client gives it, without handleDynamicList and without schedulers.
        orderType = orderType.isEmpty() ? DynamicClickType.getInstance().getSelectType() : orderType;
        return circleClient
                .getCircleDetialFeedsList(after, type, uid, orderType);
    }

    @Override
    public Observable<Object> handleCircleFollowStateNow(Long id, boolean followed) {
        // Unlike handleCircleFollowState, the request runs right away: followed true calls
        // deleteCircle to leave, false calls joinCircle, and the observable goes back to the
        // caller.
        if (followed) {
            return circleClient.deleteCircle(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return circleClient.joinCircle(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<List<CircleListBean>> getRandomCircleListBean(Integer limit, Integer amount) {
        // The wrapper's data list is taken out with map before the io scheduler is set, so
        // subscribers receive the plain list.
        return circleClient.getRandomCircleListBean(limit,amount).map(CircleRandomBean::getData)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Object> getCircleNotifiationCount(String circle) {
        // The first argument is always true.
        return circleClient.getCircleNotifiationCount(true,circle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CircleListBean>> getSpecialCircleList(String client, String type) {
        return circleClient.getSpecialCircleList(client,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> handleCommentZanState(boolean handlIsZan, String commentId) {
        // handlIsZan true means the comment is already liked, so the like is cancelled; false adds
        // a like. No schedulers are applied.
        if (handlIsZan){
            return circleClient.handleCommentZanCancel(commentId);
        }else {
            return circleClient.handleCommentZan(commentId);
        }
    }

    public Observable<CreateCircleResultBean> modifyCircleIntro(Long circleId, String intro) {
        // Only circleId and intro are filled; every other field, including the visibility and
        // audit strings, is passed as null.
        return circleClient.modifyCircle(circleId, null, null, null, null, null, intro, null, null, null, null,
                null,null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
