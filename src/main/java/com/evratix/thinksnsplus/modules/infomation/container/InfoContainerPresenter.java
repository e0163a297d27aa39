/*
 * Fetches three independent parts of the information home screen: categories and find-page ads
 * from InfoRepository, and official notices from UserInfoRepository. Each call subscribes once,
 * passes its data to the matching view method on success and registers the subscription through
 * addSubscrebe. The calls share no state, so they can run in any order.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.infomation.InfoAdBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoCategoriesBean;
import com.evratix.thinksnsplus.data.beans.message.OfficialNoticeBean;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 资讯首页：栏目、发现页广告、最新一页官方通知（未读的是没有 read_at 的）
 */
public class InfoContainerPresenter extends AppBasePresenter<InfoMainContract.InfoContainerView>
        implements InfoMainContract.InfoContainerPresenter {

    /**
     * Field-injected, so these repositories are set only after the constructor returns and cannot
     * be used inside it.
     */
    @Inject
    InfoRepository infoRepository;
    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    public InfoContainerPresenter(InfoMainContract.InfoContainerView rootView) {
        super(rootView);
    }

    @Override
    public void getInfoCategores() {
        addSubscrebe(infoRepository.getInfoCategories().subscribe(new BaseSubscribeForV2<List<InfoCategoriesBean>>() {
            @Override
            protected void onSuccess(List<InfoCategoriesBean> data) {
                mRootView.updateInfoCategores(data);
            }
        }));
    }

    @Override
    public void getNewestOfficialNotices() {
        // Requests DEFAULT_PAGE_SIZE notices with 0 as the second argument; in this class only
        // this stream is switched to the Android main thread before the view is called.
        addSubscrebe(userInfoRepository.getOfficialNoticeData(TSListFragment.DEFAULT_PAGE_SIZE, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<OfficialNoticeBean>>() {
                    @Override
                    protected void onSuccess(List<OfficialNoticeBean> data) {
                        mRootView.updateNewestOfficialNotices(data);
                        // A notice counts as unread when read_at is null, so five notices with two
                        // read give 3; the list reaches the view before the count.
                        int unread = 0;
                        for (OfficialNoticeBean notice : data) {
                            if (notice.getRead_at() == null) {
                                unread++;
                            }
                        }
                        mRootView.updateNoticeUnReadCount(unread);
                    }
                }));
    }

    @Override
    public void getAds() {
        addSubscrebe(infoRepository.getInfoFindAds().subscribe(new BaseSubscribeForV2<List<InfoAdBean>>() {
            @Override
            protected void onSuccess(List<InfoAdBean> data) {
                mRootView.updateFindBanner(data);
            }
        }));
    }
}
