package com.evratix.thinksnsplus.data.source.remote;

import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Path;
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
}
