/*
 * Declares the Retrofit endpoints for feeds, their comments, likes, gift rewards and purchases,
 * Q&A topics and answers, the circle home page, and the circle and user rankings. Each method is a
 * relative path resolved against the Retrofit base URL. Each returns an RxJava 1 Observable that
 * runs the request when subscribed and emits either the parsed body or an error. No method here
 * picks a thread: BaseDynamicRepository wraps these calls, chooses the schedulers and, for feed
 * lists, fills in authors before passing data on. Retrofit leaves a query or form parameter out of
 * the request when it is null, so callers pass null to send no value, as with the unset limit in
 * getDynamicListV2.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.CircleHomePageBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentToll;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.qz.HotAQBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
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
 * @Describe 动态相关接口
 */
public interface DynamicClient {

    /**
     * 发布动态
     */
    @POST("api/v2/feeds")
    Observable<Object> sendDynamicV2(@Body SendDynamicDataBeanV2 sendDynamicDataBean);

    /**
     * 我的草稿
     */
    @GET("api/v2/feeds/drafts")
    Observable<List<DynamicDetailBean>> getDynamicDraftListV2();

    /**
     * 删除动态（草稿）
     */
    @DELETE("api/v2/feeds/{feed_id}")
    Observable<Object> deleteDynamic(@Path("feed_id") Long feedId);

    /**
     * 设置动态评论收费
     *
     * @param type 收费类型
     */
    @FormUrlEncoded
    @PUT("api/v2/feeds/{feed_id}/comment-toll")
    Observable<DynamicCommentToll> setDynamicCommentToll(@Path("feed_id") Long feedId, @Field("type") int type);

    /**
     * 圈子首页数据
     */
    @GET("api/v2/circle-home")
    Observable<CircleHomePageBean> getCircleHomePageData();

    /**
     * 话题列表：含 keyword 的，从 offset 起 limit 个
     */
    @GET("api/v2/qa-topics")
    Observable<ArrayList<QATopicListBean>> getQATopicList(@Query("keyword") String keyword, @Query("offset") Long offset,
                                                          @Query("limit") Integer limit);

    /**
     * 热门问答话题（置顶的在前）
     */
    @GET("api/v2/qa-topics/hot")
    Observable<List<HotAQBean>> getHotQATopics();

    /**
     * 话题详情
     *
     * @param idOrTitle 话题 id 或话题名
     */
    @GET("api/v2/qa-topics/{topic}")
    Observable<QATopicListBean> getQATopicDetail(@Path("topic") String idOrTitle);

    /**
     * 一条动态；付费动态未购买时返回 403，带 amount 和 paid_node
     *
     * @param pushUserId 点进来的官方通知，服务器把它记为已读
     */
    @GET("api/v2/feeds/{feed_id}")
    Observable<DynamicDetailBean> getDynamicDetailBeanV2(@Path("feed_id") Long feedId, @Query("push_user_id") Long pushUserId);

    /**
     * 动态列表
     *
     * @param type video 只要带视频的动态
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getDynamicListV2(@Query("type") String type, @Query("after") Long after,
                                                         @Query("limit") Integer limit);

    /**
     * 转发某个内容的动态
     *
     * @param type 被转发的内容：infos 资讯
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getRepostedDynamicList(@Query("repostable_type") String type, @Query("repostable_id") Long id,
                                                               @Query("after") Long after, @Query("limit") Integer limit);

    /**
     * 购买付费动态
     */
    @POST("api/v2/feeds/{feed_id}/purchases")
    Observable<Object> payNote(@Path("feed_id") Long feedId);

    /**
     * 动态的评论，一级评论带回复；pid 不为空时是这条评论的回复
     */
    @GET("api/v2/feeds/{feed_id}/comments")
    Observable<List<DynamicCommentBean>> getDynamicCommentListV2(@Path("feed_id") Long feedId, @Query("pid") Long pid,
                                                                 @Query("after") Long after, @Query("limit") Integer limit);

