package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * @Describe 关注与粉丝相关接口
 */
public interface FollowFansClient {

    /**
     * 关注用户
     */
    @PUT("api/v2/user/followings/{user_id}")
    Observable<Object> followUser(@Path("user_id") Long userId);

    /**
     * 取消关注用户
     */
    @DELETE("api/v2/user/followings/{user_id}")
    Observable<Object> cancelFollowUser(@Path("user_id") Long userId);

    /**
     * 用户的粉丝
     */
    @GET("api/v2/users/{user_id}/followers")
    Observable<List<UserInfoBean>> getUserFollowerList(@Path("user_id") Long userId, @Query("offset") Long offset,
                                                       @Query("limit") Integer limit);

    /**
     * 用户关注的人
     */
    @GET("api/v2/users/{user_id}/followings")
    Observable<List<UserInfoBean>> getUserFollowingList(@Path("user_id") Long userId, @Query("offset") Long offset,
                                                        @Query("limit") Integer limit);

    /**
     * 好友（互相关注的人），可按昵称搜
     */
    @GET("api/v2/user/follow-mutual")
    Observable<List<UserInfoBean>> getUserFriendsList(@Query("offset") Long offset, @Query("limit") Integer limit,
                                                      @Query("keyword") String keyword);
}
