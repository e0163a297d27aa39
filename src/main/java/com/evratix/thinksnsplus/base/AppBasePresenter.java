package com.evratix.thinksnsplus.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListView;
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
import com.evratix.thinksnsplus.utils.ShopUtils;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import retrofit2.HttpException;
import rx.Observable;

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
     * What {@code gold} points are worth in fen, at the server's recharge ratio.
     */
    public long currency2Fen(long gold) {
        return ShopUtils.currencyToFen(gold, mContext);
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

    /**
     * A server call whose refusal shows the server's message and whose failure shows why (see
     * showErrorTip); the caller handles the answer.
     */
    protected abstract class ErrorTipSubscriber<T> extends BaseSubscribeForV2<T> {
        @Override
        protected void onFailure(String message, int code) {
            mRootView.showSnackErrorMessage(message);
        }

        @Override
        protected void onException(Throwable throwable) {
            showErrorTip(throwable);
        }
    }

    /**
     * @return true when the account has the form its kind asks for (an email, else a phone number);
     * otherwise the view shows the tip
     */
    protected boolean checkAccount(String account, boolean isEmail, IVertifyCodeView view) {
        if (isEmail ? RegexUtils.isEmail(account) : RegexUtils.isMobileSimple(account)) {
            return true;
        }
        view.showErrorTips(mContext.getString(isEmail ? R.string.email_toast_hint_account : R.string.phone_toast_hint_account));
        return false;
    }

    /**
     * Sends a verification code by {@code call}: the view shows loading until the server answers,
     * then the count-down; a refusal shows the server's message, a failure the network one.
     */
    protected void sendVertifyCode(Observable<Object> call, IVertifyCodeView view) {
        view.showErrorTips(null);
        view.setVertifyCodeLoading(true);
        addSubscrebe(call.subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.setVertifyCodeLoading(false);
                view.vertifyCodeSent();
            }

            @Override
            public void onFailure(String message, int code) {
                view.setVertifyCodeLoading(false);
                view.showErrorTips(message);
            }

            @Override
            public void onException(Throwable throwable) {
                view.setVertifyCodeLoading(false);
                view.showErrorTips(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }

    /**
     * Hands a page of a list to its view: the rows, or the error (null when the server refused).
     */
    protected <T> void requestListPage(Observable<List<T>> page, ITSListView<T, ?> view, boolean isLoadMore) {
        addSubscrebe(page.subscribe(new BaseSubscribeForV2<List<T>>() {
            @Override
            protected void onSuccess(List<T> data) {
                view.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                view.onResponseError(null, isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                view.onResponseError(throwable, isLoadMore);
            }
        }));
    }
}
