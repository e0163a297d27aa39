/*
 * Hosts the circle editor and starts it for a result. startEditCircleActivity launches from a
 * fragment with REQUEST_CODE, so the result returns to that fragment, and CircleDetailFragment
 * reloads on it. The circle id goes through the extras into the fragment's arguments.
 * componentInject wires the presenter to the container fragment.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 圈主编辑圈子；保存后以 RESULT_OK 返回
 */
public class EditCircleActivity extends TSActivity<EditCirclePresenter, EditCircleFragment> {
    public static final String BUNDLE_CIRCLE_ID = "circle_id";
    /**
     * CircleDetailFragment matches this code to reload after a save.
     */
    public static final int REQUEST_CODE = 1501;

    public static void startEditCircleActivity(Fragment fragment, Long circleId) {
        Intent intent = new Intent(fragment.requireContext(), EditCircleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_CIRCLE_ID, circleId);
        intent.putExtras(bundle);
        // Launching from the fragment sends onActivityResult back to that fragment with this
        // request code.
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected EditCircleFragment getFragment() {
        return EditCircleFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerEditCircleComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editCirclePresenterModule(new EditCirclePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * 发帖权限页由本页开出，结果交给编辑页
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }
}
