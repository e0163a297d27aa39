/*
 * Password changes, verification codes and password recovery, split between the password client
 * and the common client, both taken from the service manager at construction. Each method
 * subscribes on io and delivers on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 密码相关数据
 */
public class PasswordRepository {

    private final PasswordClient mPasswordClient;
    private final CommonClient mCommonClient;

    @Inject
    public PasswordRepository(ServiceManager serviceManager) {
        mPasswordClient = serviceManager.getPasswordClient();
        // The verification code request goes through the common client, not the password client.
        mCommonClient = serviceManager.getCommonClient();
    }

    /**
     * 修改密码
     *
     * @param oldPassword 旧密码，首次设置时为 null
     * @param newPassword 新密码
     */
    public Observable<Object> changePasswordV2(String oldPassword, String newPassword) {
        // A null oldPassword is forwarded as is; the repository does not validate either password.
        return mPasswordClient.changePasswordV2(oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 找回密码用的验证码，手机号和邮箱传一个
     */
    public Observable<Object> getVertifyCode(String phone, String email) {
        // Both arguments go to the client unchanged; choosing between phone and email is left to
        // the caller.
        return mCommonClient.getVertifyCode(phone, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 找回密码：用验证码重设密码，手机号和邮箱传一个
     */
    public Observable<Object> findPassword(String phone, String email, String vertifyCode, String password) {
        return mPasswordClient.findPassword(phone, email, vertifyCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
