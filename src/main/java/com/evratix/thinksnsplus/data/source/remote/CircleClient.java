/*
 * Declares the circle HTTP endpoints for Retrofit. Each method returns an RxJava Observable whose
 * request runs on subscription. The endpoints cover creating and editing circles, listing them in
 * several ways, members and their posting rights, join requests and their review, joining and
 * leaving, categories, notifications and comment likes. Form endpoints send url-encoded @Field
 * values, and list endpoints send @Query values. Retrofit drops null values from both, which lets
 * modifyCircle send only the fields given. Joining and leaving go through the user/feed-topics
 * path rather than the circles path. The pass and reject calls share the applies path with
 * getCircleReviewLogs, which lists the requests.
 */
package com.evratix.thinksnsplus.data.source.remote;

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

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * @Describe 圈子相关接口
 */
public interface CircleClient {

    /**
     * 创建圈子
     *
     * @param visible "hidden" 或 "visible"
     * @param mode    "need-audit" 或 "open"
     * @param audit   需要审核时为 "1"
     */
    @FormUrlEncoded
    @POST("api/v2/circles")
    Observable<CreateCircleResultBean> createCircle(@Field("name") String name, @Field("address") String address,
                                                    @Field("location") String location, @Field("website") String website,
                                                    @Field("cover") String cover, @Field("intro") String intro,
                                                    @Field("category_id") Integer categoryId, @Field("visible") String visible,
                                                    @Field("mode") String mode, @Field("audit") String audit,
                                                    @Field("member_limit") Integer memberLimit, @Field("sort") Integer sort);

    /**
     * 修改圈子，空字段不修改
     */
    @FormUrlEncoded
    @PATCH("api/v2/circles/{circle_id}")
    Observable<CreateCircleResultBean> modifyCircle(@Path("circle_id") Long circleId, @Field("name") String name,
                                                    @Field("address") String address, @Field("location") String location,
                                                    @Field("website") String website, @Field("cover") String cover,
                                                    @Field("intro") String intro, @Field("category_id") Integer categoryId,
                                                    @Field("visible") String visible, @Field("mode") String mode,
                                                    @Field("audit") String audit, @Field("member_limit") Integer memberLimit,
                                                    @Field("sort") Integer sort);

    /**
     * 调整圈子位置
     */
    @FormUrlEncoded
    @PUT("api/v2/circles/{circle_id}/position")
    Observable<Object> moveCircleById(@Path("circle_id") Long circleId, @Field("miss") Integer miss);

    /**
     * 发动态时的位置信息
     */
    @GET("api/v2/feeds/location")
    Observable<DynamicQueryLocationBean> queryDynamicLocation();

    /**
     * 我加入的圈子
     */
    @GET("api/v2/user/circles")
    Observable<List<CircleListBean>> getFollowedCircleListBean(@Query("page") Integer page, @Query("after") Long maxId);

    /**
     * 圈子列表
     */
    @GET("api/v2/circles")
    Observable<List<CircleListBean>> getCircleListBean(@Query("type") String type, @Query("key") String key,
                                                       @Query("name") String name, @Query("page") Integer page,
                                                       @Query("after") Long maxId, @Query("user_id") Long userId,
                                                       @Query("status") String status, @Query("limit") Integer limit);

    /**
     * 热门圈子
     */
    @GET("api/v2/circles/hot")
    Observable<List<CircleListBean>> getHotCircleListBean(@Query("page") Integer page, @Query("after") Long maxId,
                                                          @Query("limit") Integer limit);

    /**
     * 推荐圈子
     */
    @GET("api/v2/circles/recommended")
    Observable<List<CircleListBean>> getRecommenedCircleList(@Query("page") Integer page, @Query("size") Integer size);

    /**
     * 随机圈子
     */
    @GET("api/v2/circles/random")
    Observable<CircleRandomBean> getRandomCircleListBean(@Query("limit") Integer limit, @Query("amount") Integer amount);

    /**
     * 特定客户端的圈子
     */
    @GET("api/v2/circles/special")
    Observable<List<CircleListBean>> getSpecialCircleList(@Query("client") String client, @Query("type") String type);

    /**
     * 发布动态时可选的圈子
     */
    @GET("api/v2/circles/topics")
    Observable<ArrayList<CircleListBean>> getTopicsListBean(@Query("offset") int offset, @Query("limit") int limit,
                                                            @Query("joined") int joined);

    /**
     * 某用户的圈子数
     */
    @GET("api/v2/circles/count")
    Observable<CircleCountBean> getCircleCount(@Query("user_id") Integer userId);

    /**
     * 新成员加入提示
     */
    @GET("api/v2/circles/joiner-tips")
    Observable<CircleNewJoinerTipBean> getCircleNewJoinerTip(@Query("type") String typeName);

    /**
     * 圈子详情
     */
    @GET("api/v2/circles/{circle_id}")
    Observable<CircleListBean> getCircleDetailBean(@Path("circle_id") Long circleId);

