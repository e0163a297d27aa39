/*
 * newInstance puts the ranking type in the arguments, and getRankType reads it back for the
 * presenter. initView injects the presenter before the base list setup, and the adapter draws from
 * the base class's mListDatas. After each load the base class handles the result first.
 * notifyLoaded then tells the parent fragment, if it listens, whether the load succeeded, threw,
 * or failed without an error.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @Describe 圈子排行的一页：名次、圈名、成员数；点圈子进圈子详情。加载结果告诉所在的排行页
 */
public class CircleRankListFragment extends TSListFragment<CircleRankListContract.Presenter, CircleListBean> implements CircleRankListContract.View {
    /**
     * Argument key shared by newInstance and getRankType.
     */
    private static final String BUNDLE_RANK_TYPE = "rank_type";

    /**
     * 排行页（CircleRankViewPagerFragment）据此关掉加载中，或显示重试
     */
    public interface onDataLoadedListener {
        void onDataLoaded();

        void onDataLoadedException(Throwable t);

        void onDataLoadedFail(String errorMsg, int errorCode);
    }

    /**
     * Use this instead of the plain constructor, because getRankType needs the argument bundle it
     * sets.
     */
    public static CircleRankListFragment newInstance(String type) {
        CircleRankListFragment fragment = new CircleRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RANK_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getRankType() {
        // requireArguments throws when the fragment has no arguments; a bundle without the key
        // yields null.
        return requireArguments().getString(BUNDLE_RANK_TYPE);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // Runs before super.initView, so the presenter is already set when the base class starts.
        DaggerCircleRankListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .circleRankListPresenterModule(new CircleRankListPresenterModule(this))
                .build()
                .inject(this);
        super.initView(rootView);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<CircleListBean>(getContext(), R.layout.item_circle_rank, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleListBean circle, int position) {
                // Rank is the row position plus one, so the first row shows 1 and the twentieth
                // shows 20.
                holder.setText(R.id.tv_rank, String.valueOf(position + 1));
                holder.setText(R.id.tv_circle_name, circle.getName() == null ? "" : circle.getName());
                // The members text comes from a format string filled with the follower count.
                holder.setText(R.id.tv_circle_members, getString(R.string.circle_members_format, circle.getFollowers_count()));
                holder.getConvertView().setOnClickListener(v -> CircleDetailActivity.startCircleDetailActivity(mActivity, circle.getId()));
            }
        };
    }

    @Override
    public void onNetResponseSuccess(List<CircleListBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Called for refreshes and load-more pages alike, after the base class has applied the
        // data.
        notifyLoaded(getParentFragment(), true, null);
    }

    @Override
    public void onResponseError(Throwable throwable, boolean isLoadMore) {
        super.onResponseError(throwable, isLoadMore);
        // throwable may be null, and notifyLoaded then takes the failure branch.
        notifyLoaded(getParentFragment(), false, throwable);
    }

    /**
     * 告诉所在的排行页：成功，取数据出错（error），或服务器拒绝（error 为 null）
     */
    public static void notifyLoaded(Fragment parent, boolean success, Throwable error) {
        // A null parent, or one that doesn't implement the listener, gets no call.
        if (!(parent instanceof onDataLoadedListener)) {
            return;
        }
        onDataLoadedListener listener = (onDataLoadedListener) parent;
        if (success) {
            listener.onDataLoaded();
        } else if (error != null) {
            listener.onDataLoadedException(error);
        } else {
            // No message and code 0 are passed, since only the success flag and the error are
            // known here.
            listener.onDataLoadedFail(null, 0);
        }
    }
}
