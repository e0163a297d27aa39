/*
 * Sends a report about one resource to the server and loads a user's info for the report screen,
 * passing each result back through the view. report picks a repository call from the resource's
 * type, shows loading first and hides it when the request ends. Failures become a snackbar
 * message. getUserInfoById runs its lookup on the IO scheduler, delivers on the main thread, and
 * answers the view with null when the lookup fails.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.repository.ReportRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPresenter extends AppBasePresenter<ReportContract.View>
    implements ReportContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    public ReportRepository mReportRepository;

    @Inject
    public ReportPresenter(ReportContract.View rootView) {
        super(rootView);
    }

    @Override
    public void report(String reason, ReportResourceBean reportResourceBean) {
        // Loading is shown before the type check, so the unsupported path below has to hide it
        // again.
        mRootView.showLoading();
        Observable<ReportResultBean> observable = null;
        // Maps each type to its own repository call, passing the resource id and the reason; a
        // null type makes this switch throw NullPointerException before any request is made.
        switch (reportResourceBean.getType()){
            case DYNAMIC:
                observable = mReportRepository.reportDynamic(reportResourceBean.getId(),reason);
                break;
            case ACTIVITY:
                observable = mReportRepository.reportActivity(reportResourceBean.getId(),reason);
                break;
            case QA:
                observable = mReportRepository.reportQA(reportResourceBean.getId(),reason);
                break;
            case THEME:
                observable = mReportRepository.reportTheme(reportResourceBean.getId(),reason);
                break;
            case CHAPTER:
                observable = mReportRepository.reportChapter(reportResourceBean.getId(),reason);
                break;
            case CIRCLE:
                observable = mReportRepository.reportTopic(reportResourceBean.getId(),reason);
                break;
            case KNOWLEDGE:
                observable = mReportRepository.reportKownledge(reportResourceBean.getId(),reason);
                break;
            case USER:
                observable = mReportRepository.reportUser(reportResourceBean.getId(),reason);
                break;
            case COMMENT:
                observable = mReportRepository.reportComment(reportResourceBean.getId(),reason);
                break;
            case INFO:
                observable = mReportRepository.reportInfo(reportResourceBean.getId(),reason);
                break;
            case GOODS:
                observable = mReportRepository.reportGoods(reportResourceBean.getId(),reason);
                break;
            // QA_ANSWER leaves observable null and so takes the not-supported path below.
            case QA_ANSWER:
                break;
        }
        // No request is made here: loading is hidden and a not-supported message is shown instead.
        if (observable == null){
            mRootView.hideLoading();
            mRootView.showSnackErrorMessage(mContext.getString(com.evratix.thinksnsplus.R.string.not_support_report));
            return;
        }
        // doAfterTerminate hides loading after either completion or an error has reached the
        // subscriber, so none of the callbacks below hides it itself.
        addSubscrebe(
                observable.doAfterTerminate(this::hideLoadingIndicator)
                        .subscribe(new BaseSubscribeForV2<ReportResultBean>() {
                            @Override
                            public void onSuccess(ReportResultBean data) {
                                mRootView.reportSuccess(data);
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                super.onFailure(message, code);
                                // The server's own message is shown as is, while onException shows
                                // a fixed network-error text instead.
                                mRootView.showSnackErrorMessage(message);
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                super.onException(throwable);
                                mRootView.showSnackErrorMessage(mContext.getString(com.evratix.thinksnsplus.R.string.err_net_not_work));
                            }

                        })
        );
    }

    @Override
    public void getUserInfoById(Long userId) {
        // subscribeOn moves the lookup to the IO scheduler and observeOn brings the callbacks back
        // to the main thread, where the view is touched.
        addSubscrebe(getUserInfoRepository().getLocalUserInfoBeforeNet(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.getUserInfoResult(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Both failure paths answer with null, so the view must treat a null
                        // result as no user info.
                        mRootView.getUserInfoResult(null);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.getUserInfoResult(null);
                    }
                }));
    }

    /**
     * Used as the method reference for doAfterTerminate in report.
     */
    private void hideLoadingIndicator() {
        mRootView.hideLoading();
    }
}
