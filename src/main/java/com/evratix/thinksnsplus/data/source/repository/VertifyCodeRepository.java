/*
 * Requests verification codes from the server through the common client of ServiceManager, with
 * one method for registration and one for other flows. Both subscribe on the IO scheduler and
 * deliver results on the Android main thread, so subscribers can update views directly.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 验证码相关数据
 */
public class VertifyCodeRepository {

    private final ServiceManager mServiceManager;

    @Inject
    public VertifyCodeRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
    }

    /**
     * 注册用的验证码，手机号和邮箱传一个
     */
    public Observable<Object> getRegisterVertifyCode(String phone, String email) {
        // phone and email go to the client exactly as given, with no null check in this class.
        return mServiceManager.getCommonClient().getRegisterVertifyCode(phone, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 验证码（绑定等），手机号和邮箱传一个
     */
    public Observable<Object> getVertifyCode(String phone, String email) {
        return mServiceManager.getCommonClient().getVertifyCode(phone, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
