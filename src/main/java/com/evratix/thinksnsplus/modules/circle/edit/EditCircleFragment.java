/*
 * Runs the form that edits a circle, or creates one when the circle id is 0. For an existing
 * circle, initData loads it, showCircle fills the name and intro, and showPermission records the
 * post permission and labels it. Tapping the permission row opens PermissionActivity, whose result
 * arrives through the host activity and goes to showPermission. Save sends the trimmed name, the
 * intro and the chosen permission to the presenter, and saveSuccess closes the screen with
 * RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.circle.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.circle.permission.PermissionActivity;

/**
 * @Describe 编辑圈子（没有圈子 id 时创建圈子）：圈名、简介；点“发帖权限”选谁可以发帖（圈子配置里的说明显示在这里）
 */
public class EditCircleFragment extends TSFragment<EditCircleContract.Presenter> implements EditCircleContract.View {

    private EditText mEtName;
    private EditText mEtIntro;
    private TextView mTvPermission;
    /**
     * Non-null only after a successful load; the permission page needs it when it opens for an
     * existing circle.
     */
    private CircleListBean mCircle;
    /**
     * The permission last shown, from the load or from the permission page; null until one of them
     * supplies it.
     */
    private String mPermission;

    public static EditCircleFragment newInstance(Bundle bundle) {
        EditCircleFragment fragment = new EditCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Long getCircleId() {
        // A missing id reads as 0, which selects create mode both here and in the presenter.
        return getArguments() == null ? 0L : getArguments().getLong(EditCircleActivity.BUNDLE_CIRCLE_ID);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_edit_circle;
    }

    @Override
    protected String setCenterTitle() {
        return getString(getCircleId() == 0 ? R.string.circle_create_title : R.string.circle_edit_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.circle_edit_save);
    }

    @Override
    protected void setRightClick() {
        // Whitespace-only input trims to empty, and the presenter rejects that as an empty name.
        mPresenter.saveCircle(mEtName.getText().toString().trim(), mEtIntro.getText().toString().trim(), mPermission);
    }

    @Override
    protected void initView(View rootView) {
        mEtName = rootView.findViewById(R.id.et_circle_name);
        mEtIntro = rootView.findViewById(R.id.et_circle_intro);
        mTvPermission = rootView.findViewById(R.id.tv_circle_permission);
        mTvPermission.setOnClickListener(v -> {
            // An existing circle opens the permission page only once it has loaded, and create
            // mode opens it without a circle. A tap on an existing circle that has not loaded yet
            // does nothing.
            if (mCircle != null) {
                PermissionActivity.launchWithTopic(mActivity, mPermission, mCircle);
            } else if (getCircleId() == 0) {
                PermissionActivity.launch(mActivity, mPermission);
            }
        });
    }

    @Override
    protected void initData() {
        if (getCircleId() != 0) {
            mPresenter.loadCircle();
        }
    }

    @Override
    public void showCircle(CircleListBean circle) {
        mCircle = circle;
        mEtName.setText(circle.getName());
        mEtIntro.setText(circle.getIntro());
    }

    @Override
    public void showPermission(String permission) {
        mPermission = permission;
        // The base label gains "：" and the intro of the matching config option; with no config or
        // no match, it stays plain.
        String shown = getString(R.string.circle_post_permission);
        CircleConfigBean config = SystemRepository.getCircleConfig();
        if (config != null && config.getPublish_permissions() != null) {
            for (CircleConfigBean.PermissionBean bean : config.getPublish_permissions()) {
                // Every matching option appends its intro, so duplicate values in the config would
                // append more than one.
                if (bean.getValue().equals(permission)) {
                    shown = shown + "：" + bean.getIntro();
                }
            }
        }
        mTvPermission.setText(shown);
    }

    @Override
    public void saveSuccess() {
        // RESULT_OK tells the opener, such as CircleDetailFragment, to reload.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data changes the permission; the chosen value replaces
        // mPermission and the label.
        if (requestCode == PermissionActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            showPermission(data.getStringExtra(PermissionActivity.POST_PERMISSION_KEY));
        }
    }
}
