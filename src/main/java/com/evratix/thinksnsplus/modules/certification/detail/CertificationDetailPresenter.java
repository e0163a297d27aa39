/*
 * Loads the certification info from two sources in turn. The local table is read first and its
 * first row shown. The server request is then registered with addSubscrebe. A success replaces the
 * table contents with the single returned record, and a 404 empties the table, so the next stored
 * read also finds nothing.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.source.local.UserCertificationInfoGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 我的认证：先显示本地存的，再用服务器上的更新并存下；服务器上没有（404）即未认证
 */
public class CertificationDetailPresenter extends AppBasePresenter<CertificationDetailContract.View> implements CertificationDetailContract.Presenter {
    UserCertificationInfoGreenDaoImpl mUserCertificationInfoGreenDao;
    UserInfoRepository mUserInfoRepository;

    @Inject
    public CertificationDetailPresenter(CertificationDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCertificationInfo() {
        List<UserCertificationInfo> cached = mUserCertificationInfoGreenDao.getMultiDataFromCache();
        // An empty table shows nothing yet; the screen waits for the server.
        if (!cached.isEmpty()) {
            mRootView.setCertificationInfo(cached.get(0));
        }
        addSubscrebe(mUserInfoRepository.getCertificationInfo()
                .subscribe(new BaseSubscribeForV2<UserCertificationInfo>() {
                    @Override
                    protected void onSuccess(UserCertificationInfo data) {
                        // Clearing before the insert leaves one row, the row later read back as
                        // get(0).
                        mUserCertificationInfoGreenDao.clearTable();
                        mUserCertificationInfoGreenDao.insertOrReplace(data);
                        mRootView.setCertificationInfo(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        if (code == 404) {
                            mUserCertificationInfoGreenDao.clearTable();
                            mRootView.setCertificationInfo(null);
                        } else {
                            mRootView.showSnackErrorMessage(message);
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Exceptions go to showErrorTip and also keep any stored data on screen.
                        showErrorTip(throwable);
                    }
                }));
    }
}
