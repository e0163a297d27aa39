/*
 * Hosts a MessageReviewFragment and injects its MessageReviewPresenter through
 * DaggerMessageReviewComponent. The module passes along whatever mContanierFragment holds when
 * componentInject runs.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class MessageReviewActivity extends TSActivity<MessageReviewPresenter,MessageReviewFragment> {
    @Override
    public void componentInject() {
        DaggerMessageReviewComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new MessageReviewPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public MessageReviewFragment getFragment() {
        // The fragment receives the launching intent's extras, which may be null when none were
        // supplied.
        return MessageReviewFragment.newInstance(getIntent().getExtras());
    }
}
