package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.SystemConversationBean;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.thinksnsplus.data.beans.message.MessageReviewBean;
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * @Describe 用户信息相关接口
 */
public interface UserInfoClient {

    /**
     * 批量获取用户信息
     *
     * @param ids 用户 id，以逗号分隔
     */
    @GET("api/v2/users")
    Observable<List<UserInfoBean>> getBatchSpecifiedUserInfo(@Query("id") String ids);

    /**
     * 按昵称找用户
     */
    @GET("api/v2/users")
    Observable<List<UserInfoBean>> searchUserInfo(@Query("keyword") String keyword);

    /**
     * 注册，手机号和邮箱传一个；成功后即为登录
     *
     * @param verifiableCode 发到手机或邮箱的验证码
     */
    @FormUrlEncoded
    @POST("api/v2/users")
    Observable<AuthBean> register(@Field("phone") String phone, @Field("email") String email, @Field("name") String name,
                                  @Field("verifiable_code") String verifiableCode, @Field("password") String password);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @PUT("api/v2/user/phone")
    Observable<Object> bindPhone(@Field("phone") String phone, @Field("verifiable_code") String verifiableCode);

    /**
     * 绑定邮箱
     */
    @FormUrlEncoded
    @PUT("api/v2/user/email")
    Observable<Object> bindEmail(@Field("email") String email, @Field("verifiable_code") String verifiableCode);

    /**
     * 当前登录用户的信息
     */
    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo();

    /**
     * 按昵称搜用户
     */
    @GET("api/v2/users")
    Observable<List<UserInfoBean>> searchUsers(@Query("keyword") String keyword, @Query("offset") Long offset,
                                              @Query("limit") Integer limit);

    /**
     * 获取指定用户信息
     */
    @GET("api/v2/users/{user_id}")
    Observable<UserInfoBean> getSpecifiedUserInfo(@Path("user_id") Long userId);

    /**
     * 我邀请的用户、人数和邀请得到的积分
     */
    @GET("api/v2/user/invitations")
    Observable<InvitedBean> getInvitedUsers(@Query("limit") Integer limit);

    /**
     * 签到
     */
    @PUT("api/v2/user/checkin")
    Observable<CheckInBean> checkIn();

    /**
     * 今日是否已签到
     */
    @GET("api/v2/user/checkin/status")
    Observable<CheckInBean> checkIsCheckedIn();

    /**
     * 签到页信息
     */
    @GET("api/v2/user/checkin")
    Observable<CheckInBean> getCheckInInfo();

    /**
     * 积分任务列表
     */
    @GET("api/v2/user-tasks")
    Observable<List<ZhiyiTaskBean>> getTaskList();

    /**
     * 清除某类未读消息数
     *
     * @param type 消息类型，如 "selling_knowledge"
     */
    @FormUrlEncoded
    @PATCH("api/v2/user/counts")
    Observable<Object> clearUserMessageCount(@Field("type") String type);

    /**
     * 各类未读消息数（类型 -> 条数）
     */
    @GET("api/v2/user/counts")
    Observable<Map<String, Integer>> getUserMessageCount();

    /**
     * 通知，取到的未读通知即为已读
     */
    @GET("api/v2/user/notifications")
    Observable<List<TSPNotificationBean>> getNotificationList(@Query("limit") Integer limit, @Query("offset") Long offset);

    /**
     * 待我审核的申请，取到的即为已读
     */
    @GET("api/v2/user/reviews")
    Observable<List<MessageReviewBean>> getMessageReviewList(@Query("limit") Integer limit, @Query("after") Long after);

    /**
     * 系统会话（我的反馈与系统发给我的消息）
     */
    @GET("api/v2/user/conversations")
    Observable<List<SystemConversationBean>> getSystemConversationList(@Query("limit") Integer limit, @Query("offset") Long offset);

    /**
     * 收货地址列表
     */
    @GET("api/v2/user/addresses")
    Observable<List<GoodsAddressBean>> getGoodsAddress();

    /**
     * 添加收货地址
     */
    @POST("api/v2/user/addresses")
    Observable<GoodsAddressBean> addGoodsAddress(@Body GoodsAddressBean address);

    /**
     * 修改收货地址
     */
    @PATCH("api/v2/user/addresses/{id}")
    Observable<GoodsAddressBean> updateGoodsAddress(@Path("id") int id, @Body GoodsAddressBean address);

    /**
     * 删除收货地址
     */
    @DELETE("api/v2/user/addresses/{id}")
    Observable<Object> deleteGoodsAddress(@Path("id") int id);

    /**
     * 官方通知
     */
    @GET("api/v2/user/official-notices")
    Observable<List<OfficialNoticeBean>> getOfficialNotices(@Query("limit") Integer limit, @Query("after") Long after);

    /**
     * 填写邀请码
     */
    @FormUrlEncoded
    @PUT("api/v2/user/inviter")
    Observable<Object> setUserInviteCode(@Field("invite_code") String inviteCode);

    /**
     * 修改当前用户的资料（name、bio、sex、location、avatar 中改了的）
     */
    @FormUrlEncoded
    @PATCH("api/v2/user")
    Observable<UserInfoBean> changeUserInfo(@FieldMap Map<String, String> changes);

    /**
     * 用户的标签
     */
    @GET("api/v2/users/{user_id}/tags")
    Observable<List<UserTagBean>> getUserTags(@Path("user_id") Long userId);

    /**
     * 给当前用户加一个标签
     */
    @PUT("api/v2/user/tags/{tag_id}")
    Observable<Object> addTag(@Path("tag_id") Long tagId);

    /**
     * 去掉当前用户的一个标签
     */
    @DELETE("api/v2/user/tags/{tag_id}")
    Observable<Object> deleteTag(@Path("tag_id") Long tagId);

    /**
     * 当前用户的认证信息
     */
    @GET("api/v2/user/certification")
    Observable<UserCertificationInfo> getCertificationInfo();

    /**
     * 黑名单
     */
    @GET("api/v2/user/blacks")
    Observable<List<UserInfoBean>> getUserBlackList(@Query("offset") Long offset, @Query("limit") Integer limit);

    /**
     * 拉黑
     */
    @PUT("api/v2/user/black/{user_id}")
    Observable<Object> addUserToBlackList(@Path("user_id") Long userId);

    /**
     * 移出黑名单
     */
    @DELETE("api/v2/user/black/{user_id}")
    Observable<Object> removeUserFromBlackList(@Path("user_id") Long userId);

    /**
     * 用户发的动态，新的在前
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getUserDynamicList(@Query("user") Long userId, @Query("after") Long after,
                                                         @Query("limit") Integer limit);
}
