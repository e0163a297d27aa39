package com.evratix.thinksnsplus.data.source.remote;

import retrofit2.http.GET;
import rx.Observable;

/**
 * @Describe 即时通讯相关接口
 */
public interface EasemobClient {

    /**
     * 获取当前用户的 IM 账号信息
     */
    @GET("api/v2/easemob/password")
    Observable<Object> getImInfo();
}
