/*
 * Opens the form for asking a new question or editing an existing one, and passes the intent
 * extras unchanged to the form fragment as its arguments. start sends only a type and does not
 * wait for a result. startActivityForEdit sends the existing QABean and waits on requestCode; when
 * saving succeeds, the fragment sets RESULT_OK carrying the saved question. componentInject builds
 * the presenter around the contained fragment.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qa.QABean;

/**
 * @Describe 提问 / 编辑问题：extras "type"，编辑时 "qa" 为原问题
 */
public class CreateQAActivity extends TSActivity<CreateQAPresenter, CreateQAFragment> {
    public static final String BUNDLE_TYPE = "type";
    public static final String BUNDLE_QA = "qa";

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, CreateQAActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * No type extra is sent here, only the question under BUNDLE_QA. The fragment reads that entry
     * through getEditQA, which is how it switches into edit mode.
     */
    public static void startActivityForEdit(Activity activity, QABean qaBean, int requestCode) {
        Intent intent = new Intent(activity, CreateQAActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_QA, qaBean);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected CreateQAFragment getFragment() {
        // Null extras give the fragment null arguments, which the fragment treats as a new
        // question.
        return CreateQAFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // The contained fragment is the contract view that the presenter is built with.
        DaggerCreateQAComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .createQAPresenterModule(new CreateQAPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
