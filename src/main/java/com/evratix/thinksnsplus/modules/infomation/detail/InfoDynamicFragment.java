/*
 * Reuses the dynamic-list screen to show the feed tied to one info item, whose id the factory
 * stores in the fragment arguments. It turns off refresh, auto-load, the refresh animation, the
 * status view, the gradient background and centered loading, and styles the empty view itself.
 * When a new item with a positive id appears, or such an item is deleted, it tells the container
 * fragment of the hosting InfoDetailActivity. The paging cursor skips a trailing placeholder entry
 * whose feed_from is -2000.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Describe 资讯动态列表用于区别动态列表
 */
public class InfoDynamicFragment extends DynamicFragment {

    /**
     * The id goes into the arguments bundle, but the comment listener is set straight on the new
     * instance.
     */
    public static InfoDynamicFragment newInstance(long infoId,OnCommentClickListener commentListener) {
        InfoDynamicFragment fragment = new InfoDynamicFragment();
        fragment.setOnCommentClickListener(commentListener);
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_info_id", infoId);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public Long getMaxId(@NotNull List<DynamicDetailBean> data) {
        if (mListDatas.size() > 0) {
            DynamicDetailBean dynamic = mListDatas.get(mListDatas.size() - 1);
            // 跳过 -2000 的假数据(静默下载)，取前一条的 id
            if (dynamic.getFeed_from() == -2000) {
                if (mListDatas.size() < 2) {
                    return null;
                }
                dynamic = mListDatas.get(mListDatas.size() - 2);
            }
            return dynamic.getId();
        } else {
            return null;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean showGradientPageBg() {
        return false;
    }

    @Override
    public void initListScrollListener() {
    }

    @Override
    public boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    public void onDynamicDeleted(DynamicDetailBean dynamicBean, int listPosition) {
        super.onDynamicDeleted(dynamicBean, listPosition);
        // Only items with a positive id notify the host, so entries that have no id yet are
        // ignored.
        if (getActivity() instanceof InfoDetailActivity && dynamicBean.getId() != null && dynamicBean.getId() > 0) {
            ((InfoDetailActivity) getActivity()).getContanierFragment().deleteDynamicCommentSuccess();
        }
    }

    @Override
    public void onCacheResponseSuccess(List<DynamicDetailBean> data, boolean isLoadMoreData) {
        super.onCacheResponseSuccess(data, isLoadMoreData);
    }

    @Override
    public void onNetResponseSuccess(@NotNull List<DynamicDetailBean> data, boolean isLoadMoreData) {
        super.onNetResponseSuccess(data, isLoadMoreData);
    }

    @Override
    public boolean isNeedRefreshAnimation() {
        return false;
    }

    @Override
    public boolean isEmptyViewVisibleOnNoData() {
        return false;
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    @Override
    public boolean emptyViewEnableClick() {
        return false;
    }

    @Override
    public void showNewDynamic(int position, boolean outSend) {
        super.showNewDynamic(position, outSend);
        // The incoming position counts header rows, so they are subtracted to index mListDatas.
        // For example, position 1 with one header reads item 0. Super runs first, so the item is
        // already in the list.
        position = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (getActivity() instanceof InfoDetailActivity && mListDatas.get(position).getId() != null && mListDatas.get(position).getId() > 0) {
            ((InfoDetailActivity) getActivity()).getContanierFragment().sendDynamicCommentSuccess();
        }
    }

    /**
     * The error text is stretched to fill the view and placed top-centered, using the padding from
     * the dimension resource.
     */
    @Override
    public int setEmptView() {
        // 自定义空数据View，需要隐藏原本的imageview
        mEmptyView.hideImageContainer();
        // 调整错误信息的位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmptyView.getTvError().getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        mEmptyView.getTvError().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        mEmptyView.getTvError().setPadding(0,
                getResources().getDimensionPixelOffset(R.dimen.qa_detail_dynamic_emptyview_padding_top), 0, 0);

        return 0;
    }

    @Override
    public String getFromTag() {
        // Marks list actions as coming from the info detail screen.
        return "from_info_detial";
    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }
}
