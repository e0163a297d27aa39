/*
 * Shows the circles of the user named in its arguments, one name per row in the mine entry layout,
 * and opens a circle's detail page on tap. For paging, the last circle's id becomes the next
 * maxId.
 */
package com.evratix.thinksnsplus.modules.home.mine.circle;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @Describe 某人加入的圈子，点开圈子详情
 */
public class MineCircleListFragment extends TSListFragment<MineCircleListContract.Presenter, CircleListBean> implements MineCircleListContract.View {

    public static MineCircleListFragment newInstance(Bundle bundle) {
        MineCircleListFragment fragment = new MineCircleListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        // Missing arguments count as not mine, so the title falls back to user_circles.
        return getString(getArguments() != null && getArguments().getBoolean(MineCircleListActivity.BUNDLE_IS_MINE)
                ? R.string.mine_circles : R.string.user_circles);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public long getUserId() {
        // Returns 0 when there are no arguments; the presenter passes this value to the repository
        // as it is.
        return getArguments() == null ? 0 : getArguments().getLong(MineCircleListActivity.BUNDLE_USER_ID);
    }

    /**
     * 下一页从上一页最后一个圈子之后开始
     */
    @Override
    protected Long getMaxId(List<CircleListBean> data) {
        // Needs a non-empty list. For example, a page with ids 12, 9 and 5 gives 5 as the next
        // maxId.
        return data.get(data.size() - 1).getId();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Reuses item_mine_entry, so each circle row looks like a Mine tab entry; the adapter
        // reads mListDatas directly.
        return new CommonAdapter<CircleListBean>(getContext(), R.layout.item_mine_entry, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleListBean circle, int position) {
                holder.setText(R.id.tv_mine_entry, circle.getName());
                holder.getConvertView().setOnClickListener(v -> CircleDetailActivity.startCircleDetailActivity(mActivity, circle.getId()));
            }
        };
    }
}