    /**
     * 发评论
     *
     * @param pid       回复所属的一级评论，0 为一级评论
     * @param replyUser 被回复的用户
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{feed_id}/comments")
    Observable<DynamicCommentBean> sendDynamicComment(@Path("feed_id") Long feedId, @Field("body") String body,
                                                      @Field("pid") Long pid, @Field("reply_user") Long replyUser,
                                                      @Field("image") String image);

    /**
     * Deletes one comment of a feed. Both ids go into the path and no body is sent. The response
     * is typed as Object because callers such as BaseDynamicRepository.deleteDynamicComment only
     * need success or failure, which they see as normal completion or as an error on the
     * Observable.
     */
    @DELETE("api/v2/feeds/{feed_id}/comments/{comment_id}")
    Observable<Object> deleteDynamicComment(@Path("feed_id") Long feedId, @Path("comment_id") Long commentId);

    /**
     * 点赞的人
     */
    @GET("api/v2/feeds/{feed_id}/likes")
    Observable<List<DynamicDigListBean>> getDynamicDigListV2(@Path("feed_id") Long feedId, @Query("limit") Integer limit);

    /**
     * 可以打赏的礼物
     */
    @GET("api/v2/gifts")
    Observable<List<GiftBean>> getGifts();

    /**
     * Lists the gift rewards a feed has received, each parsed as a RewardsListBean. Unlike the
     * comment and like lists, it takes no after, offset or limit parameter, so the request asks
     * for no particular page. The list that comes back is whatever the server returns for that
     * feed. The gifts that can be given are listed separately by getGifts.
     */
    @GET("api/v2/feeds/{feed_id}/gifts")
    Observable<List<RewardsListBean>> getDynamicRewardList(@Path("feed_id") Long feedId);

    /**
     * 用礼物打赏动态，花费礼物价格乘数量的积分
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{feed_id}/gifts")
    Observable<Object> rewardDynamic(@Path("feed_id") Long feedId, @Field("gift_id") long giftId, @Field("count") int count);

    /**
     * 用礼物打赏圈子（圈主得到积分）
     */
    @FormUrlEncoded
    @POST("api/v2/circles/{circle_id}/gifts")
    Observable<Object> rewardCircle(@Path("circle_id") Long circleId, @Field("gift_id") long giftId, @Field("count") int count);

    /**
     * 把动态放进分类（管理员）
     */
    @FormUrlEncoded
    @PUT("api/v2/feeds/{feed_id}/categories")
    Observable<Object> pushFeedToCategory(@Path("feed_id") Long feedId, @Field("push[]") List<Long> push,
                                          @Field("delete[]") List<Long> delete);

    /**
     * 创建话题
     */
    @FormUrlEncoded
    @POST("api/v2/qa-topics")
    Observable<QATopicListBean> createQATopic(@Field("title") String title, @Field("description") String description);

    /**
     * 编辑话题（创建者）
     */
    @FormUrlEncoded
    @PATCH("api/v2/qa-topics/{topic}")
    Observable<QATopicListBean> editQATopic(@Path("topic") Long id, @Field("title") String title,
                                            @Field("description") String description);

    /**
     * 问题的回答（回答是带着问题发的动态）
     *
     * @param type hot：点赞多的在前；new：新的在前
     */
    @GET("api/v2/questions/{question}/answers")
    Observable<List<DynamicDetailBean>> getQAAnswers(@Path("question") int qaId, @Query("type") String type,
                                                     @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 我的问题收到的回答
     */
    @GET("api/v2/user/question-answers")
    Observable<List<DynamicDetailBean>> getQAReceivedAnswers(@Query("after") Long after, @Query("limit") Integer limit);

    /**
     * 圈子排行
     *
     * @param type 24hours、week、month：该时段新加入成员最多的圈子；city：与我同城的圈子
     */
    @GET("api/v2/circles/ranks")
    Observable<List<CircleListBean>> getCircleRankList(@Query("type") String type, @Query("offset") Integer offset,
                                                       @Query("limit") Integer limit);

    /**
     * 用户排行
     *
     * @param type 24hours、week、month：该时段动态获赞最多的用户；city：与我同城的用户
     */
    @GET("api/v2/users/ranks")
    Observable<List<UserInfoBean>> getUserRankList(@Query("type") String type, @Query("offset") Integer offset,
                                                   @Query("limit") Integer limit);
}
