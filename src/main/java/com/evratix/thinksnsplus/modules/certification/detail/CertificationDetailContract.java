/*
 * Contract for the certification screen. One call to getCertificationInfo can reach
 * setCertificationInfo more than once: first with stored data, then with the server result.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;

/**
 * @Describe 我的认证：认证资料和审核状态
 */
public interface CertificationDetailContract {

    interface View extends IBaseView<Presenter> {
        /**
         * @param info 认证资料，没有认证过为 null
         */
        void setCertificationInfo(UserCertificationInfo info);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getCertificationInfo();
    }
}
