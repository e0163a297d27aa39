/*
 * Defines the two halves of the report screen: the view asks the presenter to submit a reason for
 * a resource or to look up the resource's author by id. The presenter answers through
 * reportSuccess or getUserInfoResult.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * @Describe 举报：被举报内容的摘要和它的作者，填写理由后提交
 */
public interface ReportContract {

    interface View extends IBaseView<Presenter> {
        void reportSuccess(ReportResultBean data);

        /**
         * @param userInfoBean 被举报内容的作者，取不到时为 null
         */
        void getUserInfoResult(UserInfoBean userInfoBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * The reason arrives already trimmed from ReportFragment, which only enables its button
         * for non-blank text.
         */
        void report(String reason, ReportResourceBean reportResourceBean);

        void getUserInfoById(Long userId);
    }
}
