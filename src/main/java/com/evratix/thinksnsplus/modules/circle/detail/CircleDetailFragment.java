/*
 * Shows one circle's detail screen. The circle id comes from the fragment arguments, and initData
 * asks the presenter to load the circle. showCircle then fills the name, the toolbar title, the
 * member count, the join button and the edit button, which only the owner sees. Join taps go to
 * the presenter, which re-renders through showCircle after a change. The edit button opens the
 * editor for a result, and a returned RESULT_OK reloads the circle; a child
 * CircleMainDynamicFragment lists the circle's posts below.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.edit.EditCircleActivity;
import com.evratix.thinksnsplus.modules.home.circle_main.dynamic.CircleMainDynamicFragment;

/**
 * @Describe 圈子详情：圈名、成员数、加入 / 退出，下面是这个圈子的动态（含 关注/推荐/最新/精华）
 */
public class CircleDetailFragment extends TSFragment<CircleDetailContract.Presenter> implements CircleDetailContract.View {

    private TextView mTvName;
    private TextView mTvMembers;
    private TextView mTvJoin;
    private TextView mTvEdit;

    public static CircleDetailFragment newInstance(Bundle bundle) {
        CircleDetailFragment fragment = new CircleDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Long getCircleId() {
        // Missing arguments and a missing key both give 0, because Bundle.getLong defaults to 0.
        return getArguments() == null ? 0L : getArguments().getLong(CircleDetailActivity.BUNDLE_CIRCLE_ID);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_circle_detail;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_detail_title);
    }

    @Override
    protected void initView(View rootView) {
        mTvName = rootView.findViewById(R.id.tv_circle_detail_name);
        mTvMembers = rootView.findViewById(R.id.tv_circle_detail_members);
        mTvJoin = rootView.findViewById(R.id.tv_circle_detail_join);
        mTvJoin.setOnClickListener(v -> mPresenter.handleFollow());
        mTvEdit = rootView.findViewById(R.id.tv_circle_detail_edit);
        mTvEdit.setOnClickListener(v -> EditCircleActivity.startEditCircleActivity(this, getCircleId()));
        // Skips adding a second posts list when the container already holds one, for example after
        // the child fragments were restored on recreation.
        if (getChildFragmentManager().findFragmentById(R.id.fl_circle_detail_dynamics) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_circle_detail_dynamics, CircleMainDynamicFragment.Companion.newInstance(getCircleId()))
                    .commit();
        }
    }

    @Override
    protected void initData() {
        mPresenter.loadCircle();
    }

    @Override
    public void showCircle(CircleListBean circle) {
        mTvName.setText(circle.getName());
        // The centre toolbar title may be absent, so the name replaces it only when it exists.
        if (mToolbarCenter != null) {
            mToolbarCenter.setText(circle.getName());
        }
        mTvMembers.setText(getString(R.string.circle_members_format, circle.getFollowers_count()));
        // The text and the selected state both follow has_followed.
        mTvJoin.setText(circle.getHas_followed() ? R.string.circle_joined : R.string.circle_join);
        mTvJoin.setSelected(circle.getHas_followed());
        // 圈主可以编辑圈子
        boolean owner = circle.getCreator_user_id() != null && circle.getCreator_user_id() == AppApplication.getMyUserIdWithdefault();
        // The owner test unboxes the creator id only after its null check and compares it with the
        // current user's id.
        mTvEdit.setVisibility(owner ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the editor's request code together with RESULT_OK reloads, so a cancelled edit
        // leaves the shown circle as it was.
        if (requestCode == EditCircleActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mPresenter.loadCircle();
        }
    }

    @Override
    public void loadCircleError() {
        showSnackErrorMessage(getString(R.string.circle_detail_load_error));
    }
}
