/*
 * Hosts the chapter editor fragment. It builds that fragment from the launch intent's extras and
 * wires it to its presenter through the Dagger component. Activity results and the back key are
 * passed on to the fragment.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;

public class PublishChapterActivity extends TSActivity<PublishChapterPresenter, PublishChapterFragment> {

    /**
     * Pass the chapter to edit an existing one, or null to create one. The id must be non-null,
     * because it is unboxed for `putLong`.
     */
    public static void start(Context context, Long id, ChapterBean chapterBean ) {
        Intent intent = new Intent(context, PublishChapterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(PublishChapterFragment.KEY_KOWNLEDGE_ID,id);
        bundle.putParcelable(PublishChapterFragment.KEY_CHAPTER,chapterBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    public void componentInject() {
        // The container fragment is handed to the presenter module as the presenter's view, so
        // that fragment must already exist when injection runs.
        DaggerPublishChapterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new PublishChapterPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public PublishChapterFragment getFragment() {
        // The intent extras become the fragment's arguments, carrying the knowledge id and the
        // optional chapter.
        return PublishChapterFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded explicitly so the fragment receives editor results with their request codes.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // The base behaviour is not called. The fragment alone decides whether to finish or first
        // show the cancel prompt.
        mContanierFragment.onBackPressed();
    }
}
