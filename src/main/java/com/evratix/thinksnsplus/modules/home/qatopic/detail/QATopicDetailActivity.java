/*
 * Starts the topic detail screen. Each start variant fills a bundle and goes through launch, which
 * adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android requires a new
 * task when starting from such a context. getFragment passes the extras to the fragment, and
 * componentInject injects the presenter with that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * @Describe 话题详情页：extras "topic" 话题，或 "topic_id_or_title" 话题 id / 标题
 */
public class QATopicDetailActivity extends TSActivity<QATopicDetailContanerPresenter, QATopicDetailContainerFragment> {
    public static final String BUNDLE_TOPIC = "topic";
    public static final String BUNDLE_TOPIC_ID_OR_TITLE = "topic_id_or_title";

    public static void start(Context context, QATopicListBean topic) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_TOPIC, topic);
        // The id is also stored as text so the detail page can refetch by id even when it already
        // has the bean, e.g. id 42 becomes "42"; for a topic without an id the fragment falls back
        // to the title.
        if (topic != null && topic.getId() != null) {
            bundle.putString(BUNDLE_TOPIC_ID_OR_TITLE, String.valueOf(topic.getId()));
        }
        launch(context, bundle);
    }

    public static void start(Context context, String idOrTitle) {
        startQATopicDetail(context, idOrTitle);
    }

    /**
     * Only the id-or-title string is stored, so the fragment has to look the topic up in the local
     * cache before it can show anything.
     */
    public static void startQATopicDetail(Context context, String idOrTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TOPIC_ID_OR_TITLE, idOrTitle);
        launch(context, bundle);
    }

    public static void startQATopicDetailPage(Activity activity, QATopicListBean topic) {
        start(activity, topic);
    }

    private static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, QATopicDetailActivity.class);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected QATopicDetailContainerFragment getFragment() {
        return QATopicDetailContainerFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerQATopicDetailConaterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new QATopicDetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
