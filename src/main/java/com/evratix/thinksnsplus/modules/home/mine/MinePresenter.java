/*
 * Shows the current user in two steps, both through setUserInfo: the locally stored login user at
 * once, then the server's copy when it arrives. A guest gets null and no request is made.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

/**
 * @Describe 我的：先显示本地保存的当前用户，再用服务器上的更新
 */
public class MinePresenter extends AppBasePresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter(MineContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestUserInfo() {
        if (isTourist()) {
            mRootView.setUserInfo(null);
            return;
        }
        mRootView.setUserInfo(AppApplication.getmCurrentLoginAuth().getUser());
        // Only success is handled here. A failure makes no second setUserInfo call, so the view
        // keeps the local user set just above.
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.setUserInfo(data);
                    }
                }));
    }
}
