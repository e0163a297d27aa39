/*
 * Hosts the topic create/edit screen. startForResult puts an optional topic into the extras and
 * starts this activity for a result from a fragment. getFragment passes those extras to the
 * fragment unchanged. componentInject builds the component with the hosted fragment as the
 * contract view, so the presenter is injected.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

/**
 * @Describe 创建话题，编辑时 extras "topic" 为原话题；保存后以 RESULT_OK 带回话题
 */
public class CreateQATopicActivity extends TSActivity<CreateQATopicPresenter, CreateQATopicFragment> {
    public static final String BUNDLE_TOPIC = "topic";
    /**
     * Callers compare onActivityResult's request code with this value to recognise the saved topic
     * coming back.
     */
    public static final int REQUEST_CODE = 1601;

    /**
     * @param topic 要编辑的话题，创建时为 null
     */
    public static void startForResult(Fragment fragment, QATopicListBean topic) {
        Intent intent = new Intent(fragment.requireContext(), CreateQATopicActivity.class);
        Bundle bundle = new Bundle();
        // A null topic is still stored under the key, so the fragment reads null and shows the
        // create mode.
        bundle.putParcelable(BUNDLE_TOPIC, topic);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected CreateQATopicFragment getFragment() {
        return CreateQATopicFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerCreateQATopicComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new CreateQATopicPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
