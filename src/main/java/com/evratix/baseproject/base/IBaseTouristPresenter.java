package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * What every screen presenter of the app offers: the guest (tourist) and mute checks, the name of
 * the points currency and the system configuration.
 */
public interface IBaseTouristPresenter extends IBasePresenter {

    /**
     * @return true when the user is a guest: the login prompt has been shown and the action must
     * stop; false for a signed-in user
     */
    boolean handleTouristControl();

    /**
     * @return true when the signed-in user is muted: the user has been told and the action must
     * stop
     */
    boolean mutedIntercept();

    String getGoldName();

    SystemConfigBean getSystemConfigBean();

    boolean isLogin();
}
