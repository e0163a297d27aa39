/*
 * Opens a question's detail page from any Context, putting the question id into the extras that
 * become the container fragment's arguments. Injection builds the container presenter around that
 * fragment. Activity results go on to the fragment after the default handling.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 问题详情：extras "bundle_qa_data_id" 问题 id
 */
public class QADetailActivity extends TSActivity<QADetailContanerPresenter, QADetailContainerFragment> {

    public static void start(Context context, int qaId) {
        Intent intent = new Intent(context, QADetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(QADetailContainerFragment.BUNDLE_QA_DATA_ID, qaId);
        intent.putExtras(bundle);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected QADetailContainerFragment getFragment() {
        // All of the extras, including BUNDLE_QA_DATA_ID, become the fragment's arguments.
        return QADetailContainerFragment.Companion.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerQADetailConaterComponent.builder()
                .setComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new QADetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * 编辑问题、选图片由本页开出，结果交给详情页
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment receives the same request code, result code and data.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}
