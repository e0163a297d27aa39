package com.evratix.thinksnsplus.data.source.remote;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.PUT;
import rx.Observable;

/**
 * @Describe 密码相关接口
 */
public interface PasswordClient {

    /**
     * 修改密码；首次设置密码时 old_password 为空，不会发送
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    @FormUrlEncoded
    @PUT("api/v2/user/password")
    Observable<Object> changePasswordV2(@Field("old_password") String oldPassword, @Field("password") String newPassword);

    /**
     * 找回密码：用发到手机或邮箱的验证码重设密码，手机号和邮箱传一个
     */
    @FormUrlEncoded
    @PUT("api/v2/user/retrieve-password")
    Observable<Object> findPassword(@Field("phone") String phone, @Field("email") String email,
                                    @Field("verifiable_code") String verifiableCode, @Field("password") String password);
}
