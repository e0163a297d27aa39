/*
 * Shows the circle publishing permissions as a single-choice list and returns the chosen value to
 * the caller. onCreate reads the current value and an optional circle from the arguments. initData
 * injects the presenter, builds the rows from the app's circle config and adds a footer row.
 * Tapping a row stores its value, redraws the checks and finishes with that value as the result.
 * postPermission is the state shared by the adapter, the click handler, the back handler and the
 * event subscriber.
 */
package com.evratix.thinksnsplus.modules.circle.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.circle.edit.allow_members.AllowMembersListActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class PermissionFragment extends TSListFragment<CirclePermissionContract.Presenter, CircleConfigBean.PermissionBean> implements CirclePermissionContract.View {

    @Inject
    public CirclePermissionPresenter mCircleDetailPresenter;

    private String postPermission;
    private CircleListBean topic;
    private String footerText;

    public static PermissionFragment newInstance(Bundle bundle) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        CommonAdapter<CircleConfigBean.PermissionBean> adapter = new CommonAdapter<CircleConfigBean.PermissionBean>(mActivity, R.layout
                .item_circle_permission, mListDatas) {

            @Override
            public void convert(ViewHolder holder, CircleConfigBean.PermissionBean bean, int position) {
                AppCompatCheckedTextView tv = holder.getView(R.id.tv_permission);
                tv.setText(bean.getIntro());
                // A row is checked only when its value equals postPermission, so with a null
                // selection no row starts checked.
                tv.setChecked(bean.getValue().equals(postPermission));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                postPermission = mListDatas.get(position).getValue();
                // The list is redrawn with the new check before onBackPressed finishes the
                // activity and returns the value.
                refreshData();
                onBackPressed();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    private void openAllowMembers(Void v) {
        Intent intent = new Intent(mActivity, AllowMembersListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("circle", topic);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    public View getFooterView() {
        // The footer exists only when a circle was passed in; it shows footerText and opens the
        // allow-members list for that circle.
        if (topic != null) {
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_allow_someone, null);
            TextView footerTV = footerView.findViewById(R.id.cb_allow_set);
            footerTV.setText(footerText);
            // throttleFirst ignores further clicks within one second of the first, so a quick
            // double tap opens the member list once.
            RxView.clicks(footerTV)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(this::openAllowMembers);
            return footerView;
        } else {
            return null;
        }
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.circle_post_permission);
    }

    @Override
    public void initData() {
        mRefreshlayout.setEnableLoadMore(false);
        mRefreshlayout.setEnableRefresh(false);

        // Injection happens here, so mCircleDetailPresenter stays null until initData has run.
        DaggerCirclePermissionComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new CirclePermissionPresenterModule(this))
                .build()
                .inject(this);

        // Without a circle config nothing is listed and no footer is added. Otherwise, entries
        // valued "byManager" are skipped. For example, config values A, B, byManager, C give the
        // list A, B, C; then C's intro becomes footerText, leaving rows A and B.
        if (SystemRepository.getCircleConfig() != null) {
            for (CircleConfigBean.PermissionBean bean : SystemRepository.getCircleConfig().getPublish_permissions()) {
                if (!"byManager".equals(bean.getValue())) {
                    mListDatas.add(bean);
                }
            }
            // the last permission is shown as footer text rather than as a list item
            if (mListDatas.size() > 0) {
                footerText = mListDatas.get(mListDatas.size() - 1).getIntro();
                mListDatas.remove(mListDatas.size() - 1);
            }

            // The wrapper replaces the plain adapter on the list, so the footer row follows the
            // permission rows.
            mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
            mHeaderAndFooterWrapper.addFootView(getFooterView());
            mRvList.setAdapter(mHeaderAndFooterWrapper);

            refreshData();
        }
    }

    @Override
    public boolean showToolBarDivider() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    public void setLeftClick() {
        onBackPressed();
    }

    @Override
    public float getItemDecorationSpacing() {
        return 1;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_post_permission;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            postPermission = getArguments().getString(PermissionActivity.POST_PERMISSION_KEY);
            if (getArguments().getParcelable("topic") != null) {
                topic = getArguments().getParcelable("topic");
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // The activity's own launch intent is reused, so the result keeps its original extras,
        // with the permission key overwritten by the current choice.
        Intent intent = mActivity.getIntent();
        Bundle bundle = new Bundle();
        bundle.putString(PermissionActivity.POST_PERMISSION_KEY, postPermission);
        intent.putExtras(bundle);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
        // Returning true marks the back press as handled; PermissionActivity forwards its back
        // press to its container fragment.
        return true;
    }

    /**
     * A string posted under this tag replaces the selection and redraws the checks without closing
     * the screen.
     */
    @Subscriber(tag = "circle_permission_update")
    public void qaTopicUpdated(String postPermission) {
        this.postPermission = postPermission;
        refreshData();
    }
}
