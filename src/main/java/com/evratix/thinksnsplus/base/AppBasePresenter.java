package com.evratix.thinksnsplus.base;

import android.text.TextUtils;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.io.IOException;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * Base of the app's presenters: the repositories every screen uses, the guest (tourist) check, the
 * points name and the system configuration, and the common error prompt.
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> implements IBaseTouristPresenter {
    private static final String INTEGRATION_CHECK = "integration_check";

    @Inject
    public BaseDynamicRepository mBaseDynamicRepository;
    protected SystemRepository mSystemRepository;

    public AppBasePresenter(V rootView) {
        super(rootView);
        AppApplication app = AppApplication.getContext();
        if (app != null) {
            mSystemRepository = app.getSystemRepository();
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Whether this presenter receives the app's events (@Subscriber methods).
     */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected UserInfoRepository getUserInfoRepository() {
        return AppApplication.getContext().getUserInfoRepository();
    }

    protected UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDaoImpl() {
        return new UserInfoBeanGreenDaoImpl(mContext);
    }

    protected AllAdvertListBeanGreenDaoImpl getAllAdvertlistBeanGreenDao() {
        return new AllAdvertListBeanGreenDaoImpl(mContext);
    }

    public boolean isTourist() {
        return AppApplication.getContext().getAuthRepository().isTourist();
    }

    @Override
    public boolean isLogin() {
        return !isTourist();
    }

    /**
     * A guest is asked to sign in (the screen's login prompt) and the action stops.
     */
    @Override
    public boolean handleTouristControl() {
        if (!isTourist()) {
            return false;
        }
        if (mRootView instanceof TSFragment) {
            ((TSFragment<?>) mRootView).showLoginPop();
        }
        return true;
    }

    /**
     * The user data carries no muted state, so nobody is stopped here.
     */
    @Override
    public boolean mutedIntercept() {
        return false;
    }

    @Override
    public String getGoldName() {
        return SystemRepository.getGoldName(mContext);
    }

    @Override
    public SystemConfigBean getSystemConfigBean() {
        return SystemRepository.getSystemConfig(mContext);
    }

    /**
     * Points are not enough to pay: the subclass tells the user.
     */
    public void handleGoldNotEnough() {
    }

    /**
     * Whether the failure is the points-balance check.
     */
    public boolean isIntegrationBalanceCheck(Throwable throwable) {
        return throwable != null && INTEGRATION_CHECK.equals(throwable.getMessage());
    }

    /**
     * Errors every screen treats alike: 401 (the sign-in is no longer valid) asks to sign in.
     *
     * @return whether the error was handled here
     */
    protected boolean handleErrorBodyString(int code, String body) {
        if (code == 401) {
            if (mRootView instanceof TSFragment) {
                ((TSFragment<?>) mRootView).showLoginPop();
            }
            return true;
        }
        return false;
    }

    /**
     * Shows why a call failed: the server's message, or the network failure.
     */
    protected void showErrorTip(Throwable throwable) {
        if (mRootView == null) {
            return;
        }
        if (throwable instanceof HttpException && ((HttpException) throwable).response() != null) {
            String message;
            try {
                message = ConvertUtils.praseErrorMessage(ConvertUtils.getResponseBodyString(((HttpException) throwable).response()));
            } catch (IOException e) {
                message = null;
            }
            mRootView.showSnackErrorMessage(TextUtils.isEmpty(message) ? mContext.getString(R.string.network_error_frame) : message);
        } else if (throwable instanceof IOException || throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.network_error_frame));
        } else {
            mRootView.showSnackErrorMessage(throwable.getMessage());
        }
    }
}
