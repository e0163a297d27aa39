/*
 * The view keeps the current InfoBean, exposing it through getInfo and the optional notice id
 * through getOfficialNoticeId. Each presenter action takes the bean, a share list or an id as an
 * argument.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

import java.util.ArrayList;

/**
 * 资讯详情：读、赞、收藏、分享、举报
 */
public interface InfoDetailContract {

    interface View extends IBaseView<Presenter> {

        InfoBean getInfo();

        /**
         * 从官方通知点进来时通知的 id，否则 null
         */
        Long getOfficialNoticeId();

        void updateInfo(InfoBean infoBean);

        void infoHasBeDeleted();

        void setCollectClickEnable(boolean enable);

        void setLikeClickEnable(boolean enable);

        /**
         * These two take no bean: the fragment redraws them from its current InfoBean, so the
         * caller must change that bean first.
         */
        void updateCollectDisplay();

        void updateLikeDisplay();

        void goReport();

        void onResponseError(Throwable throwable);
    }

    interface Presenter extends IBaseTouristPresenter {

        void handleCollect(InfoBean infoBean);

        void handleLike(InfoBean infoBean);

        void share(InfoBean infoBean, ArrayList<UmengSharePolicyImpl.ShareBean> list);

        void updateCurrentInfo(long infoId);
    }
}