    /**
     * 圈子成员
     *
     * @param desc 为 1 时倒序
     */
    @GET("api/v2/circles/{circle_id}/members")
    Observable<List<UserInfoBean>> getCircleFansList(@Path("circle_id") Long circleId, @Query("page") Integer page,
                                                     @Query("limit") Integer limit, @Query("name") String name,
                                                     @Query("desc") Integer desc);

    /**
     * 移除圈子成员
     */
    @DELETE("api/v2/circles/{circle_id}/members/{user_id}")
    Observable<Object> deleteCircleUserById(@Path("circle_id") Long circleId, @Path("user_id") Integer userId);

    /**
     * 圈子内的动态
     */
    @GET("api/v2/circles/{circle_id}/feeds")
    Observable<List<DynamicDetailBean>> getCircleDetialFeedsList(@Path("circle_id") Long circleId, @Query("page") Integer page,
                                                                 @Query("after") Long maxId, @Query("type") String type);

    /**
     * 圈子置顶的动态，圈子 id 0 为首页置顶（霸榜）
     */
    @GET("api/v2/circles/{circle_id}/pinned-feeds")
    Observable<List<DynamicDetailBean>> getPinnedFeeds(@Path("circle_id") Long circleId);

    /**
     * 发帖权限
     */
    @GET("api/v2/circles/{circle_id}/permission")
    Observable<CirclePubPermission> getPubPermission(@Path("circle_id") Long circleId);

    /**
     * 谁可以发帖：圈子配置里发帖权限的一个值
     */
    @FormUrlEncoded
    @PUT("api/v2/circles/{circle_id}/permission")
    Observable<Object> setCirclePermission(@Path("circle_id") Long circleId, @Field("permission") String permission);

    /**
     * 成员的发帖权限
     *
     * @param permission 1 允许，0 取消
     * @param userIds    成员的用户 id，逗号分隔
     */
    @FormUrlEncoded
    @PUT("api/v2/circles/{circle_id}/members/permission")
    Observable<Object> setPubPermission(@Path("circle_id") Long circleId, @Field("permission") Integer permission,
                                        @Field("user_ids") String userIds);

    /**
     * 加入申请记录
     */
    @GET("api/v2/circles/{circle_id}/applies")
    Observable<List<CircleApplyLogBean>> getCircleReviewLogs(@Path("circle_id") Long circleId, @Query("page") Integer page,
                                                             @Query("limit") Integer limit, @Query("status") String status);

    /**
     * Approves one join request. circleId and applyId are both substituted into the path, and a
     * null for either makes Retrofit throw before anything is sent. There is no body or form
     * field, so the PUT carries only the two ids. The result is typed as Object because no
     * response shape is bound here. The request is made when the Observable is subscribed, and
     * each new subscription sends it again, so subscribing twice sends the approval twice.
     */
    @PUT("api/v2/circles/{circle_id}/applies/{apply_id}/pass")
    Observable<Object> passedUserJoin(@Path("circle_id") Long circleId, @Path("apply_id") Long applyId);

    /**
     * Mirrors passedUserJoin with the same parameters and null rules, and differs only in the
     * final path segment, reject instead of pass. Calling both for one apply id sends two opposite
     * decisions, and the order of the calls and the server decide the outcome. Keep the two paths
     * in step when either one changes.
     */
    @PUT("api/v2/circles/{circle_id}/applies/{apply_id}/reject")
    Observable<Object> rejectUserJoin(@Path("circle_id") Long circleId, @Path("apply_id") Long applyId);

    /**
     * 加入圈子
     */
    @PUT("api/v2/user/feed-topics/{circle_id}")
    Observable<Object> joinCircle(@Path("circle_id") Long circleId);

    /**
     * 退出圈子
     */
    @DELETE("api/v2/user/feed-topics/{circle_id}")
    Observable<Object> deleteCircle(@Path("circle_id") Long circleId);

    /**
     * 圈子分类
     */
    @GET("api/v2/circle-categories")
    Observable<List<CircleCategoryBean>> getCircleCategory(@Query("parent_id") Integer parentId, @Query("name") String name,
                                                           @Query("page") Integer page, @Query("limit") Integer limit,
                                                           @Query("type") Integer type, @Query("order") String orderType);

    /**
     * 圈子通知
     */
    @GET("api/v2/circle-notifications")
    Observable<List<CircleNotificationBean>> getCircleNotifiations(@Query("page") Integer page, @Query("limit") Integer limit,
                                                                   @Query("status") String status);

    /**
     * 圈子通知数
     */
    @GET("api/v2/circle-notifications/count")
    Observable<Object> getCircleNotifiationCount(@Query("unread") Boolean unread, @Query("circle") String circle);

    /**
     * 评论点赞
     */
    @PUT("api/v2/comments/{comment_id}/like")
    Observable<String> handleCommentZan(@Path("comment_id") String commentId);

    /**
     * 取消评论点赞
     */
    @DELETE("api/v2/comments/{comment_id}/like")
    Observable<String> handleCommentZanCancel(@Path("comment_id") String commentId);
}
