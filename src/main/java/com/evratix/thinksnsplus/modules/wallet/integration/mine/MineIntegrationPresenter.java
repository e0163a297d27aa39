/*
 * Backs the my-points page. It fetches the points config and keeps it in mIntegrationConfigBean,
 * refreshes the balance from the current user, and records in SharedPreferences whether the
 * first-visit tip has been shown. Config requests switch the view's loading state around the call
 * and answer through integrationConfigCallBack with the caller's tag.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * @Describe 我的积分：余额从服务器刷新，积分配置取一次后留着用
 */
public class MineIntegrationPresenter extends AppBasePresenter<MineIntegrationContract.View> implements MineIntegrationContract.Presenter {

    /**
     * Preference key whose presence marks the tip as shown; the stored value is the key itself.
     */
    private static final String KEY_TIP_POP_SHOWN = "integration_tip_pop_shown";

    @Inject
    public BillRepository mBillRepository;
    /**
     * Config from the last successful request; it is null until then and reused by later calls
     * that don't force the network.
     */
    protected SystemConfigBean.IntegrationConfigBean mIntegrationConfigBean;

    @Inject
    public MineIntegrationPresenter(MineIntegrationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkIntegrationConfig(int tag, boolean checkNetWork) {
        // A cached config answers at once with no loading; forcing the network, or having no
        // cache, goes to the server.
        if (mIntegrationConfigBean != null && !checkNetWork) {
            mRootView.integrationConfigCallBack(mIntegrationConfigBean, tag);
            return;
        }
        mRootView.handleLoading(true);
        addSubscrebe(mBillRepository.getIntegrationConfig()
                .doAfterTerminate(() -> mRootView.handleLoading(false))
                .subscribe(new ErrorTipSubscriber<SystemConfigBean.IntegrationConfigBean>() {
                    @Override
                    protected void onSuccess(SystemConfigBean.IntegrationConfigBean data) {
                        // Caches before calling back, so the next tap uses this copy.
                        mIntegrationConfigBean = data;
                        mRootView.integrationConfigCallBack(data, tag);
                    }
                }));
    }

    @Override
    public boolean checkIsNeedTipPop() {
        // Any non-null stored value means the tip was already shown.
        if (SharePreferenceUtils.getString(mContext, KEY_TIP_POP_SHOWN) != null) {
            return false;
        }
        // The marker is written before returning true, so the next call returns false.
        SharePreferenceUtils.saveString(mContext, KEY_TIP_POP_SHOWN, KEY_TIP_POP_SHOWN);
        return true;
    }

    @Override
    public void updateUserInfo() {
        // When isLogin is false no request is made and the shown balance stays as it is.
        if (!isLogin()) {
            return;
        }
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new ErrorTipSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // A user without a currency record leaves the balance untouched.
                        if (data.getCurrency() != null) {
                            mRootView.updateBalance(data.getCurrency());
                        }
                    }
                }));
    }
}
