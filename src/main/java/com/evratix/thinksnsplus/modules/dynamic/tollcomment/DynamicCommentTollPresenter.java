/*
 * Sends a request to put a toll on a dynamic comment and reports its progress on the view.
 * setDynamicCommentToll shows a loading snackbar when the repository call is subscribed. It then
 * shows either a success message or the error text from one of the two failure paths. The
 * subscription is handed to addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicCommentToll;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Inject;

public class DynamicCommentTollPresenter extends AppBasePresenter<DynamicCommentTollContract.View> implements DynamicCommentTollContract.Presenter {

    @Inject
    public BaseDynamicRepository mDynamicRepository;

    @Inject
    public DynamicCommentTollPresenter(DynamicCommentTollContract.View rootView) {
        super(rootView);
    }


    @Override
    public void setDynamicCommentToll(Long dynamicCommentId, int type) {
        // The id and type are passed to the repository unchanged; nothing is checked here, so a
        // null id reaches the repository call.
        addSubscrebe(
                mDynamicRepository.setDynamicCommentToll(dynamicCommentId, type)
                        .doOnSubscribe(this::showApplyingMessage)
                        .subscribe(new BaseSubscribeForV2<DynamicCommentToll>() {
                            @Override
                            public void onSuccess(DynamicCommentToll data) {
                                mRootView.showSnackSuccessMessage(mContext.getString(com.evratix.thinksnsplus.R.string.dynamic_comment_toll_success));
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                // Calling super first keeps the base subscriber's own handling.
                                // The view then shows the throwable's message, which may be null.
                                super.onException(throwable);
                                mRootView.showSnackErrorMessage(throwable.getMessage());
                            }

                            @Override
                            public void onFailure(String message, int code) {
                                // The base handling runs before the server message is shown; the
                                // code is not used beyond that call.
                                super.onFailure(message, code);
                                mRootView.showSnackErrorMessage(message);
                            }
                        })
        );
    }


    /**
     * 申请中提示
     */
    private void showApplyingMessage() {
        mRootView.showSnackLoadingMessage(mContext.getString(com.evratix.thinksnsplus.R.string.apply_doing));
    }
}
