package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts the comment-toll fragment and injects its presenter. componentInject passes
 * mContanierFragment to the module as the source of the presenter's view. getFragment builds that
 * fragment from the intent's "toll_dynamic_comment" bundle, which is null when the extra is
 * absent.
 */
public class DynamicCommentTollActivity extends TSActivity<DynamicCommentTollPresenter, DynamicCommentTollFragment> {
    @Override
    public void componentInject() {
        DaggerDynamicCommentTollComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new DynamicCommentTollPresenterModule(mContanierFragment)).build().inject(this);
    }

    @Override
    public DynamicCommentTollFragment getFragment() {
        return DynamicCommentTollFragment.newInstance(getIntent().getBundleExtra("toll_dynamic_comment"));
    }
}
