package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @Describe 个人主页：先用本地的用户信息，没有时从服务器取；关注 / 取消关注
 */
public class PersonalCenterPresenter extends AppBasePresenter<PersonalCenterContract.View> implements PersonalCenterContract.Presenter {

    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    BaseCircleRepository mBaseCircleRepository;
    @Inject
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanGreenDao;
    @Inject
    CommentRepository mCommentRepository;
    @Inject
    BaseCircleRepository groupRepository;
    @Inject
    SharePolicy mSharePolicy;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestUserInfo() {
        UserInfoBean user = mRootView.getCurrentUser();
        if (user == null || user.getUser_id() == null || user.getUser_id() == 0) {
            mRootView.loadAllError();
            return;
        }
        addSubscrebe(getUserInfoRepository().getLocalUserInfoBeforeNet(user.getUser_id())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.setHeaderInfo(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.loadAllError();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.loadAllError();
                    }
                }));
    }

    @Override
    public void handleFollow(UserInfoBean userInfoBean) {
        if (handleTouristControl() || userInfoBean == null) {
            return;
        }
        addSubscrebe(getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        mRootView.setHeaderInfo(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
