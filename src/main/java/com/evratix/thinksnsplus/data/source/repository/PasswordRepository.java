package com.evratix.thinksnsplus.data.source.repository;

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

    @Inject
    public PasswordRepository(ServiceManager serviceManager) {
        mPasswordClient = serviceManager.getPasswordClient();
    }

    /**
     * 修改密码
     *
     * @param oldPassword 旧密码，首次设置时为 null
     * @param newPassword 新密码
     */
    public Observable<Object> changePasswordV2(String oldPassword, String newPassword) {
        return mPasswordClient.changePasswordV2(oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
