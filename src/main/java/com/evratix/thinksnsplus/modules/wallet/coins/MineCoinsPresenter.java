/*
 * Extends MineIntegrationPresenter and changes only tag 4 of checkIntegrationConfig. When the
 * integration config is already loaded, it fetches the task list and opens the coins rule page
 * with the result. Every other case goes to the parent.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public class MineCoinsPresenter extends MineIntegrationPresenter {

    @Inject
    public MineCoinsPresenter(@NotNull MineIntegrationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkIntegrationConfig(int tag, boolean checkNetWork) {
        // Both conditions are needed. Tag 4 without a loaded config falls back to the parent's
        // handling.
        if (tag == 4 && mIntegrationConfigBean != null) {
            // doAfterTerminate clears the snackbar after either success or error. On error the
            // rule page is not opened.
            addSubscrebe(getUserInfoRepository().getTaskList()
                    .doAfterTerminate(this::onTaskListDone)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<List<ZhiyiTaskBean>>() {
                        @Override
                        public void onSuccess(List<ZhiyiTaskBean> data) {
                            CoinsObtainRuleActivity.start(MineCoinsPresenter.this.mContext, data);
                        }
                    }));
        } else {
            super.checkIntegrationConfig(tag, checkNetWork);
        }
    }

    private void onTaskListDone() {
        mRootView.dismissSnackBar();
    }
}
