/*
 * Presenter that checks and sends a chapter for the publishing screen. It asks the view whether an
 * existing chapter is being edited and rejects an empty title or empty content. It then builds the
 * request and calls either update or add on the knowledge repository. Results come back to the
 * view as loading, success, warning or error snacks, and the saved chapter is handed to the view.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import java.net.UnknownHostException;

import javax.inject.Inject;

import rx.Observable;

public class PublishChapterPresenter extends AppBasePresenter<PublishChapterContract.View> implements PublishChapterContract.Presenter {
    @Inject
    public KownledgeRepository kownledgeRepository;

    @Inject
    public PublishChapterPresenter(PublishChapterContract.View rootView) {
        super(rootView);
    }

    /**
     * Drafts show R.string.save_pic_ing and published sends show R.string.publishing.
     */
    private void showLoadingSnack(Boolean published) {
        mRootView.showSnackLoadingMessage(mContext.getString(published.equals(PublishChapterFragment.DRAFT)?R.string.save_pic_ing:R.string.publishing));
    }

    @Override
    public void sendChapter(String title, String freeContent, String paidContent, Boolean published) {

        // Captured once and reused in the success callback, so the event type matches the request
        // actually sent.
        final boolean isEdit = mRootView.getChapterBean() != null;

        // Checks run in order: title first, then content. At least one of free or paid content
        // must be non-empty, so a title with only paid content passes.
        if (TextUtils.isEmpty(title)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.chapter_input_tips_title));
            return;
        }

        if (TextUtils.isEmpty(freeContent) && TextUtils.isEmpty(paidContent)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.chapter_input_tips_content));
            return;
        }

        SendChapterBean sendChapterBean = new SendChapterBean();

        sendChapterBean.setFree_content(freeContent);
        sendChapterBean.setPaid_content(paidContent);
        sendChapterBean.setTitle(title);
        sendChapterBean.setKnowledge_id(mRootView.getKownledgeId());
        sendChapterBean.setPublished(published);

        Observable<ChapterBean> observable;

        if(isEdit){
            // Editing sends the existing chapter's id as a string to the update call; otherwise a
            // new chapter is added under the view's knowledge id.
            observable = kownledgeRepository.updateChapter(mRootView.getChapterBean().getId().toString(), sendChapterBean);
        }else{
            observable = kownledgeRepository.addChapter(sendChapterBean);
        }

        addSubscrebe(observable
                .doOnSubscribe(()-> showLoadingSnack(published))
                .subscribe(new BaseSubscribeForV2<ChapterBean>() {
                    @Override
                    public void onSuccess(ChapterBean data) {
                        // Set from the sent content rather than the reply. For example, an empty
                        // paid content gives false, so list receivers see whether a paid part
                        // exists.
                        data.setHas_paid_content(!TextUtils.isEmpty(paidContent));
                        mRootView.showSnackSuccessMessage(mContext.getString(published.equals(PublishChapterFragment.DRAFT)?R.string.save_kownledge_sus:R.string.publish_success));
                        mRootView.sendChapterSuccess(isEdit, data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // A host lookup failure shows the fixed network message; any other
                        // exception shows its own message text.
                        if (throwable instanceof UnknownHostException) {
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        } else {
                            mRootView.showSnackErrorMessage(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Server-reported failures show the message from the server.
                        mRootView.showSnackErrorMessage(message);
                    }

                }));

    }
}
