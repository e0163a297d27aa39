/*
 * Declares the circle data operations as RxJava Observables, so callers such as the circle detail
 * and edit presenters compose the requests and subscribe to them instead of receiving values
 * directly. Most list reads take paging arguments: a page number, often a maxId, and sometimes a
 * limit. Several writes, such as removing a member, approving or rejecting a join, setting post
 * permission and following now, return Observable<Object>, which carries no typed result.
 * handleCircleFollowState returns void, so its caller gets nothing to observe.
 */
package com.evratix.thinksnsplus.modules.circle;

import com.evratix.thinksnsplus.data.beans.CircleApplyLogBean;
import com.evratix.thinksnsplus.data.beans.CircleCategoryBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleNewJoinerTipBean;
import com.evratix.thinksnsplus.data.beans.CircleNotificationBean;
import com.evratix.thinksnsplus.data.beans.CirclePubPermission;
import com.evratix.thinksnsplus.data.beans.CreateCircleResultBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicQueryLocationBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleCountBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 圈子数据接口，由 BaseCircleRepository 实现
 */
public interface ICircleRepository {

    /**
     * Takes the same fields as createCircle plus the circleId to change; the last argument is
     * named sortOrder here and orderNum there. EditCirclePresenter passes null or false for
     * everything except name, id and intro, and it keeps its own id rather than reading the
     * returned bean.
     */
    Observable<CreateCircleResultBean> modifyCircle(String name, Long circleId, String address, String location, String website, String cover, String intro, Integer categoryId, boolean isHidden, boolean needAudit, Integer memberLimit, Integer sortOrder);

    Observable<Object> moveCircleById(Long circleId, Integer miss);

    Observable<DynamicQueryLocationBean> getDynamicLocation();

    Observable<List<CircleListBean>> getMineFollowedCircle(Integer page, Long maxId);

    void handleCircleFollowState(Long id, boolean followed);

    /**
     * EditCirclePresenter maps the result with CreateCircleResultBean.getId, so the new id can
     * feed a following permission request.
     */
    Observable<CreateCircleResultBean> createCircle(String name, String address, String location, String website, String cover, String intro, Integer categoryId, boolean isHidden, boolean needAudit, Integer memberLimit, Integer orderNum);

    Observable<List<CircleListBean>> getCircleListBeanByUserId(long userId, String name, Integer page, Long maxId, String status);

    /**
     * Both the detail and edit presenters call this; the id they pass is 0 when the screen was
     * started without one.
     */
    Observable<CircleListBean> getCircleDetailBean(Long cirecleId);

    Observable<List<UserInfoBean>> getCircleFansList(Long cirecleId, Integer page, Integer limit, String name, boolean scrollDown);

    Observable<List<DynamicDetailBean>> getCircleDynamicListBean(Long id, Integer page, Long maxId, String type, boolean isRecommend);

    Observable<List<CircleListBean>> getHotCircleListBean(Integer page, Long maxId, Integer limit);

    Observable<List<CircleListBean>> getCircleListBean(String type, String key, String name, Integer page, Long maxId, int limit);

    Observable<ArrayList<CircleListBean>> getTopicsListBean(int id, int topicId);

    Observable<Object> removeUser(Long circleId, Integer userId);

    Observable<List<CircleListBean>> getRecommenedCircleList(Integer page, Integer myCircleSize);

    /**
     * EditCirclePresenter shows the getPermission() value of the result and later compares the
     * edited choice against it.
     */
    Observable<CirclePubPermission> getPubPermission(Long circleId);

    Observable<Object> setPubPermission(Long circleId, Integer permission, String password);

    Observable<List<CircleNotificationBean>> getCircleNotifiations(Integer page, Integer limit, String status);

    Observable<List<CircleApplyLogBean>> getCircleReviewLogs(Long id, Integer page, Integer limit, String status);

    Observable<Object> passedUserJoin(Long circleId, Long applyId);

    Observable<Object> rejectUserJoin(Long circleId, Long applyId);

    Observable<CircleNewJoinerTipBean> getCircleNewJoinerTip(String typeName);

    Observable<List<CircleCategoryBean>> getCircleCategory(Integer parentId, String name, Integer page, Integer limit, Integer type, String orderType);

    Observable<CircleCountBean> getCircleCount(Integer userId);

    /**
     * Pages with a string cursor, after, and the isLoadMore flag instead of a page number.
     */
    Observable<List<DynamicDetailBean>> getDynamicListV2(String after, Integer type, Long uid, String feed_mark, Long circlrid, boolean isLoadMore, String tag, String hot, String days, String sort);

    /**
     * Unlike handleCircleFollowState, this returns an Observable. CircleDetailPresenter passes the
     * state before the change and flips its local copy only on success.
     */
    Observable<Object> handleCircleFollowStateNow(Long id, boolean followed);

    Observable<List<CircleListBean>> getRandomCircleListBean(Integer limit, Integer amount);

    Observable<Object> getCircleNotifiationCount(String circle);

    Observable<List<CircleListBean>> getSpecialCircleList(String client, String type);
}
