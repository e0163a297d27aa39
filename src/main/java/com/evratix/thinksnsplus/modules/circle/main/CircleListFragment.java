/*
 * One page of circles, either all or hot, chosen by the type stored in its arguments. Before the
 * base list is set up, it builds a CircleListComponent so its presenter exists. Each row shows the
 * name, the member count and a join button. Tapping the button asks the presenter to join or
 * leave. Tapping the row opens the circle's detail page. The last circle's id becomes the cursor
 * for the next page.
 */
package com.evratix.thinksnsplus.modules.circle.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
 * @Describe 圈子列表：圈名、成员数，加入 / 已加入；点圈子进圈子详情
 */
public class CircleListFragment extends TSListFragment<CircleListContract.Presenter, CircleListBean> implements CircleListContract.View {
    /**
     * The type strings are passed to the repository as they stand; "hot" selects the hot list.
     */
    public static final String TYPE_ALL = "all";
    public static final String TYPE_HOT = "hot";
    private static final String BUNDLE_TYPE = "circle_list_type";

    CircleListPresenter mCircleListPresenter;

    /**
     * The type goes into the arguments bundle, so it is still there when Android recreates the
     * fragment.
     */
    public static CircleListFragment newInstance(String type) {
        CircleListFragment fragment = new CircleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getCircleListType() {
        // With no arguments, or no stored type, the page falls back to the all list.
        return getArguments() == null ? TYPE_ALL : getArguments().getString(BUNDLE_TYPE, TYPE_ALL);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    /**
     * 全部 / 热门圈子不按搜索词
     */
    @Override
    public String getSearchKeyWords() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        // The presenter must be injected before the base setup runs, so that the list is set up
        // with a presenter in place.
        injectPresenter();
        super.initView(rootView);
    }

    /**
     * A subclass can override this to skip building the component and supply its presenter another
     * way.
     */
    protected void injectPresenter() {
        // Each call builds a new component with this fragment as the view, so every page gets its
        // own presenter.
        DaggerCircleListComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new CircleListPresenterModule(this))
                .build()
                .inject(this);
    }

    /**
     * 下一页从最后一个圈子的 id 之后开始
     */
    @Override
    protected Long getMaxId(List<CircleListBean> data) {
        // Expects a non-empty page. The last circle's id is the cursor: if it is 57, the next
        // request asks for circles after 57.
        return data.get(data.size() - 1).getId();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is backed by mListDatas itself, so changes to that list show after a
        // refresh.
        return new CommonAdapter<CircleListBean>(getContext(), R.layout.item_circle_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleListBean circle, int position) {
                holder.setText(R.id.tv_circle_name, circle.getName() == null ? "" : circle.getName());
                holder.setText(R.id.tv_circle_members, getString(R.string.circle_members_format, circle.getFollowers_count()));
                TextView join = holder.getView(R.id.tv_circle_join);
                // A joined circle shows the joined text, and its selected state lets the layout
                // style it differently.
                join.setText(circle.getHas_followed() ? R.string.circle_joined : R.string.circle_join);
                join.setSelected(circle.getHas_followed());
                // Adapter positions count the header rows, so they are subtracted: position 3 with
                // one header gives data index 2.
                join.setOnClickListener(v -> mPresenter.handleCircleFollowState(circle, holder.getAdapterPosition()
                        - mHeaderAndFooterWrapper.getHeadersCount()));
                holder.getConvertView().setOnClickListener(v -> {
                    // A circle without an id cannot be opened, so the tap is ignored.
                    if (circle.getId() != null) {
                        CircleDetailActivity.startCircleDetailActivity(mActivity, circle.getId());
                    }
                });
            }
        };
    }
}
