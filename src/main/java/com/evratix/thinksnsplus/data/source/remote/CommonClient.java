/*
 * Declares shared HTTP endpoints for Retrofit. They cover system, circle and membership
 * configuration, agreements, file upload, a mini program token and code, background tasks, login
 * and verification codes, reports, tags, locations, adverts and membership orders. Each method
 * returns an RxJava Observable that sends its request on subscription. The two background-task
 * methods take a whole URL or relative path through @Url instead of a fixed path. getMiniQR
 * returns the raw ResponseBody, so the caller must tell an image from a JSON error. Each report
 * method posts a url-encoded reason to a reports path under the reported item and takes that
 * item's id as a String.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.ProtrolBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipOrderBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * @Describe 系统配置、文件上传、举报、后台任务等公共接口
 */
public interface CommonClient {

    /**
     * 获取系统配置
     */
    @GET("api/v2/bootstrappers")
    Observable<SystemConfigBean> getSystemConfig();

    /**
     * 获取圈子配置（发帖权限等）
     */
    @GET("api/v2/circle/config")
    Observable<CircleConfigBean> getCircleConfig();

    /**
     * 获取会员配置
     */
    @GET("api/v2/vip/config")
    Observable<VipConfigBean> getVipConfig();

    /**
     * 获取会员协议，返回纯文本
     */
    @GET("api/v2/vip/agreement")
    Observable<String> getVipProtrol();

    /**
     * 按类型获取协议（注册协议、隐私政策等）
     */
    @GET("api/v2/agreements/{type}")
    Observable<ProtrolBean> getProtrolByType(@Path("type") String type);

    /**
     * 上传文件
     *
     * @param storage 存储通道，如 "public"
     * @param file    文件
     */
    @Multipart
    @POST("api/v2/files")
    Observable<UploadTaskResult> upLoadFile(@Query("storage") String storage, @Part MultipartBody.Part file);

    /**
     * 获取小程序 access_token
     */
    @GET("api/v2/wechat/mini-token")
    Observable<MiniToken> getMiniToken();

    /**
     * 获取小程序码：成功时是图片，失败时是 json 错误信息
     */
    @GET("api/v2/wechat/mini-qrcode")
    Observable<ResponseBody> getMiniQR(@Query("access_token") String accessToken, @Query("scene") String scene,
                                       @Query("page") String page);

    /**
     * 后台任务：通用 PUT
     */
    @PUT
    Observable<Object> handleBackGroundTaskPut(@Url String path);

    /**
     * 后台任务：通用 DELETE
     */
    @DELETE
    Observable<Object> handleBackGroundTaskDelete(@Url String path);

    /*******************************************  登录、验证码  *********************************************/

    /**
     * 账号密码登录
     *
     * @param login 手机号、邮箱或用户名
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> loginV2(@Field("login") String login, @Field("password") String password);

    /**
     * 第三方登录：已绑定账号时返回登录信息，未绑定时 404
     *
     * @param provider 第三方平台，如 qq、wechat、weibo
     */
    @FormUrlEncoded
    @POST("api/v2/socialite/{provider}")
    Observable<AuthBean> checkThridLogin(@Path("provider") String provider, @Field("access_token") String accessToken);

    /**
     * 第三方登录后注册新账号
     */
    @FormUrlEncoded
    @PATCH("api/v2/socialite/{provider}")
    Observable<AuthBean> thridRegister(@Path("provider") String provider, @Field("access_token") String accessToken,
                                       @Field("name") String name);

    /**
     * 注册用的验证码（账号未注册过），手机号和邮箱传一个
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes/register")
    Observable<Object> getRegisterVertifyCode(@Field("phone") String phone, @Field("email") String email);

    /**
     * 验证码（找回密码、绑定），手机号和邮箱传一个
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes")
    Observable<Object> getVertifyCode(@Field("phone") String phone, @Field("email") String email);

    /*******************************************  举报  *********************************************/

    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/reports")
    Observable<ReportResultBean> reportDynamic(@Path("id") String id, @Field("reason") String reason);

    /**
     * Reports an activity. Retrofit percent-encodes the String id into the path and leaves a null
     * reason out of the form.
     */
    @FormUrlEncoded
    @POST("api/v2/activities/{id}/reports")
    Observable<ReportResultBean> reportActivity(@Path("id") String id, @Field("reason") String reason);

    /**
     * Reports a question through the questions path and returns the same ReportResultBean type as
     * every other report call here.
     */
    @FormUrlEncoded
    @POST("api/v2/questions/{id}/reports")
    Observable<ReportResultBean> reportQA(@Path("id") String id, @Field("reason") String reason);

    /**
     * The path is qa-topics, so the id given must be a Q&A topic id.
     */
    @FormUrlEncoded
    @POST("api/v2/qa-topics/{id}/reports")
    Observable<ReportResultBean> reportTheme(@Path("id") String id, @Field("reason") String reason);

    /**
     * Chapters are reported under knowledge/chapters, so the id here is a chapter id, not the id
     * of the knowledge item that holds it.
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/chapters/{id}/reports")
    Observable<ReportResultBean> reportChapter(@Path("id") String id, @Field("reason") String reason);

    /**
     * Posts to the circles reports path, so the id given here is a circle id.
     */
    @FormUrlEncoded
    @POST("api/v2/circles/{id}/reports")
    Observable<ReportResultBean> reportTopic(@Path("id") String id, @Field("reason") String reason);

    /**
     * Reports the knowledge item itself directly under knowledge/{id}, unlike reportChapter, which
     * nests under chapters.
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/{id}/reports")
    Observable<ReportResultBean> reportKownledge(@Path("id") String id, @Field("reason") String reason);

    /**
     * Reports a user by user id, which is sent as a String like the other report ids.
     */
    @FormUrlEncoded
    @POST("api/v2/users/{id}/reports")
    Observable<ReportResultBean> reportUser(@Path("id") String id, @Field("reason") String reason);

    /**
     * The comments path holds no feed or circle id, so the comment id alone picks the comment.
     */
    @FormUrlEncoded
    @POST("api/v2/comments/{id}/reports")
    Observable<ReportResultBean> reportComment(@Path("id") String id, @Field("reason") String reason);

    /**
     * 所有标签，按分类
     */
    @GET("api/v2/tags")
    Observable<List<TagCategoryBean>> getAllTags();

    /**
     * 按名字搜索地区
     */
    @GET("api/v2/locations/search")
    Observable<List<LocationBean>> searchLocation(@Query("name") String name);

    /**
     * 一个广告位的广告
     *
     * @param space 广告位，如 circle_home（圈子首页）、circle（圈子页）
     */
    @GET("api/v2/adverts")
    Observable<List<RealAdvertListBean>> getAdverts(@Query("space") String space);

    /**
     * 下会员卡订单
     *
     * @param payMethod 支付方式，如 "Alipay_AopApp"、"WechatPay_App"
     */
    @FormUrlEncoded
    @POST("api/v2/vip/orders")
    Observable<VipOrderBean> createVipOrder(@Field("level") String level, @Field("duration") String duration,
                                            @Field("pay_method") String payMethod);

    /**
     * 会员卡订单
     */
    @GET("api/v2/vip/orders/{id}")
    Observable<VipOrderBean> getVipOrder(@Path("id") Long id);

    /**
     * 低级会员升级为高级会员
     */
    @PUT("api/v2/vip/upgrade")
    Observable<UserInfoBean> upgradeVip();
}
